/*
 * Creates CheckoutIntroductionFactory instances from the held IntroductionComponent, passing its
 * appComponent and self fields.
 */
package app.di;

/**
 * Provides the CheckoutFragment injector factory for an IntroductionComponent.
 */
public final class CheckoutFactoryProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public CheckoutFactoryProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new CheckoutIntroductionFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // Both fields are read at each call, so the provider keeps only the component reference.
        return new CheckoutIntroductionFactory(component.appComponent, component.self);
    }
}
