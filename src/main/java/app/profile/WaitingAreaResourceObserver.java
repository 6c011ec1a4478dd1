/*
 * Handles the result of the request started by WaitingAreaSubscribeAction for WaitingAreaFragment.
 * Success stops the cancel button's loading indicator, returns to pick-up and resets
 * PREF_CSR_ACTIVE to false. An error stops the indicator and shows the message in a snackbar. A
 * loading or null result changes nothing, so the indicator keeps running until SUCCESS or ERROR
 * arrives.
 */
package app.profile;

import android.content.SharedPreferences;
import android.view.View;

import app.loading.LoadingIndicator;
import session.SessionManager;
import app.ui3.ViewUtils2;

import com.galtenix.app.ui.auth.profile.WaitingAreaFragment;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;

public final class WaitingAreaResourceObserver extends pi.l_2 implements oi.l_2 {
    public final LoadingIndicator $progressDialog;
    public final WaitingAreaFragment fragment;

    public WaitingAreaResourceObserver(LoadingIndicator loadingIndicator, WaitingAreaFragment waitingAreaFragment) {
        super(1);
        this.$progressDialog = loadingIndicator;
        this.fragment = waitingAreaFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Status status;
        Resource resource = (Resource) obj;
        if (resource != null) {
            status = resource.getStatus();
        } else {
            status = null;
        }
        LoadingIndicator loadingIndicator = this.$progressDialog;
        if (status == Status.SUCCESS) {
            // When the indicator is null, only the stop is skipped; the rest of the branch still
            // runs.
            if (loadingIndicator != null) {
                loadingIndicator.stopLoading();
            }
            // Navigation happens before the preference write, and apply() stores the value in the
            // background.
            this.fragment.navigateToPickUp();
            SharedPreferences.Editor editor = SessionManager.editor;
            editor.putBoolean(SessionManager.PREF_CSR_ACTIVE, false);
            editor.apply();
        } else if (status == Status.ERROR) {
            if (loadingIndicator != null) {
                loadingIndicator.stopLoading();
            }
            View view = this.fragment.getView();
            if (view != null) {
                // resource cannot be null here, because a null resource never has ERROR status.
                ViewUtils2.showErrorSnackbar$default(view, resource.getMsg(), true, 28);
            }
        }
        return ci.m_2.a;
    }
}
