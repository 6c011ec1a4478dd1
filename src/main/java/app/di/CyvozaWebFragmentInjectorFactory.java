package app.di;

import com.galtenix.app.ui.auth.cyvoza.CyvozaWebFragment;

/**
 * Builds a members injector for CyvozaWebFragment from the app component.
 */
public final class CyvozaWebFragmentInjectorFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public CyvozaWebFragmentInjectorFactory(AppComponent appComponent, MainSubcomponent mainSubcomponent) {
        this.component = appComponent;
    }

    /**
     * The cast comes first, so a null or non-CyvozaWebFragment argument throws before any injector
     * exists.
     */
    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((CyvozaWebFragment) obj).getClass();
        return new CyvozaWebFragmentMembersInjector(this.component);
    }
}
