package app.signin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.loading.PopupManager;

import builders.BuildersKt;

import callbacks.CallbackRegistry;

import collections.ListUtils;

import com.facebook.FacebookActivity;
import com.galtenix.app.R;
import com.galtenix.app.ui.auth.SignInWithFragment;

import crashguard.ErrorReporter;

import extensions.FragmentExtensions;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import login.CodeChallengeMethod;
import login.DefaultAudience;
import login.LoggerSession;
import login.LoginBehavior;
import login.LoginCallbackHandler;
import login.LoginManager;
import login.LoginRequests;
import login.LoginTargetApp;
import login.PermissionRequest;

import navigation.NavController;

import org.json.JSONException;
import org.json.JSONObject;

import runtime.ImageBindingAdapter;
import runtime.Intrinsics;

import sdk.AccessToken;
import sdk.FacebookException;
import sdk.FacebookSdk;

/**
 * One listener class serves two buttons on the same fragment, chosen by mode.
 */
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
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          // The cart tab returns to the cart. Any other tab goes to pick-up, and nothing happens
          // when no NavController is found.
          if (Intrinsics.areEqual(
              (String) fragment.tabArgument.getValue(), "'com.galtenix.app'.login.cart")) {
            fragment.popToCart();
          } else {
            NavController navController = FragmentExtensions.findNavControllerOrNull(fragment);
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
          // Set to false here, while the Google sign-in path sets it to true.
          fragment.shouldHideKeyboard = false;
          PopupManager.dismissAll();
          LoginManager instance = LoginManager.companion.getInstance();
          ComponentActivity activity = fragment.W();
          // Only read permissions are requested. A publish or manage permission throws
          // FacebookException before any request is built.
          Collection permissions =
              (Collection) BuildersKt.listOf(new String[] {"email", "public_profile"});
          for (String permission : (Collection<String>) permissions) {
            LoginManager.Companion companion = LoginManager.companion;
            if (LoginManager.Companion.isPublishPermission(permission)) {
              String message =
                  androidx.viewpager2.adapter.a_2.j(
                      "Cannot pass a publish or manage permission (",
                      permission,
                      ") to a request for read authorization");
              throw new FacebookException(message);
            }
          }

          PermissionRequest permissionRequest = new PermissionRequest(permissions);
          String codeChallenge = permissionRequest.codeVerifier;
          CodeChallengeMethod challengeMethod = CodeChallengeMethod.S256;

          // S256 is preferred. If hashing fails, the challenge stays equal to the raw verifier and
          // the method drops to PLAIN.
          try {
            codeChallenge = ImageBindingAdapter.toCodeChallenge(codeChallenge);
          } catch (FacebookException e) {
            challengeMethod = CodeChallengeMethod.PLAIN;
          }

          LoginBehavior loginBehavior = instance.loginBehavior;
          Set permissionSet = ListUtils.toSet(permissionRequest.permissions);
          DefaultAudience defaultAudience = instance.defaultAudience;
          String authType = instance.authType;
          String applicationId = FacebookSdk.getApplicationId();
          // A fresh id for each attempt. It ties the logged start event to this request.
          String authId = UUID.randomUUID().toString();
          Intrinsics.checkNotNullExpressionValue(authId, "randomUUID().toString()");
          LoginTargetApp targetApp = instance.targetApp;
          String nonce = permissionRequest.nonce;
          String codeVerifier = permissionRequest.codeVerifier;
          LoginRequests.PendingLoginRequest request =
              new LoginRequests.PendingLoginRequest(
                  loginBehavior,
                  permissionSet,
                  defaultAudience,
                  authType,
                  applicationId,
                  authId,
                  targetApp,
                  nonce,
                  codeVerifier,
                  codeChallenge,
                  challengeMethod);
          Date lastRefresh = AccessToken.lastRefresh;
          // Marked as reauthorize whenever a current access token is active.
          request.reauthorize = AccessToken.Companion.isCurrentAccessTokenActive();
          // These flags are always false, so the logged event name is always
          // "fb_mobile_login_start".
          request.resultListener = null;
          request.legacy = false;
          request.familyLogin = false;
          request.nativeLogin = false;
          LoggerSession logger = LoginManager.ActivityResolver.INSTANCE.resolve(activity);
          if (logger != null) {
            String eventName =
                request.familyLogin ? "foa_mobile_login_start" : "fb_mobile_login_start";
            // Logging is skipped while the reporter is crashing. Any failure while logging goes to
            // ErrorReporter, so logging never stops the login.
            if (!ErrorReporter.isCrashing(logger)) {
              try {
                ScheduledExecutorService executor = LoggerSession.executor;
                Bundle bundle = LoggerSession.Companion.newAuthBundle(request.authId);
                try {
                  JSONObject extras = new JSONObject();
                  extras.put("login_behavior", loginBehavior.toString());
                  extras.put(
                      "request_code", CallbackRegistry.RequestCode.Login.getRequestCode());
                  extras.put("permissions", TextUtils.join(",", request.permissions));
                  extras.put("default_audience", defaultAudience.toString());
                  extras.put("isReauthorize", request.reauthorize);
                  String facebookVersion = logger.facebookVersion;
                  if (facebookVersion != null) {
                    extras.put("facebookVersion", facebookVersion);
                  }
                  LoginTargetApp requestTargetApp = request.targetApp;
                  if (requestTargetApp != null) {
                    extras.put("target_app", requestTargetApp.value);
                  }
                  // If building the JSON fails, only the extras are lost. The event is still
                  // logged.
                  bundle.putString("6_extras", extras.toString());
                } catch (JSONException ignored) {
                }
                logger.analyticsLogger.log(eventName, bundle);
              } catch (Throwable t) {
                ErrorReporter.handleThrowable(logger, t);
              }
            }
          }

          CallbackRegistry.Companion lock = CallbackRegistry.companion;
          CallbackRegistry.RequestCode requestCode = CallbackRegistry.RequestCode.Login;
          int code = requestCode.getRequestCode();
          LoginCallbackHandler handler = new LoginCallbackHandler(instance);
          // The map is shared, so it is changed only under the companion lock. A handler already
          // registered for this request code is kept, not replaced.
          synchronized (lock) {
            HashMap callbacks = CallbackRegistry.callbacks;
            if (!callbacks.containsKey(code)) {
              callbacks.put(code, handler);
            }
          }

          Intent intent = new Intent();
          intent.setClass(FacebookSdk.getApplicationContext(), FacebookActivity.class);
          intent.setAction(request.loginBehavior.toString());
          Bundle requestBundle = new Bundle();
          requestBundle.putParcelable("request", request);
          intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
          // The activity is resolved first so a missing FacebookActivity takes the error path. A
          // start failure also falls through to it.
          if (FacebookSdk.getApplicationContext().getPackageManager().resolveActivity(intent, 0)
              != null) {
            try {
              activity.startActivityForResult(intent, requestCode.getRequestCode());
              return;
            } catch (ActivityNotFoundException ignored) {
            }
          }

          // The failure is logged as an ERROR result before being thrown, so the log entry exists
          // even though the caller gets the exception.
          FacebookException exception =
              new FacebookException(
                  "Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
          LoginManager.logCompletion(
              activity,
              LoginRequests.LoginResult.ResultCode.ERROR,
              null,
              exception,
              false,
              request);
          throw exception;
        }
    }
  }
}
