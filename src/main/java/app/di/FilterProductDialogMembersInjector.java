/*
 * d casts its argument to FilterProductDialogFragment, throwing ClassCastException otherwise, then
 * fills viewModelFactory from the app component's mapFactoryProvider.
 */
package app.di;

import app.ui.FilterProductDialogFragment;

public final class FilterProductDialogMembersInjector implements mh.a_2 {
   public final AppComponent appComponent;

   public FilterProductDialogMembersInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final void d(Object o) {
      ((FilterProductDialogFragment) o).viewModelFactory = appComponent.mapFactoryProvider.get();
   }
}
