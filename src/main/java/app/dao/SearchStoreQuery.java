/*
 * Maps search_stores cursor rows into SearchStore objects for SearchStoreDaoImpl. call() gets a
 * Cursor from v0 using the DAO's __db and the statement, reads four columns from each row, and
 * returns the list once the cursor has been closed in finally.
 */
package app.dao;

import android.database.Cursor;

import com.galtenix.app.vo.search.SearchStore;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SearchStoreQuery implements Callable {
    public final q1.o_2 statement;
    public final SearchStoreDaoImpl searchStoreDao;

    public SearchStoreQuery(final SearchStoreDaoImpl searchStoreDaoImpl, final q1.o_2 statement) {
        this.searchStoreDao = searchStoreDaoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // The cursor is closed in finally even if a getter throws.
        final Cursor query = ck.a_2.v0(searchStoreDao.__db, this.statement);
        try {
            final int searchIdIndex = ck.a_2.R(query, "searchId");
            final int searchNameIndex = ck.a_2.R(query, "searchName");
            final int addedIndex = ck.a_2.R(query, "added");
            final int deletedIndex = ck.a_2.R(query, "deleted");
            // Presized to the row count; no rows gives an empty list, not null.
            final ArrayList<SearchStore> list = new ArrayList<SearchStore>(query.getCount());
            while (query.moveToNext()) {
                final Integer searchId;
                // searchId and searchName are checked with isNull first, so a SQL NULL becomes a
                // Java null.
                if (query.isNull(searchIdIndex)) {
                    searchId = null;
                }
                else {
                    searchId = query.getInt(searchIdIndex);
                }
                final String searchName;
                if (query.isNull(searchNameIndex)) {
                    searchName = null;
                }
                else {
                    searchName = query.getString(searchNameIndex);
                }
                // added and deleted have no isNull check: 0 gives false and any other integer
                // gives true.
                final boolean added = query.getInt(addedIndex) != 0;
                final boolean deleted = query.getInt(deletedIndex) != 0;
                list.add(new SearchStore(searchId, searchName, added, deleted));
            }
            return list;
        }
        finally {
            query.close();
        }
    }

    @Override
    public final void finalize() {
        // Ties the h call on the statement to this object's finalization, not to each call().
        this.statement.h();
    }
}
