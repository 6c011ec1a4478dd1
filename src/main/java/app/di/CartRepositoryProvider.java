/*
 * Creates ReceiptSubcomponentBuilder instances from the held MainComponent, passing its component
 * and self fields.
 */
package app.di;

/**
 * Provides the CurrentOrderFragment injector factory for a MainComponent.
 */
public final class CartRepositoryProvider implements nh.f_2<Object> {
    public final MainComponent component;

    public CartRepositoryProvider(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new ReceiptSubcomponentBuilder; nothing is cached.
     */
    @Override
    public final Object get() {
        // Both fields are read at each call, not at construction.
        return new ReceiptSubcomponentBuilder(component.component, component.self);
    }
}
