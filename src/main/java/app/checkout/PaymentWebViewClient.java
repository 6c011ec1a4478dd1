/*
 * Watches the in-app payment page and turns the URLs it loads into checkout outcomes.
 * onPageStarted and onPageFinished show and hide the fragment's progress bar. onLoadResource maps
 * success, failure, expiry and cancel paths to fragment actions. onPageFinished hands wallet
 * scheme links to an external app, or, once the page lands back on the pay URL for the current
 * transaction, clears the web view and starts observing the transaction; both progress handlers
 * need the fragment's progressBar to be set.
 */
package app.checkout;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.navigation.action.BaseFragment;
import session.SessionManager;
import app.ui3.ViewUtils2;
import com.galtenix.app.R;
import com.galtenix.app.ui.checkout.PaymentWebFragment;
import com.galtenix.app.vo.checkout.SuccessCheckout;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class PaymentWebViewClient extends WebViewClient {
    public final PaymentWebFragment fragment;
    public final WebView webView;

    public PaymentWebViewClient(WebView view, PaymentWebFragment paymentWebFragment) {
        this.webView = view;
        this.fragment = paymentWebFragment;
    }

    /**
     * Runs for every resource, not just top-level pages, so a matching path segment in any
     * subresource URL also triggers the outcomes below.
     */
    public final void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        // When the URL passes the wi.i_2.H0 check with the app scheme prefix, the web view is
        // emptied: the cache is dropped, about:blank is loaded and history is cleared.
        if (url != null && wi.i_2.H0(url, "gcash://", false)) {
            WebView paymentView = this.webView;
            paymentView.clearCache(true);
            paymentView.loadUrl("about:blank");
            paymentView.clearHistory();
        }
        List list = null;
        Uri uri;
        if (url != null) {
            uri = Uri.parse(url);
        } else {
            uri = null;
        }
        int defaultPosition = PaymentWebFragment.DEFAULT_POSITION;
        Objects.toString(uri);
        Objects.toString(uri != null ? uri.getPathSegments() : list);
        List pathSegments;
        PaymentWebFragment paymentWebFragment = this.fragment;
        // Segments are tested as a set, not in order: a path such as /payment/success/42 has
        // segments payment, success and 42 and counts as success. Branches are tried in order, so
        // a path holding success, failed and payment counts as success.
        if (uri != null && (pathSegments = uri.getPathSegments()) != null && pathSegments.contains("success")
                && (pathSegments = uri.getPathSegments()) != null && pathSegments.contains("payment")) {
            PaymentWebFragment.onPaymentSuccess(paymentWebFragment);
        } else if ((uri != null && (pathSegments = uri.getPathSegments()) != null && pathSegments.contains("failed") && (pathSegments = uri.getPathSegments()) != null && pathSegments.contains("payment")) || (uri != null && (pathSegments = uri.getPathSegments()) != null && pathSegments.contains("expire"))) {
            PaymentWebFragment.resetPaymentView(paymentWebFragment);
        } else if (uri != null && (list = uri.getPathSegments()) != null && list.contains("cancel") && Intrinsics.areEqual(paymentWebFragment.getPaymentMethod(), "Credit/Debit Card")) {
            BaseFragment.navigateTo(paymentWebFragment, R.id.checkoutFragment);
        }
    }

    public final void onPageFinished(WebView view, String url) {
        String transactionId;
        super.onPageFinished(view, url);
        PaymentWebFragment paymentWebFragment = this.fragment;
        ProgressBar progressBar = paymentWebFragment.progressBar;
        if (progressBar != null) {
            // The bar is hidden as soon as any page finishes, before the URL is examined.
            ViewUtils2.setGoneOrInvisible(progressBar, 1);
            String paymentMethod = paymentWebFragment.getPaymentMethod();
            // For the wallet method, a finished page whose URL passes the scheme check is opened
            // with ACTION_VIEW so another installed app handles it.
            if (Intrinsics.areEqual(paymentMethod, "GCash") && url != null && wi.i_2.H0(url, "gcash://", false)) {
                if (url != null && wi.i_2.H0(url, "gcash://", false)) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    try {
                        paymentWebFragment.W().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        return;
                    }
                    // After the handoff the fragment leaves the back stack and the session records
                    // CheckoutOrder under paymentOriginKey; apply writes it asynchronously.
                    paymentWebFragment.popBackStack();
                    SessionManager.instance.getClass();
                    SharedPreferences.Editor editor = SessionManager.editor;
                    editor.putString(SessionManager.paymentOriginKey, "CheckoutOrder");
                    editor.apply();
                }
            } else {
                WebView paymentView = this.webView;
                // Each remaining method waits for the page to return to the pay URL for this
                // transaction, payUrl("") followed by the transaction id, where a null checkout
                // appends the text null. Any other URL returns early and leaves the page alone.
                if (Intrinsics.areEqual(paymentMethod, "Credit/Debit Card")) {
                    StringBuilder sb = new StringBuilder(network.ServerSettings.payUrl(""));
                    SuccessCheckout checkout = paymentWebFragment.getCheckout();
                    if (checkout != null) {
                        transactionId = checkout.getTransactionId();
                    } else {
                        transactionId = null;
                    }
                    // The card method compares the finished URL as it is, with no suffix handling.
                    if (!Intrinsics.areEqual(sb.append(transactionId).toString(), url)) {
                        int defaultPosition = PaymentWebFragment.DEFAULT_POSITION;
                        return;
                    }
                } else if (Intrinsics.areEqual(paymentMethod, paymentView.getResources().getString(R.string.title_ub))) {
                    StringBuilder payUrl = new StringBuilder(network.ServerSettings.payUrl(""));
                    SuccessCheckout checkout = paymentWebFragment.getCheckout();
                    if (checkout != null) {
                        transactionId = checkout.getTransactionId();
                    } else {
                        transactionId = null;
                    }
                    String intentId = null;
                    String expectedUrl = payUrl.append(transactionId).toString();
                    if (url != null) {
                        StringBuilder suffix = new StringBuilder("?payment_intent_id=");
                        SuccessCheckout currentCheckout = paymentWebFragment.getCheckout();
                        if (currentCheckout != null) {
                            intentId = currentCheckout.getTransactionId();
                        }
                        // The suffix is ?payment_intent_id= plus the transaction id plus
                        // &source_type=dob, so transaction T1 gives
                        // ?payment_intent_id=T1&source_type=dob; F0's result for the URL, that
                        // suffix and an empty string replaces url.
                        url = wi.i_2.F0(url, suffix.append(intentId).append("&source_type=dob").toString(), "");
                    }
                    // A null url is compared as the text null.
                    if (!Intrinsics.areEqual(expectedUrl, String.valueOf(url))) {
                        int defaultPosition = PaymentWebFragment.DEFAULT_POSITION;
                        return;
                    }
                } else if (Intrinsics.areEqual(paymentMethod, paymentView.getResources().getString(R.string.title_bpi))) {
                    StringBuilder payUrl = new StringBuilder(network.ServerSettings.payUrl(""));
                    SuccessCheckout checkout = paymentWebFragment.getCheckout();
                    if (checkout != null) {
                        transactionId = checkout.getTransactionId();
                    } else {
                        transactionId = null;
                    }
                    String intentId = null;
                    String expectedUrl = payUrl.append(transactionId).toString();
                    if (url != null) {
                        StringBuilder suffix = new StringBuilder("?payment_intent_id=");
                        SuccessCheckout currentCheckout = paymentWebFragment.getCheckout();
                        if (currentCheckout != null) {
                            intentId = currentCheckout.getTransactionId();
                        }
                        url = wi.i_2.F0(url, suffix.append(intentId).append("&source_type=dob").toString(), "");
                    }
                    if (!Intrinsics.areEqual(expectedUrl, String.valueOf(url))) {
                        int defaultPosition = PaymentWebFragment.DEFAULT_POSITION;
                        return;
                    }
                } else {
                    StringBuilder payUrl = new StringBuilder(network.ServerSettings.payUrl(""));
                    SuccessCheckout checkout = paymentWebFragment.getCheckout();
                    if (checkout != null) {
                        transactionId = checkout.getTransactionId();
                    } else {
                        transactionId = null;
                    }
                    String intentId = null;
                    String expectedUrl = payUrl.append(transactionId).toString();
                    if (url != null) {
                        StringBuilder suffix = new StringBuilder("?payment_intent_id=");
                        SuccessCheckout currentCheckout = paymentWebFragment.getCheckout();
                        if (currentCheckout != null) {
                            intentId = currentCheckout.getTransactionId();
                        }
                        // This fallback branch builds the suffix without &source_type=dob, so
                        // transaction T1 gives ?payment_intent_id=T1.
                        url = wi.i_2.F0(url, suffix.append(intentId).toString(), "");
                    }
                    if (!Intrinsics.areEqual(expectedUrl, String.valueOf(url))) {
                        int defaultPosition = PaymentWebFragment.DEFAULT_POSITION;
                        return;
                    }
                }
                // Only a matching URL gets here; the web view is emptied and its history cleared
                // before observeTransaction starts watching the result.
                paymentView.clearCache(true);
                paymentView.loadUrl("about:blank");
                paymentView.clearHistory();
                PaymentWebFragment.observeTransaction(paymentWebFragment);
            }
            int defaultPosition = PaymentWebFragment.DEFAULT_POSITION;
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prgBar");
        throw null;
    }

    public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
        super.onPageStarted(view, url, bitmap);
        // Shows the bar for each new page; the matching hide is in onPageFinished.
        ProgressBar progressBar = this.fragment.progressBar;
        if (progressBar != null) {
            ViewUtils2.setVisible(progressBar);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prgBar");
        throw null;
    }
}
