/*
 * Updates the Stores screen from a NetworkStatus. LOADING hides the search bar and count and
 * starts the shimmer placeholder. SUCCESS shows the cart and the search action, hides the search
 * bar, no-internet, count and no-permission views, and then passes a StoresRefreshCoroutine to
 * ck.a_2.h0. ERROR hands the message to Stores.handleErrorMessage, hides the filter, count and
 * no-permission views and then hides the shimmer. A null status, or any other status, changes
 * nothing.
 */
package stores.coroutines;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FragmentStoresBinding;
import com.galtenix.app.ui.stores.Stores;
import com.galtenix.app.vo.NetworkStatus;
import com.galtenix.app.vo.Status;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import app.ui3.ViewUtils2;

public final class StoresNetworkStatusHandler extends Lambda implements Function1 {
    public final Stores stores;

    public StoresNetworkStatusHandler(Stores stores) {
        super(1);
        this.stores = stores;
    }

        @Override
        public final Object invoke(Object networkStatus) {
            NetworkStatus networkStatus2 = (NetworkStatus) networkStatus;
            // A null NetworkStatus gives a null status, which skips all of the work below.
            Status status = networkStatus2 != null ? networkStatus2.getStatus() : null;
            if (status != null) {
                switch (status) {
                    case SUCCESS:
                        FragmentStoresBinding binding = stores.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FrameLayout frameLayout = binding.layCart;
                        Intrinsics.checkNotNullExpressionValue(frameLayout, "layCart");
                        // The status is read again, and since this branch was reached by matching
                        // SUCCESS, layCart is shown.
                        ViewUtils2.setVisibleIfTrue(frameLayout, networkStatus2.getStatus()==Status.SUCCESS);
                        FragmentStoresBinding binding2 = stores.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View actionSearchHome = binding2.actionSearchHome;
                        Intrinsics.checkNotNullExpressionValue(actionSearchHome, "actionSearchHome");
                        actionSearchHome.setVisibility(0 /* visible */);
                        View searchView = stores.searchView;
                        if (searchView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("searchView");
                            throw null;
                        }
                        // After success the search action is offered while any open search bar and
                        // the no-internet view are hidden.
                        ViewUtils2.setGoneOrInvisible(searchView, 1);
                        View noInternetView = stores.noInternet;
                        if (noInternetView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("noInternet");
                            throw null;
                        }
                        ViewUtils2.setGoneOrInvisible(noInternetView, 1);
                        FragmentStoresBinding binding3 = stores.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView = binding3.lblChoiceCount;
                        Intrinsics.checkNotNullExpressionValue(textView, "lblChoiceCount");
                        ViewUtils2.setGoneOrInvisible(textView, 1);
                        FragmentStoresBinding binding4 = stores.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout = binding4.llNoPermission;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "llNoPermission");
                        ViewUtils2.setGoneOrInvisible(constraintLayout, 1);
                        // The StoresRefreshCoroutine is handed off only after every SUCCESS
                        // visibility change has been made, with a new scope on the main
                        // dispatcher.
                        ck.a_2.h0(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, new StoresRefreshCoroutine(stores, null), 3);
                        break;
                    // LOADING leaves layCart, noInternet, btnFilter and llNoPermission as they
                    // were; it only hides the search bar and count and shows the shimmer.
                    case LOADING:
                        View searchView2 = stores.searchView;
                        if (searchView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("searchView");
                            throw null;
                        }
                        ViewUtils2.setGoneOrInvisible(searchView2, 1);
                        FragmentStoresBinding binding5 = stores.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View prgShimmer = binding5.prgShimmer;
                        Intrinsics.checkNotNullExpressionValue(prgShimmer, "prgShimmer");
                        // The shimmer is made visible and then started here; the ERROR case ends
                        // it through Stores.hideShimmer, while SUCCESS does not touch it.
                        prgShimmer.setVisibility(0 /* visible */);
                        FragmentStoresBinding binding6 = stores.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding6.prgShimmer.startShimmer();
                        FragmentStoresBinding binding7 = stores.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = binding7.lblChoiceCount;
                        Intrinsics.checkNotNullExpressionValue(textView2, "lblChoiceCount");
                        ViewUtils2.setGoneOrInvisible(textView2, 1);
                        break;
                    // statuses other than SUCCESS, ERROR or LOADING
                    default:
                        break;
                    // ERROR does not touch layCart, the search views or noInternet, so they keep
                    // whatever visibility an earlier status gave them.
                    case ERROR:
                        Stores stores2 = stores;
                        // The message is passed on as given, and Stores decides how it is shown.
                        Stores.handleErrorMessage(stores2, networkStatus2.getMsg());
                        FragmentStoresBinding binding8 = stores.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView3 = binding8.btnFilter;
                        Intrinsics.checkNotNullExpressionValue(textView3, "btnFilter");
                        ViewUtils2.setGoneOrInvisible(textView3, 1);
                        FragmentStoresBinding binding9 = stores.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView4 = binding9.lblChoiceCount;
                        Intrinsics.checkNotNullExpressionValue(textView4, "lblChoiceCount");
                        ViewUtils2.setGoneOrInvisible(textView4, 1);
                        FragmentStoresBinding binding10 = stores.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout2 = binding10.llNoPermission;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "llNoPermission");
                        ViewUtils2.setGoneOrInvisible(constraintLayout2, 1);
                        // hideShimmer runs last, after the filter and count are hidden, and ends
                        // the shimmer started in the LOADING case.
                        Stores.hideShimmer(stores2);
                        break;
                }
            }
            return Unit.INSTANCE;
        }
}
