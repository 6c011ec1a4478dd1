/*
 * Handles clicks for three login-screen controls, chosen by the index given at construction: 0
 * toggles password visibility, 1 validates the credentials and starts a sign-in, and any other
 * index uses the fragment's back handling. Every branch reads the fragment's view fields directly,
 * and each read throws if that field has not been set, so clicks must only arrive after the
 * fragment has bound its views. The sign-in path normalizes a phone-style identifier, locks the
 * form through a LoadingIndicator and passes that indicator to LoginResultObserver, which stops it
 * once the LoginFetcher LiveData reports success or error.
 */
package login;

import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.galtenix.app.ui.auth.signin.LoginFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.loading.LoadingIndicator;

import app.repository.AuthRepository;
import app.repository.LoginFetcher;

import app.signin.AuthViewModel;

import app.ui3.FormatUtils;
import app.ui3.ViewUtils2;

public final class LoginClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values other than 0 and 1 fall through to the back-handling
     * branch.
     */
    public final int index;
    public final LoginFragment fragment;

    public LoginClickHandler(LoginFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        LoginFragment fragment = this.fragment;

        switch (index) {
            case 0: {
                int required = LoginFragment.DEFAULT_INDEX;
                // Fails straight away under the "this$0" label if the fragment reference is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The clicked view's selected state records the toggle: after the flip, selected
                // means the password is shown and unselected means it is masked.
                view.setSelected(!view.isSelected());
                if (view.isSelected()) {
                    TextView passwordView = fragment.etPassword;
                    if (passwordView != null) {
                        // plain text with the visible-password variation
                        passwordView.setInputType(145);
                    } else {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached; the same guard protects each field read
                        // below.
                        Intrinsics.throwUninitializedPropertyAccessException("etPassword");
                        throw null;
                    }
                } else {
                    TextView passwordView = fragment.etPassword;
                    if (passwordView != null) {
                        // Masks the text again by applying the password transformation; this
                        // branch changes only the transformation method.
                        passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("etPassword");
                        throw null;
                    }

                }

                // Posted to the UI thread so that, after the display change, the cursor sits after
                // the last character; with "secret1" typed, the selection moves to index 7.
                fragment.requireActivity().runOnUiThread(() -> fragment.etPassword.setSelection(fragment.etPassword.getText().length()));
                return;
            }
            case 1: {
                int defaultIndex = LoginFragment.DEFAULT_INDEX;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                EditText emailField = fragment.etEmailOrPhoneNum;
                if (emailField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etEmailOrPhoneNum");
                    throw null;
                }
                boolean isPhone;
                // An empty field counts as not a phone number, so it takes the error and e-mail
                // path below.
                if (TextUtils.isEmpty(emailField.getText().toString())) {
                    isPhone = false;
                } else {
                    isPhone = Patterns.PHONE.matcher(emailField.getText().toString()).matches();
                }

                // Text that is not a phone number gets the error message and focus, but the e-mail
                // check below can still accept it.
                if (!isPhone) {
                    emailField.setError("E-mail Required / Valid phone number");
                    emailField.setSelected(true);
                    emailField.requestFocus();
                } else {
                    emailField.setError(null);
                    emailField.setSelected(false);
                }

                // not a phone number: accept the input if it passes the e-mail check
                boolean isInputValid;
                if (!isPhone) {
                    EditText error = fragment.etEmailOrPhoneNum;
                    if (error == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etEmailOrPhoneNum");
                        throw null;
                    }
                    // For a non-phone identifier the result of validateEmail decides validity; a
                    // phone match skips this check and counts as valid.
                    isInputValid = ViewUtils2.validateEmail(error, "E-mail Required / Valid phone number");
                } else {
                    isInputValid = true;
                }

                EditText passwordField = fragment.etPassword;
                if (passwordField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etPassword");
                    throw null;
                }

                // A sign-in request is made only when validateRequired on the password, called
                // with "Password Required" and 6, returns false while isInputValid is true;
                // otherwise onClick returns without sending anything.
                if (!ViewUtils2.validateRequired(passwordField, "Password Required", 6) && isInputValid) {
                    EditText phoneField = fragment.etEmailOrPhoneNum;
                    if (phoneField == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etEmailOrPhoneNum");
                        throw null;
                    }
                    // normalize local numbers to the +63 international form
                    Pair firstCharSplit = FormatUtils.splitFirstChar(ViewUtils2.getTextString(phoneField));
                    String emailOrPhoneNum;
                    // When the first part of the split equals "0", the second part gets a "+63"
                    // prefix: a split of ("0", "9171234567") gives "+639171234567".
                    if (Intrinsics.areEqual(firstCharSplit.getFirst(), "0")) {
                        emailOrPhoneNum = "+63" + (String) firstCharSplit.getSecond();
                    } else {
                        EditText checkedField = fragment.etEmailOrPhoneNum;
                        if (checkedField == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etEmailOrPhoneNum");
                            throw null;
                        }
                        // Text that starts with "63" after trimming only gains a leading "+", so
                        // "639171234567" becomes "+639171234567"; the untrimmed text is what gets
                        // the prefix.
                        if (StringsKt.startsWith(StringsKt.trim(ViewUtils2.getTextString(checkedField)).toString(), "63", false)) {
                            StringBuilder builder = new StringBuilder("+");
                            EditText prefixedField = fragment.etEmailOrPhoneNum;
                            if (prefixedField == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("etEmailOrPhoneNum");
                                throw null;
                            }
                            emailOrPhoneNum = builder.append(ViewUtils2.getTextString(prefixedField)).toString();
                        } else {
                            EditText plusCheckedField = fragment.etEmailOrPhoneNum;
                            if (plusCheckedField == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("etEmailOrPhoneNum");
                                throw null;
                            }
                            EditText sourceField;
                            // Both outcomes read the same field, so text starting with "+63", an
                            // e-mail address or anything else is sent exactly as typed.
                            if (StringsKt.startsWith(StringsKt.trim(ViewUtils2.getTextString(plusCheckedField)).toString(), "+63", false)) {
                                sourceField = fragment.etEmailOrPhoneNum;
                                if (sourceField == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("etEmailOrPhoneNum");
                                    throw null;
                                }
                            } else {
                                sourceField = fragment.etEmailOrPhoneNum;
                                if (sourceField == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("etEmailOrPhoneNum");
                                    throw null;
                                }
                            }
                            emailOrPhoneNum = ViewUtils2.getTextString(sourceField);
                        }
                    }

                    Button signInButton = fragment.btnSignIn;
                    if (signInButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnSignIn");
                        throw null;
                    }

                    // The five inputs and links gathered here are passed with the sign-in button
                    // to createTextViewState, together with the text "SIGNING IN...".
                    View[] lockedViews = new View[5];
                    EditText emailInput = fragment.etEmailOrPhoneNum;
                    if (emailInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etEmailOrPhoneNum");
                        throw null;
                    }
                    lockedViews[0] = emailInput;
                    EditText passwordInput = fragment.etPassword;
                    if (passwordInput == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etPassword");
                        throw null;
                    }
                    lockedViews[1] = passwordInput;
                    TextView forgotPass = fragment.btnForgotPass;
                    if (forgotPass == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnForgotPass");
                        throw null;
                    }
                    lockedViews[2] = forgotPass;
                    TextView registerAcc = fragment.btnRegisterAcc;
                    if (registerAcc == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnRegisterAcc");
                        throw null;
                    }
                    lockedViews[3] = registerAcc;
                    LinearLayout passwordLayout = fragment.llPassword;
                    if (passwordLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("llPassword");
                        throw null;
                    }
                    lockedViews[4] = passwordLayout;

                    // The loading state starts before the request and is handed to
                    // LoginResultObserver, which stops it on SUCCESS or ERROR; any other status
                    // leaves it running.
                    LoadingIndicator loading = ViewUtils2.createTextViewState(signInButton, lockedViews, "SIGNING IN...", 1);
                    loading.startLoading();
                    // viewModel is read through its lazy holder, and only its repository is used
                    // here, to build the LoginFetcher.
                    AuthViewModel viewModel = (AuthViewModel) fragment.viewModel.getValue();
                    EditText passwordSource = fragment.etPassword;
                    if (passwordSource == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etPassword");
                        throw null;
                    }
                    String password = ViewUtils2.getTextString(passwordSource);
                    AuthRepository repository = viewModel.repository;
                    // Observing with the view lifecycle owner ties the subscription to the
                    // fragment's view, so results that arrive after that view is destroyed are not
                    // delivered.
                    LiveData result = new LoginFetcher(repository, emailOrPhoneNum, password).asLiveData();
                    result.observe(fragment.getViewLifecycleOwner(), new com.galtenix.app.ui.auth.signin.FunctionObserver(new LoginResultObserver(loading, fragment)));
                }
                return;
            }
            default: {
                int defaultIndex = LoginFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Any index other than 0 or 1 ends here and uses the same back handling as
                // BackPressedHandler.
                fragment.handleBack();
                return;
            }
        }
    }
}
