package app.dao;

import com.galtenix.app.vo.search.SearchStore;

public interface SearchStoreDao
{
    /**
     * Varargs insert: callers may pass any number of stores, including none.
     */
    void insertAll(final SearchStore... searchStores);

    /** The same insert under its shorter name. */
    default void insert(final SearchStore... searchStores) {
        insertAll(searchStores);
    }

    androidx.lifecycle.LiveData observeAll();

    void deleteById(final Integer searchId);

    /** The recent store searches, as the search screen reads them. */
    default androidx.lifecycle.LiveData getSearchStores() {
        return observeAll();
    }
}
