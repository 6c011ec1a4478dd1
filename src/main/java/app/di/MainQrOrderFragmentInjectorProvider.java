/*
 * Supplies a fresh QrOrderMemberFactory, which is built with no arguments.
 */
package app.di;

/**
 * Provides the QrOrderFragment injector factory for a MainSubcomponent.
 */
public final class MainQrOrderFragmentInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainQrOrderFragmentInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new QrOrderMemberFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // Nothing from the component is read, so the result does not depend on which
        // MainSubcomponent was passed.
        return new QrOrderMemberFactory();
    }
}
