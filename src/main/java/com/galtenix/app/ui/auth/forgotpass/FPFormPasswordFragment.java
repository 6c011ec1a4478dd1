/*
 * Shows the forgot-password form for entering and confirming a new password, and receives the
 * verification code and phone number as navigation arguments. The constructor only sets up lazy
 * values: an AuthViewModel scoped to this fragment and built with the injected factory, plus the
 * two arguments read from the bundle on first use. initViews checks that every expected child view
 * exists and keeps five of them in a PasswordBinding. It then attaches the click handlers and text
 * watchers that handle input from there. The injected factory must be set before the view model is
 * first read.
 */
package com.galtenix.app.ui.auth.forgotpass;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.signin.AuthViewModel;

import app.navigation.action.BaseFragment;

import app.binding.PasswordBinding;

import app.ui.click.ClickDispatcher;

import com.galtenix.app.R;

import app.di.ExtrasDialogContract;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import listeners.ClickHandler;
import listeners.ConfirmPasswordWatcher;
import listeners.PasswordWatcher;

import views.ViewFinder;

public final class FPFormPasswordFragment extends BaseFragment implements ExtrasDialogContract {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Created on first access through createViewModelLazy; the store and extras come from this
     * fragment, so the model lives as long as the fragment's ViewModelStore.
     */
    public final Lazy<AuthViewModel> viewModel;
    /**
     * Null until initViews succeeds; the watchers and click handlers attached there are given this
     * fragment.
     */
    public PasswordBinding binding;
    @Inject public ViewModelProvider.Factory viewModelFactory;
    public final Lazy<String> verificationCode;
    public final Lazy<String> phoneNum;

    public FPFormPasswordFragment() {
        super(R.layout.fragment_fp_form);
        // Supplies the injected factory when the view model is first created; reading the view
        // model before injection has run throws an UninitializedPropertyAccessException naming
        // viewModelFactory.
        Function0<ViewModelProvider.Factory> factoryGetter = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                ViewModelProvider.Factory factory = viewModelFactory;
                if (factory != null) {
                    return factory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
        };
        // The owner is resolved once and shared by the store and extras getters; mode NONE skips
        // locking, which assumes access from a single thread such as the main thread.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(new FragmentProvider(this)));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreGetter(owner), new CreationExtrasGetter(owner), factoryGetter);
        // Parsed from the arguments on first access and then cached, so later changes to the
        // arguments are not seen; null when the fragment has no arguments bundle.
        this.verificationCode = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                Bundle args = getArguments();
                return args != null ? FPFormPasswordFragmentArgs.Parser.fromBundle(args).verificationCode : null;
            }
        });
        // Works like verificationCode: read once from the arguments, and null without a bundle.
        this.phoneNum = LazyKt.lazy(new Function0<String>() {
            @Override
            public final String invoke() {
                Bundle args = getArguments();
                return args != null ? FPFormPasswordFragmentArgs.Parser.fromBundle(args).phoneNum : null;
            }
        });
    }

    @Override
    public final int getTitleResId() {
        // Both forgot-password screens return this same title resource.
        return R.string.title_forgot_password;
    }

    @Override
    public final void initViews(View view) {
        // Bind the layout's views; the first missing one is reported by its id
        int id = R.id.btn_submit;
        // Each lookup sets id first, so when a lookup returns null the exception below names
        // exactly that view.
        Button btnSubmit = (Button) ViewFinder.findChildViewById(view, R.id.btn_submit);
        if (btnSubmit != null) {
            id = R.id.et_confirm_password;
            EditText etConfirmPassword = (EditText) ViewFinder.findChildViewById(view, R.id.et_confirm_password);
            if (etConfirmPassword != null) {
                id = R.id.et_password;
                EditText etPassword = (EditText) ViewFinder.findChildViewById(view, R.id.et_password);
                if (etPassword != null) {
                    id = R.id.img_confirm_password;
                    ImageView imgConfirmPassword = (ImageView) ViewFinder.findChildViewById(view, R.id.img_confirm_password);
                    if (imgConfirmPassword != null) {
                        id = R.id.img_password;
                        ImageView imgPassword = (ImageView) ViewFinder.findChildViewById(view, R.id.img_password);
                        if (imgPassword != null) {
                            id = R.id.lay_confirm;
                            // The layouts and text views are looked up only to confirm that they
                            // exist; they are not stored in the binding.
                            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.lay_confirm) != null) {
                                id = R.id.ll_password;
                                if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_password) != null) {
                                    id = R.id.textView14;
                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.textView14) != null) {
                                        id = R.id.textView15;
                                        if ((TextView) ViewFinder.findChildViewById(view, R.id.textView15) != null) {
                                            id = R.id.textView7;
                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.textView7) != null) {
                                                // This cast throws if the layout's root is some
                                                // other type than ConstraintLayout.
                                                ConstraintLayout root = (ConstraintLayout) view;
                                                this.binding = new PasswordBinding(btnSubmit, etConfirmPassword, etPassword, imgConfirmPassword, imgPassword);
                                                // Submit and the password icon share ClickHandler,
                                                // told apart by the second argument, 0 here and 1
                                                // below; the confirm icon uses ClickDispatcher with
                                                // 7.
                                                btnSubmit.setOnClickListener(new ClickHandler(this, 0));
                                                binding.etConfirmPassword.addTextChangedListener(new ConfirmPasswordWatcher(this));
                                                binding.imgConfirmPassword.setOnClickListener(new ClickDispatcher(7, this));
                                                binding.etPassword.addTextChangedListener(new PasswordWatcher(this));
                                                binding.imgPassword.setOnClickListener(new ClickHandler(this, 1));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the recorded id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the fragment it was given; together with the three classes below, it is how
     * createViewModelLazy finds the owner, store and extras.
     */
    public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        public final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return fragment;
        }
    }

    /**
     * Yields the fragment itself as the ViewModelStoreOwner.
     */
    public static final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        public final Function0<Fragment> fragmentProvider;

        public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
            super(0);
            this.fragmentProvider = fragmentProvider;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            return fragmentProvider.invoke();
        }
    }

    public static final class ViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        private final Lazy<ViewModelStoreOwner> owner;

        public ViewModelStoreGetter(Lazy<ViewModelStoreOwner> lazy) {
            super(0);
            owner = lazy;
        }

        @Override
        public final ViewModelStore invoke() {
            // Asks the shared owner for its store each time it is invoked; the owner itself is
            // resolved only once.
            return owner.getValue().getViewModelStore();
        }
    }

    public static final class CreationExtrasGetter extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        private final Lazy<ViewModelStoreOwner> owner;

        public CreationExtrasGetter(Lazy<ViewModelStoreOwner> lazy) {
            super(0);
            owner = lazy;
        }

        @Override
        public final CreationExtras invoke() {
            ViewModelStoreOwner viewModelStoreOwner = owner.getValue();
            // Owners that offer default creation extras supply them, and any other owner gets
            // empty extras; an androidx Fragment implements HasDefaultViewModelProviderFactory, so
            // here the fragment's defaults are used.
            return viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
