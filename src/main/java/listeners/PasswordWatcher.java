/*
 * Keeps the new-password field's toggle icon in step with its text after every edit, visible while
 * the field has at least one character. Unlike ConfirmPasswordWatcher, it leaves any error on the
 * field in place.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui3.ViewUtils2;

import com.galtenix.app.ui.auth.forgotpass.FPFormPasswordFragment;

/** Shows the new password's visibility toggle only while the field holds text. */
public final class PasswordWatcher implements TextWatcher {
    public final FPFormPasswordFragment fragment;

    public PasswordWatcher(FPFormPasswordFragment fragment) {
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
        ViewUtils2.setVisibleIfTrue(this.fragment.binding.imgPassword, String.valueOf(editable).length() > 0);
    }
}
