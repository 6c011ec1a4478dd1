/*
 * Reacts to each edit of the confirm-password field. The confirm icon follows whether the field
 * holds text, and any mismatch error is cleared, so it does not linger while the user retypes
 * until the next submit checks again.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui3.ViewUtils2;

import com.galtenix.app.ui.auth.forgotpass.FPFormPasswordFragment;

/** Shows the confirmation's visibility toggle only while it holds text, and clears a stale mismatch error. */
public final class ConfirmPasswordWatcher implements TextWatcher {
    public final FPFormPasswordFragment fragment;

    public ConfirmPasswordWatcher(FPFormPasswordFragment fragment) {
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
        ViewUtils2.setVisibleIfTrue(this.fragment.binding.imgConfirmPassword, String.valueOf(editable).length() > 0);
        this.fragment.binding.etConfirmPassword.setError(null);
    }
}
