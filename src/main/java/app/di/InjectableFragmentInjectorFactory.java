/*
 * Checks that the argument is a TipDialogFragment, then returns a new
 * InjectableFragmentMembersInjectorImpl bound to the stored AppComponent.
 */
package app.di;

import app.ui.addons.TipDialogFragment;

public final class InjectableFragmentInjectorFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public InjectableFragmentInjectorFactory(AppComponent appComponent, IntroductionComponent introductionComponent) {
        this.component = appComponent;
    }

    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((TipDialogFragment) obj).getClass();
        // The cast above runs first, so a null or wrongly typed argument throws before this
        // injector is made.
        return new InjectableFragmentMembersInjectorImpl(this.component);
    }
}
