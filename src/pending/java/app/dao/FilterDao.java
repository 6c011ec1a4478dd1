package app.dao;

import com.galtenix.app.vo.filter.Filter;

import java.util.List;

public interface FilterDao {
    /**
     * Takes a List, unlike the varargs inserts in the other DAOs.
     */
    public void insertAll(List<Filter> users);

    public androidx.lifecycle.LiveData observeAll();

}
