/*
 * Checks that the argument is an ItemCart, then returns a new ItemCartMembersInjector bound to the
 * stored AppComponent.
 */
package app.di;

import com.galtenix.app.ui.bottomsheet.ItemCart;

public final class ItemCartInjectorFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public ItemCartInjectorFactory(AppComponent appComponent, MainSubcomponent mainSubcomponent) {
        this.component = appComponent;
    }

    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((ItemCart) obj).getClass();
        // A null or non-ItemCart argument throws at the cast above, before this line.
        return new ItemCartMembersInjector(this.component);
    }
}
