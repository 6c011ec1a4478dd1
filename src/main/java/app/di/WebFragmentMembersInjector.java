/*
 * d only casts its argument to WebFragment, so a null or wrongly typed argument throws.
 */
package app.di;

import com.galtenix.app.ui.auth.profile.WebFragment;

public final class WebFragmentMembersInjector implements mh.a_2 {
    @Override // mh.a_2
    public final void d(Object obj) {
        WebFragment fragment = (WebFragment) obj;
    }
}
