/*
 * d() only casts to QrOrderFragment: other types throw ClassCastException, null passes, and
 * nothing is set.
 */
package app.di;

import com.galtenix.app.ui.qr.QrOrderFragment;

public final class QrOrderMembersInjector implements mh.a_2 {

  public QrOrderMembersInjector() {
  }

  @Override
  public void d(Object instance) {
    QrOrderFragment fragment = (QrOrderFragment)instance;
  }
}
