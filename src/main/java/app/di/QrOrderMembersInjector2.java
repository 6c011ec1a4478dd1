/*
 * The cast to QrOrderFragment is the only check in d(), and no field is injected.
 */
package app.di;

import com.galtenix.app.ui.qr.QrOrderFragment;

public final class QrOrderMembersInjector2 implements mh.a_2 {

  public QrOrderMembersInjector2() {
  }

  @Override
  public void d(Object instance) {
    QrOrderFragment fragment = (QrOrderFragment)instance;
  }
}
