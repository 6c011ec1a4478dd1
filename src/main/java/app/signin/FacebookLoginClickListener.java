/*
 * Click handler shared by two sign-in screen controls, with the behaviour picked by mode. Mode 0
 * repeats the back-press rule of BackPressCallback: it pops to the cart for a cart login and
 * otherwise navigates to the pick-up destination. Other modes clear popups and then start a
 * Facebook login that asks only for read permissions.
 */
package app.signin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.loading.PopupManager;




import com.facebook.FacebookActivity;
import com.galtenix.app.R;
import com.galtenix.app.ui.auth.SignInWithFragment;


import app.navigation.action.BaseFragment;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;


import androidx.navigation.NavController;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;


public final class FacebookLoginClickListener implements View.OnClickListener {
  public final int mode;
  public final SignInWithFragment fragment;

  public FacebookLoginClickListener(SignInWithFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  // Mode 0 leaves the screen; any other mode starts the Facebook login.
  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0:
        {
          int initGuard = SignInWithFragment.initGuard;
          SignInWithFragment fragment = this.fragment;
          // Throws when the listener was built with a null fragment.
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          // The tab argument is compared as a string, so null or any other value takes the
          // navigation branch.
          if (Intrinsics.areEqual(
              (String) fragment.tabArgument.getValue(), "'com.galtenix.app'.login.cart")) {
            fragment.popToCart();
          } else {
            NavController navController = BaseFragment.navControllerOf(fragment);
            // Without a NavController the click does nothing.
            if (navController != null) {
              navController.navigate(R.id.nav_pick_up, null);
            }
          }
          return;
        }
      default:
        {
          SignInWithFragment fragment = this.fragment;
          int initGuard = SignInWithFragment.initGuard;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          // Cleared here, whereas the Google path in GoogleSignInLauncher sets the same flag to
          // true before its sign-in starts.
          fragment.shouldHideKeyboard = false;
          // Closes open popups through PopupManager before the login starts.
          PopupManager.dismissAll();
          // Read permissions only; the Facebook SDK's login activity starts for the fragment's
          // result, which onActivityResult hands to its callbackManager (Main passes on none).
          com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(
              fragment, java.util.Arrays.asList("email", "public_profile"));
          return;
        }
    }
  }
}
