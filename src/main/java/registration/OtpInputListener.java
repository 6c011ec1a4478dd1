/*
 * Reformats the code field after a paste and sets the submit button's state from the result.
 */
package registration;

import android.widget.Button;

import com.galtenix.app.ui.auth.signup.RegistrationVerifyMobile;
import com.galtenix.app.view.behavior.GoEditText;

import app.ui3.ViewUtils2;

import glide.requests.PasteListener;

/**
 * A code pasted into the code field is spaced like typed digits ("12345" shows as "1 2 3 4 5 "),
 * and submit is enabled when five digits were pasted.
 */
public final class OtpInputListener implements PasteListener {
    public final RegistrationVerifyMobile fragment;

    public OtpInputListener(RegistrationVerifyMobile fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPaste() {
        GoEditText otpCode = this.fragment.etOtpCode;
        Button submit = this.fragment.btnSubmit;
        // Before the fragment's views are set, or after they are cleared, the paste is left
        // unformatted.
        if (otpCode == null || submit == null) {
            return;
        }
        // Spaces are stripped first, so a pasted code that is already spaced, such as "1 2 3",
        // becomes "123" and is not spaced twice.
        String digits = ViewUtils2.getTextString(otpCode).replace(" ", "");
        // Each character gains a trailing space: "123" becomes "1 2 3 ".
        String spaced = digits.replaceAll(".", "$0 ");
        otpCode.setText(spaced);
        // The caret moves to the end so typing continues after the last character.
        otpCode.setSelection(otpCode.getText().length());
        // Exactly five characters enable submit: "12345" enables it, and "1234" or "123456"
        // disables it.
        ViewUtils2.setEnabledState(submit, digits.length() == 5);
    }
}
