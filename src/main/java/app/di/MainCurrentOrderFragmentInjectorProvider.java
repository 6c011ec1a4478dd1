/*
 * Supplies a fresh ChatMemberFactory from the MainSubcomponent's parent and self fields.
 */
package app.di;

/**
 * Provides the CurrentOrderFragment injector factory for a MainSubcomponent.
 */
public final class MainCurrentOrderFragmentInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainCurrentOrderFragmentInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new ChatMemberFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // Only the component reference is stored; its parent and self are fetched on every call.
        return new ChatMemberFactory(component.parent, component.self);
    }
}
