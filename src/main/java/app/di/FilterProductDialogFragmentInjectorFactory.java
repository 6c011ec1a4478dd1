/*
 * Checks that the argument is a FilterProductDialogFragment, then returns a new
 * FilterProductDialogFragmentMembersInjector bound to the stored AppComponent.
 */
package app.di;

import app.ui.FilterProductDialogFragment;

public final class FilterProductDialogFragmentInjectorFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public FilterProductDialogFragmentInjectorFactory(AppComponent appComponent, MainSubcomponent mainSubcomponent) {
        this.component = appComponent;
    }

    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((FilterProductDialogFragment) obj).getClass();
        // The cast above runs first, so a null or wrongly typed argument throws before this
        // injector exists.
        return new FilterProductDialogFragmentMembersInjector(this.component);
    }
}
