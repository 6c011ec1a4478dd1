/*
 * Creates ReferralIntroductionFactory instances from the held IntroductionComponent, passing its
 * appComponent and self fields.
 */
package app.di;

/**
 * Provides the ReferralFragment injector factory for an IntroductionComponent.
 */
public final class ChatViewModelProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public ChatViewModelProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new ReferralIntroductionFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // Both fields are read at each call, so the provider keeps only the component reference.
        return new ReferralIntroductionFactory(component.appComponent, component.self);
    }
}
