/*
 * Called as a Kotlin function with the Resource of the registration call, it acts only on SUCCESS
 * and ERROR; any other status returns Unit without effect. Both handled statuses stop the loading
 * indicator first, then either navigate with ActionRegVerifyMobile or show a dialog on the
 * fragment's activity. The fragment's argument delegates are read when success arrives, not when
 * this object is built.
 */
package callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.loading.LoadingIndicator;
import app.navigation.action.ActionRegVerifyMobile;
import app.navigation.action.BaseFragment;
import app.ui3.AlertDialogs;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.signup.RegistrationMobile;
import com.galtenix.app.vo.Resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result of asking for a registration code. It holds the arguments of the code screen: the
 * number, and the social profile RegistrationMobile was opened with, which it passes on once the
 * code was sent. An error is shown in a dialog, with the "context" text for a malformed number.
 */
public final class ArgumentHolder extends Lambda implements Function1 {
    public final RegistrationMobile fragment;
    public final LoadingIndicator loading;
    public final String mobileNum;

    public ArgumentHolder(RegistrationMobile fragment, LoadingIndicator loading, String mobileNum) {
        // Arity 1: the function takes the one Resource.
        super(1);
        this.fragment = fragment;
        this.loading = loading;
        this.mobileNum = mobileNum;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        RegistrationMobile fragment = this.fragment;
        switch (resource.getStatus()) {
            case SUCCESS: {
                // A null indicator is skipped, and both branches check for it.
                if (loading != null) {
                    loading.stopLoading();
                }
                NavController navController = BaseFragment.navControllerOf(fragment);
                // When navControllerOf gives null, nothing happens beyond stopping the indicator.
                if (navController != null) {
                    Boolean isSocialMedia = (Boolean) fragment.argEnabled$delegate.getValue();
                    // Missing arguments become empty strings and a missing social flag becomes
                    // false, so the action always gets non-null values.
                    navController.navigate(new ActionRegVerifyMobile(mobileNum,
                            orEmpty(fragment.argFirst$delegate.getValue()),
                            orEmpty(fragment.argSecond$delegate.getValue()),
                            orEmpty(fragment.argThird$delegate.getValue()),
                            orEmpty(fragment.argFourth$delegate.getValue()),
                            orEmpty(fragment.argFifth$delegate.getValue()),
                            isSocialMedia != null && isSocialMedia));
                }
                break;
            }
            case ERROR: {
                if (loading != null) {
                    loading.stopLoading();
                }
                FragmentActivity activity = fragment.getActivity();
                // Without an activity, no dialog is shown and the error is dropped.
                if (activity != null) {
                    // String.valueOf turns a null message into the text "null". That is not a JSON
                    // object, so messageOf returns it unchanged.
                    AlertDialogs.showCustomDialog(activity, R.raw.anim_no_internet_connection, messageOf(String.valueOf(resource.getMsg())), "", "OK", false, null);
                }
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    static String orEmpty(Object value) {
        return value == null ? "" : value.toString();
    }

    /** The text to show: a JSON error's "message" ("context" for INV_REGISTER_FORMAT), else the message itself. */
    static String messageOf(String msg) {
        // {"code":"INV_REGISTER_FORMAT","context":"Bad number","message":"Invalid"} gives "Bad
        // number", and the same object without context gives "Invalid". An object with no message
        // makes getString throw, which falls back to the raw text. Plain text such as Timeout is
        // returned as it is.
        try {
            JSONObject json = new JSONObject(msg);
            if ("INV_REGISTER_FORMAT".equals(json.optString("code")) && json.has("context")) {
                return json.getString("context");
            }
            return json.getString("message");
        } catch (JSONException e) {
            return msg;
        }
    }
}
