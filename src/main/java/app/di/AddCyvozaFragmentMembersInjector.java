package app.di;

import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;

public final class AddCyvozaFragmentMembersInjector implements mh.a_2 {
  public final AppComponent component;

  public AddCyvozaFragmentMembersInjector(AppComponent component) {
    this.component = component;
  }

  /**
   * A non-AddCyvozaFragment instance fails at the cast, before mapFactoryProvider.get() is called.
   */
  @Override
  public void d(Object instance) {
    ((AddCyvozaFragment)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
