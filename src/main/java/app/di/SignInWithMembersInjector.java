/*
 * Fills a SignInWithFragment's viewModelFactory from the application component's
 * mapFactoryProvider. d(Object) casts first, so a non-SignInWithFragment instance throws
 * ClassCastException.
 */
package app.di;

import com.galtenix.app.ui.auth.SignInWithFragment;

public final class SignInWithMembersInjector implements mh.a_2 {
  public final AppComponent appComponent;

  public SignInWithMembersInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void d(Object instance) {
    injectViewModelFactory((SignInWithFragment) instance);
  }

  private SignInWithFragment injectViewModelFactory(SignInWithFragment instance) {
    instance.viewModelFactory = appComponent.mapFactoryProvider.get();
    return instance;
  }
}
