package app.di;

import com.galtenix.app.ui.auth.cyvoza.CyvozaWebFragment;

/**
 * Injector factory for CyvozaWebFragment; only the app component is kept.
 */
public final class CyvozaWebFragmentInjectorFactory2 implements mh.a_2.a_3 {
   public final AppComponent appComponent;

   public CyvozaWebFragmentInjectorFactory2(AppComponent appComponent, MainComponent activityComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final mh.a_2 a(Object o) {
      // null check on the injected instance
      ((CyvozaWebFragment) o).getClass();
      // Reached only for a non-null CyvozaWebFragment; the injector it returns sets
      // viewModelFactory from appComponent.
      return new CyvozaWebFragmentMembersInjector(appComponent);
   }
}
