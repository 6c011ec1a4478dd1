/*
 * Shows or hides the fragment's password-visibility button as the password text changes. Only the
 * state after each edit matters, so the other two callbacks do nothing.
 */
package login;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.galtenix.app.ui.auth.signin.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui3.ViewUtils2;

public final class PasswordToggleWatcher implements TextWatcher {

    public final LoginFragment fragment;

    public PasswordToggleWatcher(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence result, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        LoginFragment prev = this.fragment;
        ImageView changedTo = prev.btnPasswordToggle;
        if (changedTo != null) {
            // Typing the first character makes this true, so setVisibleIfTrue receives true;
            // clearing the last character passes false.
            boolean userInput = String.valueOf(editable).length() > 0;


            ViewUtils2.setVisibleIfTrue(changedTo, userInput);
        } else {
            // Throws when btnPasswordToggle has not been set yet.
            Intrinsics.throwUninitializedPropertyAccessException("btnPasswordToggle");
        }

    }
}
