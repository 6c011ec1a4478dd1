/*
 * Reads, fills and clears the current_order table through the one database given to the
 * constructor. getAll wraps a SELECT in a CurrentOrderQuery and returns its LiveData. insertAll
 * and deleteAll run their writes between database.c() and database.k(), and call q() only when the
 * write finished. reset queues deleteAll on the database's query executor.
 */
package app.dao;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.vo.order.current.CurrentOrder;

import java.util.List;

public final class CurrentOrderDaoImpl implements CurrentOrderDao {

    public final q1.m_2 database;

    public final CurrentOrderReplaceAdapter insertAdapter;

    public final CurrentOrderDeleteQuery deleteStatement;

    public CurrentOrderDaoImpl(AppDatabase roomDatabase) {
        this.database = roomDatabase;
        new CurrentOrderInsertAdapter(roomDatabase, 1);
        this.insertAdapter = new CurrentOrderReplaceAdapter(roomDatabase, 1);
        this.deleteStatement = new CurrentOrderDeleteQuery(roomDatabase);
    }

    @Override
    public final androidx.lifecycle.LiveData getAll() {
        q1.o_2 acquire = q1.o_2.e(0, "SELECT * FROM current_order");
        return this.database.e.b(new String[]{"current_order"}, new CurrentOrderQuery(this, acquire));
    }

    @Override
    public final void insertAll(List<CurrentOrder> list) {
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.e(list);
            this.database.q();
        } finally {
            this.database.k();
        }
    }

    @Override
    public final void reset() {
        // execute can return before deleteAll has run, so the rows may still be there when reset
        // returns.
        this.database.getQueryExecutor().execute(this::deleteAll);
    }

    @Override
    public final void deleteAll() {
        this.database.b();
        q1.s_2 currentOrderDeleteStatement = this.deleteStatement;
        u1.f_2 acquire = currentOrderDeleteStatement.a();
        this.database.c();
        try {
            acquire.v();
            this.database.q();
        } finally {
            this.database.k();
            // a() and c() bracket the statement, so c() still runs when v() throws.
            currentOrderDeleteStatement.c(acquire);
        }
    }
}
