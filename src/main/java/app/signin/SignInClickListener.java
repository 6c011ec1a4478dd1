/*
 * Click handler with two behaviours, picked by mode and used by SignInWithFragment. Mode 0
 * launches GoogleSignInLauncher on GlobalScope with the main dispatcher, so the sign-in intent is
 * built and started on the main thread. Other modes navigate to the login screen and pass the
 * current tab along.
 */
package app.signin;

import android.os.Bundle;
import android.view.View;

import builders.BuildersKt;

import com.galtenix.app.R;
import com.galtenix.app.ui.auth.SignInWithFragment;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

import fj.DefaultScheduler;

import scope.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class SignInClickListener implements View.OnClickListener {
  public final int mode;
  public final SignInWithFragment fragment;

  public SignInClickListener(SignInWithFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  // Mode 0 starts the Google sign-in; any other mode opens the login screen.
  @Override
  public final void onClick(View view) {
    int mode = this.mode;
    SignInWithFragment fragment = this.fragment;
    switch (mode) {
      case 0:
        {
          int initGuard = SignInWithFragment.initGuard;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          GlobalScope scope = GlobalScope.INSTANCE;
          DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
          BuildersKt.launch(
              scope, MainDispatcherLoader.dispatcher, new GoogleSignInLauncher(fragment, null), 2);
          return;
        }
      default:
        {
          int initGuard = SignInWithFragment.initGuard;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          NavController navController = fragment.findNavController();
          String value = (String) fragment.tabArgument.getValue();
          // A missing tab becomes the empty string, so the login screen always receives a tabStr
          // value.
          String tab = value == null ? "" : value;
          Bundle bundle = new Bundle();
          bundle.putString("tabStr", tab);
          navController.navigate(R.id.action_to_login, bundle);
          return;
        }
    }
  }
}
