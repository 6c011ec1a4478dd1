/*
 * Keeps WebFragment's progress bar in step with page loads: the bar is shown when a page starts
 * loading and hidden when it finishes. Each override calls the WebViewClient parent first.
 */
package app.profile;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui3.ViewUtils2;

import com.galtenix.app.ui.auth.profile.WebFragment;

public final class WebPageProgressClient extends WebViewClient {
    public final WebFragment fragment;

    public WebPageProgressClient(WebFragment webFragment) {
        this.fragment = webFragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        ViewUtils2.setGoneOrInvisible(this.fragment.progressBar, 1);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Each new page start shows the bar again, so it is visible during every load.
        ViewUtils2.setVisible(this.fragment.progressBar);
    }
}
