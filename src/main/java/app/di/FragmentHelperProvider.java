/*
 * Each get call returns a new EmptyFactory, built with no arguments, so nothing from the held
 * MainSubcomponent is passed to it.
 */
package app.di;

public final class FragmentHelperProvider implements nh.f_2<Object> {
    public final MainSubcomponent module;

    public FragmentHelperProvider(MainSubcomponent mainSubcomponent) {
        this.module = mainSubcomponent;
    }

    @Override // nh.f_2
    public final Object get() {
        AppComponent appComponent = this.module.parent;
        return new EmptyFactory();
    }
}
