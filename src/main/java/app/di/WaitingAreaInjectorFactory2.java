/*
 * Turns a WaitingAreaFragment source into a new WaitingAreaFragmentMembersInjector that shares the
 * stored AppComponent. Unlike WaitingAreaInjectorFactory, it takes a MainComponent.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.WaitingAreaFragment;
import app.util.callback.a_2;

public final class WaitingAreaInjectorFactory2 implements a_2.a_3 {
  public final AppComponent component;

  public WaitingAreaInjectorFactory2(AppComponent component, MainComponent activityComponent) {
    this.component = component;
  }

  @Override
  public final a_2 a(Object source) {
    ((WaitingAreaFragment) source).getClass();
    // Reached only after the cast passes, because null or other types throw first.
    return new WaitingAreaFragmentMembersInjector(component);
  }
}
