package app.dao;

import com.galtenix.app.vo.filter.product.FilterProduct;

import java.util.List;

/**
 * observeAll returns a q_2, not a list.
 */
public interface FilterProductDao {

    void insertAll(List<FilterProduct> filterProducts);

    androidx.lifecycle.LiveData observeAll();

    /** The stored product filters, as the product screen reads them. */
    default androidx.lifecycle.LiveData getFilterProducts() {
        return observeAll();
    }
}
