/*
 * Sets an OrderDetail's viewModelFactory from the AppComponent's viewModelFactoryProvider.
 */
package app.di;

import com.galtenix.app.ui.orders.OrderDetail;

public final class OrderDetailMembersInjector implements mh.a_2 {
    public final AppComponent component;

    public OrderDetailMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The provider is asked on each call, and a null or non-OrderDetail argument fails at the
     * cast.
     */
    @Override // mh.a_2
    public final void d(Object obj) {
        ((OrderDetail) obj).viewModelFactory = this.component.viewModelFactoryProvider.get();
    }
}
