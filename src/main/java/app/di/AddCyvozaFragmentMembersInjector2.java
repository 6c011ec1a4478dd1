package app.di;

import com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment;

public final class AddCyvozaFragmentMembersInjector2 implements mh.a_2 {
  public final AppComponent component;

  public AddCyvozaFragmentMembersInjector2(AppComponent component) {
    this.component = component;
  }

  /**
   * Sets viewModelFactory on an AddCyvozaFragment. A null instance throws only after get() runs.
   */
  @Override
  public void d(Object instance) {
    ((AddCyvozaFragment)instance).viewModelFactory =
        component.mapFactoryProvider.get();
  }
}
