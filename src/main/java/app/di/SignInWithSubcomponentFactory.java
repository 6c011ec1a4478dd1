/*
 * Checks that the instance is a non-null SignInWithFragment, then returns a new SignInWithInjector
 * over the application component.
 */
package app.di;

import com.galtenix.app.ui.auth.SignInWithFragment;

import java.util.Objects;

public final class SignInWithSubcomponentFactory implements mh.a_2.a_3 {
  public final AppComponent parentComponent;

  public SignInWithSubcomponentFactory(
      AppComponent parentComponent,
      MainComponent parent) {
    this.parentComponent = parentComponent;
  }

  @Override
  public mh.a_2 a(Object instance) {
    Objects.requireNonNull((SignInWithFragment) instance);
    return new SignInWithInjector(parentComponent);
  }
}
