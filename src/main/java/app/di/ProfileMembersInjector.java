/*
 * Fills a Profile's viewModelFactory from the application component's mapFactoryProvider.
 * d(Object) casts first, so a non-Profile instance throws ClassCastException.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.Profile;

public final class ProfileMembersInjector implements mh.a_2 {
  public final AppComponent appComponent;

  public ProfileMembersInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void d(Object instance) {
    injectViewModelFactory((Profile) instance);
  }

  private Profile injectViewModelFactory(Profile instance) {
    instance.viewModelFactory = appComponent.mapFactoryProvider.get();
    return instance;
  }
}
