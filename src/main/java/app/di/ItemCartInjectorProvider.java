/*
 * Each get call returns a new ItemCartInjectorFactory from the held MainSubcomponent's parent and
 * self fields; that factory keeps the parent as its AppComponent.
 */
package app.di;

public final class ItemCartInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent module;

    public ItemCartInjectorProvider(MainSubcomponent mainSubcomponent) {
        this.module = mainSubcomponent;
    }

    @Override // nh.f_2
    public final Object get() {
        MainSubcomponent mainSubcomponent = this.module;
        return new ItemCartInjectorFactory(mainSubcomponent.parent, mainSubcomponent.self);
    }
}
