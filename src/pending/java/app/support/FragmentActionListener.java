/*
 * Routes two unrelated callbacks through the host object given at construction. On an API error it
 * casts the host to Main and shows an alert with an empty title, a fixed error string from
 * resources and a no-op callback. On a swipe refresh it casts the host to another type and calls
 * its a(). Each callback works only when the host has the type that callback expects.
 */
package app.support;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import app.ui3.AlertDialogs;
import app.ui.main.EmptyUnitFunction;

import base.BaseActivity;
import container.ContainerViewArgsHolder;
import network.ApiError;
import network.ApiResponse;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentActionListener implements ContainerViewArgsHolder.Delegate, ApiResponse.ErrorListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Untyped, so a host of the wrong type is not caught here; it fails with ClassCastException
     * when the mismatched callback runs.
     */
    public final Object host;

    public FragmentActionListener(Object host) {
        this.host = host;
    }

    @Override
    public final void onError(ApiError error) {
        BaseActivity activity = (Main) this.host;
        String key = Main.SIGNIN_PAGE_KEY;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        String message = activity.getResources().getString(R.string.error_msg_paymongo_g_cash);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        AlertDialogs.showAlert(activity, "", message, false, EmptyUnitFunction.INSTANCE);
    }

    @Override
    public final void onRefresh() {
        androidx.fragment.app.t0_2.b_2 target = (androidx.fragment.app.t0_2.b_2) this.host;
        Intrinsics.checkNotNullParameter(target, "this$0");
        target.a();
    }
}
