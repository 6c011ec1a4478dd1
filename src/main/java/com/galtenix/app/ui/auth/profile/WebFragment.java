/*
 * Shows a web page inside the app. The title and the address come from the fragment arguments
 * through WebFragmentArgs. bindViews sets up the WebView and starts loading, and onActivityCreated
 * puts the title on the toolbar and sends system back to handleBack. Both argument readers yield
 * null when there are no arguments, and then an empty title or an empty address is used in its
 * place.
 */
package com.galtenix.app.ui.auth.profile;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.n_2;

import app.navigation.action.BaseFragment;

import ci.j_2;

import com.galtenix.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.profile.WebPageProgressClient;

public final class WebFragment extends BaseFragment {
    public ProgressBar progressBar;

    public final j_2 pageTitle;

    public final j_2 url;

    @Override
    public final void bindViews(View view) {
        View progress = view.findViewById(R.id.prg_bar);
        Intrinsics.checkNotNullExpressionValue(progress, "findViewById(...)");
        progressBar = (ProgressBar) progress;
        View webView = view.findViewById(R.id.web);
        Intrinsics.checkNotNullExpressionValue(webView, "findViewById(...)");
        WebView web = (WebView) webView;
        WebSettings settings = web.getSettings();
        // The settings and both clients are applied before loadUrl, so the first load already uses
        // them.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        WebChromeClient chromeClient = new WebChromeClient();
        web.setWebChromeClient(chromeClient);
        // progressBar is assigned above, before this client is attached.
        WebPageProgressClient progressClient = new WebPageProgressClient(WebFragment.this);
        web.setWebViewClient(progressClient);
        // UrlProvider parses the whole bundle through fromBundle, so a bundle missing either
        // page_title or url_str throws here, not only one missing url_str.
        String address = (String) url.getValue();
        if (address == null) {
            address = "";
        }

        web.loadUrl(address);
    }

    @Override
    public final int getTitleResId() {
        // There is no title resource, because the title comes from the arguments in
        // onActivityCreated.
        return 0;
    }

    @Override
    public final boolean isProfileScreen() {
        return false;
    }

    @Override
    public final boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        String title = (String) pageTitle.getValue();
        if (title == null) {
            title = "";
        }

        setToolbarTitle(title);
        ComponentActivity activity = W();
        n_2 backCallback = new n_2(true) {
            @Override
            public final void a() {
                // Each back press this callback receives is forwarded to handleBack.
                WebFragment.this.handleBack();
            }
        };
        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        dispatcher.getClass();
        // Tied to the view lifecycle, so the callback is removed with the view and a recreated
        // view registers only its own.
        dispatcher.addCallback(getViewLifecycleOwner(), backCallback);
    }

    /**
     * Builds the two argument readers. Neither reads the bundle until it is invoked, and each
     * parses the whole bundle again on its own.
     */
    public WebFragment() {
        super(R.layout.fragment_web);
        final class PageTitleProvider extends Lambda implements Function0 {
            PageTitleProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Bundle arguments = WebFragment.this.getArguments();
                // Yields null when the fragment has no arguments. A bundle whose page_title is
                // missing or null throws instead.
                return arguments != null ? WebFragmentArgs.Companion.fromBundle(arguments).pageTitle : null;
            }
        }
        pageTitle = pi.j_2.T(new PageTitleProvider());
        final class UrlProvider extends Lambda implements Function0 {
            UrlProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Bundle arguments = WebFragment.this.getArguments();
                return arguments != null ? WebFragmentArgs.Companion.fromBundle(arguments).urlStr : null;
            }
        }
        url = pi.j_2.T(new UrlProvider());
    }
}
