/*
 * Each get call returns a new AddressFragmentFactory2, built from the held MainComponent's
 * component and self fields, which are read at call time.
 */
package app.di;

public final class WishListProvider implements nh.f_2<Object> {
    public final MainComponent module;

    public WishListProvider(MainComponent mainComponent) {
        this.module = mainComponent;
    }

    @Override // nh.f_2
    public final Object get() {
        MainComponent mainComponent = this.module;
        return new AddressFragmentFactory2(mainComponent.component, mainComponent.self);
    }
}
