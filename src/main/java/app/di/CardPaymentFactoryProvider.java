/*
 * Chooses at get() time which factory to build, based on which component field is non-null:
 * CardPaymentSubcomponentFactory for a main component, CardPaymentInjectorFactory for an
 * introduction one.
 */
package app.di;

/**
 * Provides the CardPaymentFragment injector factory for either a MainComponent or an
 * IntroductionComponent; exactly one of the two fields is set, by the constructor that was called.
 */
public final class CardPaymentFactoryProvider implements nh.f_2<Object> {
    public final MainComponent mainComponent;

    public final IntroductionComponent introductionComponent;

    public CardPaymentFactoryProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
        this.introductionComponent = null;
    }

    public CardPaymentFactoryProvider(IntroductionComponent introductionComponent) {
        this.mainComponent = null;
        this.introductionComponent = introductionComponent;
    }

    /**
     * Each call returns a new factory for the component this provider was built with.
     */
    @Override
    public final Object get() {
        // Because the check is on mainComponent, a provider built with a null MainComponent falls
        // to the second branch, where introductionComponent is also null and throws
        // NullPointerException.
        if (mainComponent != null) {
            return new CardPaymentSubcomponentFactory(mainComponent.component, mainComponent.self);
        }
        // Introduction components expose appComponent and self, while main components expose
        // component and self.
        return new CardPaymentInjectorFactory(introductionComponent.appComponent, introductionComponent.self);
    }
}
