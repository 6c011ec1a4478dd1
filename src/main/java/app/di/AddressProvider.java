/*
 * Each get call returns a new SignInWithInjectorFactory, built from the held MainSubcomponent's
 * parent and self fields, which are read at call time.
 */
package app.di;

public final class AddressProvider implements nh.f_2<Object> {
    public final MainSubcomponent module;

    public AddressProvider(MainSubcomponent mainSubcomponent) {
        this.module = mainSubcomponent;
    }

    @Override // nh.f_2
    public final Object get() {
        MainSubcomponent mainSubcomponent = this.module;
        return new SignInWithInjectorFactory(mainSubcomponent.parent, mainSubcomponent.self);
    }
}
