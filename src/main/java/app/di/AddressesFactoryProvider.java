/*
 * Holds a MainComponent and on each get() builds a new AddressesInjectorFactory from its component
 * and self fields, so no factory instance is shared between calls.
 */
package app.di;

public final class AddressesFactoryProvider implements nh.f_2<Object> {
    public final MainComponent component;

    public AddressesFactoryProvider(MainComponent mainComponent) {
        this.component = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.component;
        return new AddressesInjectorFactory(mainComponent.component, mainComponent.self);
    }
}
