/*
 * Each get call returns a new ChatInjectorFactory, passing the held MainComponent's component and
 * self fields as they are at call time.
 */
package app.di;

public final class CartHelperProvider implements nh.f_2<Object> {
    public final MainComponent module;

    public CartHelperProvider(MainComponent mainComponent) {
        this.module = mainComponent;
    }

    @Override // nh.f_2
    public final Object get() {
        MainComponent mainComponent = this.module;
        return new ChatInjectorFactory(mainComponent.component, mainComponent.self);
    }
}
