/*
 * Builds the paged product, filter and search streams that a store products screen reads, plus
 * database lists of filter products and filter choices. Each of three public inputs,
 * productIdTrigger, filterTrigger and searchFilter, is passed through a local mapper class that
 * turns its value into a pager's resource. The shared mappers then split that resource into a list
 * stream and a status stream, and a null status becomes a new NullableLiveData. The alias fields
 * below productRepo point at these same objects, not at copies, and onStoreLoaded keeps a store
 * resource for the screen.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.s0_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.z_2;

import com.galtenix.app.db.AppDatabase;
import com.galtenix.app.vo.filter.FilterProductTrig;
import com.galtenix.app.vo.filter.product.FilterProduct;
import com.galtenix.app.vo.filter.product.FilterProductChoice;
import com.galtenix.app.vo.product.ProductFilterData;
import com.galtenix.app.vo.search.SearchFilterData;

import java.util.List;

import pi.k_2;
import pi.l_2;

import repository.ChoiceFilterPager;
import app.repository.FilteredProductPager;
import app.repository.ProductPager;
import app.repository.ProductPagingSource;
import app.repository.ProductRepo;
import repository.SearchFilterPager;

public final class ProductViewModel extends u0_2 {
    public final a0_2<Integer> productIdTrigger;
    public final a0_2<SearchFilterData> searchFilter;
    public final a0_2<FilterProductTrig> filterTrigger;
    /**
     * items holds each page resource's list; itemsStatus holds its status LiveData, which the
     * mapper keeps non-null.
     */
    public final LiveData items;
    public final LiveData itemsStatus;
    public final LiveData filterItems;
    public final LiveData filterItemsStatus;
    public final LiveData searchItems;
    public final LiveData searchItemsStatus;
    public final a0_2<Boolean> selectionTrigger;
    public final LiveData<List<FilterProduct>> filterProducts;
    public final LiveData<List<FilterProductChoice>> filterChoices;
    public final ProductRepo productRepo;

    /** The names the store products screen reads for the same repository, triggers and lists. */
    public final ProductRepo repository;
    public final a0_2<Integer> storeRequest;
    public final a0_2<FilterProductTrig> filterRequest;
    public final a0_2<SearchFilterData> searchRequest;
    public final LiveData productsPaging;
    public final LiveData<com.galtenix.app.vo.NetworkStatus> productsStatus;
    public final LiveData filterPaging;
    public final LiveData<com.galtenix.app.vo.NetworkStatus> filterStatus;
    public final LiveData searchPaging;
    public final LiveData<com.galtenix.app.vo.NetworkStatus> searchStatus;

    /** Whether the store's products show as a list rather than as pages; pages by default. */
    public final androidx.lifecycle.MutableLiveData<Boolean> isListMode = new androidx.lifecycle.MutableLiveData<>(Boolean.FALSE);

    /** isListMode under the name the product screen's page animation uses. */
    public final androidx.lifecycle.MutableLiveData<Boolean> isListView = this.isListMode;

    /** Whether the store's product hint is on screen (the products screen's search and refresh reset it). */
    public final a0_2<Boolean> hintVisible = new a0_2<>();

    /** The last store loaded for the screen (its resource), set by onStoreLoaded. */
    public final a0_2<Object> store = new a0_2<>();

    /**
     * Field initializers run before this body in declaration order, which is why isListView can
     * take isListMode's object; declared above isListMode, it would be null.
     */
    public ProductViewModel(ProductRepo productRepo) {
        super();
        // Assigned first because each local mapper class reads ProductViewModel.this.productRepo
        // every time it is invoked.
        this.productRepo = productRepo;
        this.productIdTrigger = new a0_2<>();
        a0_2 productFilterTrigger = new a0_2<>();
        this.searchFilter = new a0_2<>();
        a0_2 choiceFilterTrigger = new a0_2<>();
        this.filterTrigger = new a0_2<>();
        this.selectionTrigger = new a0_2<>();
        // Builds a new ProductPager for each id value; unboxing a null Integer throws
        // NullPointerException, so ids given to productIdTrigger must be non-null.
        final class ProductPagerMapper extends l_2 implements oi.l_2 {
            public ProductPagerMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Integer productId = (Integer) o;
                ProductRepo repo = ProductViewModel.this.productRepo;
                k_2.d(productId);
                int productIdValue = productId;
                return new ProductPager(repo, productIdValue).resource;
            }
        }
        // items and itemsStatus both read from this one productPages stream, the list through
        // SearchItemsMapper and the status through FilterStatusMapper.
        LiveData productPages = s0_2.a(this.productIdTrigger, new ProductPagerMapper());
        this.items = s0_2.b(productPages, SearchItemsMapper.INSTANCE);
        this.itemsStatus = s0_2.b(productPages, FilterStatusMapper.INSTANCE);
        final class FilterTrigMapper extends l_2 implements oi.l_2 {
            public FilterTrigMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                FilterProductTrig trig = (FilterProductTrig) o;
                ProductRepo repo = ProductViewModel.this.productRepo;
                k_2.d(trig);
                // Each FilterProductTrig value starts a new ProductPagingSource.
                return new ProductPagingSource(repo, trig).resource;
            }
        }
        // filterItems and filterItemsStatus share filterPages, built from filterTrigger through
        // FilterTrigMapper.
        LiveData filterPages = s0_2.a(this.filterTrigger, new FilterTrigMapper());
        this.filterItems = s0_2.b(filterPages, FilterItemsMapper.INSTANCE);
        this.filterItemsStatus = s0_2.b(filterPages, FilterChoiceStatusMapper.INSTANCE);
        final class SearchFilterMapper extends l_2 implements oi.l_2 {
            public SearchFilterMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                SearchFilterData data = (SearchFilterData) o;
                ProductRepo repo = ProductViewModel.this.productRepo;
                k_2.d(data);
                return new SearchFilterPager(repo, data).resource;
            }
        }
        // Search follows the same pattern: SearchFilterMapper builds a SearchFilterPager for each
        // SearchFilterData, and both derived streams share searchPages.
        LiveData searchPages = s0_2.a(this.searchFilter, new SearchFilterMapper());
        this.searchItems = s0_2.b(searchPages, SearchFilterItemsMapper.INSTANCE);
        this.searchItemsStatus = s0_2.b(searchPages, SearchStatusMapper.INSTANCE);
        // Builds a FilteredProductPager for each ProductFilterData value.
        final class ProductFilterMapper extends l_2 implements oi.l_2 {
            public ProductFilterMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                ProductFilterData data = (ProductFilterData) o;
                ProductRepo repo = ProductViewModel.this.productRepo;
                k_2.d(data);
                return new FilteredProductPager(repo, data).resource;
            }
        }
        LiveData productFilterPages = s0_2.a(productFilterTrigger, new ProductFilterMapper());
        s0_2.b(productFilterPages, ProductItemsMapper.INSTANCE);
        s0_2.b(productFilterPages, ChoiceStatusMapper.INSTANCE);
        // Builds a ChoiceFilterPager for each ProductFilterData value.
        final class ChoiceFilterMapper extends l_2 implements oi.l_2 {
            public ChoiceFilterMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                ProductFilterData data = (ProductFilterData) o;
                ProductRepo repo = ProductViewModel.this.productRepo;
                k_2.d(data);
                return new ChoiceFilterPager(repo, data).resource;
            }
        }
        LiveData choiceFilterPages = s0_2.a(choiceFilterTrigger, new ChoiceFilterMapper());
        s0_2.b(choiceFilterPages, ChoiceItemsMapper.INSTANCE);
        s0_2.b(choiceFilterPages, ProductStatusMapper.INSTANCE);
        // Both lists are read from DAOs on the repository's database, once, at construction.
        AppDatabase db = productRepo.db;
        this.filterProducts = db.getStoreDao().getFilterProducts();
        this.filterChoices = db.getPaymentDao().getFilterChoices();
        // Each alias is assigned the existing object, so a value given to storeRequest goes to
        // productIdTrigger and productsPaging is items itself; there is no second state to keep in
        // sync.
        this.repository = productRepo;
        this.storeRequest = this.productIdTrigger;
        this.filterRequest = this.filterTrigger;
        this.searchRequest = this.searchFilter;
        this.productsPaging = this.items;
        this.productsStatus = this.itemsStatus;
        this.filterPaging = this.filterItems;
        this.filterStatus = this.filterItemsStatus;
        this.searchPaging = this.searchItems;
        this.searchStatus = this.searchItemsStatus;
    }

    /** Keeps the store the screen loaded (its resource, whatever its status). */
    public final void onStoreLoaded(Object storeResource) {
        this.store.l(storeResource);
    }

}
