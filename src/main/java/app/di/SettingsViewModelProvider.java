/*
 * Holds a MainComponent, and every get() builds a ReferralInjectorFactory from the component's
 * component and self fields, read at call time, for the ReferralFragment injector.
 */
package app.di;

/**
 * Provides the ReferralFragment injector factory for a MainComponent.
 */
public final class SettingsViewModelProvider implements nh.f_2<Object> {
    public final MainComponent component;

    public SettingsViewModelProvider(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new ReferralInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        return new ReferralInjectorFactory(component.component, component.self);
    }
}
