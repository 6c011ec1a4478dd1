/*
 * Watches the registration password field and, after each change, makes the fragment's toggle
 * button visible only while the text is non-empty.
 */
package handlers;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui3.ViewUtils2;

import com.galtenix.app.ui.auth.signup.RegistrationProfile;

/** Shows the password visibility toggle only while the password field holds text. */
public final class PasswordWatcher implements TextWatcher {
    public final RegistrationProfile fragment;

    public PasswordWatcher(RegistrationProfile fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The fragment's toggle field may be null, for example before its views are bound; in that
        // case the update is skipped rather than failing.
        if (this.fragment.btnPasswordToggle != null) {
            ViewUtils2.setVisibleIfTrue(this.fragment.btnPasswordToggle, String.valueOf(editable).length() > 0);
        }
    }
}
