/*
 * Wraps a MainSubcomponent; each get() reads its parent and self fields and returns a new
 * FPFormPasswordSubcomponentBuilder made from them, so every call yields a separate builder.
 */
package app.di;

public final class FPFormPasswordSubcomponentBuilderProvider implements nh.f_2<Object> {
    public final MainSubcomponent applicationModule;

    public FPFormPasswordSubcomponentBuilderProvider(MainSubcomponent applicationModule) {
        this.applicationModule = applicationModule;
    }

    @Override
    public final Object get() {
        MainSubcomponent applicationModule = this.applicationModule;
        return new FPFormPasswordSubcomponentBuilder(applicationModule.parent, applicationModule.self);
    }
}
