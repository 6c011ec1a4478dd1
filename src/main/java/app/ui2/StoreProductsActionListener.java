/*
 * One click listener class serves several StoreProducts controls, and the action code given at
 * construction chooses what a click does. The clicked view itself is not read. Codes 0 to 3 have
 * their own steps, and any other code closes through onCloseClick.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.galtenix.app.R;
import com.galtenix.app.ui.store_products.StoreProducts;
import com.galtenix.app.vo.cart.CartCheckout;

import app.loading.LoadingIndicator;
import app.navigation.action.ActionToCart;
import app.navigation.action.BaseFragment;
import app.viewmodel.ProductViewModel;

import pi.k_2;

import app.ui3.ViewUtils2;

public final class StoreProductsActionListener implements View.OnClickListener {
    public final int action;
    public final StoreProducts fragment;

    public StoreProductsActionListener(StoreProducts storeProducts, int i) {
        this.action = i;
        this.fragment = storeProducts;
    }

    @Override
    public final void onClick(View view) {
        StoreProducts fragment = this.fragment;
        switch (this.action) {
            // Closes the search panel in order: the keyboard is hidden first and the product list
            // is refreshed. The exit animation is then set on searchView before that view is
            // passed to setGoneOrInvisible with 1.
            case 0: {
                fragment.hideKeyboard();
                Animation animation = AnimationUtils.loadAnimation(fragment.X(), R.anim.nav_default_exit_anim);
                fragment.refreshProducts();
                View searchView = fragment.searchView;
                if (searchView == null) {
                    k_2.n("searchView");
                    throw null;
                }
                searchView.setAnimation(animation);
                View searchView1 = fragment.searchView;
                if (searchView1 == null) {
                    k_2.n("searchView");
                    throw null;
                }
                ViewUtils2.setGoneOrInvisible(searchView1, 1);
                ProductViewModel viewModel = fragment.getViewModel();
                // hintVisible's current value from d() is written back through l(), with null
                // turned into false, so a hint that was never set ends up false.
                Boolean hintVisible = fragment.getViewModel().hintVisible.d();
                boolean value = hintVisible == null ? Boolean.FALSE : hintVisible;
                viewModel.hintVisible.l(value);
                return;
            }
            case 1: {
                fragment.refreshProducts();
                Button btnRefresh = fragment.btnRefresh;
                if (btnRefresh == null) {
                    k_2.n("btnRefresh");
                    throw null;
                }
                // The started indicator is kept in refreshLoading, so the fragment still holds it
                // after this click returns.
                LoadingIndicator loading = ViewUtils2.createLoadingIndicator(btnRefresh, null, null, 7);
                loading.start();
                fragment.refreshLoading = loading;
                return;
            }
            case 2: {
                ProductViewModel viewModel = fragment.getViewModel();
                // Same write-back as in code 0, done before the search screen is opened.
                Boolean hintVisible = fragment.getViewModel().hintVisible.d();
                boolean value = hintVisible == null ? Boolean.FALSE : hintVisible;
                viewModel.hintVisible.l(value);
                androidx.navigation.NavController navController = fragment.getNavController();
                Bundle bundle = new Bundle();
                // An empty search string and hasStore false open the search screen with an empty
                // query.
                bundle.putString("search", "");
                bundle.putBoolean("hasStore", false);
                navController.navigate(R.id.action_search, bundle);
                return;
            }
            case 3: {
                androidx.navigation.NavController navController = BaseFragment.navControllerOf(fragment);
                // If no NavController is found, the click does nothing; otherwise the cart opens
                // with a CartCheckout whose five fields are all null.
                if (navController != null) {
                    CartCheckout checkout = new CartCheckout(null, null, null, null, null);
                    navController.navigate(new ActionToCart("'com.galtenix.app.product.page", checkout));
                }
                return;
            }
            // Any code other than 0 to 3, including a negative one, ends here.
            default:
                fragment.onCloseClick();
                return;
        }
    }
}
