/*
 * Each get call returns a new WaitingAreaInjectorFactory2, built from the held MainComponent's
 * component and self fields, which are read at call time.
 */
package app.di;

public final class OrderHelperProvider implements nh.f_2<Object> {
    public final MainComponent module;

    public OrderHelperProvider(MainComponent mainComponent) {
        this.module = mainComponent;
    }

    @Override // nh.f_2
    public final Object get() {
        MainComponent mainComponent = this.module;
        return new WaitingAreaInjectorFactory2(mainComponent.component, mainComponent.self);
    }
}
