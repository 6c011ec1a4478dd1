/*
 * Every get() returns a new OrdersInjectorFactory built from the main component's component field
 * and the main component itself.
 */
package app.di;

public final class OrdersInjectorProvider implements nh.f_2<Object> {
    public final MainComponent parentComponent;

    public OrdersInjectorProvider(MainComponent parentComponent) {
        this.parentComponent = parentComponent;
    }

    @Override
    public Object get() {
        return new OrdersInjectorFactory(parentComponent.component, parentComponent.self);
    }
}
