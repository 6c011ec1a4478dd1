/*
 * Shows the Cyvoza transaction history list and its empty, no-internet and server-not-found
 * states. The constructor only wires an AuthViewModel lazy through the provider lambdas and
 * creates the adapter. onViewCreated then binds every view, attaches the adapter, writes
 * pageTrigger, and registers the primaryList and primaryStatus handlers plus the two refresh click
 * listeners. The static stopShimmer and showError helpers switch the visible state and need the
 * views bound by onViewCreated. The first read of viewModel also happens in onViewCreated, so
 * viewModelFactory must be assigned by then.
 */
package com.galtenix.app.ui.auth.cyvoza;

import app.cyvoza.payment.CyvozaHistoryAdapter;
import app.cyvoza.payment.HistoryTransactionStatusHandler;
import app.cyvoza.payment.HistoryTransactionUpdateHandler;
import app.binding.ItemReferralBinding;
import databinding.MobileBinding;
import app.click.ClickDispatcher;
import app.di.ExtrasDialogContract;
import app.loading.LoadingIndicator;
import app.navigation.action.BaseFragment;
import app.signin.AuthViewModel;
import binding.CenteredDrawableSpan;
import app.ui3.ViewUtils;
import app.ui3.ViewUtils2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Screen listing Cyvoza history transactions. The view fields stay null until onViewCreated, and
 * reading one earlier throws UninitializedPropertyAccessException.
 */
public final class HistoryTransactionFragment extends BaseFragment
        implements ExtrasDialogContract {
    public static final int NO_FLAGS = 0;
    /**
     * FactoryProvider reads this only when the view model is first created. It can be assigned
     * after construction, but it must be set before onViewCreated reads viewModel.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public TextView lblTitle;
    public TextView lblMsg;
    public Button btnRefresh;
    public View noInternet;
    public View serverNotFoundView;
    public View incEmptyTransaction;
    public TextView btnRefreshServer;
    public final ci.j_2 mainActivity;
    public final CyvozaHistoryAdapter adapter;
    public MobileBinding binding;
    /**
     * May stay null. showError dismisses it only when it is set.
     */
    public LoadingIndicator progressListener;
    /**
     * Created on the first getValue, which happens in onViewCreated. Later reads return the same
     * instance.
     */
    public final ViewModelLazy viewModel;

    public HistoryTransactionFragment() {
        super(R.layout.fragment_history_transaction);

        // The factory producer is invoked only when the view model is created, not here.
        final Function0 factoryProducer = new FactoryProvider();

        // Owner chain: FragmentProvider yields this fragment, and ViewModelStoreOwnerProvider
        // casts it to ViewModelStoreOwner. The resulting owner delegate feeds both the store
        // producer and the extras producer, so both take whatever owner that delegate yields.
        FragmentProvider ownerProducer = new FragmentProvider(this);

        ci.e_2 owner = pi.j_2.S(
                new ViewModelStoreOwnerProvider(ownerProducer));

        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(owner),
                factoryProducer
        );

        this.mainActivity = pi.j_2.T(
                new MainActivityProvider()
        );

        // There is one adapter per fragment instance. onViewCreated attaches this same object to
        // each newly bound RecyclerView.
        adapter = new CyvozaHistoryAdapter();
    }

    /**
     * Reads viewModelFactory when invoked, not when the lambda is built, so a factory assigned
     * after the constructor is still picked up. A null field throws
     * UninitializedPropertyAccessException.
     */
    private final class FactoryProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory = HistoryTransactionFragment.this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                // throwUninitializedPropertyAccessException always throws, so this line is never
                // reached.
                throw null;
            }
            return factory;
        }

        public FactoryProvider() {
            super(0);
        }
    }

    private final class MainActivityProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            FragmentActivity fragmentActivity = HistoryTransactionFragment.this.W();

            // Returns null when W() gives null or any activity other than Main.
            return (fragmentActivity instanceof Main) ? (Main) fragmentActivity : null;
        }

        public MainActivityProvider() {
            super(0);
        }
    }

    /**
     * Throws if binding is not yet set, that is, before onViewCreated. It stops the animation
     * first and then hides the shimmer view.
     */
    public static final void stopShimmer(HistoryTransactionFragment fragment) {
        MobileBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShimmerFrameLayout) binding.prgShimmer).stopShimmer();
        MobileBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShimmerFrameLayout prgShimmer = (ShimmerFrameLayout) currentBinding.prgShimmer;
        Intrinsics.checkNotNullExpressionValue(prgShimmer, "prgShimmer");
        ViewUtils2.hide(prgShimmer, 1);
    }

    // Bit 1 of defaults selects the default title, bit 2 an empty message.
    public static void showError(HistoryTransactionFragment fragment, String message,
                                 boolean serverError, int defaults) {
        // Examples: defaults 1 gives the title Ooops! and keeps the message. Defaults 3 gives
        // Ooops! and an empty message. Defaults 0 leaves the title null, so a server error clears
        // the title view.
        String title = (defaults & 1) != 0 ? "Ooops!" : null;
        if ((defaults & 2) != 0) {
            message = "";
        }
        // The empty panel and the list are hidden whatever the error kind.
        View emptyTransactionView = fragment.incEmptyTransaction;
        if (emptyTransactionView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("incEmptyTransaction");
            throw null;
        }
        ViewUtils2.hide(emptyTransactionView, 1);
        MobileBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rvHistoryTrans = (RecyclerView) binding.rvHistoryTrans;
        Intrinsics.checkNotNullExpressionValue(rvHistoryTrans, "rvHistoryTrans");
        ViewUtils2.hide(rvHistoryTrans, 1);
        View serverNotFoundView = fragment.serverNotFoundView;
        if (serverNotFoundView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serverNotFoundView");
            throw null;
        }
        // Exactly one of the two error panels is left visible: serverError true shows
        // server-not-found, and false shows no-internet.
        ViewUtils2.setVisible(serverNotFoundView, serverError);
        View noInternetView = fragment.noInternet;
        if (noInternetView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noInternet");
            throw null;
        }
        ViewUtils2.setVisible(noInternetView, !serverError);
        LoadingIndicator loadingIndicator = fragment.progressListener;
        if (loadingIndicator != null) {
            loadingIndicator.dismiss();
        }
        // Title and message are written only for server errors. A no-internet call leaves both
        // labels as they were.
        if (serverError) {
            TextView titleView = fragment.lblTitle;
            if (titleView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lblTitle");
                throw null;
            }
            titleView.setText(title);
            TextView messageView = fragment.lblMsg;
            if (messageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("lblMsg");
                throw null;
            }
            messageView.setText(message);
        }
    }

    /** The refresh button of the no-internet panel, under the name the server panel's refresh reads. */
    public final Button getRefreshButton() {
        return this.btnRefresh;
    }

    @Override
    public final int getTitleResId() {
        return R.string.history_transaction;
    }

    @Override
    public final boolean shouldShowToolbar() {
        return true;
    }

    /**
     * Every required child is looked up and null-checked before anything else runs. A missing one
     * aborts with NullPointerException, so no observer or listener is registered for an incomplete
     * layout.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Single-element arrays. Only index 0 is read, both as the id for the lookup and for
        // getResourceName in the error text.
        int[] emptyTransaction = new int[]{R.id.inc_empty_transaction};
        int[] lblOrder = new int[]{R.id.lbl_order};
        int[] lottieAnimation = new int[]{R.id.lottieAnimationView};
        int[] noInternetInc = new int[]{R.id.inc_no_internet};
        int[] serverNotFoundInc = new int[]{R.id.inc_server_not_found};
        int[] progressShimmer = new int[]{R.id.prg_shimmer};
        int[] rvHistoryTrans = new int[]{R.id.rv_history_trans};

        // A null result throws with the text Missing required view with ID: followed by the full
        // resource name of the id.
        View emptyTransactionInc = ck.a_2.M(view, emptyTransaction[0]);

        if (emptyTransactionInc == null) {
            String resourceName = view.getResources().getResourceName(emptyTransaction[0]);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Looked up starting from emptyTransactionInc rather than the root view, as is the Lottie
        // view below.
        TextView lblOrderText = (TextView) ck.a_2.M(emptyTransactionInc, lblOrder[0]);

        if (lblOrderText == null) {
            String resourceName = emptyTransactionInc.getResources().getResourceName(lblOrder[0]);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        LottieAnimationView lottieAnimationView = (LottieAnimationView) ck.a_2.M(
                emptyTransactionInc, lottieAnimation[0]);

        if (lottieAnimationView == null) {
            String resourceName = emptyTransactionInc.getResources().getResourceName(
                    lottieAnimation[0]);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The include is cast to ConstraintLayout, so a different root type in its layout throws
        // ClassCastException here.
        CenteredDrawableSpan incEmptyTransaction = new CenteredDrawableSpan(
                ((ConstraintLayout) emptyTransactionInc), lblOrderText, lottieAnimationView, 6);

        View incNoInternetInc = ck.a_2.M(view, noInternetInc[0]);

        if (incNoInternetInc == null) {
            String resourceName = view.getResources().getResourceName(noInternetInc[0]);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The no-internet and server-not-found includes are bound with two different
        // ItemReferralBinding factory methods.
        ItemReferralBinding incNoInternet = ItemReferralBinding.bind(incNoInternetInc);

        View incServerNotFoundInc = ck.a_2.M(view, serverNotFoundInc[0]);

        if (incServerNotFoundInc == null) {
            String resourceName = view.getResources().getResourceName(serverNotFoundInc[0]);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ItemReferralBinding incServerNotFound = ItemReferralBinding.bindServerNotFound(
                incServerNotFoundInc);

        ShimmerFrameLayout prgShimmer = (ShimmerFrameLayout) ck.a_2.M(view, progressShimmer[0]);

        if (prgShimmer == null) {
            String resourceName = view.getResources().getResourceName(progressShimmer[0]);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        RecyclerView rvHistoryTransList = (RecyclerView) ck.a_2.M(view, rvHistoryTrans[0]);

        if (rvHistoryTransList == null) {
            String resourceName = view.getResources().getResourceName(rvHistoryTrans[0]);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root view is cast to ConstraintLayout. Every other argument has already been
        // null-checked above.
        this.binding = new MobileBinding((ConstraintLayout) view,
                incEmptyTransaction, incNoInternet, incServerNotFound,
                prgShimmer, rvHistoryTransList, 2);

        // These fields are filled by a second findViewById pass from the root rather than taken
        // from binding. checkNotNullExpressionValue throws if an id is absent.
        View incNoInternetIncFound = view.findViewById(R.id.inc_no_internet);
        Intrinsics.checkNotNullExpressionValue(incNoInternetIncFound, "findViewById(...)");
        this.noInternet = incNoInternetIncFound;

        View incServerNotFoundIncFound = view.findViewById(R.id.inc_server_not_found);
        Intrinsics.checkNotNullExpressionValue(incServerNotFoundIncFound, "findViewById(...)");
        this.serverNotFoundView = incServerNotFoundIncFound;

        View incEmptyTransactionIncFound = view.findViewById(R.id.inc_empty_transaction);
        Intrinsics.checkNotNullExpressionValue(incEmptyTransactionIncFound, "findViewById(...)");
        this.incEmptyTransaction = incEmptyTransactionIncFound;

        // lblTitle, lblMsg and btnRefreshServer are not part of binding and exist only as these
        // fields. showError writes lblTitle and lblMsg.
        View lblTitleFound = view.findViewById(R.id.lbl_title_found);
        Intrinsics.checkNotNullExpressionValue(lblTitleFound, "findViewById(...)");
        this.lblTitle = ((TextView) lblTitleFound);

        View lblMsgFound = view.findViewById(R.id.lbl_msg_found);
        Intrinsics.checkNotNullExpressionValue(lblMsgFound, "findViewById(...)");
        this.lblMsg = ((TextView) lblMsgFound);

        View btnRefreshServerFound = view.findViewById(R.id.btn_refresh_server);
        Intrinsics.checkNotNullExpressionValue(btnRefreshServerFound, "findViewById(...)");
        // btnRefreshServer only needs to be a TextView, while btnRefresh below must be a Button or
        // the cast throws.
        this.btnRefreshServer = ((TextView) btnRefreshServerFound);

        View btnRefreshFound = view.findViewById(R.id.btn_refresh);
        Intrinsics.checkNotNullExpressionValue(btnRefreshFound, "findViewById(...)");
        this.btnRefresh = ((Button) btnRefreshFound);

        MobileBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = (RecyclerView) binding.rvHistoryTrans;
        Intrinsics.checkNotNull(recyclerView);

        ViewUtils2.setupList(recyclerView);
        recyclerView.setAdapter(this.adapter);

        // This is the first read of viewModel, where the lazy invokes FactoryProvider, so
        // viewModelFactory must already be set.
        AuthViewModel viewModel = (AuthViewModel) this.viewModel.getValue();
        // A new Object on each call never equals an earlier value, so every onViewCreated writes a
        // distinct trigger.
        viewModel.pageTrigger.setValue(new Object());

        final HistoryTransactionUpdateHandler updateHandler =
                new HistoryTransactionUpdateHandler(this);

        // Both handlers are given this fragment. They are registered only after the list and
        // adapter are in place.
        ViewUtils.observe(this, viewModel.primaryList, updateHandler);

        final HistoryTransactionStatusHandler statusHandler =
                new HistoryTransactionStatusHandler(this);

        ViewUtils.observe(this, viewModel.primaryStatus, statusHandler);

        View btnRefreshView = this.btnRefresh;
        if (btnRefreshView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnRefresh");
            throw null;
        }

        // Each refresh control gets its own dispatcher holding this fragment: code 5 for
        // btnRefresh and code 6 for btnRefreshServer.
        btnRefreshView.setOnClickListener(new ClickDispatcher(5, this));

        View btnRefreshServerView = this.btnRefreshServer;
        if (btnRefreshServerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnRefreshServer");
            throw null;
        }

        btnRefreshServerView.setOnClickListener(new app.ui.click.ClickDispatcher(6, this));
    }
}
