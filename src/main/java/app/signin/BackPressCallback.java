/*
 * Handles a back press on the sign-in screen the same way as mode 0 of FacebookLoginClickListener:
 * it returns to the cart when the tab argument marks a cart login, and otherwise goes to the
 * pick-up destination.
 */
package app.signin;

import androidx.activity.n_2;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.SignInWithFragment;

import app.navigation.action.BaseFragment;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressCallback extends n_2 {
	public final SignInWithFragment fragment;

	public BackPressCallback(SignInWithFragment fragment) {
		super(true);
		this.fragment = fragment;
	}

	@Override
	public final void a() {
		int initGuard = SignInWithFragment.initGuard;
		SignInWithFragment fragment = this.fragment;
		// A null tab argument fails this comparison and takes the pick-up branch.
		if (Intrinsics.areEqual((String) fragment.tabArgument.getValue(), "'com.galtenix.app'.login.cart")) {
			fragment.popToCart();
		} else {
			NavController navController = BaseFragment.navControllerOf(fragment);
			// Navigation is skipped when no NavController is found for the fragment.
			if (navController != null) {
				navController.navigate(R.id.nav_pick_up, null);
			}
		}
	}
}
