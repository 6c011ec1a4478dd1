package app.di;

import com.galtenix.app.ui.auth.cyvoza.CyvozaWebFragment;

public final class CyvozaWebFragmentSubcomponentFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public CyvozaWebFragmentSubcomponentFactory(AppComponent appComponent, IntroductionComponent introductionComponent) {
        this.component = appComponent;
    }

    /**
     * The cast comes first, so a null or non-CyvozaWebFragment argument throws before any injector
     * is built.
     */
    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((CyvozaWebFragment) obj).getClass();
        return new CyvozaWebFragmentMembersInjectorImpl(this.component);
    }
}
