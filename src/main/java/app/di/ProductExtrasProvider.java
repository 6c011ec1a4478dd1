/*
 * Supplies a fresh ProductExtrasDialogIntroductionFactory from the IntroductionComponent's
 * appComponent and self fields.
 */
package app.di;

/**
 * Provides the ProductExtrasDialog injector factory for an IntroductionComponent.
 */
public final class ProductExtrasProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public ProductExtrasProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new ProductExtrasDialogIntroductionFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // That factory keeps only appComponent, so appComponent is what reaches each
        // TargetMembersInjector.
        return new ProductExtrasDialogIntroductionFactory(component.appComponent, component.self);
    }
}
