/*
 * Exposes the search stores and search products lists, read once from the database of the given
 * DatabaseHolder; searchRepo and repository name the same holder.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.u0_2;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.vo.search.SearchProduct;
import com.galtenix.app.vo.search.SearchStore;

import java.util.List;

import app.repository.DatabaseHolder;

public final class SearchViewModel extends u0_2 {
    public final LiveData<List<SearchStore>> searchStores;
    public final LiveData<List<SearchProduct>> searchProducts;
    public final DatabaseHolder searchRepo;

    /** The same repository under the name the search screen reads. */
    public final DatabaseHolder repository;

    public SearchViewModel(DatabaseHolder searchRepo) {
        super();
        this.searchRepo = searchRepo;
        this.repository = searchRepo;
        new a0_2<>();
        // Stores come from the category DAO and products from the product-extra DAO, both on the
        // holder's database.
        AppDatabase database = searchRepo.database;
        this.searchStores = database.getCategoryDao().getSearchStores();
        this.searchProducts = database.getProductExtraDao().getSearchProducts();
    }

}
