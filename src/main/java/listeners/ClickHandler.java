/*
 * Handles both clicks of the reset-password form in one listener class, with the mode given at
 * construction choosing the behaviour. The submit path validates the fields, starts a loading
 * state on the button, and observes a LoginFetch LiveData tied to the fragment's view lifecycle.
 * onResult then stops the loading and either shows a success dialog and returns to login, or shows
 * the server's message.
 */
package listeners;

import android.os.Bundle;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.binding.PasswordBinding;
import app.loading.LoadingIndicator;
import app.navigation.action.BaseFragment;
import app.repository.LoginFetch;
import app.signin.AuthViewModel;
import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.forgotpass.FPFormPasswordFragment;
import com.galtenix.app.vo.Resource;

import kotlin.Unit;

/**
 * Clicks of the new-password form. Mode 0 (Submit) checks the password (at least 6 characters, the
 * same in both fields) and sets it with the verified code and number (auth/update-password); once
 * changed the user signs in with it on the login screen. Mode 1 shows or hides the new password.
 */
public final class ClickHandler implements View.OnClickListener {
    public final FPFormPasswordFragment fragment;
    public final int mode;

    public ClickHandler(FPFormPasswordFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        FPFormPasswordFragment fragment = this.fragment;
        PasswordBinding binding = fragment.binding;
        // Any mode other than 0 toggles visibility. The view's selected state is flipped first,
        // and the new state decides which way the field is switched.
        if (this.mode != 0) {
            view.setSelected(!view.isSelected());
            if (view.isSelected()) {
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Puts the cursor after the last character, so typing continues at the end of the text
            // after the switch.
            binding.etPassword.setSelection(binding.etPassword.getText().length());
            return;
        }
        // validateRequired is true when the field fails (empty or shorter than 6)
        if (ViewUtils2.validateRequired(binding.etPassword, "Password Required", 6)) {
            return;
        }
        EditText confirm = binding.etConfirmPassword;
        String password = ViewUtils2.getTextString(binding.etPassword);
        // The comparison is exact and case-sensitive: "abc123" and "ABC123" do not match, and the
        // error is set on the confirm field rather than the first field.
        if (!password.equals(ViewUtils2.getTextString(confirm))) {
            confirm.setError("Passwords do not match");
            confirm.requestFocus();
            return;
        }
        // The loading state is built around the submit button and both password fields and started
        // before the request. onResult stops it once a success or error arrives.
        LoadingIndicator loading = ViewUtils2.createFieldState(binding.btnSubmit, new View[]{binding.etPassword, confirm}, "Please wait...", 1);
        loading.startLoading();
        String code = fragment.verificationCode.getValue();
        String phone = fragment.phoneNum.getValue();
        AuthViewModel viewModel = fragment.viewModel.getValue();
        // A missing code or phone number is sent as an empty string rather than null. The result
        // is observed with the view lifecycle owner, so updates stop once the fragment's view is
        // destroyed.
        new LoginFetch(viewModel.repository, code != null ? code : "", phone != null ? phone : "", password).asLiveData()
                .observe(fragment.getViewLifecycleOwner(), value -> onResult(loading, (Resource) value));
    }

    private void onResult(LoadingIndicator loading, Resource resource) {
        FragmentActivity activity = fragment.getActivity();
        // Only SUCCESS and ERROR end the loading. Any other status leaves it running until a final
        // value arrives.
        switch (resource.getStatus()) {
            case SUCCESS:
                loading.stopLoading();
                if (activity != null) {
                    AlertDialogs.showCustomDialog(activity, R.raw.check_anim, "Your password was changed.",
                            "Sign in with your new password.", "OK", false, null);
                }
                toLogin();
                break;
            case ERROR:
                loading.stopLoading();
                if (activity != null) {
                    AlertDialogs.showMessage(activity, "", String.valueOf(resource.getMsg()), null, 12);
                }
                break;
            default:
                break;
        }
    }

    /** Back to the login screen the flow started from, or a new one. */
    private void toLogin() {
        NavController navController = BaseFragment.navControllerOf(fragment);
        // popBackStack to loginFragment, non-inclusive, brings back a login screen that is already
        // in the back stack. Only when none is there does the code navigate to a new one with an
        // empty tabStr argument. A null controller does nothing.
        if (navController != null && !navController.popBackStack(R.id.loginFragment, false)) {
            Bundle args = new Bundle();
            args.putString("tabStr", "");
            navController.navigate(R.id.action_to_login, args);
        }
    }
}
