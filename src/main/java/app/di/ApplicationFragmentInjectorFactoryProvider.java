/*
 * Wraps a MainSubcomponent; each get() reads its parent and self fields at call time and returns a
 * fresh ApplicationFragmentInjectorFactory built from them, typed only as Object.
 */
package app.di;

public final class ApplicationFragmentInjectorFactoryProvider implements nh.f_2<Object> {
    public final MainSubcomponent applicationModule;

    public ApplicationFragmentInjectorFactoryProvider(MainSubcomponent applicationModule) {
        this.applicationModule = applicationModule;
    }

    @Override
    public final Object get() {
        MainSubcomponent applicationModule = this.applicationModule;
        return new ApplicationFragmentInjectorFactory(applicationModule.parent, applicationModule.self);
    }
}
