package app.dao;

import com.galtenix.app.vo.filter.Filter;

import java.util.List;

public interface FilterDao {
    /**
     * Takes a List, unlike the varargs inserts in the other DAOs.
     */
    public void insertAll(List<Filter> users);

    public androidx.lifecycle.LiveData observeAll();

    /** The stored store filters, as the filter loader reads them from the database. */
    public default androidx.lifecycle.LiveData loadFilters() {
        return observeAll();
    }
}
