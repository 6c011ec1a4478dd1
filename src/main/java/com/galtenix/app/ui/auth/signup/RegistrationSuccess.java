/*
 * Shows the screen that confirms a finished sign-up, with the toolbar hidden. D registers a back
 * callback tied to the view lifecycle and a click handler on the done button, both using the
 * button that bindViews assigns. popBackStack returns the user to the pick-up destination.
 */
package com.galtenix.app.ui.auth.signup;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import app.navigation.action.BaseFragment;

import app.click.ClickDispatcher;

import com.galtenix.app.R;

import app.di.ExtrasDialogContract;

import handlers.SuccessBackCallback;

public final class RegistrationSuccess extends BaseFragment implements ExtrasDialogContract {
   public static final int FLAGS;
   public Button btnDone;

   static {
      FLAGS = 0;
   }

   public RegistrationSuccess() {
      super(R.layout.registration_success_layout);
   }

   @Override
   public final boolean shouldShowToolbar() {
      return false;
   }

   @Override
   public final void D(Bundle bundle) {
      super.D(bundle);
      ComponentActivity activity = this.W();
      SuccessBackCallback backCallback = new SuccessBackCallback(this);
      OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
      // Tied to the view lifecycle, so recreating the view replaces the callback rather than
      // adding a second one.
      dispatcher.addCallback(getViewLifecycleOwner(), backCallback);
      this.btnDone.setOnClickListener(new ClickDispatcher(11, this));
   }

   @Override
   public final void bindViews(View view) {
      this.btnDone = (Button)view.findViewById(R.id.btn_done);
   }

   /**
    * Done: leaves the finished sign-up for the pick-up tab, where a successful sign-in lands too
    * (the forms behind this screen are popped).
    */
   public final void popBackStack() {
      androidx.navigation.NavController navController = navControllerOf(this);
      // popBackStack with inclusive false pops down to nav_pick_up and leaves it on top, returning
      // false when that destination is not in the back stack; only then is it navigated to afresh.
      // A null controller leaves the screen as it is.
      if (navController != null && !navController.popBackStack(R.id.nav_pick_up, false)) {
         navController.navigate(R.id.nav_pick_up);
      }
   }

   @Override
   public final boolean isProfileScreen() {
      return false;
   }

   @Override
   public final int getTitleResId() {
      return 0;
   }
}
