/*
 * Opens the product list of a tapped pickup store. It pairs the store's id with the fragment's
 * current productIds in a FilterProductTrig and navigates with ActionToStoreProducts.
 */
package stores.coroutines;

import app.navigation.action.ActionToStoreProducts;
import app.navigation.action.BaseFragment;
import com.galtenix.app.ui.stores.Stores;
import com.galtenix.app.vo.filter.FilterProductTrig;
import com.galtenix.app.vo.store.PickupStore;

import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StoreSelectedHandler extends Lambda implements Function1 {
    public final Stores stores;

    public StoreSelectedHandler(Stores stores) {
        super(1);
        this.stores = stores;
    }

    @Override
    public final Object invoke(Object obj) {
        PickupStore pickupStore = (PickupStore) obj;
        Integer storeIdValue;
        int storeId;
        // A null store or a null store id gives id 0. The trigger is built even then, but the
        // navigation below needs a non-null store.
        if (pickupStore != null && (storeIdValue = pickupStore.getStoreId()) != null) {
            storeId = storeIdValue;
        } else {
            storeId = 0;
        }
        Stores stores = this.stores;
        FilterProductTrig filterProductTrig = new FilterProductTrig(storeId, stores.productIds);
        if (pickupStore != null) {
            NavController navControllerof = BaseFragment.navControllerOf(stores);
            // When no NavController is found for the fragment, the tap is dropped without any
            // message.
            if (navControllerof != null) {
                navControllerof.navigate(new ActionToStoreProducts(pickupStore, filterProductTrig));
            }
        }
        return Unit.INSTANCE;
    }
}
