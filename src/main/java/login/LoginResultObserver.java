/*
 * Reacts to each Resource emitted by the login request. On SUCCESS it stops the loading state,
 * saves the user as JSON in SessionManager, asks the host activity to connect its API and chat
 * sockets, greets the user, fills in the session tracker and navigates according to the fragment's
 * tab string; if SessionManager holds a pending page, it then requests that page through the view
 * model. On ERROR it stops loading and shows the server message in an error dialog. Any other
 * status is ignored, so the loading state keeps running until SUCCESS or ERROR arrives.
 */
package login;

import android.view.View;

import androidx.navigation.NavController;

import app.navigation.action.ActionToCart;
import app.navigation.action.BaseFragment;

import com.google.gson.Gson;
import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;
import com.galtenix.app.ui.auth.signin.LoginFragment;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.auth.User;
import com.galtenix.app.vo.cart.CartCheckout;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.loading.LoadingIndicator;

import app.signin.AuthViewModel;

import session.SessionManager;

import tracker.SessionTracker;

import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

public final class LoginResultObserver extends Lambda implements Function1 {

    /**
     * Each stop call checks this for null, so a null state just skips that step.
     */
    public final LoadingIndicator loginState;
    public final LoginFragment fragment;

    public LoginResultObserver(LoadingIndicator loginState, LoginFragment fragment) {
        super(1);
        this.loginState = loginState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object user) {
        Resource resource;
        Status tab;
        LoadingIndicator loginState;
        LoginFragment fragment;

        resource = (Resource) user;
        tab = resource.getStatus();
        loginState = this.loginState;
        fragment = this.fragment;

        switch (tab) {
            case SUCCESS: {
                if (loginState != null) {
                    loginState.stopLoading();
                }

                SessionManager sessionManager = SessionManager.INSTANCE;
                Gson gson = new Gson();

                // Gson serializes the fields of the payload, and a null payload becomes the string
                // "null".
                String resultJson = gson.toJson(resource.getData());

                sessionManager.getClass();
                SessionManager.saveUser(resultJson);

                // activityHost is read again for each socket call, and a null host skips that
                // connection.
                Main host = (Main) fragment.activityHost.getValue();
                if (host != null) {
                    host.connectApiSocket();
                }

                host = (Main) fragment.activityHost.getValue();
                if (host != null) {
                    host.connectChatSocket();
                }

                // getView() returns null once the view is gone, and then no greeting is shown; a
                // null user gives the text "Welcome back! null".
                View cn = fragment.getView();

                if (cn != null) {
                    View filter = cn;

                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Welcome back! ");
                    User event = (User) resource.getData();

                    stringBuilder.append(event != null ? event.getFullName() : null);
                    ViewUtils2.showSnackbar(filter, stringBuilder.toString());
                }

                Lazy trackerLazy = fragment.sessionTracker;

                // The lambda parameter is reused to hold the tracker, and getValue is called again
                // on the lazy holder before each tracker call.
                user = trackerLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(user, "getValue(...)");

                SessionTracker tracker = (SessionTracker) user;
                User data = (User) resource.getData();

                // A missing payload turns the user id into the text "null", because String.valueOf
                // receives null.
                tracker.setUserId(String.valueOf(data != null ? data.getCustomerId() : null));

                user = trackerLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(user, "getValue(...)");
                ((SessionTracker) user).setSessionGuest("App Session Guest");

                user = trackerLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(user, "getValue(...)");
                ((SessionTracker) user).setSessionCustomer("App Session Customer");

                // pick the screen to open after login from the requested tab
                String response = (String) fragment.tabString.getValue();
                NavController navController;
                int destination;

                // A null tab string and any unmatched key both go to nav_pick_up. The profile and
                // orders keys use fixed destinations, and the products key goes through
                // BaseFragment.navigateTo.
                if (response != null) {
                    switch (response) {
                        case "'com.galtenix.app'.login.profile":
                            navController = fragment.requireNavController();
                            destination = R.id.nav_profile;
                            navController.navigate(destination, null);
                            break;
                        case "'com.galtenix.app'.login.cart": {
                            // For the cart key, navigation is skipped when navControllerOf returns
                            // null; otherwise a new empty CartCheckout is sent with the cart
                            // action.
                            NavController cartNavController = BaseFragment.navControllerOf(fragment);
                            if (cartNavController != null) {
                                CartCheckout checkout = new CartCheckout();
                                cartNavController.navigate(new ActionToCart("'com.galtenix.app.loginwithcart.page", checkout));
                            }
                            break;
                        }
                        case "'com.galtenix.app'.login.orders":
                            navController = fragment.requireNavController();
                            destination = R.id.nav_orders;
                            navController.navigate(destination, null);
                            break;
                        case "'com.galtenix.app'.login.products":
                            BaseFragment.navigateTo(fragment, R.id.storeProducts);
                            break;
                        default:
                            navController = fragment.requireNavController();
                            destination = R.id.nav_pick_up;
                            navController.navigate(destination, null);
                            break;
                    }
                } else {
                    navController = fragment.requireNavController();
                    destination = R.id.nav_pick_up;
                    navController.navigate(destination, null);
                }

                // This runs after the navigation above; a non-empty pending page is loaded through
                // the view model, and LogSuccessAction handles the result.
                if (SessionManager.getPendingPage().length() > 0) {
                    String page = SessionManager.getPendingPage();

                    ((AuthViewModel) fragment.viewModel.getValue()).loadPage(page).observe(fragment.getViewLifecycleOwner(), new com.galtenix.app.ui.auth.signin.FunctionObserver(LogSuccessAction.INSTANCE));
                }

                break;
            }

            case ERROR: {
                if (loginState != null) {
                    loginState.stopLoading();
                }

                // resource.getMsg() goes through String.valueOf, so a missing message shows as
                // "null"; the dialog title passed is empty.
                AlertDialogs.showErrorDialog(fragment.requireActivity(), "", String.valueOf(resource.getMsg()), null, 12);
                break;
            }

            default: {
                // Statuses other than SUCCESS and ERROR change nothing here.
                break;
            }

        }
        return Unit.INSTANCE;

    }
}
