/*
 * After the cast confirms a FilterFragmentDialog, a throws ClassCastException otherwise, a returns
 * a new FilterFragmentDialogMembersInjector holding only the app component; the MainSubcomponent
 * argument is not kept.
 */
package app.di;

import app.ui.addons.FilterFragmentDialog;

public final class FilterFragmentDialogInjectorFactory implements mh.a_2.a_3 {
   public final AppComponent appComponent;

   public FilterFragmentDialogInjectorFactory(AppComponent appComponent, MainSubcomponent mainSubcomponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final mh.a_2 a(Object o) {
      // null check on the injected instance
      ((FilterFragmentDialog) o).getClass();
      return new FilterFragmentDialogMembersInjector(appComponent);
   }
}
