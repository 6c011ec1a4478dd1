/*
 * Turns a ReferralFragment source into a new ReferralMembersInjector that shares the stored
 * AppComponent.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.ReferralFragment;
import app.util.callback.a_2;

public final class ReferralInjectorFactory implements a_2.a_3 {
  public final AppComponent component;

  public ReferralInjectorFactory(AppComponent component, MainComponent activityComponent) {
    this.component = component;
  }

  @Override
  public final a_2 a(Object source) {
    ((ReferralFragment) source).getClass();
    // Reached only after the cast passes, because a null or mistyped source throws first.
    return new ReferralMembersInjector(component);
  }
}
