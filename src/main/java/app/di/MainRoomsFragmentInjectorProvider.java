/*
 * Supplies a fresh RoomsMainFactory from the MainSubcomponent's parent and self fields.
 */
package app.di;

/**
 * Provides the RoomsFragment injector factory for a MainSubcomponent.
 */
public final class MainRoomsFragmentInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainRoomsFragmentInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new RoomsMainFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // RoomsMainFactory stores only its first argument, so parent ends up inside each
        // RoomsFragmentMembersInjector.
        return new RoomsMainFactory(component.parent, component.self);
    }
}
