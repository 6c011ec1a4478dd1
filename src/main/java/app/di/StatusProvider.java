/*
 * Each get call returns a new EmptyFactory, built with no arguments, so nothing from the held
 * MainComponent reaches it.
 */
package app.di;

public final class StatusProvider implements nh.f_2<Object> {
    public final MainComponent module;

    public StatusProvider(MainComponent mainComponent) {
        this.module = mainComponent;
    }

    @Override // nh.f_2
    public final Object get() {
        AppComponent appComponent = this.module.component;
        return new EmptyFactory();
    }
}
