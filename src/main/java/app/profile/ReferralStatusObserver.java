/*
 * Maps each NetworkStatus of the referral list load onto ReferralFragment's screen. Loading turns
 * the swipe-refresh spinner on. Success turns it off, launches ReferralRefreshCoroutine and stops
 * the indicator started by ReferralClickListener. On error, the spinner stops and the message is
 * matched against string resources. Unauthorized access signs the user out and moves to the orders
 * screen, while the no-connection, server-not-found and generic server messages show the
 * fragment's error state.
 */
package app.profile;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.loading.LoadingIndicator;
import session.SessionManager;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.profile.ReferralFragment;
import com.galtenix.app.vo.NetworkStatus;
import com.galtenix.app.vo.Status;

public final class ReferralStatusObserver extends pi.l_2 implements oi.l_2 {
    public final ReferralFragment fragment;

    public ReferralStatusObserver(ReferralFragment referralFragment) {
        super(1);
        this.fragment = referralFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Status status;
        NetworkStatus networkStatus = (NetworkStatus) obj;
        // A null status matches no branch and leaves the screen unchanged.
        if (networkStatus != null) {
            status = networkStatus.getStatus();
        } else {
            status = null;
        }
        if (status == Status.LOADING) {
            ((SwipeRefreshLayout) this.fragment.binding.swipeRefresh).setRefreshing(true);
        } else if (status == Status.SUCCESS) {
            ((SwipeRefreshLayout) this.fragment.binding.swipeRefresh).setRefreshing(false);
            // Launches ReferralRefreshCoroutine for this fragment through ck.a_2.h0, with a null
            // continuation.
            ck.a_2.h0(yi.e1_2.d, dj.q_2.a, new ReferralRefreshCoroutine(this.fragment, null), 2);
            LoadingIndicator loadingIndicator = this.fragment.stateHandler;
            if (loadingIndicator != null) {
                loadingIndicator.stopLoading();
            }
        } else if (status == Status.ERROR) {
            ((SwipeRefreshLayout) this.fragment.binding.swipeRefresh).setRefreshing(false);
            // networkStatus is non-null here, since a null one never reaches ERROR. Messages are
            // matched by exact text, so a message equal to none of the four strings only stops the
            // spinner.
            String msg = networkStatus.getMsg();
            if (pi.k_2.b(msg, this.fragment.W().getString(R.string.unauthorized_access))) {
                ReferralFragment referralFragment = this.fragment;
                // The session is cleared before the activity's observeSessionData call and the
                // move to nav_orders, so both run against the cleared session.
                SessionManager.clearSession();
                Main mainActivity = (Main) referralFragment.mainActivity6.getValue();
                if (mainActivity != null) {
                    mainActivity.observeSessionData();
                }
                Main mainActivity2 = (Main) referralFragment.mainActivity6.getValue();
                if (mainActivity2 != null) {
                    androidx.navigation.NavController navController = mainActivity2.getNavController();
                    if (navController != null) {
                        navController.navigate(R.id.nav_orders, null);
                    }
                }
                Main activity = (Main) referralFragment.mainActivity6.getValue();
                if (activity != null) {
                    // The socket wrapper is built twice from the activity's apiSocket. h() runs
                    // only when the first wrapper's b is set and a second wrapper can be obtained.
                    qh.o_2 socket = qh.o_2.of(activity.apiSocket);
                    if (socket != null && socket.b) {
                        Main mainActivity3 = (Main) referralFragment.mainActivity6.getValue();
                        if (mainActivity3 != null) {
                            qh.o_2 socket2 = qh.o_2.of(mainActivity3.apiSocket);
                            if (socket2 != null) {
                                socket2.h();
                            }
                        }
                    }
                }
            } else if (pi.k_2.b(msg, this.fragment.W().getString(R.string.no_connection))) {
                ReferralFragment.showErrorState$default(this.fragment, null, false, 3);
            } else if (pi.k_2.b(msg, this.fragment.W().getString(R.string.server_not_foud))) {
                ReferralFragment referralFragment2 = this.fragment;
                String string = referralFragment2.W().getString(R.string.server_not_foud);
                ReferralFragment.showErrorState$default(referralFragment2, string, true, 1);
            } else if (pi.k_2.b(msg, this.fragment.W().getString(R.string.server_something_went_wrong))) {
                ReferralFragment referralFragment3 = this.fragment;
                String string2 = referralFragment3.W().getString(R.string.server_something_went_wrong);
                ReferralFragment.showErrorState$default(referralFragment3, string2, true, 1);
            }
        }
        return ci.m_2.a;
    }
}
