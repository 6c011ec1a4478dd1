/*
 * Reacts to the store location request's NetworkStatus. LOADING hides the search view and the
 * location button and starts the shimmer. ERROR reports the message and hides the shimmer along
 * with the filter, count and no-permission views. SUCCESS hands the current searchText and the
 * status to Stores.showStoresResult. A null input, or a status with no branch, does nothing.
 */
package stores.coroutines;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galtenix.app.ui.stores.Stores;
import app.ui3.ViewUtils2;
import com.galtenix.app.vo.NetworkStatus;
import com.galtenix.app.vo.Status;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StoreLocationStatusObserver extends Lambda implements Function1 {
    public final Stores stores;

    public StoreLocationStatusObserver(Stores stores) {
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
        // A non-null status implies a non-null networkStatus, which the ERROR and SUCCESS branches
        // rely on.
        if (status != null) {
            switch (status) {
                case LOADING:
                    ViewUtils2.setGoneOrInvisible(stores.searchView, 1);
                    ViewUtils2.setGoneOrInvisible(stores.btnStoreLocation, 1);
                    View view = stores.binding.prgShimmer;
                    view.setVisibility(View.VISIBLE);
                    stores.binding.prgShimmer.startShimmer();
                    break;

                case ERROR:
                    Stores.handleErrorMessage(stores, networkStatus.getMsg());
                    // Here the shimmer is hidden before the other views, the reverse of the order
                    // in NetworkStatusObserver's ERROR branch.
                    Stores.hideShimmer(stores);
                    TextView txtTitle = stores.binding.btnFilter;
                    ViewUtils2.setGoneOrInvisible(txtTitle, 1);
                    TextView lblChoiceCount = stores.binding.lblChoiceCount;
                    ViewUtils2.setGoneOrInvisible(lblChoiceCount, 1);
                    ConstraintLayout constraintLayout = stores.binding.llNoPermission;
                    ViewUtils2.setGoneOrInvisible(constraintLayout, 1);
                    break;

                case SUCCESS:
                    // All display work on success is left to the fragment, which receives the
                    // whole status object.
                    Stores.showStoresResult(stores, stores.searchText, networkStatus);
                    break;

                default:
                    break;
            }

        }
        return Unit.INSTANCE;
    }
}
