/*
 * Supplies a fresh ReferralMainFactory from the MainSubcomponent's parent and self fields.
 */
package app.di;

/**
 * Provides the ReferralFragment injector factory for a MainSubcomponent.
 */
public final class MainReferralFragmentInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainReferralFragmentInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new ReferralMainFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // ReferralMainFactory keeps only its first argument, so parent is what reaches each
        // ReferralMembersInjector.
        return new ReferralMainFactory(component.parent, component.self);
    }
}
