/*
 * Creates ChatMemberFactory2 instances from the held IntroductionComponent, passing its
 * appComponent and self fields.
 */
package app.di;

/**
 * Provides the CurrentOrderFragment injector factory for an IntroductionComponent.
 */
public final class AddressRepositoryProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public AddressRepositoryProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new ChatMemberFactory2; nothing is cached.
     */
    @Override
    public final Object get() {
        // Both fields are read at each call, so the provider keeps only the component reference.
        return new ChatMemberFactory2(component.appComponent, component.self);
    }
}
