/*
 * Stores and observes filter_store rows through one shared m_2. insertAll wraps
 * FilterInsertAdapter's e call in the c, q, k sequence. observeAll passes a fixed SELECT and this
 * object to FilterQueryCallable, which reads __db back from it.
 */
package app.dao;

import com.galtenix.app.vo.filter.Filter;

import java.util.List;

import q1.m_2;
import q1.o_2;
import androidx.lifecycle.LiveData;

public final class FilterDaoImpl implements FilterDao {
    public final m_2 __db;

    public final FilterInsertAdapter __insertionAdapterOfFilter;

    public FilterDaoImpl(final m_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfFilter = new FilterInsertAdapter(__db,1);
        new FilterDeleteAllQuery(__db);
    }

    @Override
    public void insertAll(final List<Filter> items) {
        __db.b();
        // the insert runs inside a database transaction
        __db.c();
        try {
            __insertionAdapterOfFilter.e(items);
            __db.q();
        } finally {
            __db.k();
        }
    }

    @Override
    public LiveData observeAll() {
        final String _sql = "SELECT * FROM filter_store";
        final o_2 _statement = o_2.e(0, _sql);
        // The table-name array names filter_store, the one table this SELECT reads.
        return __db.e.b(new String[] {"filter_store"}, new FilterQueryCallable(this, _statement));
    }
}
