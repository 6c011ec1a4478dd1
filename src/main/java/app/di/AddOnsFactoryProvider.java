/*
 * Creates AddOnsSplashFactory instances from the held MainComponent, passing its component and
 * self fields in that order.
 */
package app.di;

/**
 * Provides the AddOnsFragment injector factory for a MainComponent.
 */
public final class AddOnsFactoryProvider implements nh.f_2<Object> {
    public final MainComponent component;

    public AddOnsFactoryProvider(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new AddOnsSplashFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // The fields are read at each call, not at construction.
        return new AddOnsSplashFactory(component.component, component.self);
    }
}
