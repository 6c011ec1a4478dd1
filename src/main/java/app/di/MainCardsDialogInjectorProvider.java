/*
 * Supplies a fresh DetailMemberFactory from the MainSubcomponent's parent and self fields.
 */
package app.di;

/**
 * Provides the CardsDialog injector factory for a MainSubcomponent.
 */
public final class MainCardsDialogInjectorProvider implements nh.f_2<Object> {
    public final MainSubcomponent component;

    public MainCardsDialogInjectorProvider(MainSubcomponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new DetailMemberFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // Reads parent and self from the component each time get runs.
        return new DetailMemberFactory(component.parent, component.self);
    }
}
