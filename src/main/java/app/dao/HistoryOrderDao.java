/*
 * Declares a bulk insert of HistoryOrder lists and a delete-all, implemented by
 * HistoryOrderDaoImpl.
 */
package app.dao;

import com.galtenix.app.vo.order.history.HistoryOrder;

import java.util.List;

public interface HistoryOrderDao {
     void insertAll(List<HistoryOrder> historyOrders);

     void deleteAll();
}
