/*
 * Checks that the argument is a SignInWithFragment, then returns a new
 * SignInWithFragmentMembersInjector bound to the stored AppComponent; AddressProvider creates this
 * factory.
 */
package app.di;

import com.galtenix.app.ui.auth.SignInWithFragment;

public final class SignInWithInjectorFactory implements mh.a_2.a_3 {
    public final AppComponent component;

    public SignInWithInjectorFactory(AppComponent appComponent, MainSubcomponent mainSubcomponent) {
        this.component = appComponent;
    }

    @Override // mh.a_2.a_3
    public final mh.a_2 a(Object obj) {
        ((SignInWithFragment) obj).getClass();
        // A null or wrongly typed argument throws at the cast above, before this line.
        return new SignInWithFragmentMembersInjector(this.component);
    }
}
