/*
 * Starts the intent that an activity-result helper returns for the mobile verification screen. It
 * launches with that screen's smsRequestCode, so the outcome comes back to the screen under that
 * code.
 */
package callbacks;

import android.content.Intent;
import com.galtenix.app.ui.auth.signup.RegistrationVerifyMobile;
import helpers.ActivityResultHelper.ResultListener;

public final class MobileResultListener implements ResultListener {
    public final RegistrationVerifyMobile mobileScreen;

    public MobileResultListener(RegistrationVerifyMobile mobileScreen) {
        this.mobileScreen = mobileScreen;
    }

    @Override
    public final void onResult(Intent intent) {
        // A null intent is ignored, and onCancel also does nothing, so no activity starts in
        // either case.
        if (intent != null) {
            RegistrationVerifyMobile registrationVerifyMobile = mobileScreen;
            registrationVerifyMobile.startActivityForResult(intent, registrationVerifyMobile.smsRequestCode);
        }
    }

    @Override
    public final void onCancel() {
    }
}
