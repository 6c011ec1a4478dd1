/*
 * Holds a MainSubcomponent and, on each get(), builds a new FPMobileFragmentFactory from that
 * subcomponent's parent and self fields, read at call time.
 */
package app.di;

public final class FPMobileFragmentFactoryProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public FPMobileFragmentFactoryProvider(MainSubcomponent applicationModule) {
        this.component = applicationModule;
    }

    @Override
    public final Object get() {
        MainSubcomponent applicationModule = this.component;
        return new FPMobileFragmentFactory(applicationModule.parent, applicationModule.self);
    }
}
