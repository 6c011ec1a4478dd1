/*
 * Declares a LiveData-returning getAll, a bulk insert of PickupStore lists and a delete-all.
 */
package app.dao;

import com.galtenix.app.vo.store.PickupStore;

import java.util.List;

import androidx.lifecycle.LiveData;

public interface PickupStoreDao {
    LiveData getAll();

     void insertAll(List<PickupStore> pickupStores);

     void deleteAll();
}
