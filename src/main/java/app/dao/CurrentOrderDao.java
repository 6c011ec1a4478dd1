package app.dao;

import com.galtenix.app.vo.order.current.CurrentOrder;

import java.util.List;

import androidx.lifecycle.LiveData;

/**
 * getAll returns a q_2 rather than a List, and deleteAll is the only removal.
 */
public interface CurrentOrderDao {
    void insertAll(List<CurrentOrder> currentOrders);

    LiveData getAll();

    void deleteAll();

    /**
     * Clears the cached current orders without blocking the caller: the delete runs on the
     * database's query executor, so the order screen may call it from the main thread.
     */
    void reset();
}
