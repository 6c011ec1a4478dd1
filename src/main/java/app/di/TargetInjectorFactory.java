/*
 * Turns a ProductExtrasDialog source into a new TargetMembersInjector that shares the stored
 * AppComponent.
 */
package app.di;

import app.ui.addons.ProductExtrasDialog;
import app.util.callback.a_2;

public final class TargetInjectorFactory implements a_2.a_3 {
  public final AppComponent component;

  public TargetInjectorFactory(AppComponent component, MainComponent activityComponent) {
    this.component = component;
  }

  @Override
  public final a_2 a(Object source) {
    ((ProductExtrasDialog) source).getClass();
    // Reached only once the cast succeeds; null or other types throw first.
    return new TargetMembersInjector(component);
  }
}
