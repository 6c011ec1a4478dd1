/*
 * Shows a store's address list under the checkout title and lets the user pick one address. The
 * constructor sets up four view models scoped to this fragment and lazy readers of the navigation
 * arguments, and nothing is created until it is first read. onViewCreated binds the layout by hand
 * and observes the address list for the store id from the arguments. It also wires the row
 * adapter, a touch helper, the two buttons and a back callback. A tapped row is kept in
 * selectedAddress. viewModelFactory must be set before any view model is first read.
 */
package com.galtenix.app.ui.auth.address;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import address.handlers.AddressAdapter;
import address.handlers.AddressesAdapter;
import address.handlers.AddressViewModel;
import address.handlers.AddressesBackCallback;
import address.handlers.AddressesListObserver;
import address.handlers.AddressesReloadAction;
import app.navigation.action.BaseFragment;
import app.cart.CartViewModel;
import app.ui.click.ClickDispatcher;
import com.galtenix.app.R;
import com.galtenix.app.vo.auth.address.AddressSaveV2;
import com.galtenix.app.vo.cart.CartItem;
import com.galtenix.app.vo.cart.CartProductExtras;
import app.di.ExtrasDialogContract;
import databinding.FragmentAddressListBinding;
import app.viewmodel.FilterViewModel;
import app.order.OrderViewModel;
import repository.AddressListRequest;
import app.repository.RepositoryDeps;
import app.ui3.AlertDialogs;
import app.ui3.ViewUtils;
import app.ui3.ViewUtils2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AddressesFragment extends BaseFragment implements ExtrasDialogContract {

    /**
     * Store index that onResume and onViewCreated use when the arguments give none, so a fragment
     * without a bundle loads the list for store 0.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onViewCreated and still null before the view exists, so reading its views
     * earlier throws NullPointerException.
     */
    public FragmentAddressListBinding binding;

    /**
     * Must be assigned before any view model lazy is first read, or the factory lambdas in the
     * constructor throw UninitializedPropertyAccessException.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Each view model field is a kotlin Lazy whose getValue creates the instance, or fetches it
     * from this fragment's ViewModelStore, on the first call.
     */
    public final Lazy addressViewModel;
    public final Lazy orderViewModel;
    public final Lazy cartViewModel;
    public final Lazy filterViewModel;
    /**
     * Holds the storeId argument as an Integer, or null when the fragment has no arguments;
     * callers then fall back to DEFAULT_INDEX.
     */
    public final Lazy selectedIndex;
    public final Lazy argLabel;
    public final Lazy argFlag;
    /**
     * The listData and extras arrays from the arguments as lists, or null when the bundle or the
     * array is absent.
     */
    public final Lazy cartItemsLazy;
    public final Lazy cartExtras;

    public final ArrayList<Integer> pendingIds = new ArrayList<>();
    public final ArrayList<Integer> removedIds = new ArrayList<>();
    public final ArrayList<AddressSaveV2> addresses;
    /**
     * Rows report taps through the callback given in the constructor.
     */
    public final AddressAdapter addressAdapter;

    /**
     * The address last tapped in the list; it stays null until the user taps a row.
     */
    public AddressSaveV2 selectedAddress;

    /**
     * Only builds lazies and the adapter, so no view model, argument or view is read while the
     * constructor runs.
     */
    public AddressesFragment() {
        super(R.layout.list_address_fragment);

        // The view model lazy calls this factory supplier at creation time, not here, so
        // viewModelFactory may still be unset when the constructor runs.
        Function0 viewModelFactoryLambda = new Function0<Object>() {
            @Override
            public Object invoke() {
                ViewModelProvider.Factory factory = AddressesFragment.this.viewModelFactory;
                if (factory != null) {
                    return factory;
                } else {
                    // throwUninitializedPropertyAccessException never returns; the throw null
                    // after it only gives this branch an exit without a value.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
            }
        };

        // The owner chain resolves to this fragment, so the AddressViewModel lives in the
        // fragment's own ViewModelStore and is cleared with it; NONE means this lazy takes no
        // lock.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerL = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));

        KClass viewModelClassL = Reflection.getOrCreateKotlinClass(AddressViewModel.class);
        DefaultExtrasGetter extrasL = new DefaultExtrasGetter(ownerL);

        // createViewModelLazy holds all of these suppliers until the first getValue, which then
        // asks the factory for an AddressViewModel.
        this.addressViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClassL, new ViewModelStoreGetter(ownerL), extrasL, viewModelFactoryLambda);

        // Same pattern as above for OrderViewModel, with its own supplier, owner lazy and extras
        // instances.
        Function0 viewModelFactoryOrder = new Function0<Object>() {
            @Override
            public Object invoke() {
                ViewModelProvider.Factory factory = AddressesFragment.this.viewModelFactory;
                if (factory != null) {
                    return factory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
            }
        };

        FragmentProvider2 fragmentProvider2 = new FragmentProvider2(this);
        Lazy ownerOrder = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider2(fragmentProvider2));

        KClass viewModelClassOrder = Reflection.getOrCreateKotlinClass(OrderViewModel.class);
        DefaultExtrasGetter2 extrasOrder = new DefaultExtrasGetter2(ownerOrder);

        this.orderViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClassOrder, new ViewModelStoreGetter2(ownerOrder), extrasOrder, viewModelFactoryOrder);

        // Same pattern again for CartViewModel.
        Function0 viewModelFactoryCart = new Function0<Object>() {
            @Override
            public Object invoke() {
                ViewModelProvider.Factory factory = AddressesFragment.this.viewModelFactory;
                if (factory != null) {
                    return factory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
            }
        };

        FragmentProvider3 fragmentProvider3 = new FragmentProvider3(this);
        Lazy ownerCart = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider3(fragmentProvider3));

        KClass viewModelClassCart = Reflection.getOrCreateKotlinClass(CartViewModel.class);
        DefaultExtrasGetter3 extrasCart = new DefaultExtrasGetter3(ownerCart);

        this.cartViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClassCart, new ViewModelStoreGetter3(ownerCart), extrasCart, viewModelFactoryCart);

        // Same pattern again for FilterViewModel.
        Function0 viewModelFactoryFilter = new Function0<Object>() {
            @Override
            public Object invoke() {
                ViewModelProvider.Factory factory = AddressesFragment.this.viewModelFactory;
                if (factory != null) {
                    return factory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
            }
        };

        FragmentProvider4 fragmentProvider4 = new FragmentProvider4(this);
        Lazy ownerFilter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider4(fragmentProvider4));

        KClass viewModelClassFilter = Reflection.getOrCreateKotlinClass(FilterViewModel.class);
        DefaultExtrasGetter4 extrasFilter = new DefaultExtrasGetter4(ownerFilter);

        this.filterViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, viewModelClassFilter, new ViewModelStoreGetter4(ownerFilter), extrasFilter, viewModelFactoryFilter);

        // Default Kotlin lazy: the arguments are parsed once, on the first read, and the result is
        // cached, null included.
        this.selectedIndex = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                Bundle arguments = AddressesFragment.this.getArguments();
                // Parses the whole bundle through ArgsFactory only to take storeId; every argument
                // lazy parses the bundle again on its own.
                return arguments != null ? Integer.valueOf(AddressesFragmentArgs.ArgsFactory.fromBundle(arguments).storeId) : null;
            }
        });

        this.argLabel = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                Bundle arguments = AddressesFragment.this.getArguments();
                return arguments != null ? AddressesFragmentArgs.ArgsFactory.fromBundle(arguments).label : null;
            }
        });

        this.argFlag = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                Bundle arguments = AddressesFragment.this.getArguments();
                // Falls back to false rather than null when there is no bundle.
                return arguments != null ? AddressesFragmentArgs.ArgsFactory.fromBundle(arguments).flag : false;
            }
        });

        this.cartItemsLazy = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                Bundle arguments = AddressesFragment.this.getArguments();
                if (arguments != null) {
                    // A bundle that has no listData array gives null, the same as a missing
                    // bundle; otherwise ArraysKt.toList copies the items into a List.
                    CartItem[] items = AddressesFragmentArgs.ArgsFactory.fromBundle(arguments).listData;
                    if (items != null) {
                        return ArraysKt.toList(items);
                    }
                }
                return null;
            }
        });

        this.cartExtras = LazyKt.lazy(new Function0<Object>() {
            @Override
            public final Object invoke() {
                Bundle arguments = AddressesFragment.this.getArguments();
                if (arguments != null) {
                    CartProductExtras[] extras = AddressesFragmentArgs.ArgsFactory.fromBundle(arguments).extras;
                    if (extras != null) {
                        return ArraysKt.toList(extras);
                    }
                }
                return null;
            }
        });

        this.addresses = new ArrayList();
        // These aliases share the same Lazy objects, so either name yields one cached value;
        // checkoutViewModel reads orderViewModel and feesViewModel reads cartViewModel.
        this.argCartExtras = this.cartExtras;
        this.checkoutViewModel = this.orderViewModel;
        this.feesViewModel = this.cartViewModel;
        // The row callback only stores the tapped address and returns Unit; it starts no request.
        this.addressAdapter = new AddressAdapter(new Function1<Object, Object>() {
            @Override
            public Object invoke(Object item) {
                AddressSaveV2 address = (AddressSaveV2) item;
                AddressesFragment.this.selectedAddress = address;
                Objects.toString(address);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached; the dialog's
     * action is an AddressesReloadAction bound to this fragment.
     */
    public static final void showWarningDialog(AddressesFragment fragment, String message) {
        AlertDialogs.show(fragment.requireActivity(), R.raw.anim_warning_update, message, "", "OK", false, new AddressesReloadAction(fragment));
    }

    /**
     * Unchecked cast of the lazy's value; null when the arguments carried no cart items.
     */
    public final List<CartItem> getCartItems() {
        return (List<CartItem>) this.cartItemsLazy.getValue();
    }

    @Override
    public final int getTitleResId() {
        return R.string.title_checkout;
    }

    @Override
    public final boolean showBackButton() {
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        AddressViewModel vm = (AddressViewModel) this.addressViewModel.getValue();
        int idx = this.selectedIndex.getValue() != null ? (Integer) this.selectedIndex.getValue() : DEFAULT_INDEX;
        RepositoryDeps repository = vm.repository;
        new AddressListRequest(repository, idx).asLiveData().removeObservers(getViewLifecycleOwner());
    }

    /**
     * Binds the view by hand, looking up each required child in turn, and the first child that is
     * missing aborts the binding.
     */
    @Override
    public final void onViewCreated(View view) {
        // id always holds the view being looked up, so the exception at the end names the missing
        // one; for example, with rv_addresses absent it names rv_addresses in the
        // package:id/rv_addresses form that getResourceName returns.
        int id;
        id = R.id.btn_add_new_address;
        TextView btnAddNewAddress = (TextView) ViewBindings.findChildViewById(view, R.id.btn_add_new_address);
        if (btnAddNewAddress != null) {
            id = R.id.btn_next;
            Button btnNext = (Button) ViewBindings.findChildViewById(view, R.id.btn_next);
            if (btnNext != null) {
                id = R.id.lbl_top_title;
                TextView lblTopTitle = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_top_title);
                if (lblTopTitle != null) {
                    id = R.id.ll_empty_store_address;
                    LinearLayout llEmptyStoreAddress = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_empty_store_address);
                    if (llEmptyStoreAddress != null) {
                        id = R.id.rv_addresses;
                        RecyclerView rvAddresses = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_addresses);
                        if (rvAddresses != null) {
                            // The root itself must be a ConstraintLayout; a root of any other type
                            // fails here with ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            this.binding = new FragmentAddressListBinding(root, btnAddNewAddress, btnNext, lblTopTitle, llEmptyStoreAddress, rvAddresses);

                            // A RecyclerView shows no rows without a layout manager, so this is
                            // set along with the adapter.
                            ViewUtils2.setLinearLayoutManager(rvAddresses);
                            rvAddresses.setAdapter(addressAdapter);

                            AddressViewModel vm = (AddressViewModel) this.addressViewModel.getValue();
                            // storeId from the arguments, or DEFAULT_INDEX (0) when there is no
                            // bundle.
                            int idx = this.selectedIndex.getValue() != null ? (Integer) this.selectedIndex.getValue() : DEFAULT_INDEX;
                            RepositoryDeps repository = vm.repository;
                            // Each onViewCreated builds a fresh AddressListRequest for the store,
                            // and its results reach the fragment only through
                            // AddressesListObserver.
                            ViewUtils.observeLiveData(this, new AddressListRequest(repository, idx).asLiveData(), new AddressesListObserver(this));

                            RecyclerView addressesRecycler = this.binding.rvAddresses;
                            // AddressesAdapter here is the ItemTouchHelper callback, not the row
                            // adapter; it gets both the fragment and the recycler it works on.
                            AddressesAdapter addressTouchCallback = new AddressesAdapter(this, addressesRecycler);
                            ItemTouchHelper itemTouchHelper = new ItemTouchHelper(addressTouchCallback);
                            itemTouchHelper.attachToRecyclerView(this.binding.rvAddresses);

                            // Add-new and Next go through two different ClickDispatcher classes
                            // (app.ui.click and app.click), each with its own int code and this
                            // fragment.
                            ClickDispatcher addNewAddressClickListener = new ClickDispatcher(4, this);
                            this.binding.btnAddNewAddress.setOnClickListener(addNewAddressClickListener);

                            app.click.ClickDispatcher nextClickListener = new app.click.ClickDispatcher(3, this);
                            this.binding.btnNext.setOnClickListener(nextClickListener);

                            ComponentActivity activity = requireActivity();
                            // Registered against the view lifecycle, so the callback is dropped
                            // when the view is destroyed and added again on the next onViewCreated
                            // instead of piling up.
                            AddressesBackCallback fragmentOnBackPressedCallback = new AddressesBackCallback(this);
                            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                            dispatcher.addCallback(getViewLifecycleOwner(), fragmentOnBackPressedCallback);
                            return;
                        }
                    }
                }
            }
        }

        // Reached only when one of the findChildViewById calls above returned null.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /** The extras argument, the order view model (fees) and the cart view model under the names the listeners read. */
    public final Lazy argCartExtras;
    public final Lazy checkoutViewModel;
    public final Lazy feesViewModel;

    /**
     * Same result as getCartItems under another name.
     */
    public final List<CartItem> cartItemList() {
        return getCartItems();
    }

    /** Next with a chosen address: the fees for it (POST fees), then checkout or the failure's answer. */
    public final void fetchDeliveryFees(String body) {
        ck.a_2.h0(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(), new AddressesFragmentDoFees(this, body, null), 2);
    }

    /**
     * Instance shortcut to showWarningDialog for callers that hold the fragment.
     */
    public final void showWarning(String message) {
        showWarningDialog(this, message);
    }

    /** The store will say when it takes orders again (notify-me). */
    public static final void onRequestSuccess(AddressesFragment fragment, String message) {
        // Uses getActivity(), which is null when the fragment is detached, where showWarningDialog
        // uses requireActivity().
        AlertDialogs.showMessageDialog(fragment.getActivity(), "", message, true, null);
    }

    /** A LiveData observer over a (value) -> Unit function. */
    public static final class LiveDataObserver implements androidx.lifecycle.Observer {
        /**
         * Unlike the top-level LiveDataObserver, this nested class keeps Object's identity
         * equality, so two wrappers over one callback count as different observers.
         */
        public final Function1 callback;

        public LiveDataObserver(Function1 callback) {
            this.callback = callback;
        }

        @Override
        public final void onChanged(Object value) {
            this.callback.invoke(value);
        }
    }
}
