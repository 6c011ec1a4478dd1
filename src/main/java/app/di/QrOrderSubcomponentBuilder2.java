/*
 * Holds no state; a() throws on a null or non-QrOrderFragment argument and otherwise returns
 * QrOrderMembersInjector2.
 */
package app.di;

import com.galtenix.app.ui.qr.QrOrderFragment;

public final class QrOrderSubcomponentBuilder2 implements mh.a_2.a_3 {
  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((QrOrderFragment)builder).getClass();
    return new QrOrderMembersInjector2();
  }
}
