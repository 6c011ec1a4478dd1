/*
 * Each get call returns a new EmptyInjectorFactory, built with no arguments, so nothing from the
 * held MainSubcomponent reaches it.
 */
package app.di;

public final class MenuProvider implements nh.f_2<Object> {
    public final MainSubcomponent module;

    public MenuProvider(MainSubcomponent mainSubcomponent) {
        this.module = mainSubcomponent;
    }

    @Override // nh.f_2
    public final Object get() {
        AppComponent appComponent = this.module.parent;
        return new EmptyInjectorFactory();
    }
}
