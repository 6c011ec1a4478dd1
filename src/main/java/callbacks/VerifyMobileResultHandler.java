/*
 * Acts on the result of submitting the mobile verification code. On status ordinal 1 it stops the
 * loader and navigates on: to profile verification when a resend flow carries an email, and
 * otherwise to profile creation. On ordinal 2 it stops the loader, reads the error as a JSON
 * object with code and message fields, and shows a dialog chosen by the code. Other ordinals do
 * nothing.
 */
package callbacks;

import androidx.navigation.NavController;
import com.galtenix.app.R;
import com.galtenix.app.ui.auth.signup.RegistrationVerifyMobile;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.auth.Registration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.loading.LoadingIndicator;
import app.navigation.action.ActionRegCreateProfile;
import app.navigation.action.ActionRegVerifyProfile;
import app.navigation.action.BaseFragment;
import org.json.JSONException;
import org.json.JSONObject;
import app.ui3.AlertDialogs;

public final class VerifyMobileResultHandler extends Lambda implements Function1 {
    public final LoadingIndicator loadingCallback;
    public final RegistrationVerifyMobile mobileScreen;

    public VerifyMobileResultHandler(LoadingIndicator loadingCallback, RegistrationVerifyMobile mobileScreen) {
        super(1);
        this.loadingCallback = loadingCallback;
        this.mobileScreen = mobileScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        int i = resource.getStatus().ordinal();
        if (i == 1) {
            LoadingIndicator loadingIndicator = loadingCallback;
            if (loadingIndicator != null) {
                loadingIndicator.stopLoading();
            }
            // The Registration is filled from values the screen already holds. requestId goes to
            // fullname, sessionToken to email, purpose to picture, deviceId to third-party sign-in
            // and challengeId to third-party id, along with the formatted phone.
            Registration mRegistration = new Registration();
            mRegistration.setFullname((String) mobileScreen.requestId.getValue());
            mRegistration.setEmail((String) mobileScreen.sessionToken.getValue());
            mRegistration.setCustomerPicture((String) mobileScreen.purpose.getValue());
            mRegistration.setMobileNumber(mobileScreen.formattedPhone);
            mRegistration.setCustomerThirdPartySignin((String) mobileScreen.deviceId.getValue());
            mRegistration.setCustomerThirdPartyId((String) mobileScreen.challengeId.getValue());
            // The filled Registration is passed on only when isResend is true. For example,
            // isResend true with an empty sessionToken goes to profile creation with that
            // Registration and true, while a non-empty sessionToken goes to profile verification.
            // When isResend is false, profile creation gets a new empty Registration and false.
            if ((boolean) mobileScreen.isResend.getValue()) {
                String email = (String) mobileScreen.sessionToken.getValue();
                if (email == null || email.length() <= 0) {
                    // navControllerOf may give null, and in that case no navigation happens and
                    // the screen stays as it is.
                    NavController navController = BaseFragment.navControllerOf(mobileScreen);
                    if (navController != null) {
                        String mobileNumber = String.valueOf(mobileScreen.formattedPhone);
                        navController.navigate(new ActionRegCreateProfile(mobileNumber, mRegistration, true));
                    }
                } else {
                    NavController navController = BaseFragment.navControllerOf(mobileScreen);
                    if (navController != null) {
                        navController.navigate(new ActionRegVerifyProfile(mRegistration, true));
                    }
                }
            } else {
                NavController navController = BaseFragment.navControllerOf(mobileScreen);
                if (navController != null) {
                    String mobileNumber = String.valueOf(mobileScreen.formattedPhone);
                    Registration registration = new Registration();
                    navController.navigate(new ActionRegCreateProfile(mobileNumber, registration, false));
                }
            }
        } else if (i == 2) {
            LoadingIndicator loadingIndicator = loadingCallback;
            if (loadingIndicator != null) {
                loadingIndicator.stopLoading();
            }
            try {
                // The failure message is parsed as JSON object text. If parsing fails, or the code
                // or message field is missing, getString throws JSONException and the raw message
                // is shown instead.
                JSONObject jsonObject = new JSONObject(String.valueOf(resource.getMsg()));
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("message").toString();
                if (code != null) {
                    switch (code) {
                        case "ALREADY_VERIFIED":
                            RegistrationVerifyMobile.showDialog(mobileScreen, msg);
                            break;
                        case "INV_DATA":
                            // INV_DATA shows the "context" field instead of message. If that field
                            // is missing, the case also falls to the catch block.
                            RegistrationVerifyMobile.showDialog(mobileScreen, jsonObject.getString("context").toString());
                            break;
                        case "MAX_TRIES_VERIFICATION_CODE":
                            int defaultValue = RegistrationVerifyMobile.defaultValue;
                            // Too many attempts get a custom dialog with an animation and one OK
                            // button, whose callback is built with the screen. Every other code,
                            // known or not, gets the plain message dialog.
                            AlertDialogs.showCustomDialog(mobileScreen.getHostActivity(), R.raw.anim_no_internet_connection, msg, "", "OK", false, new registration.DialogCallback(true, mobileScreen));
                            break;
                        case "WRONG_VERIFICATION_CODE":
                            RegistrationVerifyMobile.showDialog(mobileScreen, msg);
                            break;
                        default:
                            RegistrationVerifyMobile.showDialog(mobileScreen, msg);
                            break;
                    }
                } else {
                    RegistrationVerifyMobile.showDialog(mobileScreen, msg);
                }
            } catch (JSONException e) {
                RegistrationVerifyMobile.showDialog(mobileScreen, String.valueOf(resource.getMsg()));
            }
        }
        return Unit.INSTANCE;
    }
}
