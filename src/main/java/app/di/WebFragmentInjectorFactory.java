/*
 * Checks that the argument is a WebFragment, then returns a new WebFragmentMembersInjector, which
 * holds no state.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.WebFragment;

public final class WebFragmentInjectorFactory implements mh.a_2.a_3 {
    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((WebFragment) obj).getClass();
        return new WebFragmentMembersInjector();
    }
}
