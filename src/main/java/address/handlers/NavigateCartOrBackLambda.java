/*
 * Picks one of two navigation steps on the given fragment when invoked, with the choice fixed by a
 * flag set at construction.
 */
package address.handlers;

import app.navigation.action.BaseFragment;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.address.AddressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Opens the cart when requested, otherwise goes back.
public final class NavigateCartOrBackLambda extends Lambda implements Function0 {
    public final AddressFragment fragment;

    public NavigateCartOrBackLambda(AddressFragment addressFragment, boolean z) {
        super(0);
        this.showCart = z;
        this.fragment = addressFragment;
    }

    public final boolean showCart;

    @Override // Function0
    public final Object invoke() {
        boolean showCart = this.showCart;
        // AddressFragment is used through its BaseFragment type: true calls the static
        // BaseFragment.navigateTo with R.id.cart, false calls handleBack() on the fragment; Unit
        // is returned either way.
        BaseFragment fragment = this.fragment;
        if (showCart) {
            BaseFragment.navigateTo(fragment, R.id.cart);
        } else {
            fragment.handleBack();
        }
        return Unit.INSTANCE;
    }
}
