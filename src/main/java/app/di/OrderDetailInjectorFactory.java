/*
 * Checks that the argument is an OrderDetail, then returns a new
 * OrderDetailSubcomponentMembersInjector bound to the stored AppComponent.
 */
package app.di;

import com.galtenix.app.ui.orders.OrderDetail;

public final class OrderDetailInjectorFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public OrderDetailInjectorFactory(AppComponent appComponent, MainComponent mainComponent) {
        this.component = appComponent;
    }

    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((OrderDetail) obj).getClass();
        // A null or non-OrderDetail argument throws at the cast above, before this injector is
        // made.
        return new OrderDetailSubcomponentMembersInjector(this.component);
    }
}
