/*
 * Turns an FPMobileFragment source into a new FPMobileFragmentMembersInjector that shares the
 * stored AppComponent. It takes a MainComponent where FPMobileInjectorFactory takes an
 * IntroductionComponent.
 */
package app.di;

import com.galtenix.app.ui.auth.forgotpass.FPMobileFragment;
import app.util.callback.a_2;

public final class FPMobileInjectorFactory2 implements a_2.a_3 {
  public final AppComponent component;

  public FPMobileInjectorFactory2(AppComponent component, MainComponent activityComponent) {
    this.component = component;
  }

  @Override
  public final a_2 a(Object source) {
    ((FPMobileFragment) source).getClass();
    // Reached only after the cast above succeeds.
    return new FPMobileFragmentMembersInjector(component);
  }
}
