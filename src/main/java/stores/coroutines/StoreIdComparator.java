/*
 * Orders PickupStore objects by store id, passing the second object's id to ck.a_2.C before the
 * first object's id.
 */
package stores.coroutines;

import com.galtenix.app.vo.store.PickupStore;

import java.util.Comparator;

public final class StoreIdComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ck.a_2.C(((PickupStore) obj2).getStoreId(), ((PickupStore) obj).getStoreId());
    }
}
