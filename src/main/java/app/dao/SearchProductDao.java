package app.dao;

import com.galtenix.app.vo.search.SearchProduct;

/**
 * insertAll is varargs, so one call can write one row or many.
 */
public abstract interface SearchProductDao
{
    public abstract void insertAll(SearchProduct... searchProducts);
    
    public abstract androidx.lifecycle.LiveData observeAll();
    
    public abstract void deleteById(Integer searchId);

    /** The recent product searches, as the search screen reads them. */
    public default androidx.lifecycle.LiveData getSearchProducts() {
        return observeAll();
    }
}
