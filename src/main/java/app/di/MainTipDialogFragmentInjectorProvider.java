/*
 * Supplies a fresh TipDialogInjectorFactory from the MainSubcomponent's parent and self fields.
 */
package app.di;

/**
 * Provides the TipDialogFragment injector factory for a MainSubcomponent.
 */
public final class MainTipDialogFragmentInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainTipDialogFragmentInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new TipDialogInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // The component's fields are read when get runs, so it sees their values at that moment.
        return new TipDialogInjectorFactory(component.parent, component.self);
    }
}
