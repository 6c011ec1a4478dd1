/*
 * Creates OrderListIntroductionFactory instances from the held IntroductionComponent, passing its
 * appComponent and self fields.
 */
package app.di;

/**
 * Provides the OrderListFragment injector factory for an IntroductionComponent.
 */
public final class CartItemFactoryProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public CartItemFactoryProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new OrderListIntroductionFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // Both fields are read at each call, so the provider keeps only the component reference.
        return new OrderListIntroductionFactory(component.appComponent, component.self);
    }
}
