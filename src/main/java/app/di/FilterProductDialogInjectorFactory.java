/*
 * Once the cast accepts a FilterProductDialogFragment, a returns a new
 * FilterProductDialogMembersInjector bound to the app component; other types throw
 * ClassCastException and the MainComponent argument is dropped.
 */
package app.di;

import app.ui.FilterProductDialogFragment;

public final class FilterProductDialogInjectorFactory implements mh.a_2.a_3 {
   public final AppComponent appComponent;

   public FilterProductDialogInjectorFactory(AppComponent appComponent, MainComponent activityComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final mh.a_2 a(Object o) {
      // null check on the injected instance
      ((FilterProductDialogFragment) o).getClass();
      return new FilterProductDialogMembersInjector(appComponent);
   }
}
