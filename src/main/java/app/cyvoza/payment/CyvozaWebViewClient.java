/*
 * Drives the payment WebView shown by CyvozaWebFragment. Each loaded resource URL is checked for
 * path segments that end the payment as success, failure or card cancel. Each finished page is
 * checked either for a GCash app hand-off or for a return to this transaction's pay page. The
 * progress bar in binding is shown when a page starts and hidden when it finishes, and the
 * WebView's cache, page and history are cleared before the return goes to handlePaymentReturn.
 */
package app.cyvoza.payment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.cyvoza.CyvozaWebFragment;

import java.util.Objects;

import session.SessionManager;
import app.ui3.ViewUtils2;

import binding.CenteredDrawableSpan;

public final class CyvozaWebViewClient extends WebViewClient {
    public final WebView webView;
    public final CyvozaWebFragment fragment;
    public final CenteredDrawableSpan binding;

    public CyvozaWebViewClient(WebView webView, CyvozaWebFragment fragment, CenteredDrawableSpan binding) {
        this.webView = webView;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onLoadResource(WebView webView, String str) {
        super.onLoadResource(webView, str);

        if (str != null && wi.i_2.H0(str, "gcash://", false)) {
            WebView webView2 = this.webView;
            webView2.clearCache(true);
            webView2.loadUrl("about:blank");
            webView2.clearHistory();
        }

        Uri uri = str != null ? Uri.parse(str) : null;

        int i = CyvozaWebFragment.INIT_MARKER;
        Objects.toString(uri);
        Objects.toString(uri != null ? uri.getPathSegments() : null);

        CyvozaWebFragment fragment = this.fragment;

        // Segments are compared whole through List.contains, so ".../payment/success" matches but
        // ".../payments/success" does not. Success is tested first, so a path holding both
        // "success" and "failed" counts as success.
        if (uri != null && uri.getPathSegments() != null && uri.getPathSegments().contains("success") && uri.getPathSegments() != null && uri.getPathSegments().contains("payment")) {
            CyvozaWebFragment.onPaymentSuccess(fragment);
            return;
        }
        // Failure needs "failed" together with "payment", but a segment "expire" on its own is
        // enough.
        if (uri != null && uri.getPathSegments() != null && uri.getPathSegments().contains("failed") && uri.getPathSegments() != null && uri.getPathSegments().contains("payment") || (uri != null && uri.getPathSegments() != null && uri.getPathSegments().contains("expire"))) {
            CyvozaWebFragment.finishWithFailed(fragment);
            return;
        }
        // A "cancel" segment acts only for "Credit/Debit Card" and is ignored for other payment
        // types.
        if (uri != null && uri.getPathSegments() != null && uri.getPathSegments().contains("cancel") && pi.k_2.b(fragment.getPaymentType(), "Credit/Debit Card")) {
            fragment.k0();
            return;
        }
        return;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        ProgressBar progressBar = (ProgressBar) binding.prgBar;
        ViewUtils2.setGoneOrInvisible(progressBar, 1);

        int i = CyvozaWebFragment.INIT_MARKER;
        CyvozaWebFragment fragment = this.fragment;
        String paymentType = fragment.getPaymentType();
        // For GCash a finished page never completes the payment; only a gcash URL is opened
        // outside the WebView.
        if (pi.k_2.b(paymentType, "GCash")) {
            if (str != null && wi.i_2.H0(str, "gcash://", false)) {
                Uri parse = Uri.parse(str);
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                FragmentActivity activity = fragment.requireActivity();
                // If no installed app handles the URL, the method returns before l0 is called and
                // before "ORCyvoza" is saved as the payment source.
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    return;
                }
                fragment.l0();
                SessionManager.editor.putString(SessionManager.paymentSourceKey, "ORCyvoza").apply();
                return;
            }
            return;
        }
        // Only the return to the pay page of this transaction completes the payment
        if (pi.k_2.b(paymentType, "Credit/Debit Card")) {
            // The card flow completes only when the finished URL equals payUrl for the transaction
            // id exactly. With no checkout, the id becomes the text "null".
            if (!pi.k_2.b(network.ServerSettings.payUrl(String.valueOf(fragment.getCheckout() != null ? fragment.getCheckout().getTransactionId() : null)), str)) {
                return;
            }
        } else if (pi.k_2.b(paymentType, fragment.getActivity() != null ? fragment.getActivity().getString(R.string.title_ub) : null)) {
            String payUrl = network.ServerSettings.payUrl(String.valueOf(fragment.getCheckout() != null ? fragment.getCheckout().getTransactionId() : null));
            // For the title_ub and title_bpi types, the URL and the query
            // "?payment_intent_id=<id>&source_type=dob" go to wi.i_2.F0 with an empty string, and
            // the result must equal the pay URL. With id "T1" the query is
            // "?payment_intent_id=T1&source_type=dob".
            String strippedUrl = str != null ? wi.i_2.F0(str, "?payment_intent_id=" + (fragment.getCheckout() != null ? fragment.getCheckout().getTransactionId() : null) + "&source_type=dob", "") : null;
            if (!pi.k_2.b(payUrl, String.valueOf(strippedUrl))) {
                return;
            }
        } else if (pi.k_2.b(paymentType, fragment.getActivity() != null ? fragment.getActivity().getString(R.string.title_bpi) : null)) {
            String payUrl = network.ServerSettings.payUrl(String.valueOf(fragment.getCheckout() != null ? fragment.getCheckout().getTransactionId() : null));
            String strippedUrl = str != null ? wi.i_2.F0(str, "?payment_intent_id=" + (fragment.getCheckout() != null ? fragment.getCheckout().getTransactionId() : null) + "&source_type=dob", "") : null;
            if (!pi.k_2.b(payUrl, String.valueOf(strippedUrl))) {
                return;
            }
        } else {
            String payUrl = network.ServerSettings.payUrl(String.valueOf(fragment.getCheckout() != null ? fragment.getCheckout().getTransactionId() : null));
            // Every other type uses the same test, with a query that lacks "&source_type=dob".
            String strippedUrl = str != null ? wi.i_2.F0(str, "?payment_intent_id=" + (fragment.getCheckout() != null ? fragment.getCheckout().getTransactionId() : null), "") : null;
            if (!pi.k_2.b(payUrl, String.valueOf(strippedUrl))) {
                return;
            }
        }

        // Reached only after one of the branches above has accepted the URL.
        WebView webView2 = this.webView;
        webView2.clearCache(true);
        webView2.loadUrl("about:blank");
        webView2.clearHistory();
        CyvozaWebFragment.handlePaymentReturn(fragment);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);

        ProgressBar progressBar = (ProgressBar) binding.prgBar;
        // Paired with the hide in onPageFinished, so the bar stays visible while a page is
        // loading.
        ViewUtils2.setVisible(progressBar);
    }
}
