/*
 * Applies a product filter result. An empty product id list reloads every store, and a non-empty
 * one loads the stores carrying those products. The list is then saved on the fragment as
 * productIds, which StoreSelectedHandler later puts into FilterProductTrig.
 */
package stores.coroutines;

import com.galtenix.app.ui.stores.Stores;
import com.galtenix.app.vo.filter.FilterChoice;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FilterChoiceUpdater extends Lambda implements Function2 {
    public final Stores stores;

    public FilterChoiceUpdater(Stores stores) {
        super(2);
        this.stores = stores;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        boolean isEmpty = list.isEmpty();
        Stores stores = this.stores;
        if (isEmpty) {
            String[] strArr = Stores.PERMISSIONS;
            stores.getStoresViewModel().loadStores();
        } else {
            String[] strArr = Stores.PERMISSIONS;
            stores.getStoresViewModel().loadStoresByProducts(list);
        }
        stores.productIds = list;
        // When the second argument is true, the saved filter choices are emptied in place; a null
        // list is left null.
        if (booleanValue) {
            ArrayList<FilterChoice> arrayList = stores.selectedFilterChoices;
            if (arrayList != null) {
                arrayList.clear();
            }
        }

        return Unit.INSTANCE;
    }
}
