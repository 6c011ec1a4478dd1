package app.signin;

import android.content.Context;
import android.content.Intent;

import authintents.SignInIntents;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.galtenix.app.ui.auth.SignInWithFragment;

import app.coroutines.context.Continuation;

import core.ResultKt;
import core.Unit;

import functions.Function2;

import googleauth.GoogleSignInConfig;
import googleauth.IntentTypeMap;

import intrinsics.CoroutineSingletons;

import scope.CoroutineScope;

import suspension.DebugMetadata;
import suspension.SuspendLambda;

/**
 * Coroutine body for the Google sign-in button. It has no suspension points, so it runs straight
 * through and returns Unit.
 */
@DebugMetadata(c = "com.galtenix.app.ui.auth.SignInWithFragment$events$2$1", f = "SignInWithFragment.kt", l = {}, m = "invokeSuspend")
public final class GoogleSignInLauncher extends SuspendLambda implements Function2 {
  public final SignInWithFragment fragment;

  public GoogleSignInLauncher(
      SignInWithFragment fragment, Continuation<? super GoogleSignInLauncher> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = fragment;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    return (Continuation<Unit>)
        (Continuation) new GoogleSignInLauncher(this.fragment, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((GoogleSignInLauncher)
            (Object) create((CoroutineScope) scope, (Continuation) continuation))
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed result is rethrown before the fragment is touched.
    ResultKt.throwOnFailure(result);
    SignInWithFragment fragment = this.fragment;
    fragment.shouldHideKeyboard = true;
    // Without a client no intent is built and nothing is launched.
    GoogleSignInConfig client = fragment.googleSignInClient;
    Intent intent;
    if (client != null) {
      // The kind is one-based, so kind 1 reads MAPPING[0]. A kind of 0 or above the table length
      // throws.
      int kind = IntentTypeMap.MAPPING[client.getKind() - 1];
      com.google.android.gms.common.api.a_2.c_2 options = client.options;
      Context context = client.context;
      switch (kind) {
        // Mapped kind 1 gets the fallback sign-in action, kind 2 the plain intent, and anything
        // else the no-implementation action.
        case 1:
          {
            GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
            Object[] args = new Object[0];
            SignInIntents.LOGGER.debug("getFallbackSignInIntent()", args);
            intent = SignInIntents.createIntent(context, signInOptions);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
            break;
          }
        case 2:
          intent = SignInIntents.createIntent(context, (GoogleSignInOptions) options);
          break;
        default:
          {
            GoogleSignInOptions signInOptions = (GoogleSignInOptions) options;
            Object[] args = new Object[0];
            SignInIntents.LOGGER.debug("getNoImplementationSignInIntent()", args);
            intent = SignInIntents.createIntent(context, signInOptions);
            intent.setAction("com.google.android.gms.auth.NO_IMPL");
            break;
          }
      }
    } else {
      intent = null;
    }

    if (intent != null) {
      // Request code under which the sign-in result comes back to the fragment.
      fragment.startActivityForResult(intent, 9990);
    }

    return Unit.INSTANCE;
  }
}
