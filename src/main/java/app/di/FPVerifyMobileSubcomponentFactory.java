/*
 * Produces the injector for an FPVerifyMobileFragment. a(Object) casts and null-checks the
 * instance, then returns a new FPVerifyMobileInjector over the application component held in
 * parentComponent.
 */
package app.di;

import com.galtenix.app.ui.auth.forgotpass.FPVerifyMobileFragment;

import java.util.Objects;

public final class FPVerifyMobileSubcomponentFactory implements mh.a_2.a_3 {
  public final AppComponent parentComponent;

  public FPVerifyMobileSubcomponentFactory(
      AppComponent parentComponent,
      MainSubcomponent parent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public mh.a_2 a(Object instance) {
    Objects.requireNonNull((FPVerifyMobileFragment) instance);
    return new FPVerifyMobileInjector(parentComponent);
  }
}
