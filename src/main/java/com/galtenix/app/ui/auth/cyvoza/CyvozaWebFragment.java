/*
 * Shows a payment page in a WebView built from four navigation arguments (URL, page title,
 * checkout data and return target) and turns the page's outcome into one of three paths. Those
 * paths are finishWithSuccess, showPaymentError and checkTransactionStatus, reached through static
 * entry points that take the fragment. S builds the binding and installs a CyvozaWebViewClient
 * holding this fragment, and showPaymentError throws if it runs before that. The status check
 * reads a TransactionStatusResource from the OrderViewModel's repository and hands results to
 * CyvozaStatusObserver. Back presses depend on the page title: "Card" goes to handleBack and
 * anything else pops the back stack.
 */
package com.galtenix.app.ui.auth.cyvoza;

import app.navigation.action.BaseFragment;
import binding.CenteredDrawableSpan;
import app.ui.click.ClickDispatcher;
import app.di.ExtrasDialogContract;
import app.ui3.AlertDialogs;
import app.loading.LoadingDialog;
import app.ui.main.ProfileTabSetup;
import app.order.OrderViewModel;
import app.cyvoza.payment.CyvozaStatusObserver;
import app.cyvoza.payment.CyvozaWebViewClient;
import payment.ErrorDialogAction;
import app.cyvoza.payment.NoOpRetryAction;
import payment.PaymentErrorCoroutine;
import app.repository.ServiceHolder;
import repository.TransactionStatusResource;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.vo.checkout.SuccessCheckout;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Shows a Cyvoza payment page in a WebView. After the payment it checks the transaction status and
 * either reports an error or routes back according to returnTarget.
 */
public final class CyvozaWebFragment extends BaseFragment implements ExtrasDialogContract {
    public static final int defaultState = 0;
    public static final int INIT_MARKER = defaultState;
    /**
     * Set in S only after both the progress bar and the WebView are found; showPaymentError throws
     * while it is still null, so it must not run before the view is built.
     */
    public CenteredDrawableSpan binding;
    /**
     * Must be assigned before viewModel is first read, because the factory producer in the
     * constructor throws an uninitialized-property exception while this is null.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Null when the host activity is not a Main, so finishWithSuccess and D skip the steps that
     * need it instead of failing.
     */
    public final Lazy<Main> mainActivity3 = pi.j_2.T(new Function0<Main>() {
        @Override
        public final Main invoke() {
            FragmentActivity activity = CyvozaWebFragment.this.o();
            return activity instanceof Main ? (Main) activity : null;
        }
    });

    /**
     * checkTransactionStatus dismisses this dialog before it starts the status query.
     */
    public final Lazy<LoadingDialog> webHelper = pi.j_2.T(new Function0<LoadingDialog>() {
        @Override
        public final LoadingDialog invoke() {
            return new LoadingDialog(CyvozaWebFragment.this.q());
        }
    });

    /**
     * Despite its name, this holds the addCyvozaType argument. It is null when the fragment has no
     * arguments, and then finishWithSuccess does not navigate.
     */
    public final Lazy<String> returnTarget = pi.j_2.T(new Function0<java.lang.String>() {
        @Override
        public final java.lang.String invoke() {
            Bundle arguments = CyvozaWebFragment.this.getArguments();
            // The arguments are parsed again for each of these four Lazy values, and a fragment
            // with no arguments gets null from every one of them.
            CyvozaWebFragmentArgs argFromBundle = arguments != null ? CyvozaWebFragmentArgs.Companion.fromBundle(arguments) : null;
            if (argFromBundle != null) {
                String addCyvozaType = argFromBundle.addCyvozaType;
                return addCyvozaType;
            }
            return null;
        }
    });
    /**
     * Holds the pageTitle argument, which serves as both the toolbar title and the switch for back
     * presses.
     */
    public final Lazy<String> paymentType = pi.j_2.T(new Function0<java.lang.String>() {
        @Override
        public final java.lang.String invoke() {
            Bundle arguments = CyvozaWebFragment.this.getArguments();
            CyvozaWebFragmentArgs argFromBundle = arguments != null ? CyvozaWebFragmentArgs.Companion.fromBundle(arguments) : null;
            if (argFromBundle != null) {
                String pageTitle = argFromBundle.pageTitle;
                return pageTitle;
            }
            return null;
        }
    });
    /**
     * The page that S opens; a null value is replaced by an empty string before loadUrl.
     */
    public final Lazy<String> url = pi.j_2.T(new Function0<java.lang.String>() {
        @Override
        public final java.lang.String invoke() {
            Bundle arguments = CyvozaWebFragment.this.getArguments();
            CyvozaWebFragmentArgs argFromBundle = arguments != null ? CyvozaWebFragmentArgs.Companion.fromBundle(arguments) : null;
            if (argFromBundle != null) {
                String urlStr = argFromBundle.urlStr;
                return urlStr;
            }
            return null;
        }
    });
    /**
     * Source of the transaction id for the status check; when it or its id is null, the query is
     * made with an empty id.
     */
    public final Lazy<SuccessCheckout> checkout = pi.j_2.T(new Function0<SuccessCheckout>() {
        @Override
        public final SuccessCheckout invoke() {
            Bundle arguments = CyvozaWebFragment.this.getArguments();
            CyvozaWebFragmentArgs argFromBundle = arguments != null ? CyvozaWebFragmentArgs.Companion.fromBundle(arguments) : null;
            if (argFromBundle != null) {
                SuccessCheckout data = argFromBundle.data;
                return data;
            }
            return null;
        }
    });
    /**
     * An OrderViewModel kept in this fragment's own ViewModelStore, because the owner chain built
     * in the constructor resolves to the fragment itself.
     */
    public final ViewModelLazy viewModel;

    public CyvozaWebFragment() {
        super(R.layout.fragment_web);
        Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory factory = CyvozaWebFragment.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return factory;
            }
        };
        // The store and the creation extras are both taken from the same lazily resolved owner.
        Lazy owner = pi.j_2.S(new ViewModelStoreOwnerProvider(new FragmentProvider(this)));
        // None of the store, extras or factory providers run here; createViewModelLazy only calls
        // them when viewModel.getValue() is first used.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class), new ViewModelStoreProvider(owner), new ViewModelCreationExtrasProvider(owner), factoryProducer);
    }

    /**
     * Blanks the WebView and clears its cache and history. If an activity is attached, it shows
     * the payment error string in a dialog, and in every case it launches PaymentErrorCoroutine on
     * the main dispatcher.
     */
    public static final void showPaymentError(CyvozaWebFragment fragment) {
        CenteredDrawableSpan binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((WebView) binding.webView).clearCache(true);
        ((WebView) binding.webView).loadUrl("about:blank");
        ((WebView) binding.webView).clearHistory();
        FragmentActivity activity = fragment.o();
        if (activity != null) {
            String string = fragment.v().getString(R.string.error_msg_paymongo_g_cash);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AlertDialogs.showAlertDialog(activity, "", string, false, ErrorDialogAction.INSTANCE);
        }
        // Launched even when the dialog was skipped because no activity was attached.
        ck.a_2.h0(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, new PaymentErrorCoroutine(fragment, null), 2);
    }

    /**
     * Each call creates a new TransactionStatusResource and adds another observer. Results go to
     * CyvozaStatusObserver.
     */
    public static final void checkTransactionStatus(CyvozaWebFragment fragment) {
        LoadingDialog.dismiss((LoadingDialog) fragment.webHelper.getValue());
        OrderViewModel value = (OrderViewModel) fragment.viewModel.getValue();
        SuccessCheckout checkout = fragment.getCheckout();
        String transactionId;
        // Example: a checkout whose transaction id is null, or no checkout argument at all, sends
        // an empty string to TransactionStatusResource rather than failing.
        if (checkout == null || (transactionId = checkout.getTransactionId()) == null) {
            transactionId = "";
        }
        ServiceHolder repository = value.getRepository();
        LiveData data = new TransactionStatusResource(repository, transactionId).asLiveData();
        LifecycleOwner owner = fragment.x();
        CyvozaStatusObserver observer = new CyvozaStatusObserver(fragment);
        // Two calls give two live queries, each delivering to its own CyvozaStatusObserver while
        // the LifecycleOwner passed here lets LiveData deliver.
        data.observe(owner, new ObserverWrapper(observer));
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    public final int getMenuResource() {
        return 0;
    }

    /** The gateway's page reports the payment made: confirmed as by the status check. */
    public static final void onPaymentSuccess(CyvozaWebFragment fragment) {
        finishWithSuccess(fragment);
    }

    /** The gateway's page reports the payment failed or expired. */
    public static final void finishWithFailed(CyvozaWebFragment fragment) {
        showPaymentError(fragment);
    }

    /** The browser came back to the app's return URL: ask the backend whether the payment went through. */
    public static final void handlePaymentReturn(CyvozaWebFragment fragment) {
        checkTransactionStatus(fragment);
    }

    /** Checks the transaction now (the toolbar's back after a card payment). */
    public final void verifyTransaction() {
        checkTransactionStatus(this);
    }

    /** Leaves the payment page for the top-up screen, which is told it was left from here. */
    public final void resetWebView() {
        k0();
    }

    /** Back to the top-up screen (a cancelled or unfinished payment). */
    public final void k0() {
        setResultAndNavigate(R.id.addCyvozaFragment, "cyvoza_fragment", "back_to_add_cyvoza");
    }

    /** The payment goes on in the GCash app: the page is left one step back. */
    public final void l0() {
        popBackStack();
    }

    public final void popBackStack() {
        popBack();
    }

    public final SuccessCheckout getCheckout() {
        return this.checkout.getValue();
    }

    public final String getPaymentType() {
        return this.paymentType.getValue();
    }

    /**
     * Runs three independent steps: ProfileTabSetup on the main dispatcher when the host is a
     * Main, the thank-you dialog when an activity is attached, then a route chosen by
     * returnTarget. Example: add.cyvoza.checkout opens checkoutFragment, add.cyvoza.profile
     * navigates to nav_profile and add.cyvoza.order.details calls handleBack. A null or any other
     * string leaves the fragment where it is, with only the dialog shown.
     */
    public static final void finishWithSuccess(CyvozaWebFragment fragment) {
        Main value = fragment.mainActivity3.getValue();
        if (value != null) {
            ck.a_2.h0(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, new ProfileTabSetup(value, null), 2);
        }
        FragmentActivity activity = fragment.o();
        if (activity != null) {
            AlertDialogs.showCustomDialog(activity, R.raw.check_anim, "Thank you!", "Wait for notification\n" + ((Object) "(not more than 1 minute) after we verify your transaction for adding Cyvoza!"), "OK", true, NoOpRetryAction.INSTANCE);
        }
        String value2 = fragment.returnTarget.getValue();
        if (value2 != null) {
            // The hash only picks a case and the equals check inside it decides, so a different
            // string with a matching hash breaks out without navigating.
            switch (value2.hashCode()) {
                case 926429175:
                    if (value2.equals("add.cyvoza.order.details")) {
                        fragment.handleBack();
                        break;
                    } else {
                        break;
                    }
                case -1598389826:
                    if (value2.equals("add.cyvoza.profile")) {
                        fragment.findNavController().navigate(R.id.nav_profile, null);
                        break;
                    } else {
                        break;
                    }
                case 233723857:
                    if (value2.equals("add.cyvoza.checkout")) {
                        BaseFragment.navigateTo(fragment, R.id.checkoutFragment);
                        break;
                    } else {
                        break;
                    }
            }
        }
    }

    @Override
    public final void D(Bundle bundle) {
        super.D(bundle);
        // String.valueOf turns a missing pageTitle into the literal title "null".
        setToolbarTitle(String.valueOf(getPaymentType()));
        Main value = this.mainActivity3.getValue();
        if (value != null) {
            // Replaces the host toolbar's navigation click handler with a ClickDispatcher bound to
            // this fragment; this is skipped when the host is not a Main.
            value.getToolbar().setNavigationOnClickListener(new ClickDispatcher(5, this));
        }
        ComponentActivity activity = o();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Tied to getViewLifecycleOwner(), so the callback is removed when the view is
                // destroyed. Because it is enabled from the start, it takes every back press while
                // it is registered.
                onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        CyvozaWebFragment cyvozaWebFragment = CyvozaWebFragment.this;
                        // Example: the title "Card" leads to handleBack, while "card", null or any
                        // other title pops the back stack, because the comparison is exact
                        // equality.
                        if (Intrinsics.areEqual(cyvozaWebFragment.getPaymentType(), "Card")) {
                            cyvozaWebFragment.handleBack();
                        } else {
                            cyvozaWebFragment.popBackStack();
                        }
                    }
                });
            }
        }
    }

    @Override
    public final void S(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // i records the id being looked up so the exception at the end names the missing view, for
        // example R.id.web when the progress bar exists but the WebView does not.
        int i = R.id.prg_bar;
        ProgressBar progressBar = (ProgressBar) ck.a_2.M(view, R.id.prg_bar);
        if (progressBar != null) {
            i = R.id.web;
            WebView web = (WebView) ck.a_2.M(view, R.id.web);
            if (web != null) {
                CenteredDrawableSpan centeredDrawableSpan = new CenteredDrawableSpan((ConstraintLayout) view, progressBar, web, 7);
                this.binding = centeredDrawableSpan;
                WebSettings settings = web.getSettings();
                // JavaScript and DOM storage are set before loadUrl so they already apply to the
                // first page.
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                web.setWebChromeClient(new WebChromeClient());
                // The client gets the WebView, this fragment and the same binding object just
                // stored in the field.
                web.setWebViewClient(new CyvozaWebViewClient(web, this, centeredDrawableSpan));
                String value = this.url.getValue();
                if (value == null) {
                    value = "";
                }
                web.loadUrl(value);
                return;
            }
        }
        // Reached only when one of the two views is absent, and binding stays unset in that case.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
