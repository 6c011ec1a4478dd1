/*
 * Runs a web payment page and then finishes the order. The URL, the title (the payment method) and
 * the SuccessCheckout come from fragment arguments through lazies. onViewCreated loads the URL in
 * a WebView whose PaymentWebViewClient receives the fragment. The static helpers take the fragment
 * as an argument: observeTransaction watches a TransactionStatusResource through
 * PaymentStatusObserver, resetPaymentView handles a failed payment, and onPaymentSuccess clears
 * the cart and sends order requests. CartViewModel and OrderViewModel are both resolved lazily
 * from this fragment's own store, so viewModelFactory must be set before either is first read.
 */
package com.galtenix.app.ui.checkout;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.cart.CartViewModel;

import app.click.ClickDispatcher;

import com.google.gson.Gson;
import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.vo.auth.User;
import com.galtenix.app.vo.checkout.SuccessCheckout;
import com.galtenix.app.vo.order.current.CurrentOrder;

import app.di.ExtrasDialogContract;

import app.loading.LoadingDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import io.socket.client.Socket;

import app.navigation.action.BaseFragment;

import app.order.OrderViewModel;

import app.checkout.DoFailedPaymentCoroutine;
import app.checkout.DoSuccessPaymentCoroutine;
import app.checkout.NoOpAction3;
import app.checkout.PaymentStatusObserver;
import app.checkout.PaymentWebViewClient;
import app.checkout.SendOrderRequestCoroutine;

import app.repository.ServiceHolder;
import repository.TransactionStatusResource;

import session.SessionManager;

import zb.r_2;

import app.ui3.AlertDialogs;

public final class PaymentWebFragment extends BaseFragment implements ExtrasDialogContract {
    public static final int $stable = 0;

    /**
     * Holds the CartViewModel, through which onPaymentSuccess clears and reloads the carts.
     */
    public final Lazy checkoutViewModel$delegate;
    /**
     * Holds the OrderViewModel, whose repository feeds the transaction status resource in
     * observeTransaction.
     */
    public final Lazy transactionViewModel$delegate;

    /**
     * The LoadingDialog that observeTransaction shows. It is built from the fragment's context on
     * first read.
     */
    public final Lazy paymentHelper$delegate;

    /**
     * The pageTitle argument. It is the toolbar title, is compared with "Card" for back handling
     * and with "GCash" in onPaymentSuccess, and is null when the fragment has no arguments.
     */
    public final Lazy paymentMethod$delegate;

    public final Lazy url$delegate;

    /**
     * The SuccessCheckout argument, which is the source of the transaction id and the order ids.
     * It is null when there are no arguments.
     */
    public final Lazy checkout$delegate;
    /**
     * Holds the r_2 value from AlertDialogs.getTrackingSession. It is read only in the GCash
     * branch of onPaymentSuccess.
     */
    public final Lazy userSession$delegate;
    public final Lazy mainActivity$delegate;

    public ProgressBar progressBar;
    /**
     * Assigned in onViewCreated. resetPaymentView throws an uninitialized property exception if it
     * is called before that.
     */
    public WebView webView;
    /**
     * Must be set before either view model is first read, or that view model's factory getter
     * throws.
     */
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getPaymentMethod is lazy, so both calls give the same value. With no arguments the title
        // is an empty string.
        setToolbarTitle(getPaymentMethod() != null ? getPaymentMethod() : "");
        Main mainActivity = (Main) mainActivity$delegate.getValue();
        // Only a Main host gets this navigation click listener.
        if (mainActivity != null) {
            mainActivity.getToolbar().setNavigationOnClickListener(new ClickDispatcher(21, this));
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Registered against the view lifecycle owner, so the callback is removed when the
                // view is destroyed. The true argument enables it at once.
                onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // Only an exact "Card" goes through handleBack. Any other value, null
                        // included, pops one back-stack entry.
                        if (Intrinsics.areEqual(getPaymentMethod(), "Card")) {
                            handleBack();
                            return;
                        }
                        PaymentWebFragment.this.popBackStack();
                    }
                });
            }
        }
    }


    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.prg_bar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        progressBar = (ProgressBar) findViewById;
        View findViewById2 = view.findViewById(R.id.web);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        webView = (WebView) findViewById2;
        // Enabled before any page loads, so JavaScript and DOM storage apply from the first page
        // load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        WebView web = webView;
        // Set before loadUrl, so the client sees the very first navigation.
        web.setWebViewClient(new PaymentWebViewClient(web, this));
        String url = (String) url$delegate.getValue();
        // A missing url argument loads an empty string instead of passing null.
        web.loadUrl(url == null ? "" : url);
    }

    {
        // This instance initializer runs after the superclass constructor and before the
        // constructor body, in textual order with the block further down. The lazies only capture
        // lambdas here; arguments, activity and context are read on first access.
        final class MainActivityGetter extends Lambda<Main> implements Function0<Main> {
            MainActivityGetter() {
                super(0);
            }

            @Override
            public Main invoke() {
                FragmentActivity requireActivity = PaymentWebFragment.this.requireActivity();
                // A host that is not Main gives null, which the lazy caches, and the callers check
                // for it.
                return requireActivity instanceof Main ? (Main) requireActivity : null;
            }
        }
        this.mainActivity$delegate = LazyKt.lazy(new MainActivityGetter());
        final class SessionGetter extends Lambda<r_2> implements Function0<r_2> {
            SessionGetter() {
                super(0);
            }

            @Override
            public r_2 invoke() {
                // Needs an attached activity, because requireActivity throws otherwise.
                return AlertDialogs.getTrackingSession(PaymentWebFragment.this.requireActivity());
            }
        }
        this.userSession$delegate = LazyKt.lazy(new SessionGetter());
        final class ViewModelFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            ViewModelFactoryGetter() {
                super(0);
            }

            @Override
            public ViewModelProvider.Factory invoke() {
                // Throws if the factory was not set by the time the view model is first read.
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
        }
        Function0 function0 = new ViewModelFactoryGetter();
        FragmentGetter function02 = new FragmentGetter(this);
        // NONE mode is unsynchronized, so these reads must stay on one thread. The owner resolves
        // to this fragment, so the CartViewModel lives in its store.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerGetter(function02));
        this.checkoutViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CartViewModel.class), new ViewModelStoreGetter(lazy), new CreationExtrasGetter(lazy), function0);
        final class ViewModelFactoryGetter2 extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            ViewModelFactoryGetter2() {
                super(0);
            }

            @Override
            public ViewModelProvider.Factory invoke() {
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
        }
        Function0 function01 = new ViewModelFactoryGetter2();
        // A second, separate chain builds the OrderViewModel. Its owner is also this fragment, so
        // both view models share one store and are cleared together.
        FragmentGetter2 function03 = new FragmentGetter2(this);
        Lazy lazy2 = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerGetter2(function03));
        this.transactionViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class), new ViewModelStoreGetter2(lazy2), new CreationExtrasGetter2(lazy2), function01);
        final class PaymentClientGetter extends Lambda<LoadingDialog> implements Function0<LoadingDialog> {
            PaymentClientGetter() {
                super(0);
            }

            @Override
            public LoadingDialog invoke() {
                // getContext is null when the fragment is detached, so the first read must happen
                // while it is attached.
                return new LoadingDialog(getContext());
            }

        }
        this.paymentHelper$delegate = LazyKt.lazy(new PaymentClientGetter());
        final class PaymentMethodArgGetter extends Lambda<String> implements Function0<String> {
            PaymentMethodArgGetter() {
                super(0);
            }

            @Override
            public String invoke() {
                Bundle arguments = getArguments();
                // Null when no arguments bundle was set; otherwise the pageTitle parsed by the
                // args factory.
                return arguments != null ? PaymentWebFragmentArgs.PaymentWebFragmentArgsFactory.fromBundle(arguments).pageTitle : null;
            }
        }
        this.paymentMethod$delegate = LazyKt.lazy(new PaymentMethodArgGetter());
        final class UrlArgGetter extends Lambda<String> implements Function0<String> {
            UrlArgGetter() {
                super(0);
            }

            @Override
            public String invoke() {
                Bundle arguments = getArguments();
                return arguments != null ? PaymentWebFragmentArgs.PaymentWebFragmentArgsFactory.fromBundle(arguments).urlStr : null;
            }
        }
        this.url$delegate = LazyKt.lazy(new UrlArgGetter());
        final class CheckoutArgGetter extends Lambda<SuccessCheckout> implements Function0<SuccessCheckout> {
            CheckoutArgGetter() {
                super(0);
            }

            @Override
            public SuccessCheckout invoke() {
                Bundle arguments = getArguments();
                return arguments != null ? PaymentWebFragmentArgs.PaymentWebFragmentArgsFactory.fromBundle(arguments).data : null;
            }
        }
        this.checkout$delegate = LazyKt.lazy(new CheckoutArgGetter());
    }

    @Override
    public int getTitleResId() {
        // No resource id is given; onActivityCreated sets the title text directly from the payment
        // method.
        return 0;
    }

    @Override
    public boolean isProfileScreen() {
        return false;
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    public PaymentWebFragment() {
        super(R.layout.fragment_web);
    }

    public final String getPaymentMethod() {
        return (String) paymentMethod$delegate.getValue();
    }

    public final SuccessCheckout getCheckout() {
        return (SuccessCheckout) checkout$delegate.getValue();
    }

    public static final void observeTransaction(PaymentWebFragment paymentWebFragment) {
        // Shows the loading dialog before subscribing to the status.
        LoadingDialog paymentClient = (LoadingDialog) paymentWebFragment.paymentHelper$delegate.getValue();
        LoadingDialog.show(paymentClient);
        OrderViewModel transactionViewModel = (OrderViewModel) paymentWebFragment.transactionViewModel$delegate.getValue();
        SuccessCheckout checkout = paymentWebFragment.getCheckout();
        String transactionId;
        // A missing checkout or transaction id falls back to an empty id rather than null.
        if (checkout == null || (transactionId = checkout.getTransactionId()) == null) {
            transactionId = "";
        }
        ServiceHolder repository = transactionViewModel.getRepository();
        // Each call builds a new resource and adds another observer, so repeated calls stack
        // subscriptions until the view is destroyed.
        LiveData liveData = new TransactionStatusResource(repository, transactionId).asLiveData();
        LifecycleOwner viewLifecycleOwner = paymentWebFragment.getViewLifecycleOwner();
        PaymentStatusObserver statusObserver = new PaymentStatusObserver(paymentWebFragment);

        // Bound to the view lifecycle owner, so the view must exist here; getViewLifecycleOwner
        // throws otherwise.
        liveData.observe(viewLifecycleOwner, new CallbackObserver(statusObserver));
    }

    public static final void resetPaymentView(PaymentWebFragment fragment) {

        // Each read checks webView again, and the null branch throws, so this method must run
        // after onViewCreated.
        WebView webView = fragment.webView;
        WebView webView2 = null;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webView = null;
        }
        // Clearing the cache, loading a blank page and clearing the history together remove the
        // failed payment page from the WebView.
        webView.clearCache(true);
        WebView webView3 = fragment.webView;
        if (webView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            webView3 = null;
        }
        webView3.loadUrl("about:blank");
        WebView webView4 = fragment.webView;
        if (webView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("webView");
        } else {
            webView2 = webView4;
        }
        webView2.clearHistory();
        FragmentActivity it = fragment.getActivity();
        // The message dialog appears only while an activity is attached. The steps below run
        // either way.
        if (it != null) {
            String string = fragment.getResources().getString(R.string.error_msg_paymongo_g_cash);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AlertDialogs.showMessageDialog(it, "", string, false, NoOpAction3.INSTANCE);
        }
        // GlobalScope is not tied to this fragment, so the coroutine keeps running on the main
        // dispatcher even if the fragment goes away.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DoFailedPaymentCoroutine(fragment, null));
        SessionManager.reset();
    }

    public static final void onPaymentSuccess(PaymentWebFragment paymentWebFragment) {
        List<Integer> orderIds;

        // The success coroutine starts before navigation, and GlobalScope keeps it running after
        // this fragment leaves.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DoSuccessPaymentCoroutine(paymentWebFragment, null));
        BaseFragment.navigateTo(paymentWebFragment, R.id.nav_pick_up);
        ((CartViewModel) paymentWebFragment.checkoutViewModel$delegate.getValue()).clearCart();
        ((CartViewModel) paymentWebFragment.checkoutViewModel$delegate.getValue()).loadCarts();
        SessionManager.reset();
        // Order requests go out only when the host is Main and its apiSocket is connected.
        // Otherwise none are sent, and nothing here retries them.
        Main mainActivity = (Main) paymentWebFragment.mainActivity$delegate.getValue();
        if (mainActivity != null) {
            Socket apiSocket = mainActivity.apiSocket;
            if (apiSocket != null && apiSocket.connected()) {
                SuccessCheckout checkout = paymentWebFragment.getCheckout();
                if (!(checkout == null || (orderIds = checkout.getOrderIds()) == null)) {
                    Iterable<Integer> orderIdList = orderIds;

                    // collectionSizeOrDefault gives the list's size as the initial capacity, or 10
                    // for an iterable that is not a collection. The collected jobs are never
                    // joined; each launch runs on its own.
                    List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(orderIdList, 10));
                    Iterator<Integer> it = orderIdList.iterator();
                    while (it.hasNext()) {
                        int oid = ((Number) it.next()).intValue();
                        // Example: order ids [101, 102] launch two SendOrderRequestCoroutine jobs
                        // on the IO dispatcher, one per id.
                        arrayList.add(BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SendOrderRequestCoroutine(oid, paymentWebFragment, null)));

                    }
                }
            }
        }
        // This is an exact match on "GCash" (R.string.title_gcash, the title CheckoutStateObserver gives).
        if (Intrinsics.areEqual(paymentWebFragment.getPaymentMethod(), "GCash")) {
            List<Integer> orderIds2;
            SuccessCheckout checkout = paymentWebFragment.getCheckout();
            // Only the first order id is stored, and it is 0 when there is no checkout or no id
            // list. A list that is present must hold at least one id, because get(0) is read.
            int oId = checkout != null && (orderIds2 = checkout.getOrderIds()) != null ? ((Number) orderIds2.get(0)).intValue() : 0;
            User dataUser = SessionManager.getUser();
            // Stores the order as still processing while the G-Cash payment completes
            CurrentOrder currentOrder = new CurrentOrder(oId, dataUser != null ? dataUser.getCustomerId() : null, 0, 0, "Payment Processing", "", "", "", "", "", "", "", "", 0.0, "", "", 0, "", "", 0.0, "", 0.0);
            // This write happens after reset above. If it moved before that call, the clear
            // could erase it. apply persists it asynchronously.
            String json = new Gson().toJson(currentOrder);
            String key = SessionManager.key;
            SharedPreferences.Editor editor = SessionManager.editor;
            editor.putString(key, json);
            editor.apply();
            // The tracking session lazy is forced here. A null result fails the not-null check
            // before m is called.
            Object value = paymentWebFragment.userSession$delegate.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
            ((r_2) value).m("Payment G Cash");
        }
    }

    /** The order detail's first page, which the success dialog opens. */
    public static final int DEFAULT_POSITION = 0;

    /** The loading dialog and the host activity, under the names the observers and coroutines read. */
    public Lazy paymentHelper;
    public Lazy mainActivity11;

    {
        // Initializer blocks run in textual order, so this one runs after the first block and both
        // lazies are already assigned. Placed above that block, these fields would copy null.
        this.paymentHelper = this.paymentHelper$delegate;
        this.mainActivity11 = this.mainActivity$delegate;
    }

    /** The toolbar's back on a card page: as the back key, back to checkout. */
    public final void proceedWithCard() {
        handleBack();
    }

    /** The toolbar's back on a wallet or bank page: one step back. */
    public final void proceedWithoutCard() {
        popBack();
    }

    /** After a failed or expired payment, back to checkout to try again. */
    public final void finishFailedPayment() {
        handleBack();
    }
}
