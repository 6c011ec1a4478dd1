/*
 * Creates CartMemberFactory instances from the held IntroductionComponent, passing its
 * appComponent and self fields.
 */
package app.di;

/**
 * Provides the Cart injector factory for an IntroductionComponent.
 */
public final class CartViewModelProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public CartViewModelProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new CartMemberFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // Both fields are read at each call, not at construction.
        return new CartMemberFactory(component.appComponent, component.self);
    }
}
