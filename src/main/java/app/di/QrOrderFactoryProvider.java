/*
 * Supplies a fresh QrOrderMemberFactory, the same factory MainQrOrderFragmentInjectorProvider
 * supplies under a MainSubcomponent.
 */
package app.di;

/**
 * Provides the QrOrderFragment injector factory for an IntroductionComponent.
 */
public final class QrOrderFactoryProvider implements nh.f_2<Object> {
    public final IntroductionComponent component;

    public QrOrderFactoryProvider(IntroductionComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new QrOrderMemberFactory; nothing is cached.
     */
    @Override
    public final Object get() {
        // Built with no arguments; the stored component plays no part in the result.
        return new QrOrderMemberFactory();
    }
}
