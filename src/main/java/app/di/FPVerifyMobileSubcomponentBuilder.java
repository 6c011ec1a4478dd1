/*
 * Built from an AppComponent and a MainComponent and keeps only the first; a() checks that the
 * argument is a non-null FPVerifyMobileFragment, then returns an FPVerifyMobileMembersInjector.
 */
package app.di;

import com.galtenix.app.ui.auth.forgotpass.FPVerifyMobileFragment;

public final class FPVerifyMobileSubcomponentBuilder implements mh.a_2.a_3 {
  public final AppComponent component;

  public FPVerifyMobileSubcomponentBuilder(AppComponent component, MainComponent mainComponent) {
    this.component = component;
  }

  @Override
  @SuppressWarnings("unchecked")
  public mh.a_2 a(Object builder) {
    ((FPVerifyMobileFragment)builder).getClass();
    return new FPVerifyMobileMembersInjector(component);
  }
}
