/*
 * Each get() builds a new FilterProductDialogInjectorFactory from the held MainComponent's
 * component and self fields, read when get() runs.
 */
package app.di;

public final class FilterProductFactoryProvider implements nh.f_2<Object> {
    public final MainComponent component;

    public FilterProductFactoryProvider(MainComponent mainComponent) {
        this.component = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.component;
        return new FilterProductDialogInjectorFactory(mainComponent.component, mainComponent.self);
    }
}
