/*
 * Each get call returns a new OrdersFragmentFactory, built from the held MainSubcomponent's parent
 * and self fields, which are read at call time.
 */
package app.di;

public final class TokenProvider implements nh.f_2<Object> {
    public final MainSubcomponent module;

    public TokenProvider(MainSubcomponent mainSubcomponent) {
        this.module = mainSubcomponent;
    }

    @Override // nh.f_2
    public final Object get() {
        MainSubcomponent mainSubcomponent = this.module;
        return new OrdersFragmentFactory(mainSubcomponent.parent, mainSubcomponent.self);
    }
}
