/*
 * Assigns the application component's ViewModelFactory to a FilterProductDialogFragment through
 * its factory field, not a field named viewModelFactory. d(Object) casts first, so other types
 * throw ClassCastException.
 */
package app.di;

import app.ui.FilterProductDialogFragment;

public final class FilterProductDialogMembersInjector implements mh.a_2 {
  public final AppComponent appComponent;

  public FilterProductDialogMembersInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public void d(Object instance) {
    injectFactory((FilterProductDialogFragment) instance);
  }

  private FilterProductDialogFragment injectFactory(FilterProductDialogFragment instance) {
    instance.factory = appComponent.mapFactoryProvider.get();
    return instance;
  }
}
