/*
 * Reacts to network status updates for the transaction history screen. LOADING starts the shimmer
 * placeholder. SUCCESS launches the history follow-up coroutine, stops the loading indicator if
 * one is attached, and stops the shimmer. ERROR stops the shimmer and then branches on the message
 * text. Messages are matched against localized string resources, so the status producer must use
 * those same strings for a branch to fire, and null or other statuses do nothing.
 */
package app.cyvoza.payment;

import android.content.Context;

import ck.a_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.cyvoza.HistoryTransactionFragment;
import com.galtenix.app.vo.NetworkStatus;
import com.galtenix.app.vo.Status;
import databinding.MobileBinding;
import app.coroutines.q_2;
import navigation.NavDrawer;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.loading.LoadingIndicator;
import session.SessionManager;
import yi.e1_2;

public final class HistoryTransactionStatusHandler extends Lambda implements Function1 {
    public HistoryTransactionStatusHandler(HistoryTransactionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Object invoke(Object value) {
        NetworkStatus networkStatus = (NetworkStatus) value;
        if (networkStatus != null) {
            Status status = networkStatus.getStatus();
            if (status != null) {
                switch (status) {
                    case LOADING:
                        // binding must exist before a LOADING status arrives; otherwise the Kotlin
                        // intrinsic throws and names binding.
                        MobileBinding binding = this.fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        ((ShimmerFrameLayout) binding.fourthView).startShimmer();
                        break;
                    case SUCCESS:
                        // Starts the coroutine that follows up on the loaded history
                        a_2.h0(e1_2.d, q_2.a, new HistoryTransactionLoadCoroutine(this.fragment, null), 2);
                        // The progress listener is optional; when none is attached, only the
                        // shimmer is stopped.
                        LoadingIndicator progressListener = this.fragment.progressListener;
                        if (progressListener != null) {
                            progressListener.stopLoading();
                        }

                        HistoryTransactionFragment.stopShimmer(this.fragment);
                        break;
                    case ERROR:
                        // The shimmer stops first, so it ends on every error branch, including the
                        // early return below.
                        HistoryTransactionFragment.stopShimmer(this.fragment);
                        String msg = networkStatus.getMsg();
                        // An unauthorized message signs the session out, observes session data
                        // again, opens the orders destination, and closes the drawer if it is
                        // open, in that order.
                        if (Intrinsics.areEqual(msg, this.fragment.W().getString(R.string.unauthorized_access))) {
                            HistoryTransactionFragment historyFragment = this.fragment;
                            SessionManager.INSTANCE.logout();
                            // mainActivity is read again for each step and each result is
                            // null-checked, so a missing activity skips that step without failing.
                            Main main = (Main) historyFragment.mainActivity.getValue();
                            if (main != null) {
                                main.observeSessionData();
                            }

                            Main main1 = (Main) historyFragment.mainActivity.getValue();
                            if (main1 != null) {
                                NavController navController = main1.getNavController();
                                if (navController != null) {
                                    navController.navigate(R.id.nav_orders, null);
                                }
                            }

                            Main main2 = (Main) historyFragment.mainActivity.getValue();
                            if (main2 != null) {
                                NavDrawer navDrawer = main2.navDrawer;
                                // The drawer is closed only when isOpen is set; a closed drawer is
                                // left alone.
                                if (navDrawer != null && navDrawer.isOpen) {
                                    Main main3 = (Main) historyFragment.mainActivity.getValue();
                                    if (main3 != null) {
                                        NavDrawer navDrawer1 = main3.navDrawer;
                                        if (navDrawer1 != null) {
                                            navDrawer1.close();
                                        }
                                    }
                                }
                            }
                        } else if (Intrinsics.areEqual(msg, this.fragment.W().getString(R.string.no_connection))) {
                            // A no-connection message shows the error with a null message.
                            HistoryTransactionFragment.showError(this.fragment, null, false, 3);
                        } else {
                            // messageRes starts at server_not_foud and moves to
                            // server_something_went_wrong only if the first comparison fails.
                            // Example: a message equal to the second string fails the first check,
                            // switches messageRes, matches, and is shown. A message matching
                            // neither string returns early, and nothing is shown.
                            Context context = this.fragment.W();
                            int messageRes = R.string.server_not_foud;
                            if (!Intrinsics.areEqual(msg, context.getString(R.string.server_not_foud))) {
                                Context context1 = this.fragment.W();
                                messageRes = R.string.server_something_went_wrong;
                                if (!Intrinsics.areEqual(msg, context1.getString(R.string.server_something_went_wrong))) {
                                    return Unit.INSTANCE;
                                }
                            }

                            HistoryTransactionFragment historyFragment = this.fragment;
                            // The text is looked up again from messageRes rather than reusing msg,
                            // so the shown text is the current resource string.
                            String message = historyFragment.W().getString(messageRes);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            HistoryTransactionFragment.showError(historyFragment, message, true, 1);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        return Unit.INSTANCE;
    }

    public final HistoryTransactionFragment fragment;
}
