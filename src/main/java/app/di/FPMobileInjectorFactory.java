/*
 * Turns an FPMobileFragment source into a new FPMobileMembersInjector that shares the stored
 * AppComponent.
 */
package app.di;

import com.galtenix.app.ui.auth.forgotpass.FPMobileFragment;
import app.util.callback.a_2;

public final class FPMobileInjectorFactory implements a_2.a_3 {
  public final AppComponent component;

  public FPMobileInjectorFactory(AppComponent component, IntroductionComponent fragmentModule) {
    this.component = component;
  }

  @Override
  public final a_2 a(Object source) {
    ((FPMobileFragment) source).getClass();
    // Reached only once the cast passes, because a null or mistyped source throws first.
    return new FPMobileMembersInjector(component);
  }
}
