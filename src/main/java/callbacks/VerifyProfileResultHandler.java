/*
 * Handles the result of submitting the completed profile in the phone registration flow. Status
 * ordinal 1 stops the loader, stores the returned User as JSON and navigates to the success
 * destination. It then moves analytics from the guest session to the customer session, connects
 * the main activity's API and chat sockets, saves the user's details under a fixed provider label,
 * and loads any pending redirect page. Ordinal 2 stops the loader and shows an error dialog, and
 * other ordinals are ignored.
 */
package callbacks;

import tracker.SessionTracker;
import androidx.navigation.NavController;
import com.google.gson.Gson;
import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.signup.RegistrationVerifyProfile;
import com.galtenix.app.vo.Resource;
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

public final class VerifyProfileResultHandler extends Lambda implements Function1 {
    public final LoadingIndicator loadingCallback;
    public final RegistrationVerifyProfile profileScreen;

    public VerifyProfileResultHandler(LoadingIndicator loadingCallback, RegistrationVerifyProfile profileScreen) {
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
            // In both branches the loader stops first; if no indicator was supplied, this step is
            // skipped.
            if (loadingIndicator != null) {
                loadingIndicator.stopLoading();
            }
            SessionManager.INSTANCE.saveUser(new Gson().toJson(resource.getData()));
            RegistrationVerifyProfile registrationVerifyProfile = this.profileScreen;
            NavController navController = BaseFragment.navControllerOf(registrationVerifyProfile);
            // Navigation is requested here, before the analytics, socket and detail steps. Those
            // steps still run afterwards in this same call.
            if (navController != null) {
                navController.navigate(R.id.action_reg_success, null);
            }
            SessionTracker analytics = this.profileScreen.getAnalytics();
            User user = (User) resource.getData();
            // With no User in the resource, the id sent to analytics is the text "null".
            analytics.updateUserId(String.valueOf(user != null ? user.getCustomerId() : null));
            this.profileScreen.getAnalytics().removeSession("App Session Guest");
            this.profileScreen.getAnalytics().saveSession("App Session Customer");
            // mainActivity is read again for each socket, so each connection is made only if an
            // activity is available at that moment.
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
            // The provider label is the fixed "Sample App" text and does not come from a
            // Registration. Missing User fields arrive as "null".
            RegistrationVerifyProfile.saveUserDetails(this.profileScreen, customerId, fullName, String.valueOf(user3 != null ? user3.getCustomerEmail() : null), "Sample App");
            // The redirect page loads only when the stored redirect is non-empty. Its results go
            // to SuccessCheckHandler under the screen's view lifecycle owner.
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
            // The server code INV_USER gets a fixed message about the email being in use. Other
            // failures show the resource's message, or "null" when it has none.
            if (Intrinsics.areEqual(resource.getCode(), "INV_USER")) {
                AlertDialogs.showSimpleDialog(this.profileScreen.getHostActivity(), "", "This email address is already being used", null, 12);
            } else {
                AlertDialogs.showSimpleDialog(this.profileScreen.getHostActivity(), "", String.valueOf(resource.getMsg()), null, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
