/*
 * Supplies the INSERT OR REPLACE SQL for search_stores and copies one SearchStore into its four
 * parameters in the listed column order. As in SQLite, a row that conflicts on a key is replaced.
 */
package app.dao;

import com.galtenix.app.vo.search.SearchStore;

public final class SearchStoreInsertionAdapter extends q1.d_2
{
    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `search_stores` (`searchId`,`searchName`,`added`,`deleted`) VALUES (?,?,?,?)";
    }

    @Override
    public final void d(final u1.f_2 statement, final Object o) {
        final SearchStore searchStore = (SearchStore)o;
        if (searchStore.getSearchId() == null) {
            statement.A(1);
        }
        else {
            statement.e0(1, searchStore.getSearchId().intValue());
        }
        if (searchStore.getSearchName() == null) {
            statement.A(2);
        }
        else {
            statement.r(2, searchStore.getSearchName());
        }
        // added and deleted never go to A; each is sent as 1 for true and 0 for false.
        statement.e0(3, (long)(searchStore.getAdded() ? 1 : 0));
        statement.e0(4, (long)(searchStore.getDeleted() ? 1 : 0));
    }

    public SearchStoreInsertionAdapter(final q1.m_2 database, final int kind) {
        super(database, kind);
    }
}
