/*
 * Performs the same injection as ProfileMembersInjector: it casts to Profile and sets
 * viewModelFactory from the application component's mapFactoryProvider.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.Profile;

public final class ProfileSecondMembersInjector implements mh.a_2 {
  public final AppComponent appComponent;

  public ProfileSecondMembersInjector(AppComponent appComponent) {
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
