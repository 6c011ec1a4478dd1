/*
 * d casts the instance to TipDialogFragment, throwing ClassCastException otherwise, and sets its
 * viewModelFactory from appComponent.mapFactoryProvider.
 */
package app.di;

import app.ui.addons.TipDialogFragment;

public final class TipDialogMembersInjector implements mh.a_2 {
   public final AppComponent appComponent;

   public TipDialogMembersInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final void d(Object o) {
      ((TipDialogFragment) o).viewModelFactory = appComponent.mapFactoryProvider.get();
   }
}
