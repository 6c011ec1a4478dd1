/*
 * Runs the contact-us waiting screen. Once the activity exists, it reconnects the host's API
 * socket if that is needed, observes the customer-service load from the auth repository, and
 * routes the cancel button, the toolbar navigation icon and system back to handlers built with
 * this fragment. The AuthViewModel is scoped to this fragment, because its store owner comes from
 * a FragmentProvider around it. When the request ends, finishCsrRequest clears the stored active
 * flag and calls navigateToPickUp.
 */
package com.galtenix.app.ui.auth.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;

import app.navigation.action.BaseFragment;

import ci.j_2;

import app.click.ClickDispatcher;

import com.galtenix.app.R;
import com.galtenix.app.ui.activity.Main;

import app.di.ExtrasDialogContract;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.profile.CustomerServiceObserver;
import app.profile.WaitingAreaBackCallback;

import app.repository.AuthRepository;
import app.repository.CustomerServiceLoader;

import app.signin.AuthViewModel;

import io.socket.client.Socket;



import app.ui3.ViewUtils;

public final class WaitingAreaFragment extends BaseFragment implements ExtrasDialogContract {
    /**
     * Built from MainActivityProvider, which yields the host activity as Main, or null for any
     * other host. Every caller below null-checks what it reads.
     */
    public final j_2 mainActivity7;
    /**
     * Its factory comes from ViewModelFactoryProvider, which throws an uninitialized-property
     * exception naming viewModelFactory if that field is still null when asked. No code in this
     * class assigns the field.
     */
    public final ViewModelLazy viewModel;
    public TextView numberLabel;
    public Button cancelButton;

    public ViewModelProvider.Factory viewModelFactory;

    public static final int DEFAULT_VALUE = 0;

    public int stateCode = 0;

    @Override
    public final void bindViews(View view) {
        // A missing view fails the not-null check here, not later at first use.
        View label = view.findViewById(R.id.lbl_number);
        Intrinsics.checkNotNullExpressionValue(label, "findViewById(...)");
        numberLabel = (TextView) label;
        View cancel = view.findViewById(R.id.btn_cancel);
        Intrinsics.checkNotNullExpressionValue(cancel, "findViewById(...)");
        cancelButton = (Button) cancel;
    }

    @Override
    public final int getTitleResId() {
        return R.string.title_contact_us;
    }

    @Override
    public final boolean isProfileScreen() {
        return false;
    }

    @Override
    public final boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Reconnect the API socket when it is not connected.
        Main main = (Main) mainActivity7.getValue();
        // Without a Main host or a socket, the reconnect is skipped.
        if (main != null) {
            Socket socket = main.apiSocket;
            if (socket != null && !socket.connected()) {
                Main currentMain = (Main) mainActivity7.getValue();
                if (currentMain != null) {
                    Socket currentSocket = currentMain.apiSocket;
                    if (currentSocket != null) {
                        currentSocket.connect();
                    }
                }
            }
        }

        AuthRepository authRepo = ((AuthViewModel) viewModel.getValue()).authRepo;
        // Dereferences the repository, so a null one fails here before the loader is built.
        authRepo.getClass();
        // Each run of this method creates a new loader and observes its result with a
        // CustomerServiceObserver that holds this fragment.
        ViewUtils.observeLiveData(WaitingAreaFragment.this, new CustomerServiceLoader(authRepo).load(), new CustomerServiceObserver(WaitingAreaFragment.this));
        Button cancel = cancelButton;
        // cancelButton is set only in bindViews. If that has not run, this throws, naming
        // btnCancel.
        if (cancel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnCancel");
            throw null;
        }

        cancel.setOnClickListener(new ClickDispatcher(8, WaitingAreaFragment.this));
        Main toolbarOwner = (Main) mainActivity7.getValue();
        // The toolbar belongs to the Main host, so with no such host the navigation listener is
        // not set.
        if (toolbarOwner != null) {
            app.ui.click.ClickDispatcher navigationListener = new app.ui.click.ClickDispatcher(10, WaitingAreaFragment.this);
            toolbarOwner.getToolbar().setNavigationOnClickListener(navigationListener);
        }

        ComponentActivity activity = WaitingAreaFragment.this.W();
        WaitingAreaBackCallback backCallback = new WaitingAreaBackCallback(WaitingAreaFragment.this);
        OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
        dispatcher.getClass();
        // Registering against the view lifecycle owner removes the callback when the view is
        // destroyed, so a recreated view does not stack a second one.
        dispatcher.addCallback(getViewLifecycleOwner(), backCallback);
    }

    /**
     * The request is over (answered, or no longer queued): it is no longer active, so the profile's
     * "contact us" opens the form again, and the screen goes to pick-up.
     */
    public final void finishCsrRequest() {
        session.SessionManager.editor.putBoolean(session.SessionManager.PREF_CSR_ACTIVE, false).apply();
        navigateToPickUp();
    }

    /**
     * Stores "stores" under back_to_pick_up_stores on whichever entry precedes this screen, then
     * pops to nav_pick_up. The value is written before the pop, while that entry is still the
     * previous one.
     */
    public final void navigateToPickUp() {
        Main main = (Main) mainActivity7.getValue();
        if (main != null) {
            NavController navController = main.getNavController();
            if (navController != null) {
                NavBackStackEntry backStackEntry = navController.getPreviousBackStackEntry();
                if (backStackEntry != null) {
                    SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        savedStateHandle.set("back_to_pick_up_stores", "stores");
                    }
                }
            }
        }

        Main currentMain = (Main) mainActivity7.getValue();
        if (currentMain != null) {
            NavController navController = currentMain.getNavController();
            if (navController != null) {
                // Passing false keeps nav_pick_up itself on the stack. If it is not on the stack,
                // nothing is popped.
                navController.popBackStack(R.id.nav_pick_up, false);
            }
        }
    }

    /**
     * Only sets up suppliers. The activity cast, the factory lookup and the store-owner resolution
     * run when those suppliers are invoked, not here.
     */
    public WaitingAreaFragment() {
        super(R.layout.contact_us_waiting_area_fragment);
        final class MainActivityProvider extends Lambda implements Function0 {
            MainActivityProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                FragmentActivity activity = WaitingAreaFragment.this.W();
                return activity instanceof Main ? (Main) activity : null;
            }
        }
        mainActivity7 = pi.j_2.T(new MainActivityProvider());
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = WaitingAreaFragment.this.viewModelFactory;
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return factory;
            }
        }

        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        FragmentProvider fragmentProvider = new FragmentProvider(WaitingAreaFragment.this);
        // One store-owner lazy is shared by the store getter and the extras getter, so both
        // resolve this fragment.
        Lazy storeOwner = pi.j_2.S(new StoreOwnerProvider(fragmentProvider));
        viewModel = r0_2.a(WaitingAreaFragment.this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreGetter(storeOwner), new CreationExtrasGetter(storeOwner), factoryProvider);
    }
}
