/*
 * Runs the sign-in screen. bindViews looks up the input fields and buttons, and D attaches a
 * listener to each of them plus a back-press handler tied to the view lifecycle. The constructor
 * builds the AuthViewModel as a ViewModelLazy, fed by this package's store-owner, store and
 * creation-extras providers and by viewModelFactory. It also sets up deferred values for the
 * hosting Main activity, the navigation controller and the required tabStr argument. D expects
 * every view field to be set already, and viewModelFactory must be set before the view model is
 * first read.
 */
package com.galtenix.app.ui.auth.signin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.action.BaseFragment;

import ci.j_2;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;

import app.di.ExtrasDialogContract;

import login.BackPressedHandler;
import login.LoginClickHandler;
import login.LoginFragmentArgs;
import login.NavigationClickListener;
import login.PasswordToggleWatcher;

import pi.k_2;
import pi.l_2;
import pi.s_2;

import util.NavigationUtils;

import app.signin.AuthViewModel;

public final class LoginFragment extends BaseFragment implements ExtrasDialogContract {
   public static final int STABILITY;
   public static final int DEFAULT_INDEX = 0;
   /**
    * Read only when ViewModelFactoryProducer runs, so it can be assigned after construction, but
    * it must be non-null by the time the view model is first requested.
    */
   public ViewModelProvider.Factory viewModelFactory;
   public TextView btnForgotPass;
   public TextView btnRegisterAcc;
   public ImageView btnPasswordToggle;
   public Button btnSignIn;
   public EditText etEmailOrPhoneNum;
   public EditText etPassword;
   public LinearLayout llPassword;
   public ImageButton btnClose;

   /**
    * Because this is a ViewModelLazy, the AuthViewModel is only fetched or created on first
    * access, from this fragment's own ViewModelStore.
    */
   public final ViewModelLazy viewModel;

   /**
    * Holds the ActivityHostProvider result: the host activity as Main, or null for any other
    * activity type.
    */
   public final j_2 activityHost;

   /**
    * Holds the NavControllerProvider result, which requireNavController reads through getValue().
    */
   public final j_2 navController$delegate;

   /**
    * Holds the TabStringProvider result: the tabStr argument, or null when the fragment has no
    * arguments at all.
    */
   public final j_2 tabString;

   /** The analytics session, told of the signed-in user by LoginResultObserver. */
   public final kotlin.Lazy sessionTracker;

   @Override
   public final void D(Bundle bundle) {
      super.D(bundle);
      // Each view field used below must already be set, as bindViews does; a null field is passed
      // to k_2.n with its name and the method then throws.
      TextView textView = this.etPassword;
      if (textView == null) {
         k_2.n("etPassword");
         throw null;
      } else {
         textView.addTextChangedListener(new PasswordToggleWatcher(this));
         View view = this.btnPasswordToggle;
         if (view == null) {
            k_2.n("btnPasswordToggle");
            throw null;
         } else {
            // LoginClickHandler serves the password toggle, sign-in and close buttons, told apart
            // by its second argument 0, 1 and 2; NavigationClickListener serves register (0) and
            // forgot-password (1) the same way.
            view.setOnClickListener(new LoginClickHandler(this, 0));
            view = this.btnRegisterAcc;
            if (view == null) {
               k_2.n("btnRegisterAcc");
               throw null;
            } else {
               view.setOnClickListener(new NavigationClickListener(this, 0));
               view = this.btnSignIn;
               if (view == null) {
                  k_2.n("btnSignIn");
                  throw null;
               } else {
                  view.setOnClickListener(new LoginClickHandler(this, 1));
                  view = this.btnForgotPass;
                  if (view == null) {
                     k_2.n("btnForgotPass");
                     throw null;
                  } else {
                     view.setOnClickListener(new NavigationClickListener(this, 1));
                     view = this.btnClose;
                     if (view == null) {
                        k_2.n("btnClose");
                        throw null;
                     } else {
                        view.setOnClickListener(new LoginClickHandler(this, 2));
                        ComponentActivity activity = this.W();
                        BackPressedHandler backPressedHandler = new BackPressedHandler(this);
                        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                        // Because the callback is tied to getViewLifecycleOwner(), the dispatcher
                        // drops it when the view is destroyed, so a recreated view doesn't leave
                        // an older handler registered.
                        dispatcher.addCallback(getViewLifecycleOwner(), backPressedHandler);
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public final void bindViews(View view) {
      // Each findViewById result is passed to k_2.f before the cast; a view of another type at one
      // of these ids throws ClassCastException.
      View found = view.findViewById(R.id.et_email);
      k_2.f(found, "findViewById(...)");
      this.etEmailOrPhoneNum = (EditText) found;
      found = view.findViewById(R.id.et_password);
      k_2.f(found, "findViewById(...)");
      this.etPassword = (EditText) found;
      found = view.findViewById(R.id.btn_forgot_password);
      k_2.f(found, "findViewById(...)");
      this.btnForgotPass = (TextView) found;
      found = view.findViewById(R.id.btn_register_account);
      k_2.f(found, "findViewById(...)");
      this.btnRegisterAcc = (TextView) found;
      found = view.findViewById(R.id.img_password);
      k_2.f(found, "findViewById(...)");
      this.btnPasswordToggle = (ImageView) found;
      found = view.findViewById(R.id.btn_sign_in);
      k_2.f(found, "findViewById(...)");
      this.btnSignIn = (Button) found;
      found = view.findViewById(R.id.ll_password);
      k_2.f(found, "findViewById(...)");
      this.llPassword = (LinearLayout) found;
      found = view.findViewById(R.id.btn_close);
      k_2.f(found, "findViewById(...)");
      this.btnClose = (ImageButton) found;
   }

   static {
      STABILITY = 0;
   }

   public LoginFragment() {
      super(R.layout.fragment_login);
      // Reads viewModelFactory only when invoked rather than at construction time; if the field is
      // still null, the call ends in a throw.
      final class ViewModelFactoryProducer extends l_2 implements oi.a_2 {
         @Override
         public final Object invoke() {
            ViewModelProvider.Factory factory = LoginFragment.this.viewModelFactory;
            if (factory == null) {
               k_2.n("viewModelFactory");
               throw null;
            }
            return factory;
         }

         public ViewModelFactoryProducer() {
            super(0);
         }
      }
      ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer();
      // The chain FragmentProvider, then StoreOwnerProvider, then storeOwner makes this fragment
      // its own ViewModelStoreOwner; the store and extras providers both read that same
      // storeOwner.
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      kotlin.LazyThreadSafetyMode[] modes = kotlin.LazyThreadSafetyMode.values();
      ci.e_2 storeOwner = pi.j_2.S(new StoreOwnerProvider(fragmentProvider));
      // Given the AuthViewModel class, the store, extras and factory functions, r0_2.a returns the
      // ViewModelLazy stored in viewModel.
      this.viewModel = r0_2.a(
         this,
         s_2.a(AuthViewModel.class),
         new ViewModelStoreProvider(storeOwner),
         new CreationExtrasProvider(storeOwner),
         factoryProducer
      );
      final class ActivityHostProvider extends l_2 implements oi.a_2 {
         @Override
         public final Object invoke() {
            FragmentActivity activity = LoginFragment.this.W();
            // A host that isn't Main yields null instead of a ClassCastException, so readers of
            // activityHost must handle null.
            return activity instanceof Main ? (Main) activity : null;
         }

         public ActivityHostProvider() {
            super(0);
         }
      }
      this.activityHost = pi.j_2.T(new ActivityHostProvider());
      final class NavControllerProvider extends l_2 implements oi.a_2 {
         @Override
         public final Object invoke() {
            // The controller is looked up from the activity returned by W(), not from the fragment
            // itself.
            return NavigationUtils.findNavController(LoginFragment.this.W());
         }

         public NavControllerProvider() {
            super(0);
         }
      }
      this.navController$delegate = pi.j_2.T(new NavControllerProvider());
      final class TabStringProvider extends l_2 implements oi.a_2 {
         @Override
         public final Object invoke() {
            Bundle arguments = LoginFragment.this.getArguments();
            String string;
            if (arguments != null) {
               // The class loader is set to LoginFragmentArgs's loader before reading, so the
               // bundle unparcels its contents with that loader.
               arguments.setClassLoader(LoginFragmentArgs.class.getClassLoader());
               // With a bundle present, a missing key or a null tabStr throws
               // IllegalArgumentException; only a missing bundle gives null.
               if (!arguments.containsKey("tabStr")) {
                  throw new IllegalArgumentException("Required argument \"tabStr\" is missing and does not have an android:defaultValue");
               }
               string = arguments.getString("tabStr");
               if (string == null) {
                  throw new IllegalArgumentException("Argument \"tabStr\" is marked as non-null but was passed a null value.");
               }
            } else {
               string = null;
            }
            return string;
         }

         public TabStringProvider() {
            super(0);
         }
      }
      this.tabString = pi.j_2.T(new TabStringProvider());
      // kotlin's lazy defers SessionTracker.of until sessionTracker is first read, and its default
      // mode synchronizes that first read.
      this.sessionTracker = kotlin.LazyKt.lazy(() -> tracker.SessionTracker.of(LoginFragment.this.W()));
   }

   /**
    * Returns whatever navController$delegate holds, cast to NavController.
    */
   public final androidx.navigation.NavController requireNavController() {
      return (androidx.navigation.NavController) this.navController$delegate.getValue();
   }

   /**
    * The sign-in screen asks for no toolbar, and showTitle below likewise returns false.
    */
   @Override
   public final boolean shouldShowToolbar() {
      return false;
   }

   public final boolean showTitle() {
      return false;
   }
}
