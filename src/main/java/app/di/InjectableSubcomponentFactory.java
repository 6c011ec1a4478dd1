/*
 * Checks that the argument is a TipDialogFragment, then returns a new TipDialogMembersInjector
 * built from the stored AppComponent.
 */
package app.di;

import app.ui.addons.TipDialogFragment;

public final class InjectableSubcomponentFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public InjectableSubcomponentFactory(AppComponent appComponent, MainComponent mainComponent) {
        this.component = appComponent;
    }

    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((TipDialogFragment) obj).getClass();
        // A null or wrongly typed argument throws at the cast above, so no injector is built for
        // it.
        return new TipDialogMembersInjector(this.component);
    }
}
