/*
 * Once the cast confirms an ItemCart, a returns a new ItemCartMembersInjector3 bound to the app
 * component; other types throw ClassCastException, and the ActivityComponent argument is not
 * stored.
 */
package app.di;

import com.galtenix.app.ui.bottomsheet.ItemCart;

public final class ItemCartInjectorFactory implements mh.a_2.a_3 {
   public final AppComponent appComponent;

   public ItemCartInjectorFactory(AppComponent appComponent, ActivityComponent activityComponent) {
      this.appComponent = appComponent;
   }

   @Override
   public final mh.a_2 a(Object o) {
      // null check on the injected instance
      ((ItemCart) o).getClass();
      return new ItemCartMembersInjector3(appComponent);
   }
}
