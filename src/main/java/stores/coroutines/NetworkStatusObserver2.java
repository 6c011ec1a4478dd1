/*
 * Reacts to each network status update on the Stores screen by changing which views are shown.
 * ERROR reports the message, hides the shimmer, and hides the filter button, the choice count and
 * the no-permission layout. SUCCESS hands the search text and the status to
 * Stores.showStoresResult, and LOADING hides the search view and location button and starts the
 * shimmer. A null status or any other status value leaves the screen unchanged. Views are read
 * from Stores at the moment of each update, so they must be set before one arrives.
 */
package stores.coroutines;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FragmentStoresBinding;
import kotlin.Unit;
import com.galtenix.app.ui.stores.Stores;
import com.galtenix.app.vo.NetworkStatus;
import com.galtenix.app.vo.Status;
import kotlin.jvm.functions.Function1;
import pi.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui3.ViewUtils2;

public final class NetworkStatusObserver2 extends Lambda implements Function1 {
    public final Stores stores;

    public NetworkStatusObserver2(Stores stores) {
        super(1);
        this.stores = stores;
    }

    @Override // oi.Function1
    public final Object invoke(Object obj) {
        Status status;
        NetworkStatus networkStatus = (NetworkStatus) obj;
        // A null NetworkStatus is treated like a null status and does nothing.
        if (networkStatus != null) {
            status = networkStatus.getStatus();
        } else {
            status = null;
        }
        if (status != null) {
            Stores stores = this.stores;
            if (status != Status.ERROR) {
                if (status != Status.SUCCESS) {
                    // LOADING hides the search view and location button, then makes prgShimmer
                    // visible. A null view or binding ends in an exception,
                    // not a skipped step, and earlier changes stay applied.
                    if (status == Status.LOADING) {
                        View view = stores.searchView;
                        if (view != null) {
                            // ViewUtils2.setGoneOrInvisible is called with flag 1 for every view
                            // this class hides.
                            ViewUtils2.setGoneOrInvisible(view, 1);
                            View view2 = stores.btnStoreLocation;
                            if (view2 != null) {
                                ViewUtils2.setGoneOrInvisible(view2, 1);
                                FragmentStoresBinding fragmentStoresBinding = stores.binding;
                                if (fragmentStoresBinding != null) {
                                    View view3 = fragmentStoresBinding.prgShimmer;
                                    Intrinsics.f(view3, "prgShimmer");
                                    // The shimmer is made visible before startShimmer is called on
                                    // it, and binding is read again from Stores for each step.
                                    view3.setVisibility(View.VISIBLE);
                                    FragmentStoresBinding fragmentStoresBinding2 = stores.binding;
                                    if (fragmentStoresBinding2 != null) {
                                        fragmentStoresBinding2.prgShimmer.startShimmer();
                                    } else {
                                        Intrinsics.n("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.n("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.n("btnStoreLocation");
                                throw null;
                            }
                        } else {
                            Intrinsics.n("searchView");
                            throw null;
                        }
                    }
                } else {
                    // The whole NetworkStatus is passed on, not only its status, together with the
                    // current search text.
                    Stores.showStoresResult(stores, stores.searchText, networkStatus);
                }
            } else {
                // networkStatus is non-null here because its status was. The message is handled
                // and the shimmer hidden before any binding check, so both take effect even when
                // binding is null and the method then throws.
                Stores.handleErrorMessage(stores, networkStatus.getMsg());
                Stores.hideShimmer(stores);
                FragmentStoresBinding fragmentStoresBinding3 = stores.binding;
                if (fragmentStoresBinding3 != null) {
                    TextView textView = fragmentStoresBinding3.btnFilter;
                    Intrinsics.f(textView, "btnFilter");
                    ViewUtils2.setGoneOrInvisible(textView, 1);
                    FragmentStoresBinding fragmentStoresBinding4 = stores.binding;
                    if (fragmentStoresBinding4 != null) {
                        TextView textView2 = fragmentStoresBinding4.lblChoiceCount;
                        Intrinsics.f(textView2, "lblChoiceCount");
                        ViewUtils2.setGoneOrInvisible(textView2, 1);
                        FragmentStoresBinding fragmentStoresBinding5 = stores.binding;
                        if (fragmentStoresBinding5 != null) {
                            ConstraintLayout constraintLayout = fragmentStoresBinding5.llNoPermission;
                            Intrinsics.f(constraintLayout, "llNoPermission");
                            ViewUtils2.setGoneOrInvisible(constraintLayout, 1);
                            // Only this path returns early; the LOADING and SUCCESS paths fall
                            // through to the final return.
                            return Unit.INSTANCE;
                        }
                        Intrinsics.n("binding");
                        throw null;
                    }
                    Intrinsics.n("binding");
                    throw null;
                }
                Intrinsics.n("binding");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
