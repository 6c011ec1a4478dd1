/*
 * Each get call returns a new SplashMemberFactory, built from the AppComponent's self field.
 */
package app.di;

public final class ContextProvider implements nh.f_2<Object> {
    public final AppComponent component;

    public ContextProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // nh.f_2
    public final Object get() {
        return new SplashMemberFactory(this.component.self);
    }
}
