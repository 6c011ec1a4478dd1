/*
 * Reacts to the result of submitting a mobile number in the forgot-password flow. On success it
 * stops the loader, navigates to the verify-mobile screen with the number prefixed by 0, and saves
 * that same number in the shared session preferences. On error it stops the loader and shows an
 * alert built from the error message. Any other status, or a null result, changes nothing, so the
 * loader keeps running.
 */
package app.ui.listeners;

import android.os.Bundle;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.forgotpass.FPMobileFragment;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;

import org.json.JSONException;
import org.json.JSONObject;

import app.loading.LoadingIndicator;
import session.SessionManager;
import app.ui3.AlertDialogs;

public final class ForgotMobileResultObserver extends pi.l_2 implements oi.l_2 {
    public final LoadingIndicator loader;
    public final FPMobileFragment fragment;
    public final String mobileNum;

    public ForgotMobileResultObserver(LoadingIndicator loadingIndicator, FPMobileFragment fPMobileFragment, String str) {
        super(1);
        this.loader = loadingIndicator;
        this.fragment = fPMobileFragment;
        this.mobileNum = str;
    }

    @Override
    public final Object invoke(Object resource) {
        Resource resource2 = (Resource) resource;
        Status status = resource2 != null ? resource2.getStatus() : null;
        LoadingIndicator loadingIndicator = this.loader;
        FPMobileFragment fPMobileFragment = this.fragment;
        if (status != Status.SUCCESS) {
            if (status == Status.ERROR) {
                if (loadingIndicator != null) {
                    loadingIndicator.stopLoading();
                }
                try {
                    // The message must be a JSON object with code and message keys; a missing key
                    // or non-JSON text throws JSONException and falls to the catch below. Example:
                    // {"code":"X","message":"Try again"} shows Try again.
                    JSONObject jSONObject = new JSONObject(String.valueOf(resource2.getMsg()));
                    String string = jSONObject.getString("code");
                    String obj = jSONObject.getString("message").toString();
                    if (pi.k_2.b(string, "ERR_SOCIAL_LOGIN")) {
                        // Only this branch passes true to DialogDismissAction, so invoking the
                        // dialog's action also pops the back stack.
                        AlertDialogs.showDialog(fPMobileFragment.W(), R.raw.anim_no_internet_connection, obj, "", "OK", false, new DialogDismissAction(true, fPMobileFragment));
                    } else if (pi.k_2.b(string, "INV_REGISTER_FORMAT")) {
                        // For this code the text shown comes from the context key instead of
                        // message; if context is absent, the catch shows the raw message.
                        String obj2 = jSONObject.getString("context").toString();
                        AlertDialogs.showDialog(fPMobileFragment.W(), R.raw.anim_no_internet_connection, obj2, "", "OK", false, new DialogDismissAction(false, fPMobileFragment));
                    } else {
                        AlertDialogs.showDialog(fPMobileFragment.W(), R.raw.anim_no_internet_connection, obj, "", "OK", false, new DialogDismissAction(false, fPMobileFragment));
                    }
                } catch (JSONException unused) {
                    // The message is not JSON: show it as it is
                    String valueOf = String.valueOf(resource2.getMsg());
                    AlertDialogs.showDialog(fPMobileFragment.W(), R.raw.anim_no_internet_connection, valueOf, "", "OK", false, new DialogDismissAction(false, fPMobileFragment));
                }
            }
        } else {
            if (loadingIndicator != null) {
                loadingIndicator.stopLoading();
            }
            androidx.navigation.NavController navController = fPMobileFragment.findNavController();
            // The forwarded and stored number is the input with a leading zero, e.g. 9123456789
            // becomes 09123456789; the same string is built again for the session.
            String str = "0" + this.mobileNum;
            pi.k_2.g(str, "mobileNum");
            navController.getClass();
            Bundle bundle = new Bundle();
            bundle.putString("mobile_num", str);
            navController.navigate(R.id.action_fp_verify_mobile, bundle);
            SessionManager sessionManager = SessionManager.INSTANCE;
            String phone = "0" + this.mobileNum;
            sessionManager.getClass();
            pi.k_2.g(phone, "phone");
            SessionManager.editor.putString(SessionManager.phoneKey, phone);
            SessionManager.editor.apply();
        }
        return ci.m_2.a;
    }
}
