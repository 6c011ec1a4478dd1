/*
 * Each get call returns a new IntroductionSubcomponentFactory, built with no arguments, so nothing
 * from the held MainComponent reaches it.
 */
package app.di;

public final class HelperProvider implements nh.f_2<Object> {
    public final MainComponent module;

    public HelperProvider(MainComponent mainComponent) {
        this.module = mainComponent;
    }

    @Override // nh.f_2
    public final Object get() {
        AppComponent appComponent = this.module.component;
        return new IntroductionSubcomponentFactory();
    }
}
