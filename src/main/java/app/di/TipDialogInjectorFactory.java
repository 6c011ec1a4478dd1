/*
 * Turns a TipDialogFragment source into a new InjectableFragmentMembersInjector that shares the
 * stored AppComponent.
 */
package app.di;

import app.ui.addons.TipDialogFragment;
import app.util.callback.a_2;

public final class TipDialogInjectorFactory implements a_2.a_3 {
  public final AppComponent component;

  public TipDialogInjectorFactory(AppComponent component, MainSubcomponent applicationModule) {
    this.component = component;
  }

  @Override
  public final a_2 a(Object source) {
    ((TipDialogFragment) source).getClass();
    // Reached only if the cast above succeeds, because a null or mistyped source throws before an
    // injector is made.
    return new InjectableFragmentMembersInjector(component);
  }
}
