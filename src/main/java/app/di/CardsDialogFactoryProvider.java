/*
 * Creates DialogSubcomponentBuilder instances from the held IntroductionComponent, passing its
 * appComponent and self fields.
 */
package app.di;

/**
 * Provides the CardsDialog injector factory for an IntroductionComponent.
 */
public final class CardsDialogFactoryProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public CardsDialogFactoryProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new DialogSubcomponentBuilder; nothing is cached.
     */
    @Override
    public final Object get() {
        // Both fields are read at each call, so the provider keeps only the component reference.
        return new DialogSubcomponentBuilder(component.appComponent, component.self);
    }
}
