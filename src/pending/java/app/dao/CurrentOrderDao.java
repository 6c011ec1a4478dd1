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
}
