/*
 * Supplies a fresh RegistrationVerifyMobileInjectorFactory from the MainSubcomponent's parent and
 * self fields.
 */
package app.di;

/**
 * Provides the RegistrationVerifyMobile injector factory for a MainSubcomponent.
 */
public final class MainRegistrationVerifyMobileInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainRegistrationVerifyMobileInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new RegistrationVerifyMobileInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // parent and self are read at call time; this provider holds only the component reference.
        return new RegistrationVerifyMobileInjectorFactory(component.parent, component.self);
    }
}
