/*
 * Handles the result of checking a verification code in the forgot-password flow. When the status
 * ordinal is 1 it stops the loader, forwards the entered code and the saved phone number to the
 * password form, then clears the session token and phone and sets the session flag off. When the
 * ordinal is 2 it stops the loader and shows the message. The resource must not be null, since its
 * status is read without a check.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.forgotpass.FPVerifyMobileFragment;
import com.galtenix.app.view.behavior.GoEditText;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;

import app.binding.ViewBundle;
import app.loading.LoadingIndicator;
import session.SessionManager;
import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

public final class ForgotVerifyResultObserver extends pi.l_2 implements oi.l_2 {
    public final LoadingIndicator loader;
    public final FPVerifyMobileFragment fragment;

    public ForgotVerifyResultObserver(LoadingIndicator loadingIndicator, FPVerifyMobileFragment fPVerifyMobileFragment) {
        super(1);
        this.loader = loadingIndicator;
        this.fragment = fPVerifyMobileFragment;
    }

    @Override
    public final Object invoke(Object resource) {
        String str = "";
        Resource resource2 = (Resource) resource;
        Status status = resource2.getStatus();
        int ordinal = status.ordinal();
        LoadingIndicator loadingIndicator = this.loader;
        FPVerifyMobileFragment fPVerifyMobileFragment = this.fragment;
        if (ordinal != 1) {
            if (ordinal == 2) {
                if (loadingIndicator != null) {
                    loadingIndicator.stopLoading();
                }
                // String.valueOf turns a null message into the text null rather than failing.
                AlertDialogs.showMessage(fPVerifyMobileFragment.W(), "", String.valueOf(resource2.getMsg()), null, 12);
            }
        } else {
            if (loadingIndicator != null) {
                loadingIndicator.stopLoading();
            }
            androidx.navigation.NavController navController = fPVerifyMobileFragment.findNavController();
            ViewBundle viewBundle = fPVerifyMobileFragment.binding;
            // The binding must be set when a result with ordinal 1 arrives; if it is null this
            // path throws instead of navigating.
            if (viewBundle == null) {
                pi.k_2.n("binding");
                throw null;
            }
            GoEditText gOEditText = viewBundle.editText;
            pi.k_2.f(gOEditText, "etOtpCode");
            // The code is shown with spaces between the digits
            String replace$default = wi.i_2.F0(ViewUtils2.getTextString(gOEditText), " ", "");
            String str3 = fPVerifyMobileFragment.phoneNumber;
            // A missing phone number is sent as an empty string rather than left out of the
            // bundle.
            if (str3 != null) {
                str = str3;
            }
            navController.getClass();
            Bundle bundle = new Bundle();
            bundle.putString("verification_code", replace$default);
            bundle.putString("phone_num", str);
            navController.navigate(R.id.action_fp_form, bundle);
            SessionManager.INSTANCE.getClass();
            SharedPreferences.Editor editor = SessionManager.editor;
            // Navigation is issued before the session is cleared; token and phone are removed with
            // separate apply calls, each written asynchronously.
            editor.remove(SessionManager.tokenKey);
            editor.apply();
            editor.remove(SessionManager.phoneKey);
            editor.apply();
            SessionManager.setFlag(false);
        }
        return ci.m_2.a;
    }
}
