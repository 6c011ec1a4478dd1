/*
 * Shows a referral list backed by an AuthViewModel that is kept in this fragment's own
 * ViewModelStore and built on its first read by the factory in viewModelFactory. bindViews does
 * all setup. It resolves the required views, builds the ChatRoomBinding and attaches the single
 * adapter. It wires the swipe, page and refresh handlers, connects ReferralListSubmitter and
 * ReferralStatusObserver to the model's referrals and referralState, and then makes the first
 * referral request. showErrorState$default later swaps the list for the server-not-found or the
 * no-internet panel using fields that bindViews set, so it must not run before bindViews.
 */
package com.galtenix.app.ui.auth.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.navigation.action.BaseFragment;

import app.binding.ChatRoomBinding;
import app.binding.ItemReferralBinding;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;

import app.di.ExtrasDialogContract;

import app.click.ClickDispatcher;

import views.ViewFinder;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.loading.LoadingIndicator;

import app.profile.ReferralAdapter;
import app.profile.ReferralClickListener;
import app.profile.ReferralListSubmitter;
import app.profile.ReferralStatusObserver;

import app.signin.AuthViewModel;


import app.ui3.ViewUtils;
import app.ui3.ViewUtils2;

public final class ReferralFragment extends BaseFragment implements ExtrasDialogContract {

    public final ci.j_2 mainActivity6;

    /**
     * May be null; showErrorState$default stops it only when one is present.
     */
    public LoadingIndicator stateHandler;
    public static final int DEFAULT_STATE = 0;

    public final ViewModelLazy viewModel;

    /**
     * Created once per fragment instance, and bindViews attaches it to each RecyclerView it binds,
     * so the same adapter outlives a recreated view.
     */
    public final ReferralAdapter adapter;

    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Set by bindViews. Both the list setup and showErrorState$default throw if they read it while
     * it is unset.
     */
    public ChatRoomBinding binding;

    /**
     * These five references are filled by bindViews with findViewById over the whole tree.
     * showErrorState$default always reads the two panels, reads the labels only on its
     * server-not-found path, and throws if a field it needs is still null.
     */
    public View noInternetView;

    public View serverNotFoundView;

    public TextView titleLabel;

    public TextView messageLabel;

    public TextView refreshServerButton;

    public Button refreshButton;

    public ReferralFragment() {
        super(R.layout.fragment_referral_list);
        // Returns the host cast to Main, or null under any other activity. requireActivity throws
        // while the fragment is detached, so this must only be invoked after attach.
        final class MainActivityProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                FragmentActivity activity = ReferralFragment.this.requireActivity();
                return activity instanceof Main ? (Main) activity : null;
            }

            MainActivityProvider() {
                super(0);
            }
        }
        this.mainActivity6 = pi.j_2.T(new MainActivityProvider());
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = ReferralFragment.this.viewModelFactory;
                if (factory != null) {
                    return factory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }

            ViewModelFactoryProvider() {
                super(0);
            }
        }
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        OwnerProvider ownerProvider = new OwnerProvider(this);
        Lazy viewModelOwner = pi.j_2.S(new ViewModelStoreOwnerSupplier(ownerProvider));
        // bindViews reads this lazy, so viewModelFactory must be assigned before bindViews runs or
        // the factory lambda throws.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreGetter(viewModelOwner), new CreationExtrasGetter(viewModelOwner), factoryProvider);
        this.adapter = new ReferralAdapter();
    }

    /**
     * Together with the three helpers below, this resolves the fragment as owner. The store and
     * extras are read from the shared Lazy only when the view-model lazy first asks for them.
     */
    public static final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
        public final Function0 owner;

        public ViewModelStoreOwnerSupplier(OwnerProvider ownerProvider) {
            super(0);
            this.owner = ownerProvider;
        }

        public final Object invoke() {
            return (ViewModelStoreOwner) this.owner.invoke();
        }
    }

    public static final class OwnerProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public OwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        public final Object invoke() {
            return this.fragment;
        }
    }

    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        public final Lazy lazy;

        public ViewModelStoreGetter(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        public final Object invoke() {
            return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
        }
    }

    public static final class CreationExtrasGetter extends Lambda implements Function0 {
        public final Lazy lazy;

        public CreationExtrasGetter(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        public final Object invoke() {
            ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazy.getValue();
            HasDefaultViewModelProviderFactory hasDefault = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
            return hasDefault != null ? hasDefault.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    @Override
    public void bindViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i always holds the id of the view being looked up, so the failure path after the nested
        // checks can report which view was missing. If rv_referral is absent, i equals
        // R.id.rv_referral when control falls through, and the exception text ends with that
        // resource name.
        int i = R.id.btn_fb_page;
        Button btn = (Button) ViewFinder.findChildViewById(view, R.id.btn_fb_page);
        if (btn != null) {
            i = R.id.inc_no_internet;
            View findChildViewById = ViewFinder.findChildViewById(view, R.id.inc_no_internet);
            if (findChildViewById != null) {
                ItemReferralBinding bindNoInternet = ItemReferralBinding.bind(findChildViewById);
                // i is not advanced before this lookup. The else branch below sets it instead,
                // which yields the same report.
                View findChildViewById2 = ViewFinder.findChildViewById(view, R.id.inc_server_not_found);
                if (findChildViewById2 != null) {
                    ItemReferralBinding bindServerNotFound = ItemReferralBinding.bindAlt(findChildViewById2);
                    i = R.id.ll_empty_data;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_empty_data);
                    if (linearLayout != null) {
                        i = R.id.rv_referral;
                        RecyclerView rvReferral = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rv_referral);
                        if (rvReferral != null) {
                            // The root view must itself be a SwipeRefreshLayout or this cast
                            // throws. It is passed to the binding both as root and as the refresh
                            // widget.
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                            this.binding = new ChatRoomBinding(swipeRefreshLayout, btn, bindNoInternet, bindServerNotFound, linearLayout, rvReferral, swipeRefreshLayout);
                            // These further lookups search the whole tree again and use a non-null
                            // check. A missing id here fails with a NullPointerException that
                            // lacks the resource name given above.
                            View inflateNoInternet = view.findViewById(R.id.inc_no_internet);
                            Intrinsics.checkNotNullExpressionValue(inflateNoInternet, "findViewById(...)");
                            this.noInternetView = inflateNoInternet;
                            View inflateServerNotFound = view.findViewById(R.id.inc_server_not_found);
                            Intrinsics.checkNotNullExpressionValue(inflateServerNotFound, "findViewById(...)");
                            this.serverNotFoundView = inflateServerNotFound;
                            View viewById = view.findViewById(R.id.lbl_title_found);
                            Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
                            this.titleLabel = (TextView) viewById;
                            View viewById2 = view.findViewById(R.id.lbl_msg_found);
                            Intrinsics.checkNotNullExpressionValue(viewById2, "findViewById(...)");
                            this.messageLabel = (TextView) viewById2;
                            View viewById3 = view.findViewById(R.id.btn_refresh_server);
                            Intrinsics.checkNotNullExpressionValue(viewById3, "findViewById(...)");
                            this.refreshServerButton = (TextView) viewById3;
                            View viewById4 = view.findViewById(R.id.btn_refresh);
                            Intrinsics.checkNotNullExpressionValue(viewById4, "findViewById(...)");
                            this.refreshButton = (Button) viewById4;
                            ChatRoomBinding binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView rvReferral2 = (RecyclerView) binding.rvReferral;
                            Intrinsics.checkNotNull(rvReferral2);
                            ViewUtils2.setLinearLayoutManager(rvReferral2);
                            rvReferral2.setAdapter(this.adapter);
                            ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(() -> ((AuthViewModel) this.viewModel.getValue()).referralRequest.l(new Object()));
                            ((Button) binding.btnFbPage).setOnClickListener(new ReferralClickListener(this, 0));
                            // Reading the lazy here creates the model on first use, inside
                            // bindViews.
                            AuthViewModel viewModel = (AuthViewModel) this.viewModel.getValue();
                            ReferralListSubmitter referralListSubmitter = new ReferralListSubmitter(this);
                            // List updates go to ReferralListSubmitter and status updates to
                            // ReferralStatusObserver, and each holds this fragment.
                            ViewUtils.observeLiveData(this, viewModel.referrals, referralListSubmitter);
                            ReferralStatusObserver referralStatusObserver = new ReferralStatusObserver(this);
                            ViewUtils.observeLiveData(this, viewModel.referralState, referralStatusObserver);
                            // Makes the first load as soon as the view is bound, without waiting
                            // for a swipe.
                            viewModel.referralRequest.l(new Object());
                            View btnRefresh = this.refreshButton;
                            if(btnRefresh != null) {
                                btnRefresh.setOnClickListener(new ClickDispatcher(7, this));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("btnRefresh");
                                throw null;
                            }
                            View btnRefreshServer = this.refreshServerButton;
                            if(btnRefreshServer != null) {
                                btnRefreshServer.setOnClickListener(new ReferralClickListener(this, 1));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("btnRefreshServer");
                                throw null;
                            }
                            return;
                        }
                    }
                } else {
                    i = R.id.inc_server_not_found;
                }
            }
        }
        // Reached only when a lookup in the nested chain returned null; i names that view.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** The list's refresh button under the name the refresh click reads. */
    public final Button getBtnRefresh() {
        // Returns null until bindViews has run.
        return this.refreshButton;
    }

    @Override
    public int getTitleResId() {
        return R.string.title_referral;
    }

    @Override
    public boolean isProfileScreen() {
        return false;
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    /**
     * Fills in defaults from the bit mask i, then shows an error panel. Bit 0 picks the title and
     * bit 1 replaces the message. Mask 3 gives the title "Ooops!" and an empty message, while mask
     * 0 leaves the title null and keeps str. z picks the panel: true shows server-not-found with
     * the title and message, and false shows no-internet and leaves the labels untouched.
     */
    public static void showErrorState$default(ReferralFragment referralFragment, String str, boolean z, int i) {
        String title = (i & 1) != 0 ? "Ooops!" : null;
        if ((i & 2) != 0) {
            str = "";
        }
        ChatRoomBinding binding = referralFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The empty-data layout and the list receive the same setGoneOrInvisible call whatever z
        // is.
        LinearLayout llEmptyData = (LinearLayout) binding.llEmptyData;
        Intrinsics.checkNotNullExpressionValue(llEmptyData, "llEmptyData");
        ViewUtils2.setGoneOrInvisible(llEmptyData, 1);
        ChatRoomBinding binding2 = referralFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rvReferral = (RecyclerView) binding2.rvReferral;
        Intrinsics.checkNotNullExpressionValue(rvReferral, "rvReferral");
        ViewUtils2.setGoneOrInvisible(rvReferral, 1);
        View view = referralFragment.serverNotFoundView;
        if (view != null) {
            // The two panels take opposite flags, so only one of them is passed true: z true for
            // server-not-found, z false for no-internet.
            ViewUtils2.setVisibleIfTrue(view, z);
            View view2 = referralFragment.noInternetView;
            if (view2 != null) {
                ViewUtils2.setVisibleIfTrue(view2, !z);
                // A missing indicator is tolerated, unlike the required views around it.
                LoadingIndicator loadingIndicator = referralFragment.stateHandler;
                if (loadingIndicator != null) {
                    loadingIndicator.stopLoading();
                }
                // The labels are only read in the server-not-found case. With z false the method
                // returns without touching them, so they may still be unset then.
                if (z) {
                    TextView textView = referralFragment.titleLabel;
                    if (textView != null) {
                        textView.setText(title);
                        TextView textView2 = referralFragment.messageLabel;
                        if (textView2 != null) {
                            textView2.setText(str);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("lblMsg");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("lblTitle");
                    throw null;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("noInternet");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("serverNotFoundView");
        throw null;
    }
}
