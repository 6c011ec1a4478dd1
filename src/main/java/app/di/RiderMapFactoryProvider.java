/*
 * Supplies a fresh RiderMapSubcomponentFactory from the IntroductionComponent's appComponent and
 * self fields.
 */
package app.di;

/**
 * Provides the RiderMapFragment injector factory for an IntroductionComponent.
 */
public final class RiderMapFactoryProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public RiderMapFactoryProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new RiderMapSubcomponentFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // Fields are fetched when get runs, not captured by the constructor.
        return new RiderMapSubcomponentFactory(component.appComponent, component.self);
    }
}
