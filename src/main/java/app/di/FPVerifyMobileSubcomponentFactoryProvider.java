/*
 * Wraps a MainSubcomponent; each get() reads its parent and self fields and returns a new
 * FPVerifyMobileSubcomponentFactory built from them, typed only as Object.
 */
package app.di;

public final class FPVerifyMobileSubcomponentFactoryProvider implements nh.f_2<Object> {
    public final MainSubcomponent applicationModule;

    public FPVerifyMobileSubcomponentFactoryProvider(MainSubcomponent applicationModule) {
        this.applicationModule = applicationModule;
    }

    @Override
    public final Object get() {
        MainSubcomponent applicationModule = this.applicationModule;
        return new FPVerifyMobileSubcomponentFactory(applicationModule.parent, applicationModule.self);
    }
}
