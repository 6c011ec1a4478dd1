/*
 * Drives the sign-up profile form: it binds the full-name, email and password views, fills in the
 * full name from the regData argument, and hides the password label and row for a social sign-up.
 * It also wires the password watcher, the visibility toggle, back handling and the next button.
 * Each of the three argument getters parses the fragment's arguments bundle through
 * RegistrationProfileArgs and yields null when there is no bundle. The constructor requests an
 * AuthViewModel scoped to this fragment. D uses the fields that bindViews assigns, so bindViews
 * has to run first or D fails with a NullPointerException.
 */
package com.galtenix.app.ui.auth.signup;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.action.BaseFragment;

import ci.j_2;

import app.click.ClickDispatcher;

import com.galtenix.app.R;
import com.galtenix.app.vo.auth.Registration;

import app.di.ExtrasDialogContract;

import handlers.PasswordWatcher;
import handlers.ProfileBackCallback;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import app.ui3.ViewUtils2;

import app.signin.AuthViewModel;

public final class RegistrationProfile extends BaseFragment implements ExtrasDialogContract {
   public static final int FLAGS;
   /**
    * Read by ViewModelFactoryGetter only when it is invoked, not at construction, so this may be
    * assigned after the constructor runs as long as it holds a factory by the time the view model
    * is created.
    */
   public ViewModelProvider.Factory viewModelFactory;
   public EditText etEmail;
   public EditText etFullname;
   public EditText etPassword;
   public ImageView btnPasswordToggle;
   public TextView lblPassword;
   public LinearLayout llPassword;
   public Button btnNext;
   public final j_2 argPrimary$delegate = pi.j_2.T(new ArgPrimaryGetter(this));
   public final j_2 argRegistration$delegate = pi.j_2.T(new ArgRegistrationGetter(this));
   public final j_2 argHidePassword$delegate = pi.j_2.T(new ArgHidePasswordGetter(this));

   static {
      FLAGS = 0;
   }

   public RegistrationProfile() {
      super(R.layout.registration_create_profile);
      ViewModelFactoryGetter factoryProducer = new ViewModelFactoryGetter(this);
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // The view model store owner is this fragment, resolved lazily.
      Lazy owner = pi.j_2.S(new StoreOwnerProvider(fragmentProvider));
      // Both the store producer and DefaultFactoryProvider receive the same owner, so the view
      // model's store and its default extras come from this fragment, while the factory comes from
      // factoryProducer.
      FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreProvider(owner), new DefaultFactoryProvider(owner), factoryProducer);
   }

   @Override
   public final void D(Bundle bundle) {
      super.D(bundle);
      Boolean hidePassword = (Boolean)this.argHidePassword$delegate.getValue();
      // Negates isSocialMedia: true passes false and false passes true, while a missing arguments
      // bundle gives null, which is passed on unchanged.
      ViewUtils2.setVisibleIfTrue(this.lblPassword, hidePassword != null ? !hidePassword : null);
      hidePassword = (Boolean)this.argHidePassword$delegate.getValue();
      // Same negation as for the label, applied to the password row so that both show or hide
      // together.
      ViewUtils2.setVisibleIfTrue(this.llPassword, hidePassword != null ? !hidePassword : null);
      Registration registration = (Registration)this.argRegistration$delegate.getValue();
      String fullname;
      // Falls back to an empty string when regData is absent or has no full name, so setText never
      // receives null.
      if (registration == null || (fullname = registration.getFullname()) == null) {
         fullname = "";
      }

      this.etFullname.setText(fullname);
      this.etPassword.addTextChangedListener(new PasswordWatcher(this));
      this.btnPasswordToggle.setOnClickListener(new ClickDispatcher(10, this));
      ComponentActivity activity = this.W();
      ProfileBackCallback backCallback = new ProfileBackCallback(this);
      OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
      // Registered against the view lifecycle, so the callback is removed when the view is
      // destroyed and each recreated view adds one fresh callback instead of piling them up on the
      // activity.
      dispatcher.addCallback(getViewLifecycleOwner(), backCallback);
      this.btnNext.setOnClickListener(new app.ui.click.ClickDispatcher(11, this));
   }

   @Override
   public final void bindViews(View view) {
      this.etFullname = (EditText)view.findViewById(R.id.et_full_name);
      this.etEmail = (EditText)view.findViewById(R.id.et_email);
      this.etPassword = (EditText)view.findViewById(R.id.et_password);
      this.btnPasswordToggle = (ImageView)view.findViewById(R.id.img_password);
      this.btnNext = (Button)view.findViewById(R.id.btn_next);
      this.lblPassword = (TextView)view.findViewById(R.id.textView14);
      this.llPassword = (LinearLayout)view.findViewById(R.id.ll_password);
   }

   /** The mobileNum argument, read lazily. */
   public final j_2<String> getArgPrimary() {
      return this.argPrimary$delegate;
   }

   /** The regData argument, read lazily. */
   public final j_2<Registration> getArgRegistration() {
      return this.argRegistration$delegate;
   }

   /** The isSocialMedia argument, read lazily: true hides the password, which a social sign-in has none of. */
   public final j_2<Boolean> getArgHidePassword() {
      return this.argHidePassword$delegate;
   }

   public final androidx.navigation.NavController navController() {
      return this.findNavController();
   }

   @Override
   public final boolean isProfileScreen() {
      return false;
   }

   @Override
   public final int getTitleResId() {
      return R.string.title_registration;
   }

   private static final class ArgHidePasswordGetter extends Lambda implements Function0 {
      final RegistrationProfile fragment;

      ArgHidePasswordGetter(RegistrationProfile fragment) {
         super(0);
         this.fragment = fragment;
      }

      @Override
      public final Object invoke() {
         Bundle args = this.fragment.getArguments();
         // Parses the whole bundle on every call; Boolean.valueOf boxes the flag so that the null
         // for a missing bundle fits the same return type.
         return args != null ? Boolean.valueOf(RegistrationProfileArgs.Factory.fromBundle(args).isSocialMedia) : null;
      }
   }

   private static final class ArgPrimaryGetter extends Lambda implements Function0 {
      final RegistrationProfile fragment;

      ArgPrimaryGetter(RegistrationProfile fragment) {
         super(0);
         this.fragment = fragment;
      }

      @Override
      public final Object invoke() {
         Bundle args = this.fragment.getArguments();
         return args != null ? RegistrationProfileArgs.Factory.fromBundle(args).mobileNum : null;
      }
   }

   private static final class ArgRegistrationGetter extends Lambda implements Function0 {
      final RegistrationProfile fragment;

      ArgRegistrationGetter(RegistrationProfile fragment) {
         super(0);
         this.fragment = fragment;
      }

      @Override
      public final Object invoke() {
         Bundle args = this.fragment.getArguments();
         return args != null ? RegistrationProfileArgs.Factory.fromBundle(args).regData : null;
      }
   }

   static final class ViewModelFactoryGetter extends Lambda implements Function0 {
      final RegistrationProfile fragment;

      ViewModelFactoryGetter(RegistrationProfile fragment) {
         super(0);
         this.fragment = fragment;
      }

      @Override
      public final Object invoke() {
         // Returns whatever the field holds at the moment of the call, so an assignment made after
         // construction is seen.
         return this.fragment.viewModelFactory;
      }
   }
}
