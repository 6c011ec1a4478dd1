/*
 * Handles two kinds of click for OrderListFragment, picked by the id given to the constructor. Id
 * 0 reloads the list: it sends the signed-in user's customer id to the OrderViewModel trigger and
 * puts a loading indicator on the refresh button. Any other id leaves the screen: it writes a flag
 * into the previous back stack entry and pops back to the pick-up destination.
 */
package app.orderhistory;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.SavedStateHandle;

import app.loading.LoadingIndicator;
import app.order.OrderViewModel;
import session.SessionManager;
import app.ui3.ViewUtils2;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.vo.auth.User;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import pi.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 reloads and any other value navigates back. The fragment
     * passes 0 for its refresh button and 1 for its order-now button.
     */
    public final int actionId;

    public final OrderListFragment fragment;

    public ActionClickListener(OrderListFragment orderListFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = orderListFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        OrderListFragment fragment = this.fragment;
        int customerIdValue = 0;
        switch (action) {
            case 0:
                Intrinsics.g(fragment, "this$0");
                OrderViewModel orderViewModel = (OrderViewModel) fragment.viewModel.getValue();
                SessionManager.Companion.getClass();
                User user = SessionManager.getCurrentUser();
                if (user != null) {
                    Integer customerId = user.getCustomerId();
                    // A missing user and a null customer id both give 0, the same fallback the
                    // fragment uses when it first seeds the trigger.
                    customerIdValue = customerId == null ? 0 : customerId.intValue();
                }
                orderViewModel.itemTrigger.l(Integer.valueOf(customerIdValue));
                Button button = fragment.refreshButton;
                if (button != null) {
                    LoadingIndicator loadingIndicator = ViewUtils2.createTextViewState(button, null, null, 7);
                    loadingIndicator.startLoading();
                    // The indicator is stored in pendingRequest so the fragment's showErrorState
                    // can call stopLoading on it later.
                    fragment.pendingRequest = loadingIndicator;
                    return;
                }
                // Reached only when refreshButton is still null; the method then ends in a throw
                // instead of returning.
                Intrinsics.n("btnRefresh");
                throw null;
            default:
                Intrinsics.g(fragment, "this$0");
                Main mainActivity = fragment.getMainActivity();
                if (mainActivity != null) {
                    NavController orderNowNavController = mainActivity.getNavController();
                    if (orderNowNavController != null) {
                        NavBackStackEntry backStackEntry = orderNowNavController.getPreviousBackStackEntry();
                        if (backStackEntry != null) {
                            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                            if (savedStateHandle != null) {
                                // Leaves this key and value for the destination being returned to.
                                // A missing activity, controller, entry or handle skips the write
                                // silently.
                                savedStateHandle.set("back_to_pick_up_stores", "stores");
                            }
                        }
                    }
                }
                Main currentMainActivity = fragment.getMainActivity();
                if (currentMainActivity != null) {
                    NavController navController = currentMainActivity.getNavController();
                    if (navController != null) {
                        // Pops the entries above nav_pick_up but keeps it, since inclusive is
                        // false. The pop still runs when the flag write above was skipped.
                        navController.popBackStack(R.id.nav_pick_up, false);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
