/*
 * One listener class serves two buttons, picked by mode; any mode other than 0 acts as Next. Next
 * reads the number, puts the button and field into a loading state, and starts the registration
 * call. Its result reaches ArgumentHolder through a FunctionObserver tied to the view lifecycle.
 */
package callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import app.loading.LoadingIndicator;
import app.navigation.action.BaseFragment;
import app.signin.AuthViewModel;
import app.ui3.ViewUtils2;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.signup.FunctionObserver;
import com.galtenix.app.ui.auth.signup.RegistrationMobile;

/**
 * Clicks of the number screen. Mode 0 opens the terms and conditions page; mode 1 (Next) asks the
 * backend to send a verification code to the typed number and, once sent, goes on to the code
 * screen with the number and the social profile the screen was opened with.
 */
public final class ClickListener implements View.OnClickListener {
    public static final String TERMS_URL = "https://api.shop.example/terms-and-conditions";

    public final RegistrationMobile fragment;
    public final int mode;

    public ClickListener(RegistrationMobile fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        RegistrationMobile fragment = this.fragment;
        if (this.mode == 0) {
            // Without a controller, the click does nothing.
            NavController navController = BaseFragment.navControllerOf(fragment);
            if (navController != null) {
                Bundle args = new Bundle();
                args.putString("page_title", "Terms and Conditions");
                args.putString("url_str", TERMS_URL);
                navController.navigate(R.id.action_web, args);
            }
            return;
        }
        // "917 123 4567" is sent as +639171234567; the next screens get it as 09171234567.
        String digits = ViewUtils2.getTextString(fragment.etMobileNum).replace(" ", "");
        // The same indicator goes to ArgumentHolder, which stops it on success or error.
        LoadingIndicator loading = ViewUtils2.createFieldState(fragment.btnNext, new View[]{fragment.etMobileNum}, "Please wait...", 1);
        loading.startLoading();
        AuthViewModel viewModel = (AuthViewModel) fragment.viewModel.getValue();
        // The backend gets the number with the international prefix, while ArgumentHolder receives
        // it with a leading 0 for the following screens.
        LiveData result = new StartRegistrationCall(viewModel.repository, "+63" + digits).asLiveData();
        // Observed with the view lifecycle owner, so a result arriving after the view is destroyed
        // is not delivered.
        result.observe(fragment.getViewLifecycleOwner(), new FunctionObserver(new ArgumentHolder(fragment, loading, "0" + digits)));
    }
}
