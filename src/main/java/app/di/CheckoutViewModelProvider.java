/*
 * Creates StoreProductsSubcomponentBuilder instances from the held IntroductionComponent, passing
 * its appComponent and self fields.
 */
package app.di;

/**
 * Provides the StoreProducts injector factory for an IntroductionComponent.
 */
public final class CheckoutViewModelProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public CheckoutViewModelProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new StoreProductsSubcomponentBuilder; nothing is cached.
     */
    @Override
    public final Object get() {
        // Both fields are read at each call, so the provider keeps only the component reference.
        return new StoreProductsSubcomponentBuilder(component.appComponent, component.self);
    }
}
