/*
 * Holds no state; a() checks for a non-null QrOrderFragment, then returns a new
 * QrOrderMembersInjector.
 */
package app.di;

import com.galtenix.app.ui.qr.QrOrderFragment;

public final class QrOrderSubcomponentBuilder implements mh.a_2.a_3 {
  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((QrOrderFragment)builder).getClass();
    return new QrOrderMembersInjector();
  }
}
