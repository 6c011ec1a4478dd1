/*
 * Sets an OrderDetail's viewModelFactory from the AppComponent's viewModelFactoryProvider;
 * OrderDetailInjectorFactory returns this type.
 */
package app.di;

import com.galtenix.app.ui.orders.OrderDetail;

public final class OrderDetailSubcomponentMembersInjector implements mh.a_2 {
    public final AppComponent component;

    public OrderDetailSubcomponentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The provider is asked anew on every call, and a null argument fails at the cast.
     */
    @Override // mh.a_2
    public final void d(Object obj) {
        ((OrderDetail) obj).viewModelFactory = this.component.viewModelFactoryProvider.get();
    }
}
