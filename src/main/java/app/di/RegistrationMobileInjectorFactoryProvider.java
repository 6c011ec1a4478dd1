/*
 * Wraps a MainSubcomponent; each get() reads its parent and self fields and returns a new
 * RegistrationMobileInjectorFactory built from them, typed only as Object.
 */
package app.di;

public final class RegistrationMobileInjectorFactoryProvider implements nh.f_2<Object> {
    public final MainSubcomponent applicationModule;

    public RegistrationMobileInjectorFactoryProvider(MainSubcomponent applicationModule) {
        this.applicationModule = applicationModule;
    }

    @Override
    public final Object get() {
        MainSubcomponent applicationModule = this.applicationModule;
        return new RegistrationMobileInjectorFactory(applicationModule.parent, applicationModule.self);
    }
}
