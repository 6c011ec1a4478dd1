/*
 * Writes history orders through one shared m_2. insertAll passes the list to
 * HistoryOrderInsertAdapter's e, and deleteAll runs the statement taken from
 * HistoryOrderDeleteAllQuery. Both call __db.b() first and wrap execution in c, then q after
 * success and k in finally. deleteAll also passes the statement back to the holder's c in finally,
 * after k.
 */
package app.dao;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.vo.order.history.HistoryOrder;

import java.util.List;

import q1.m_2;
import u1.f_2;

public final class HistoryOrderDaoImpl implements HistoryOrderDao {
    public final m_2 __db;

    public final HistoryOrderInsertAdapter __insertionAdapterOfHistoryOrder;

    public final HistoryOrderDeleteAllQuery __preparedStmtOfDeleteAll;

    public HistoryOrderDaoImpl(final AppDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistoryOrder = new HistoryOrderInsertAdapter(__db,1);

        this.__preparedStmtOfDeleteAll = new HistoryOrderDeleteAllQuery(__db);
    }

    @Override
    public void insertAll(final List<HistoryOrder> historyOrders) {
        __db.b();
        // the insert runs inside a database transaction
        __db.c();
        try {
            __insertionAdapterOfHistoryOrder.e(historyOrders);
            __db.q();
        } finally {
            __db.k();
        }
    }

    @Override
    public void deleteAll() {
        __db.b();
        final f_2 _stmt = __preparedStmtOfDeleteAll.a();
        __db.c();
        try {
            _stmt.v();
            __db.q();
        } finally {
            __db.k();
            __preparedStmtOfDeleteAll.c(_stmt);
        }
    }
}
