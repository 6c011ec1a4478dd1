/*
 * Handles clicks for a CurrentOrderFragment, with the behaviour fixed by the action code given at
 * construction. Action 0 reloads the orders: it passes the signed-in user's customer id, or 0 when
 * there is none, to the view model's pageTrigger. It then starts a loading state on the refresh
 * button and stores that indicator in the fragment's pendingJob. Any other code sets a
 * "back_to_pick_up_stores" entry in the previous back-stack entry's saved state and then pops the
 * navigation stack back to the nav_pick_up destination.
 */
package app.orders;

import android.view.View;
import android.widget.Button;

import androidx.lifecycle.SavedStateHandle;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.vo.auth.User;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import app.loading.LoadingIndicator;

import app.order.OrderViewModel;

import pi.k_2;

import session.SessionManager;

import app.ui3.ViewUtils2;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;

    public final CurrentOrderFragment fragment;

    public ActionClickListener(CurrentOrderFragment fragment,int action) {
        this.action = action;
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        // Only 0 is a distinct case; every other value falls to default.
        switch (action){
            case 0:
                int UNUSED_CODE =
                        CurrentOrderFragment.UNUSED_CODE;
                k_2.g(fragment, "this$0");
                OrderViewModel orderViewModel =
                        fragment.getViewModel();
                User user = SessionManager.getCurrentUser();
                // The id stays 0 when no user is signed in or the user has no customer id, so
                // pageTrigger always receives a number.
                int customerId = 0;
                if (user != null) {
                    Integer userCustomerId = user.getCustomerId();
                    if (userCustomerId != null) {
                        customerId = userCustomerId;
                    }
                }
                orderViewModel.pageTrigger.l(Integer.valueOf(customerId));
                Button refreshButton = fragment.btnRefresh;
                if (refreshButton != null) {
                    LoadingIndicator indicator =
                            ViewUtils2.createTextViewState(refreshButton,
                                    null, null, 7);
                    indicator.startLoading();
                    // The new indicator replaces whatever pendingJob held before.
                    fragment.pendingJob = indicator;
                } else {
                    k_2.n("btnRefresh");
                    // Throwing null raises a NullPointerException, so a click before btnRefresh is
                    // set ends in an exception rather than a silent refresh.
                    throw null;
                }
                break;
            default:
                UNUSED_CODE =
                        CurrentOrderFragment.UNUSED_CODE;
                k_2.g(fragment, "this$0");
                Main main = fragment.getMainActivity();
                if (main != null) {
                    NavController navController =
                                main.getNavController();
                        if (navController != null) {
                            NavBackStackEntry entry =
                                    navController.getPreviousBackStackEntry();
                            // The value goes into the previous entry's SavedStateHandle before
                            // popping, so the destination returned to can read
                            // "back_to_pick_up_stores" = "stores". A null at any step along the
                            // chain skips the write.
                            if (entry != null) {
                                SavedStateHandle handle =
                                        entry.getSavedStateHandle();
                                if (handle != null) {
                                    handle.set("back_to_pick_up_stores",
                                            "stores");
                                }
                            }
                        }
                }
                // The activity is read again. If there is no activity or no NavController, no
                // navigation happens.
                main = fragment.getMainActivity();
                if (main != null) {
                    NavController navController =
                                main.getNavController();
                        if (navController != null) {
                            // With inclusive false, nav_pick_up itself stays on top. If it is not
                            // on the stack, popBackStack pops nothing.
                            navController.popBackStack(R.id.nav_pick_up, false);
                        }

                }
                break;

        }
    }
}
