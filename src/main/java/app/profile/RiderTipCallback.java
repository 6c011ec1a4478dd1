/*
 * Relays a socket event to one of three fragments, picked by the kind code. Kind 0 refreshes a
 * Profile's balance, kind 1 hands the event arguments to an OrderDetail, and any other value hands
 * them to a RiderMapFragment. In each case the work is posted with runOnUiThread. target must be
 * of the type its kind expects, or the cast throws ClassCastException.
 */
package app.profile;

import android.app.Activity;


import app.dispatch.DispatchRunnable;
import app.navigation.action.BaseFragment;

import com.galtenix.app.ui.auth.profile.Profile;
import com.galtenix.app.ui.orders.OrderDetail;
import com.galtenix.app.ui.orders.rider.RiderMapFragment;

public final class RiderTipCallback implements rh.a_2.a_3 {
    public final int kind;
    public final BaseFragment target;

    public RiderTipCallback(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.target = baseFragment;
    }

    @Override
    public final void a(Object[] objArr) {
        int i = this.kind;
        BaseFragment baseFragment = this.target;
        switch (i) {
            case 0:
                Profile profile = (Profile) baseFragment;
                Activity o = profile.o();
                // If o() returns null, the event is dropped and not retried.
                if (o != null) {
                    o.runOnUiThread(profile::refreshBalance);
                    return;
                }
                return;
            case 1:
                OrderDetail orderDetail = (OrderDetail) baseFragment;
                Activity o2 = orderDetail.o();
                if (o2 != null) {
                    o2.runOnUiThread(new DispatchRunnable(objArr, 27, orderDetail));
                    return;
                }
                return;
            default:
                RiderMapFragment riderMapFragment = (RiderMapFragment) baseFragment;
                // Every kind other than 0 or 1 lands here, so a new kind added without its own
                // case reaches this RiderMapFragment cast.
                riderMapFragment.W().runOnUiThread(new DispatchRunnable(objArr, 28, riderMapFragment));
                return;
        }
    }
}
