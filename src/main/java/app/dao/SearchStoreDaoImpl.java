/*
 * Observes search_stores rows and writes search stores through one shared m_2. insertAll hands its
 * array to the adapter's g inside the c, q, k sequence, and deleteById runs inside the same
 * sequence. observeAll passes a SELECT limited to deleted=0, together with this object, to
 * SearchStoreQuery.
 */
package app.dao;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.vo.search.SearchStore;

import q1.m_2;
import q1.o_2;
import androidx.lifecycle.LiveData;
import u1.f_2;

public final class SearchStoreDaoImpl implements SearchStoreDao {
    public final m_2 __db;

    public final SearchStoreInsertionAdapter __insertionAdapterOfSearchStore;

    public final DeleteSearchStoreByIdStatement __preparedStmtOfDeleteById;

    public SearchStoreDaoImpl(final AppDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSearchStore = new SearchStoreInsertionAdapter(__db,1);
        this.__preparedStmtOfDeleteById = new DeleteSearchStoreByIdStatement(__db);
        new DeleteAllSearchStoresStatement(__db);
    }

    /**
     * Called with no arguments, searchStores is an empty array rather than null, so g still
     * receives an array.
     */
    @Override
    public void insertAll(final SearchStore... searchStores) {
        __db.b();
        // the insert runs inside a database transaction
        __db.c();
        try {
            __insertionAdapterOfSearchStore.g(searchStores);
            __db.q();
        } finally {
            __db.k();
        }
    }

    @Override
    public LiveData observeAll() {
        final String _sql = "SELECT * FROM search_stores WHERE deleted=0";
        final o_2 _statement = o_2.e(0, _sql);
        return __db.e.b(new String[] {"search_stores"}, new SearchStoreQuery(this, _statement));
    }

    @Override
    public void deleteById(final Integer searchStoreId) {
        __db.b();
        final f_2 _stmt = __preparedStmtOfDeleteById.a();
        int _argIndex = 1;
        // A null id is sent to A at position 1; any other id goes to e0 at the same position.
        if (searchStoreId == null) {
            _stmt.A(_argIndex);
        } else {
            _stmt.e0(_argIndex, searchStoreId);
        }
        __db.c();
        try {
            _stmt.v();
            __db.q();
        } finally {
            __db.k();
            // hand the shared statement back for reuse
            __preparedStmtOfDeleteById.c(_stmt);
        }
    }
}
