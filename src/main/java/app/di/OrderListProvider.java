/*
 * Each get call returns a new PaymentWebSubcomponentFactory from the held MainComponent's
 * component and self fields; that factory keeps the component.
 */
package app.di;

public final class OrderListProvider implements nh.f_2<Object> {
    public final MainComponent module;

    public OrderListProvider(MainComponent mainComponent) {
        this.module = mainComponent;
    }

    @Override // nh.f_2
    public final Object get() {
        MainComponent mainComponent = this.module;
        return new PaymentWebSubcomponentFactory(mainComponent.component, mainComponent.self);
    }
}
