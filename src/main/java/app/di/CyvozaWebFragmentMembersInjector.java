package app.di;

import com.galtenix.app.ui.auth.cyvoza.CyvozaWebFragment;

/**
 * Sets the view model factory on a CyvozaWebFragment from the app component.
 */
public final class CyvozaWebFragmentMembersInjector implements mh.a_2 {
   public final AppComponent appComponent;

   public CyvozaWebFragmentMembersInjector(AppComponent appComponent) {
      this.appComponent = appComponent;
   }

   /**
    * A wrong type fails at the cast before get() runs; a null o fails only after get().
    */
   @Override
   public final void d(Object o) {
      ((CyvozaWebFragment) o).viewModelFactory = appComponent.mapFactoryProvider.get();
   }
}
