/*
 * Handles the result of finishing a profile that began with a third-party sign-in. Status ordinal
 * 1 stops the loader and stores the returned User as JSON. It then moves analytics from the guest
 * session to the customer session, connects the main activity's sockets, saves the user's details
 * with the sign-in provider, navigates to the success destination and loads any pending redirect
 * page. Ordinal 2 stops the loader and shows an error dialog. Any other ordinal changes nothing.
 */
package callbacks;

import tracker.SessionTracker;
import androidx.navigation.NavController;
import com.google.gson.Gson;
import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.signup.RegistrationVerifyProfile;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.auth.Registration;
import com.galtenix.app.vo.auth.User;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.loading.LoadingIndicator;
import app.navigation.action.BaseFragment;
import session.SessionManager;
import app.ui3.AlertDialogs;
import app.signin.AuthViewModel;

public final class ThirdPartyProfileResultHandler extends Lambda implements Function1 {
    public final LoadingIndicator loadingCallback;
    public final RegistrationVerifyProfile profileScreen;

    public ThirdPartyProfileResultHandler(LoadingIndicator loadingCallback, RegistrationVerifyProfile profileScreen) {
        super(1);
        this.loadingCallback = loadingCallback;
        this.profileScreen = profileScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource resource = (Resource) obj;
        int i = resource.getStatus().ordinal();
        if (i == 1) {
            LoadingIndicator loadingIndicator = loadingCallback;
            if (loadingIndicator != null) {
                // The loader stops before anything else in either branch; if no indicator was
                // supplied, this step is skipped.
                loadingIndicator.stopLoading();
            }
            // The session copy is whatever Gson makes of the returned data. It is saved before the
            // socket connections and navigation that follow.
            SessionManager.INSTANCE.saveUser(new Gson().toJson(resource.getData()));
            int noFlags = RegistrationVerifyProfile.NO_FLAGS;
            SessionTracker analytics = this.profileScreen.getAnalytics();
            User user = (User) resource.getData();
            // If no User came back, String.valueOf turns the missing id into the text "null", and
            // that text is what analytics receives. The same holds for the id, name and email read
            // below.
            analytics.updateUserId(String.valueOf(user != null ? user.getCustomerId() : null));
            this.profileScreen.getAnalytics().removeSession("App Session Guest");
            this.profileScreen.getAnalytics().saveSession("App Session Customer");
            // mainActivity is read again for each socket, so if no activity is available at that
            // moment, the connection is skipped rather than failing.
            Main value = (Main) this.profileScreen.mainActivity.getValue();
            if (value != null) {
                value.connectApiSocket();
            }
            Main value2 = (Main) this.profileScreen.mainActivity.getValue();
            if (value2 != null) {
                value2.connectChatSocket();
            }
            User user1 = (User) resource.getData();
            String customerId = String.valueOf(user1 != null ? user1.getCustomerId() : null);
            User user2 = (User) resource.getData();
            String fullName = String.valueOf(user2 != null ? user2.getFullName() : null);
            User user3 = (User) resource.getData();
            String email = String.valueOf(user3 != null ? user3.getCustomerEmail() : null);
            Registration registration = this.profileScreen.getRegistration();
            // The last argument is the provider recorded on the screen's Registration. With no
            // Registration, it becomes the text "null".
            RegistrationVerifyProfile.saveUserDetails(this.profileScreen, customerId, fullName, email, String.valueOf(registration != null ? registration.getCustomerThirdPartySignin() : null));
            RegistrationVerifyProfile registrationVerifyProfile = this.profileScreen;
            NavController navController = BaseFragment.navControllerOf(registrationVerifyProfile);
            if (navController != null) {
                // Navigation comes only after the user, analytics, sockets and details are in
                // place; if navControllerOf gives null, the screen stays put.
                navController.navigate(R.id.action_reg_success, null);
            }
            // The page load starts only when the stored redirect is non-empty. Its results go to
            // SuccessCheckHandler, observed under the screen's view lifecycle owner.
            if (SessionManager.getPendingRedirect().length() > 0) {
                String pendingRedirect = SessionManager.getPendingRedirect();
                RegistrationVerifyProfile registrationVerifyProfile2 = this.profileScreen;
                ((AuthViewModel) registrationVerifyProfile2.viewModel.getValue()).loadPage(pendingRedirect).observe(registrationVerifyProfile2.getViewLifecycleOwner(), new RegistrationVerifyProfile.FunctionObserver(SuccessCheckHandler.successHandler));
            }
        } else if (i == 2) {
            LoadingIndicator loadingIndicator = loadingCallback;
            if (loadingIndicator != null) {
                loadingIndicator.stopLoading();
            }
            // The server code INV_USER gets a fixed message about the email already being in use.
            // Any other failure shows the resource's message, or "null" if it has none.
            if (Intrinsics.areEqual(resource.getCode(), "INV_USER")) {
                AlertDialogs.showSimpleDialog(this.profileScreen.getHostActivity(), "", "This email address is already being used", null, 12);
            } else {
                AlertDialogs.showSimpleDialog(this.profileScreen.getHostActivity(), "", String.valueOf(resource.getMsg()), null, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
