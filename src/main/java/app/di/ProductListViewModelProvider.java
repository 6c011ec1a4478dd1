/*
 * Supplies a fresh StoreProductsSubcomponentBuilder2 from the MainComponent's component and self
 * fields.
 */
package app.di;

/**
 * Provides the StoreProducts injector factory for a MainComponent.
 */
public final class ProductListViewModelProvider implements nh.f_2<Object> {
    public final MainComponent component;

    public ProductListViewModelProvider(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new StoreProductsSubcomponentBuilder2; nothing is cached.
     */
    @Override
    public final Object get() {
        // Fields are read when get runs, not when this provider is constructed.
        return new StoreProductsSubcomponentBuilder2(component.component, component.self);
    }
}
