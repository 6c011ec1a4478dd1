/*
 * Turns a WaitingAreaFragment source into a new WaitingAreaMembersInjector that shares the stored
 * AppComponent. This factory is built with an IntroductionComponent.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.WaitingAreaFragment;
import app.util.callback.a_2;

public final class WaitingAreaInjectorFactory implements a_2.a_3 {
  public final AppComponent component;

  public WaitingAreaInjectorFactory(AppComponent component, IntroductionComponent fragmentModule) {
    this.component = component;
  }

  @Override
  public final a_2 a(Object source) {
    ((WaitingAreaFragment) source).getClass();
    // Reached only after the cast passes, because null or other types throw first.
    return new WaitingAreaMembersInjector(component);
  }
}
