/*
 * Coroutine body that opens the Google sign-in activity for SignInWithFragment.
 * SignInClickListener launches it on the main dispatcher when its mode is 0. create makes a fresh
 * instance for each run, invoke chains create with invokeSuspend, and invokeSuspend does all the
 * work in one step without suspending.
 */
package app.signin;

import android.content.Context;
import android.content.Intent;


import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.galtenix.app.ui.auth.SignInWithFragment;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.galtenix.app.ui.auth.SignInWithFragment$events$2$1", f = "SignInWithFragment.kt", l = {}, m = "invokeSuspend")
public final class GoogleSignInLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
  public final SignInWithFragment fragment;

  public GoogleSignInLauncher(
      SignInWithFragment fragment, Continuation<? super GoogleSignInLauncher> continuation) {
    super(2, (Continuation) continuation);
    this.fragment = fragment;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
    // Each run gets its own instance bound to the same fragment and the given continuation.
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
    // Rethrows any failure carried in the resumed result before the fragment is touched.
    ResultKt.throwOnFailure(result);
    SignInWithFragment fragment = this.fragment;
    // Set before the sign-in activity opens, whereas the Facebook path clears the same flag.
    fragment.shouldHideKeyboard = true;
    com.google.android.gms.auth.api.signin.GoogleSignInClient client = fragment.googleSignInClient;
    Intent intent;
    // With no client there is no intent, and the method returns without starting anything.
    if (client != null) {
      // getSignInIntent() gives the fallback, plain or no-implementation sign-in intent.
      intent = client.getSignInIntent();
    } else {
      intent = null;
    }

    if (intent != null) {
      // Request code under which the sign-in result comes back to the fragment.
      fragment.startActivityForResult(intent, 9990);
    }

    // Returning Unit rather than COROUTINE_SUSPENDED completes the coroutine at once.
    return Unit.INSTANCE;
  }
}
