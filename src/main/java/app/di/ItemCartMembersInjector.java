/*
 * Sets an ItemCart's viewModelFactory from the AppComponent's viewModelFactoryProvider.
 */
package app.di;

import com.galtenix.app.ui.bottomsheet.ItemCart;

public final class ItemCartMembersInjector implements mh.a_2 {
    public final AppComponent component;

    public ItemCartMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * The provider is asked on every call, and a null or non-ItemCart argument fails at the cast.
     */
    @Override // mh.a_2
    public final void d(Object obj) {
        ((ItemCart) obj).viewModelFactory = this.component.viewModelFactoryProvider.get();
    }
}
