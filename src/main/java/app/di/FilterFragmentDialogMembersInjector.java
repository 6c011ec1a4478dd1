/*
 * Sets a FilterFragmentDialog's viewModelFactory to the value from the application component's
 * mapFactoryProvider. d(Object) casts before assigning, so only FilterFragmentDialog instances are
 * accepted and anything else throws ClassCastException.
 */
package app.di;

import app.ui.addons.FilterFragmentDialog;

public final class FilterFragmentDialogMembersInjector implements mh.a_2 {
  public final AppComponent appComponent;

  public FilterFragmentDialogMembersInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void d(Object instance) {
    injectViewModelFactory((FilterFragmentDialog) instance);
  }

  private FilterFragmentDialog injectViewModelFactory(FilterFragmentDialog instance) {
    instance.viewModelFactory = appComponent.mapFactoryProvider.get();
    return instance;
  }
}
