/*
 * Runs the sign-in screen that offers Google, Facebook and username-and-password login. The
 * constructor sets up lazies for the host activity, a fragment-scoped AuthViewModel, the tabStr
 * argument and a loading dialog. onViewCreated binds the views, and onActivityCreated then uses
 * those bindings to attach listeners, build the Google client and register a Facebook callback.
 * onActivityResult forwards each result to the Facebook callback manager, then turns a successful
 * Google result into an ID token that is loaded through the view model's repository and observed
 * by SignInStatusHandler.
 */
package com.galtenix.app.ui.auth;

import android.accounts.Account;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import app.navigation.action.BaseFragment;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;

import app.di.ExtrasDialogContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.loading.LoadingDialog;
import app.loading.PopupManager;

import p6.o_2;

import app.repository.AuthRepository;
import app.repository.UserFetch;
import app.repository.UserLoader;

import app.signin.AuthViewModel;
import app.signin.FacebookLoginClickListener;
import app.signin.BackPressCallback;
import app.signin.SignInClickListener;
import app.signin.OrderTabUpdater;
import app.signin.SignInStatusHandler;
import app.signin.PickupTabUpdater;
import app.signin.ProfileTabUpdater;
import app.signin.SignInWithFragmentArgs;

import app.ui3.AlertDialogs;
import app.ui3.ViewUtils2;

public final class SignInWithFragment extends BaseFragment implements ExtrasDialogContract {
    public static final int INITIAL_STATE = 0x0;
    public static final int initGuard = INITIAL_STATE;
    /**
     * Read by ViewModelFactoryProvider on the first viewModel access; if it is still null then,
     * that access throws UninitializedPropertyAccessException.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Assigned from the layout in onViewCreated. onActivityCreated reads btnClose, btnGoogle,
     * btnFacebook and btnUsernameAndPassword, and throws UninitializedPropertyAccessException
     * naming the first one that is still null.
     */
    public SignInButton btnGoogle;
    public TextView btnFacebook;
    public TextView btnUsernameAndPassword;
    public TextView tvNavPickup;
    public TextView tvNavOrders;
    public TextView tvNavProfile;
    public ImageView imgNavPickup;
    public ImageView imgNavOrders;
    public ImageView imgNavProfile;
    public ImageButton btnClose;
    /**
     * Built in onActivityCreated from options that request an ID token and the email address.
     */
    public GoogleSignInClient googleSignInClient;

    /**
     * Created in onActivityCreated and registered with the LoginManager. onActivityResult hands it
     * every result while it is non-null, so results arriving before onActivityCreated are not
     * forwarded.
     */
    public CallbackManagerImpl callbackManager;

    /**
     * When true, onPause calls ViewUtils2.showLoadingPopup on the root view.
     */
    public boolean shouldHideKeyboard;

    /**
     * Holds the host activity when it is a Main, and null otherwise. The first read calls
     * requireActivity, which throws if the fragment is not attached.
     */
    public final Lazy<Main> mainActivity2;
    /**
     * AuthViewModel kept in this fragment's own ViewModelStore, created with viewModelFactory and
     * the fragment's default creation extras.
     */
    public final Lazy<AuthViewModel> viewModel;
    /**
     * The tabStr argument, or null when the fragment has no arguments bundle. The first read
     * throws IllegalArgumentException if tabStr or isIntro is missing, or if tabStr is null.
     */
    public final Lazy<String> tabArgument;

    public final Lazy<LoadingDialog> loadingDialog;

    /**
     * Starts as an empty string; onResume only fetches when it holds at least one character.
     */
    public String pendingSource;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first read of tabArgument runs its argument checks here, so a bad bundle fails when
        // the activity is created.
        String tab = this.tabArgument.getValue();
        if (tab != null) {
            // Coroutines launched in GlobalScope run on the main dispatcher and are not tied to
            // this fragment's lifecycle.
            GlobalScope scope = GlobalScope.INSTANCE;
            // The case labels are String.hashCode values, and each equals call confirms the match
            // because different strings can share a hash. For example, the value ending in
            // login.cart falls into the second case and launches PickupTabUpdater. A tab matching
            // none of the three launches nothing.
            switch (tab.hashCode()) {
                case -246088714:
                    if (tab.equals("'com.galtenix.app'.login.profile")) {
                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ProfileTabUpdater(this, null));
                    }
                    break;
                case -241896461:
                    if (tab.equals("'com.galtenix.app'.login.cart")) {
                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PickupTabUpdater(this, null));
                    }
                    break;
                case -175443208:
                    if (tab.equals("'com.galtenix.app'.login.orders")) {
                        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new OrderTabUpdater(this, null));
                    }
            }
        }

        // Copy the default sign-in options and request an ID token for the server client id
        // The google_app_api_key string resource supplies the server client id.
        String clientId = this.requireActivity().getString(R.string.google_app_api_key);
        // The ID token requested here is what onActivityResult later passes to UserLoader after a
        // successful Google sign-in.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId).requestEmail().build();
        this.googleSignInClient = GoogleSignIn.getClient(this.requireActivity(), options);
        // A fresh callback manager replaces any earlier one each time this runs, and the Facebook
        // callback below is registered against it.
        this.callbackManager = new CallbackManagerImpl();
        // Listeners are attached in the order close, Google, Facebook, username-and-password, and
        // a null view stops the chain with an exception after the earlier listeners are set.
        // FacebookLoginClickListener and SignInClickListener are each shared by two buttons, told
        // apart by the second argument, 0 or 1.
        View closeButton = this.btnClose;
        if (closeButton != null) {
            closeButton.setOnClickListener(new FacebookLoginClickListener(this, 0));
            SignInButton googleButton = this.btnGoogle;
            if (googleButton != null) {
                googleButton.setOnClickListener(new SignInClickListener(this, 0));
                View facebookButton = this.btnFacebook;
                if (facebookButton != null) {
                    facebookButton.setOnClickListener(new FacebookLoginClickListener(this, 1));
                    View passwordButton = this.btnUsernameAndPassword;
                    if (passwordButton != null) {
                        passwordButton.setOnClickListener(new SignInClickListener(this, 1));
                        ComponentActivity activity = this.requireActivity();
                        BackPressCallback backCallback = new BackPressCallback(this);
                        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                        dispatcher.addCallback(getViewLifecycleOwner(), backCallback);
                        LoginManager loginManager = LoginManager.getInstance();
                        CallbackManagerImpl manager = this.callbackManager;
                        FacebookProfileCallback facebookCallback = new FacebookProfileCallback(this);
                        // Facebook login results reach FacebookProfileCallback only through this
                        // callback manager, which is why onActivityResult forwards results to it.
                        loginManager.registerCallback(manager, facebookCallback);
                        return;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("btnUsernameAndPassword");
                    throw null;
                }

                Intrinsics.throwUninitializedPropertyAccessException("btnFacebook");
                throw null;
            }

            Intrinsics.throwUninitializedPropertyAccessException("btnGoogle");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnClose");
            throw null;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Facebook callback manager first, whatever its request code,
        // before the Google check below.
        CallbackManagerImpl manager = this.callbackManager;
        if (manager != null) {
            manager.onActivityResult(requestCode, resultCode, data);
        }

        // Result of the Google sign-in intent
        if (requestCode == 9990 && resultCode == -1) {
            // Only a 9990 request with resultCode -1, which is Activity.RESULT_OK, gets here; a
            // cancelled Google sign-in is ignored and shows no dialog.
            Task<GoogleSignInAccount> signInTask = GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // getResult rethrows a failed sign-in as ApiException, which the catch block turns
                // into an error dialog.
                GoogleSignInAccount account = signInTask.getResult(ApiException.class);
                AuthViewModel authViewModel = this.viewModel.getValue();
                // A null account or a null ID token both give an empty string, and the load below
                // still runs with it.
                String loginValue;
                if (account != null) {
                    String accountValue = account.getIdToken();
                    if (accountValue != null) {
                        loginValue = accountValue;
                    } else {
                        loginValue = "";
                    }
                } else {
                    loginValue = "";
                }

                AuthRepository repository = authViewModel.repository;
                // The loader works on the view model's repository. The LiveData it returns is
                // observed for the view's lifetime, and each successful result adds a new
                // observer.
                UserLoader loader = new UserLoader(repository, loginValue);
                LiveData result = loader.load();
                LifecycleOwner owner = this.getViewLifecycleOwner();
                // SignInStatusHandler gets the fragment and the Google account, and receives each
                // value the LiveData emits through the FunctionObserver adapter.
                SignInStatusHandler handler = new SignInStatusHandler(this, account);
                result.observe(owner, new SignInWithFragment$FunctionObserver(handler));
            } catch (ApiException e) {
                // Shows a dialog titled Google with the server_something_went_wrong string over
                // the current activity.
                FragmentActivity activity = this.requireActivity();
                String message = this.requireActivity().getString(R.string.server_something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                AlertDialogs.showIconDialog(activity, "Google", message, null, 12);
            }
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any popups still open are dismissed whenever the screen returns, as onStop also does.
        PopupManager.dismissAll();
        String pending = this.pendingSource;
        // When pendingSource is empty, as the constructor sets it, nothing runs. Otherwise a
        // UserFetch for that source is built, and observers that this fragment registered with
        // itself as owner are removed from the LiveData its fetch returns.
        if (pending != null && pending.length() > 0) {
            AuthViewModel authViewModel = this.viewModel.getValue();
            String source = String.valueOf(this.pendingSource);
            AuthRepository repository = authViewModel.repository;
            UserFetch fetch = new UserFetch(repository, source);
            fetch.fetch().removeObservers(this);
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // showLoadingPopup is called on the root view only when shouldHideKeyboard is set and the
        // view still exists.
        if (this.shouldHideKeyboard) {
            View view = this.getView();
            if (view != null) {
                ViewUtils2.showLoadingPopup(view);
            }
        }

    }

    @Override
    public final void onStop() {
        super.onStop();
        PopupManager.dismissAll();
    }

    @Override
    public final boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Each findViewById result is checked right away, so a layout missing one of these ids
        // fails here rather than at a later use.
        View found = view.findViewById(R.id.btn_google);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.btnGoogle = (SignInButton) found;
        found = view.findViewById(R.id.btn_facebook);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.btnFacebook = (TextView) found;
        found = view.findViewById(R.id.btn_sign_in);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.btnUsernameAndPassword = (TextView) found;
        // The four nav containers are kept only as locals and get no listeners here; only the text
        // and image views inside them are stored.
        found = view.findViewById(R.id.nav_view);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        LinearLayout navView = (LinearLayout) found;
        found = view.findViewById(R.id.nav_pick_up);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        LinearLayout navPickUp = (LinearLayout) found;
        found = view.findViewById(R.id.nav_orders);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        LinearLayout navOrders = (LinearLayout) found;
        found = view.findViewById(R.id.nav_profile);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        LinearLayout navProfile = (LinearLayout) found;
        found = view.findViewById(R.id.tv_nav_pick_up);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.tvNavPickup = (TextView) found;
        found = view.findViewById(R.id.tv_nav_orders);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.tvNavOrders = (TextView) found;
        found = view.findViewById(R.id.tv_nav_profile);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.tvNavProfile = (TextView) found;
        found = view.findViewById(R.id.img_nav_pick_up);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.imgNavPickup = (ImageView) found;
        found = view.findViewById(R.id.img_nav_orders);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.imgNavOrders = (ImageView) found;
        found = view.findViewById(R.id.img_nav_profile);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.imgNavProfile = (ImageView) found;
        found = view.findViewById(R.id.btn_close);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
        this.btnClose = (ImageButton) found;
        // The password button's label is rendered from HTML markup in the username_and_password
        // string.
        TextView passwordButton = this.btnUsernameAndPassword;
        if (passwordButton != null) {
            String label = this.requireActivity().getString(R.string.username_and_password);
            Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
            passwordButton.setText((CharSequence) ViewUtils2.fromHtml2(label));
            SignInButton googleButton = this.btnGoogle;
            if (googleButton != null) {
                googleButton.setSize(0);
                googleButton = this.btnGoogle;
                if (googleButton != null) {
                    // The comparison is exact and case-sensitive: a manufacturer reported as
                    // HUAWEI hides the button, while any other spelling or casing leaves it
                    // visible.
                    String manufacturer = Build.MANUFACTURER;
                    boolean visible;
                    // The Google button is hidden on Huawei devices
                    if (!Intrinsics.areEqual(manufacturer, "HUAWEI")) {
                        visible = true;
                    } else {
                        visible = false;
                    }

                    ViewUtils2.setVisibleIfTrue(googleButton, visible);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnGoogle");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("btnGoogle");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("btnUsernameAndPassword");
            throw null;
        }
    }

    /**
     * Leaves sign-in for the cart it was opened from: back to the cart on the back stack, or to a
     * new cart screen when there is none.
     */
    public final void popToCart() {
        // A null NavController means no navigation at all. popBackStack with inclusive false
        // returns false when no cart entry is on the back stack, and only then is a new cart
        // destination pushed.
        androidx.navigation.NavController navController = BaseFragment.navControllerOf(this);
        if (navController != null && !navController.popBackStack(R.id.cart, false)) {
            navController.navigate(R.id.cart);
        }
    }

    public SignInWithFragment() {
        super(R.layout.sign_in_with_layout);

        // Returns the attached activity cast to Main, or null for any other activity type.
        final class MainActivityProvider extends Lambda implements Function0 {
            MainActivityProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FragmentActivity activity;
                label14: {
                    activity = SignInWithFragment.this.requireActivity();
                    if (activity instanceof Main) {
                        break label14;
                    }

                    activity = null;
                }

                return (Main) activity;
            }
        }

        this.mainActivity2 = LazyKt.lazy((Function0) (new MainActivityProvider()));
        // Reads viewModelFactory only when the view model is first requested, so the field may be
        // filled in after construction but before that first read.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = SignInWithFragment.this.viewModelFactory;
                if (factory != null) {
                    return factory;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
            }
        }

        ViewModelFactoryProvider ownerProducer0 = new ViewModelFactoryProvider();
        // The fragment itself is the ViewModelStoreOwner. The store-owner lazy invokes this
        // provider once and shares the result with both the store provider and the extras
        // provider.
        SignInWithFragment$FragmentOwnerProvider ownerProducer = new SignInWithFragment$FragmentOwnerProvider(this);

        // LazyThreadSafetyMode.NONE skips locking, so this lazy expects to be resolved from one
        // thread.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) (new SignInWithFragment$StoreOwnerProvider(ownerProducer)));
        // The arguments are the view model class, the store producer, the creation-extras producer
        // and the factory producer, in that order; nothing is created until viewModel is first
        // read.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                new SignInWithFragment$ViewModelStoreProvider(storeOwner), new SignInWithFragment$DefaultFactoryProvider(storeOwner),
                ownerProducer0);

        // Validates both declared arguments on its first run, even though only tabStr is returned.
        // A missing key or a null tabStr throws IllegalArgumentException, and isIntro is read and
        // discarded.
        final class TabArgumentProvider extends Lambda implements Function0 {
            TabArgumentProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Bundle bundle = SignInWithFragment.this.getArguments();
                String tab;
                if (bundle != null) {
                    bundle.setClassLoader(SignInWithFragmentArgs.class.getClassLoader());
                    if (!bundle.containsKey("tabStr")) {
                        throw new IllegalArgumentException("Required argument \"tabStr\" is missing and does not have an android:defaultValue");
                    }

                    tab = bundle.getString("tabStr");
                    if (tab == null) {
                        throw new IllegalArgumentException("Argument \"tabStr\" is marked as non-null but was passed a null value.");
                    }

                    if (!bundle.containsKey("isIntro")) {
                        throw new IllegalArgumentException("Required argument \"isIntro\" is missing and does not have an android:defaultValue");
                    }

                    bundle.getBoolean("isIntro");
                } else {
                    tab = null;
                }

                return tab;
            }
        }

        this.tabArgument = LazyKt.lazy((Function0) (new TabArgumentProvider()));

        // Runs the same checks as TabArgumentProvider and returns isIntro boxed, or null when
        // there is no bundle.
        final class IsIntroArgumentProvider extends Lambda implements Function0 {
            IsIntroArgumentProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Bundle bundle = SignInWithFragment.this.getArguments();
                Boolean isIntro;
                if (bundle != null) {
                    bundle.setClassLoader(SignInWithFragmentArgs.class.getClassLoader());
                    if (!bundle.containsKey("tabStr")) {
                        throw new IllegalArgumentException("Required argument \"tabStr\" is missing and does not have an android:defaultValue");
                    }

                    if (bundle.getString("tabStr") == null) {
                        throw new IllegalArgumentException("Argument \"tabStr\" is marked as non-null but was passed a null value.");
                    }

                    if (!bundle.containsKey("isIntro")) {
                        throw new IllegalArgumentException("Required argument \"isIntro\" is missing and does not have an android:defaultValue");
                    }

                    isIntro = bundle.getBoolean("isIntro");
                } else {
                    isIntro = null;
                }

                return isIntro;
            }
        }

        LazyKt.lazy((Function0) (new IsIntroArgumentProvider()));

        final class ContextHelperProvider extends Lambda implements Function0 {
            ContextHelperProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Builds the dialog from requireContext, which throws if the fragment has no
                // context yet.
                return new LoadingDialog(SignInWithFragment.this.requireContext());
            }
        }

        this.loadingDialog = LazyKt.lazy((Function0) (new ContextHelperProvider()));
        this.pendingSource = "";
    }
}
