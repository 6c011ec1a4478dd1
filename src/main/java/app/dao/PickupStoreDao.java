package app.dao;

import com.galtenix.app.vo.store.PickupStore;

import java.util.List;

import q1.q_2;

/**
 * Declares a whole-table read, a batch insert and a clear, with no per-row delete.
 */
public interface PickupStoreDao {
    q_2 getAll();

     void insertAll(List<PickupStore> pickupStores);

     void deleteAll();
}
