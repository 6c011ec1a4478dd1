/*
 * Switches the stores screen's views to match a NetworkStatus. LOADING shows and starts the
 * shimmer. SUCCESS reveals the cart and the home search action and launches
 * StoresRefreshCoroutine. ERROR passes the message to handleErrorMessage and stops the shimmer
 * through hideShimmer. Each branch also hides a fixed set of views with setGoneOrInvisible(view,
 * 1). A null status, or one with no branch, leaves the screen untouched.
 */
package stores.coroutines;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtenix.app.ui.stores.Stores;
import app.ui3.ViewUtils2;
import com.galtenix.app.vo.NetworkStatus;
import com.galtenix.app.vo.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NetworkStatusObserver extends Lambda implements Function1 {
    public final Stores stores;

    public NetworkStatusObserver(Stores stores) {
        super(1);
        this.stores = stores;
    }

    @Override
    public final Object invoke(Object obj) {
        Status status;
        NetworkStatus networkStatus = (NetworkStatus) obj;
        if (networkStatus != null) {
            status = networkStatus.getStatus();
        } else {
            status = null;
        }
        Stores stores = this.stores;
        // status is non-null only when networkStatus is, so networkStatus.getMsg() in the ERROR
        // branch is never called on a null object.
        if (status != null) {
            switch (status) {
                case LOADING:
                    ViewUtils2.setGoneOrInvisible(stores.searchView, 1);
                    View view1 = stores.binding.prgShimmer;
                    view1.setVisibility(View.VISIBLE);
                    stores.binding.prgShimmer.startShimmer();
                    TextView choiceCount = stores.binding.lblChoiceCount;
                    ViewUtils2.setGoneOrInvisible(choiceCount, 1);

                    break;

                case SUCCESS:
                    FrameLayout layCart = stores.binding.layCart;
                    // The condition is always true inside this branch.
                    ViewUtils2.setVisibleIfTrue(layCart, status == Status.SUCCESS);
                    View view = stores.binding.actionSearchHome;
                    view.setVisibility(View.VISIBLE);
                    ViewUtils2.setGoneOrInvisible(stores.searchView, 1);
                    ViewUtils2.setGoneOrInvisible(stores.noInternet, 1);
                    TextView lblChoiceCount = stores.binding.lblChoiceCount;
                    ViewUtils2.setGoneOrInvisible(lblChoiceCount, 1);
                    ConstraintLayout constraintLayout = stores.binding.llNoPermission;
                    ViewUtils2.setGoneOrInvisible(constraintLayout, 1);
                    // A new StoresRefreshCoroutine for this fragment, with null as its second
                    // constructor argument, is handed to ck.a_2.h0 along with the result of
                    // yi.e0_2.a(dj.q_2.a).
                    ck.a_2.h0(yi.e0_2.a(dj.q_2.a), null, new StoresRefreshCoroutine(stores, null), 3);

                    break;

                case ERROR:
                    Stores.handleErrorMessage(stores, networkStatus.getMsg());
                    TextView txtTitle = stores.binding.btnFilter;
                    ViewUtils2.setGoneOrInvisible(txtTitle, 1);
                    TextView lblChoiceCount2 = stores.binding.lblChoiceCount;
                    ViewUtils2.setGoneOrInvisible(lblChoiceCount2, 1);
                    ConstraintLayout constraintLayout2 = stores.binding.llNoPermission;
                    ViewUtils2.setGoneOrInvisible(constraintLayout2, 1);
                    // LOADING starts the shimmer directly, but this branch stops it through the
                    // fragment's static helper, after hiding the views above.
                    Stores.hideShimmer(stores);

                    break;

                default:
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
