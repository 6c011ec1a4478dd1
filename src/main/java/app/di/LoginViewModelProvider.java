/*
 * Supplies a fresh HistoryTransactionInjectorFactory built from the MainComponent's component and
 * self fields.
 */
package app.di;

/**
 * Provides the HistoryTransactionFragment injector factory for a MainComponent.
 */
public final class LoginViewModelProvider implements nh.f_2<Object> {
    public final MainComponent component;

    public LoginViewModelProvider(MainComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new HistoryTransactionInjectorFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // Both fields are read at call time, so get sees whatever the MainComponent holds then.
        return new HistoryTransactionInjectorFactory(component.component, component.self);
    }
}
