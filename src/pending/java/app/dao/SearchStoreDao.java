package app.dao;

import com.galtenix.app.vo.search.SearchStore;

public interface SearchStoreDao
{
    /**
     * Varargs insert: callers may pass any number of stores, including none.
     */
    void insert(final SearchStore... searchStores);

    androidx.lifecycle.LiveData observeAll();

    void deleteById(final Integer searchId);
}
