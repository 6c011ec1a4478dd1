/*
 * Fragment for the last sign-up form. Its arguments and collaborators are lazies, resolved on
 * first read: the Registration from regData through RegistrationProfileArgs.readRegistration, the
 * social flag, the SessionTracker of the host activity, and an AuthViewModel kept in this
 * fragment's store and built by the injected viewModelFactory. bindViews must run before D,
 * because D hooks ClickDispatcher to the submit button that bindViews finds and ties a
 * BackPressCallback to the view's lifecycle.
 */
package com.galtenix.app.ui.auth.signup;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.binding.RegistrationFormBinding;
import app.di.ExtrasDialogContract;
import app.navigation.action.BaseFragment;
import app.signin.AuthViewModel;
import app.ui.click.ClickDispatcher;

import callbacks.BackPressCallback;

import com.galtenix.app.R;
import com.galtenix.app.vo.auth.Registration;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import tracker.SessionTracker;

/**
 * Last form of sign-up: shows the number, name and e-mail to check and takes an optional referral
 * code. Submit (ClickDispatcher kind 13) creates the customer, with the password for a plain
 * sign-up or the social account (picture, provider and id) for a Google or Facebook one; the
 * result handlers sign the new customer in and go on to RegistrationSuccess.
 */
public final class RegistrationVerifyProfile extends BaseFragment implements ExtrasDialogContract {
    public static final int NO_FLAGS = 0;

    /**
     * Must be assigned before viewModel is first read; otherwise the factory producer throws
     * UninitializedPropertyAccessException.
     */
    public ViewModelProvider.Factory viewModelFactory;
    public RegistrationFormBinding binding;
    public Button submitButton;
    public EditText referralCodeField;

    /** Created on first use, with the injected factory, in this fragment's own store. */
    public final Lazy<AuthViewModel> viewModel;
    /** The regData argument. */
    public final Lazy<Registration> registrationArg;
    /** The isSocialMedia argument: true for a Google or Facebook sign-up. */
    public final Lazy<Boolean> socialMediaFlag;
    /**
     * Resolved on first read through requireActivity, so it must not be read before the fragment
     * is attached.
     */
    public final Lazy<SessionTracker> analytics;

    public RegistrationVerifyProfile() {
        super(R.layout.registration_verify_full_profile);
        // The store owner is this fragment itself. NONE skips locking, so these lazies are read
        // from the main thread only.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> RegistrationVerifyProfile.this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class),
                () -> owner.getValue().getViewModelStore(),
                () -> {
                    ViewModelStoreOwner storeOwner = owner.getValue();
                    // Uses the fragment's default creation extras when it offers them, and the
                    // empty extras otherwise.
                    return storeOwner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.INSTANCE;
                },
                () -> {
                    ViewModelProvider.Factory factory = RegistrationVerifyProfile.this.viewModelFactory;
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    return factory;
                });
        // Null when the fragment has no arguments bundle. With a bundle, a missing or null regData
        // throws from readRegistration.
        this.registrationArg = LazyKt.lazy(() -> {
            Bundle args = getArguments();
            return args != null ? RegistrationProfileArgs.readRegistration(args, "regData") : null;
        });
        this.socialMediaFlag = LazyKt.lazy(() -> {
            Bundle args = getArguments();
            // getBoolean gives false for a missing key, so only a fragment with no arguments
            // bundle yields null.
            return args != null ? args.getBoolean("isSocialMedia") : null;
        });
        this.analytics = LazyKt.lazy(() -> SessionTracker.of(requireActivity()));
    }

    /** The registration being submitted: the regData argument. */
    public final Registration getRegistration() {
        return this.registrationArg.getValue();
    }

    public final SessionTracker getAnalytics() {
        return this.analytics.getValue();
    }

    public final FragmentActivity getHostActivity() {
        return requireActivity();
    }

    /** Back goes to the form before, to correct the details. */
    public final void handleBackPress() {
        handleBack();
    }

    /** Puts the new customer's details on the analytics profile; source names where the account was made. */
    public static void saveUserDetails(RegistrationVerifyProfile fragment, String customerId, String fullName, String email, String source) {
        // The first call resolves the tracker from the host activity, so the fragment must be
        // attached.
        fragment.getAnalytics().saveUserDetails(customerId, fullName, email, source);
    }

    @Override
    public final void bindViews(View view) {
        this.binding = new RegistrationFormBinding(null, view);
        // The registration is set before executePendingBindings, so the flush includes it.
        this.binding.setRegistration(getRegistration());
        this.binding.executePendingBindings();
        // Looked up here because D reads them; if D ran before this method, submitButton would
        // still be null.
        this.submitButton = view.findViewById(R.id.btn_submit);
        this.referralCodeField = view.findViewById(R.id.et_referral_code);
    }

    @Override
    public final void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        this.submitButton.setOnClickListener(new ClickDispatcher(13, this));
        // Registered with the view's lifecycle owner, so the callback is removed with the view,
        // and a recreated view adds a fresh one instead of piling on a dead one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new BackPressCallback(this));
    }

    @Override
    public final int getTitleResId() {
        return R.string.title_registration;
    }

    @Override
    public final boolean isProfileScreen() {
        return false;
    }

    /** Lets a result function observe a LiveData; equal when the functions are. */
    public static final class FunctionObserver implements Observer, FunctionAdapter {
        public final Function1 function;

        public FunctionObserver(Function1 function) {
            this.function = function;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object value) {
            this.function.invoke(value);
        }

        @Override
        public final boolean equals(Object other) {
            // Any observer that also exposes a function delegate is equal when the delegates are
            // equal, so wrapping the same function twice gives equal observers.
            return other instanceof Observer && other instanceof FunctionAdapter
                    && Intrinsics.areEqual(this.function, ((FunctionAdapter) other).getFunctionDelegate());
        }

        @Override
        public final int hashCode() {
            // Hashes the function alone, to stay consistent with equals.
            return this.function.hashCode();
        }
    }
}
