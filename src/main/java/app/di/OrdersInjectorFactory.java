/*
 * Checks that the argument is an Orders instance, then returns a new OrdersMembersInjector bound
 * to the stored AppComponent.
 */
package app.di;

import com.galtenix.app.ui.orders.Orders;

public final class OrdersInjectorFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public OrdersInjectorFactory(AppComponent appComponent, MainComponent mainComponent) {
        this.component = appComponent;
    }

    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((Orders) obj).getClass();
        // A null or wrongly typed argument throws at the cast above.
        return new OrdersMembersInjector(this.component);
    }
}
