/*
 * Handles the result of requesting a new verification code. On success it stops the loader,
 * disables the titleView label and starts BroadcastService; on error it stops the loader and shows
 * the message in a snackbar. Other statuses do nothing, and the resource must not be null.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galtenix.app.ui.auth.forgotpass.BroadcastService;
import com.galtenix.app.ui.auth.forgotpass.FPVerifyMobileFragment;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;

import app.binding.ViewBundle;
import app.loading.LoadingIndicator;
import app.ui3.ViewUtils2;

public final class VerifyStatusObserver extends pi.l_2 implements oi.l_2 {
    public final LoadingIndicator loader;
    public final FPVerifyMobileFragment fragment;
    public final View view;

    public VerifyStatusObserver(LoadingIndicator loadingIndicator, FPVerifyMobileFragment fPVerifyMobileFragment, View view) {
        super(1);
        this.loader = loadingIndicator;
        this.fragment = fPVerifyMobileFragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object resource) {
        Resource resource2 = (Resource) resource;
        if (resource2.getStatus() == Status.SUCCESS) {
            LoadingIndicator loadingIndicator = this.loader;
            if (loadingIndicator != null) {
                loadingIndicator.stopLoading();
            }
            FPVerifyMobileFragment fPVerifyMobileFragment = this.fragment;
            ViewBundle viewBundle = fPVerifyMobileFragment.binding;
            // The binding must be set before a success arrives; if it is null this path throws
            // instead of updating the label.
            if (viewBundle == null) {
                pi.k_2.n("binding");
                throw null;
            }
            TextView textView = viewBundle.titleView;
            pi.k_2.f(textView, "lblRequestNewCode");
            // Nothing in this observer enables the label again.
            ViewUtils2.setEnabledState(textView, false);
            // The service is started by an explicit intent naming BroadcastService, with W() as
            // both the starting and the intent context.
            fPVerifyMobileFragment.W().startService(new Intent(fPVerifyMobileFragment.W(), BroadcastService.class));
        } else if (resource2.getStatus() == Status.ERROR) {
            LoadingIndicator loadingIndicator2 = this.loader;
            if (loadingIndicator2 != null) {
                loadingIndicator2.stopLoading();
            }
            View view = this.view;
            // With no view the error is not shown at all; only the loader is stopped.
            if (view != null) {
                ViewUtils2.showErrorSnackbar(view, resource2.getMsg(), true, 28);
            }
        }
        return ci.m_2.a;
    }
}
