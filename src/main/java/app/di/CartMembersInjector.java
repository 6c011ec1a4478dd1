/*
 * On every d call, fills a Cart's viewModelFactory field from the AppComponent's
 * viewModelFactoryProvider, so the provider is asked once per injection.
 */
package app.di;

import com.galtenix.app.ui.cart.Cart;

public final class CartMembersInjector implements mh.a_2 {
    public final AppComponent component;

    public CartMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // mh.a_2
    public final void d(Object obj) {
        ((Cart) obj).viewModelFactory = this.component.viewModelFactoryProvider.get();
    }
}
