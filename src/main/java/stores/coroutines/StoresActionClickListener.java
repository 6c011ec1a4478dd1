/*
 * Maps a click on the Stores screen to one of six actions, chosen by the actionId fixed at
 * construction. The actions open the app's system settings page, refresh with a loading indicator
 * on the refresh button, go to the cart, go to search, or open the filter or location dialog.
 * Every case reads its views and state from the shared Stores instance, and the refresh and
 * location cases throw if btnRefresh or tvStoreLocation has not been set yet.
 */
package stores.coroutines;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.navigation.NavController;

import com.galtenix.app.R;
import com.galtenix.app.ui.stores.Stores;
import com.galtenix.app.vo.cart.CartCheckout;
import com.galtenix.app.vo.filter.FilterChoice;

import app.store.dialog.LocationStoreDialog;
import app.ui.addons.FilterFragmentDialog;
import kotlin.jvm.internal.Intrinsics;
import app.loading.LoadingIndicator;
import app.navigation.action.ActionToCart;
import app.navigation.action.BaseFragment;
import app.ui3.ViewUtils2;

public final class StoresActionClickListener implements View.OnClickListener {
    public final int actionId; // 0- goToSettings, 1 - refresh btn, 2 - cartPage, 3 - searchPage, 4 - filter, other - locationDialog
    public final Stores stores;

    public StoresActionClickListener(Stores stores, int actionId) {
        this.actionId = actionId;
        this.stores = stores;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId) {
            case 0:
                String[] permissions = Stores.PERMISSIONS;
                Intrinsics.checkNotNullParameter(stores, "this$0");
                Context context = stores.getContext();
                // With no context the package part of the URI is null; startActivity also depends
                // on a second getContext read, and it is skipped when that read is null.
                Uri parse = Uri.fromParts("package", context != null ? context.getPackageName() : null, null);
                Intent data = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", parse);
                data.addFlags(268435456);
                Context context2 = stores.getContext();
                if (context2 != null) {
                    context2.startActivity(data);
                }
                break;
            case 1:
                String[] permissions2 = Stores.PERMISSIONS;
                Intrinsics.checkNotNullParameter(stores, "this$0");
                Button button = stores.btnRefresh;
                if (button == null) {
                    // btnRefresh is late-set; reading it before it is set throws
                    // UninitializedPropertyAccessException instead of continuing with null.
                    Intrinsics.throwUninitializedPropertyAccessException("btnRefresh");
                    throw null;
                }
                LoadingIndicator createLoadingIndicatorFrom = ViewUtils2.createTextViewState(button, null, null, 7);
                createLoadingIndicatorFrom.startLoading();
                // The indicator is started and stored in progressHelper before applyFilter is
                // called.
                stores.progressHelper = createLoadingIndicatorFrom;
                stores.applyFilter();
                break;
            case 2:
                String[] permissions3 = Stores.PERMISSIONS;
                Intrinsics.checkNotNullParameter(stores, "this$0");
                // navControllerOf may return null, and then the click does nothing; case 3 instead
                // calls findNavController without a null check.
                NavController controller = BaseFragment.navControllerOf(stores);
                if (controller != null) {
                    // The cart is opened with a CartCheckout whose five fields are all null.
                    controller.navigate(new ActionToCart("'com.galtenix.app.store.page", new CartCheckout(null, null, null, null, null)));
                }
                break;
            case 3:
                String[] permissions4 = Stores.PERMISSIONS;
                Intrinsics.checkNotNullParameter(stores, "this$0");
                NavController findNavController = stores.findNavController();
                Bundle bundle = new Bundle();
                // Search opens with an empty query and hasStore set to true, unlike case 3 of
                // StoresClickListener, which passes the current label text.
                bundle.putString("search", "");
                bundle.putBoolean("hasStore", true);
                findNavController.navigate(R.id.action_search, bundle);
                break;
            case 4:
                String[] permissions5 = Stores.PERMISSIONS;
                Intrinsics.checkNotNullParameter(stores, "this$0");
                // The dialog gets the current selected choices and a FilterChoiceUpdater that
                // holds this Stores, and it is shown under the tag "filter_signature".
                new FilterFragmentDialog(stores.selectedFilterChoices, new FilterChoiceUpdater(stores)).show(stores.requireActivity().getSupportFragmentManager(), "filter_signature");
                break;
            default:
                String[] permissions6 = Stores.PERMISSIONS;
                Intrinsics.checkNotNullParameter(stores, "this$0");
                FilterChoice filterChoice = stores.selectedFilter;
                AppCompatTextView appCompatTextView = stores.tvStoreLocation;
                if (appCompatTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvStoreLocation");
                    throw null;
                }
                // The location dialog is given the currently selected filter, the text now shown
                // in tvStoreLocation and a ResetLocationAction bound to Stores.
                String justName2 = appCompatTextView.getText().toString();
                new LocationStoreDialog(filterChoice, justName2, new ResetLocationAction(stores)).show(stores.requireActivity().getSupportFragmentManager(), "Home");
                break;
        }
    }
}
