package app.dao;

import com.galtenix.app.vo.filter.product.FilterProductChoice;

import java.util.List;

public interface FilterProductDao2 {
    void deleteAll();

    androidx.lifecycle.LiveData getAll();

    void insertAll(List<FilterProductChoice> list);

    /**
     * The List parameter is raw, so element types go unchecked at compile time.
     */
    void updateFilterSelection(Boolean bool, List<Integer> list);

    /** The stored product filter choices, as the product screen reads them. */
    default androidx.lifecycle.LiveData getFilterChoices() {
        return getAll();
    }
}
