/*
 * Checks that the argument is a FilterProductDialogFragment, then returns a new
 * FilterProductDialogMembersInjector built from the stored AppComponent.
 */
package app.di;

import app.ui.FilterProductDialogFragment;

public final class FilterProductDialogFragmentSubcomponentFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public FilterProductDialogFragmentSubcomponentFactory(AppComponent appComponent, IntroductionComponent introductionComponent) {
        this.component = appComponent;
    }

    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((FilterProductDialogFragment) obj).getClass();
        // A null or wrongly typed argument throws at the cast above, so this line is only reached
        // for a real FilterProductDialogFragment.
        return new FilterProductDialogMembersInjector(this.component);
    }
}
