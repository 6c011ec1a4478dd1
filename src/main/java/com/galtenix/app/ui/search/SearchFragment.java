/*
 * Search screen that lists either store or product search entries, chosen by the hasStore
 * argument. The constructor wires the view model lookup, the lazily read search and hasStore
 * arguments, and two adapters whose click and remove callbacks hide the keyboard before acting.
 * onViewCreated finds the views and attaches the store or product adapter. D then focuses and
 * fills the search box, observes the matching LiveData of SearchViewModel to refill that same
 * adapter, and hooks the clear, back, editor action and system back handlers. Both methods make
 * the same hasStore test, so the observed list always feeds the adapter that is on screen.
 */
package com.galtenix.app.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.ClickDispatcher;
import app.navigation.action.BaseFragment;
import app.repository.SearchPickupRemoveJob;
import app.repository.SearchProductRemoveJob;
import app.repository.DatabaseHolder;
import app.di.ExtrasDialogContract;
import app.ui3.ViewUtils;
import app.ui3.ViewUtils2;
import app.viewmodel.SearchViewModel;

import ci.j_2;

import com.galtenix.app.R.id;
import com.galtenix.app.R.layout;
import com.galtenix.app.vo.search.SearchProduct;
import com.galtenix.app.vo.search.SearchStore;

import di.p_2;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import search.ProductComparator;
import search.SearchBackCallback;
import search.SearchCallback;
import search.SearchEditorActionListener;
import search.SearchFragmentArgs;
import search.SearchProductViewHolder;
import search.SearchStoreViewHolder;
import search.StoreComparator;

import yi.e1_2;
import yi.s0_2;

public final class SearchFragment extends BaseFragment implements ExtrasDialogContract {
    /**
     * Has to be assigned before the view model is first read.
     * SearchFragmentViewModelFactoryProvider throws while it is still null.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public final ViewModelLazy searchViewModel$delegate;
    public final j_2 searchArg$delegate;
    public final j_2 hasStoreArg$delegate;
    public final SearchStoreViewHolder storeAdapter;
    public final SearchProductViewHolder productAdapter;
    public EditText etSearch;
    public RecyclerView rvSearch;
    public ImageButton btnClear;
    public ImageButton btnBack;
    /**
     * Static, so it is shared by every instance. A store click hands the chosen name to whatever
     * callback is set here, and nothing is sent while it is null.
     */
    public static SearchCallback searchCallback;

    public SearchFragment() {
        super(layout.search_fragment);
        final class SearchFragmentViewModelFactoryProvider extends Lambda implements Function0 {
            SearchFragmentViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = SearchFragment.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                }
                return factory;
            }
        }
        // The owner provider returns this fragment, and the store provider wraps it before it is
        // passed to pi.j_2.S. The resulting Lazy is given to both the store getter and the
        // creation extras getter, so both read the same owner.
        SearchFragmentViewModelFactoryProvider factoryProvider = new SearchFragmentViewModelFactoryProvider();
        SearchFragmentOwnerProvider ownerProvider = new SearchFragmentOwnerProvider(this);
        Lazy viewModelLazy = pi.j_2.S(new SearchFragmentViewModelStoreProvider(ownerProvider));
        this.searchViewModel$delegate = r0_2.a(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class), new SearchFragmentViewModelStoreGetter(viewModelLazy), new SearchFragmentDefaultFactoryGetter(viewModelLazy), factoryProvider);

        // Reads the "search" argument, checking the required arguments like the generated navigation args do
        final class SearchArgInitializer extends Lambda implements Function0 {
            SearchArgInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // A null bundle gives null, which D then sets as the field text. When a bundle
                // exists, both keys are checked even though only search is returned, so a bundle
                // missing hasStore fails here too. The hasStore value read below is discarded.
                Bundle bundle = SearchFragment.this.getArguments();
                String search;
                if (bundle != null) {
                    bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
                    if (!bundle.containsKey("search")) {
                        throw new IllegalArgumentException("Required argument \"search\" is missing and does not have an android:defaultValue");
                    }
                    search = bundle.getString("search");
                    if (search == null) {
                        throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
                    }
                    if (!bundle.containsKey("hasStore")) {
                        throw new IllegalArgumentException("Required argument \"hasStore\" is missing and does not have an android:defaultValue");
                    }
                    bundle.getBoolean("hasStore");
                } else {
                    search = null;
                }
                return search;
            }
        }
        this.searchArg$delegate = pi.j_2.T(new SearchArgInitializer());

        // Reads the "hasStore" argument, checking the required arguments like the generated navigation args do
        final class HasStoreArgInitializer extends Lambda implements Function0 {
            HasStoreArgInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Makes the same checks as SearchArgInitializer, so either lazy can be read first.
                // A null bundle gives null. D and onViewCreated compare this value with true
                // through areEqual, so null takes the product branch just like false.
                Bundle bundle = SearchFragment.this.getArguments();
                Boolean hasStore;
                if (bundle != null) {
                    bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
                    if (!bundle.containsKey("search")) {
                        throw new IllegalArgumentException("Required argument \"search\" is missing and does not have an android:defaultValue");
                    }
                    if (bundle.getString("search") == null) {
                        throw new IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.");
                    }
                    if (!bundle.containsKey("hasStore")) {
                        throw new IllegalArgumentException("Required argument \"hasStore\" is missing and does not have an android:defaultValue");
                    }
                    hasStore = bundle.getBoolean("hasStore");
                } else {
                    hasStore = null;
                }
                return hasStore;
            }
        }
        this.hasStoreArg$delegate = pi.j_2.T(new HasStoreArgInitializer());

        final class StoreClickListener extends Lambda implements Function1 {
            StoreClickListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object item) {
                SearchStore store = (SearchStore) item;
                Intrinsics.checkNotNullParameter(store, "data");
                SearchFragment fragment = SearchFragment.this;
                EditText etSearch = fragment.etSearch;
                if (etSearch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etSearch");
                }
                ViewUtils2.hideKeyboard(etSearch);
                // A null searchName is sent as an empty string. The fragment navigates up whether
                // or not a callback is set.
                SearchCallback callback = SearchFragment.searchCallback;
                if (callback != null) {
                    String searchName = store.getSearchName();
                    callback.onSearch(searchName == null ? "" : searchName);
                }
                fragment.navigateUp();
                return Unit.INSTANCE;
            }
        }
        final class StoreRemoveListener extends Lambda implements Function1 {
            StoreRemoveListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object item) {
                SearchStore store = (SearchStore) item;
                Intrinsics.checkNotNullParameter(store, "data");
                SearchFragment fragment = SearchFragment.this;
                EditText etSearch = fragment.etSearch;
                if (etSearch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etSearch");
                }
                ViewUtils2.hideKeyboard(etSearch);
                SearchViewModel viewModel = fragment.getSearchViewModel();
                // searchId stays a boxed Integer and is passed on even when null, together with
                // the repository of the view model.
                Integer searchId = store.getSearchId();
                DatabaseHolder repository = viewModel.repository;
                ck.a_2.h0(e1_2.d, s0_2.c, new SearchPickupRemoveJob(repository, searchId, null), 2);
                return Unit.INSTANCE;
            }
        }
        // The store adapter takes the click callback first and the remove callback second. The
        // product adapter below uses the same order.
        this.storeAdapter = new SearchStoreViewHolder(new StoreClickListener(), new StoreRemoveListener());

        final class ProductClickListener extends Lambda implements Function1 {
            ProductClickListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object item) {
                SearchProduct product = (SearchProduct) item;
                Intrinsics.checkNotNullParameter(product, "data");
                SearchFragment fragment = SearchFragment.this;
                EditText etSearch = fragment.etSearch;
                if (etSearch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etSearch");
                }
                ViewUtils2.hideKeyboard(etSearch);
                String searchName = product.getSearchName();
                // Unlike a store click, a product click neither uses searchCallback nor navigates
                // up. It calls openSearchResults with null, the type "products" and the name,
                // which is empty when null.
                fragment.openSearchResults(null, "products", searchName == null ? "" : searchName);
                return Unit.INSTANCE;
            }
        }
        final class ProductRemoveListener extends Lambda implements Function1 {
            ProductRemoveListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object item) {
                SearchProduct product = (SearchProduct) item;
                Intrinsics.checkNotNullParameter(product, "data");
                SearchFragment fragment = SearchFragment.this;
                EditText etSearch = fragment.etSearch;
                if (etSearch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etSearch");
                }
                ViewUtils2.hideKeyboard(etSearch);
                SearchViewModel viewModel = fragment.getSearchViewModel();
                Integer searchId = product.getSearchId();
                DatabaseHolder repository = viewModel.repository;
                ck.a_2.h0(e1_2.d, s0_2.c, new SearchProductRemoveJob(repository, searchId, null), 2);
                return Unit.INSTANCE;
            }
        }
        this.productAdapter = new SearchProductViewHolder(new ProductClickListener(), new ProductRemoveListener());
    }

    public final SearchViewModel getSearchViewModel() {
        // Used by both remove callbacks and by D. Each call goes through the delegate built in the
        // constructor.
        return (SearchViewModel)this.searchViewModel$delegate.getValue();
    }

    @Override
    public final boolean isProfileScreen() {
        return false;
    }

    @Override
    public final int getTitleResId() {
        return 0;
    }

    @Override
    public final boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public final void D(Bundle savedInstanceState) {
        InputMethodManager service;
        super.D(savedInstanceState);
        EditText etSearch = this.etSearch;
        if (etSearch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etSearch");
        }

        // Focus is requested before the keyboard is asked for, so showSoftInput targets a focused
        // field. The manager is looked up from the field's context, and the call is skipped when
        // none is found.
        etSearch.requestFocus();
        Context context = etSearch.getContext();
        service = (InputMethodManager) d0.a_2.b_2.b(context, InputMethodManager.class);
        if (service != null) {
            // 1 is InputMethodManager.SHOW_IMPLICIT
            service.showSoftInput(etSearch, 1);
        }

        // The field starts with the search argument. That value is null when the fragment has no
        // arguments.
        etSearch.setText((String)this.searchArg$delegate.getValue());
        SearchViewModel searchViewModel = this.getSearchViewModel();
        Function1 observer;
        LiveData liveData;
        // Must match the choice in onViewCreated. True observes searchStores into storeAdapter,
        // while false or null observes searchProducts into productAdapter.
        if (Intrinsics.areEqual((Boolean)this.hasStoreArg$delegate.getValue(), true)) {
            final class StoresObserver extends Lambda implements Function1 {
                StoresObserver() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    List list = (List) value;
                    // A null list reaches the adapter as null. Otherwise the list passes through
                    // p_2.v1 with a StoreComparator first, and the product branch below does the
                    // same with a ProductComparator.
                    SearchFragment.this.storeAdapter.p(list != null ? p_2.v1((Iterable) list, new StoreComparator<>()) : null);
                    return Unit.INSTANCE;
                }
            }
            liveData = searchViewModel.searchStores;
            observer = new StoresObserver();
            ViewUtils.observeLiveData(this, liveData, observer);
        } else {
            final class ProductsObserver extends Lambda implements Function1 {
                ProductsObserver() {
                    super(1);
                }

                @Override
                public final Object invoke(Object value) {
                    List list = (List) value;
                    SearchFragment.this.productAdapter.p(list != null ? p_2.v1((Iterable) list, new ProductComparator<>()) : null);
                    return Unit.INSTANCE;
                }
            }
            liveData = searchViewModel.searchProducts;
            observer = new ProductsObserver();
            ViewUtils.observeLiveData(this, liveData, observer);
        }

        View clearButton = this.btnClear;
        if (clearButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnClear");
        }

        clearButton.setOnClickListener(new ClickDispatcher(25, this));
        View backButton = this.btnBack;
        if (backButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnBack");
        }

        backButton.setOnClickListener(new app.click.ClickDispatcher(28, this));
        EditText searchField = this.etSearch;
        if (searchField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etSearch");
        }

        searchField.setOnEditorActionListener(new SearchEditorActionListener(this));
        ComponentActivity activity = W();
        SearchBackCallback onBackPressedCallback = new SearchBackCallback(this);
        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        // Registering with the view lifecycle owner removes this back callback when the view is
        // destroyed. A new one is added each time D runs for a new view, so callbacks do not pile
        // up.
        dispatcher.addCallback(getViewLifecycleOwner(), onBackPressedCallback);
    }

    @Override
    public final void J() {
        EditText etSearch = this.etSearch;
        if (etSearch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etSearch");
        }

        // Hides the keyboard that D opened. This needs etSearch, so it throws if the view was
        // never set up.
        ViewUtils2.hideKeyboard(etSearch);
        H = true;
    }

    @Override
    public final void onViewCreated(View view) {
        // All four views are looked up before anything uses them. A missing id fails its not-null
        // check right away.
        this.rvSearch = (RecyclerView) androidx.activity.f_2.g(view, "view", id.rv_search, "findViewById(...)");
        View foundView = view.findViewById(id.et_search);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        this.etSearch = (EditText)foundView;
        foundView = view.findViewById(id.btn_clear);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        this.btnClear = (ImageButton)foundView;
        foundView = view.findViewById(id.btn_back);
        Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
        this.btnBack = (ImageButton)foundView;
        RecyclerView rvSearch = this.rvSearch;
        if (rvSearch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvSearch");
        }

        // Makes the same hasStore test as D. Reading the argument here also fails early when the
        // arguments lack search or hasStore.
        ViewUtils2.setLinearLayoutManager(rvSearch);
        RecyclerView.Adapter adapter;
        if (Intrinsics.areEqual((Boolean)this.hasStoreArg$delegate.getValue(), true)) {
            adapter = this.storeAdapter;
        } else {
            adapter = this.productAdapter;
        }

        rvSearch.setAdapter(adapter);
    }
}
