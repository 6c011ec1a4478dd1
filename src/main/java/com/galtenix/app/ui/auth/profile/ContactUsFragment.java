/*
 * Contact form screen: after the views are bound, the concern field enables the send button only
 * while it holds at least one character, and back presses go to handleBack for as long as the view
 * lifecycle lasts. bindViews must run before onActivityCreated, because onActivityCreated reads
 * both view fields and throws if either is unset. An AuthViewModel is built on its first read
 * through createViewModelLazy, kept in this fragment's own ViewModelStore and made by the factory
 * in viewModelFactory. The nested Function0 classes supply the store, extras and factory to that
 * call.
 */
package com.galtenix.app.ui.auth.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.navigation.action.BaseFragment;

import app.ui.click.ClickDispatcher;

import com.galtenix.app.R;

import app.di.ExtrasDialogContract;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.profile.ContactUsResultHandler;

import app.signin.AuthViewModel;

import app.ui3.ViewUtils2;

public final class ContactUsFragment extends BaseFragment implements ExtrasDialogContract {
    public static final int DEFAULT_STATE = 0;
    public EditText concernEditText;
    public Button sendButton;
    /**
     * Must be assigned before viewModel is first read, or the factory lambda throws
     * UninitializedPropertyAccessException naming viewModelFactory.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * The model is created on the first getValue, not in the constructor, so the factory only has
     * to exist by then.
     */
    public final ViewModelLazy viewModel;

    public ContactUsFragment() {
        super(R.layout.contact_us_fragment);
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = ContactUsFragment.this.viewModelFactory;
                if (factory != null) {
                    return factory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }

            ViewModelFactoryProvider() {
                super(0);
            }
        }
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        // The owner is this fragment itself, so the model is kept in the fragment's ViewModelStore
        // rather than the host activity's.
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // The store getter and the extras getter share this one Lazy owner, so both resolve the
        // same object.
        Lazy viewModelOwner = pi.j_2.S(new ViewModelStoreOwnerSupplier(ownerProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreGetter(viewModelOwner), new CreationExtrasGetter(viewModelOwner), factoryProvider);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each view reference is checked in turn, and a null one stops setup with an exception
        // naming the field, which means bindViews has not run yet.
        EditText editText = this.concernEditText;
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Button button = ContactUsFragment.this.sendButton;
                    if (button != null) {
                        // Typing "a" makes the length 1 and enables the button, and deleting it
                        // back to length 0 disables it again.
                        ViewUtils2.setEnabledState(button, String.valueOf(s).length() > 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnSend");
                        throw null;
                    }
                }
            });
            Button button = this.sendButton;
            if (button != null) {
                button.setOnClickListener(new ClickDispatcher(9, this));
                // Tied to the view lifecycle owner, so the callback is removed when the view is
                // destroyed and a recreated view registers a new one. Passing true makes it active
                // at once, so it takes back presses ahead of callbacks added earlier.
                requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        ContactUsFragment.this.handleBack();
                    }
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("btnSend");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("etConcern");
        throw null;
    }

    /**
     * Adapts a Function1 handler to LiveData's Observer. Equality and hash both come from the
     * wrapped handler, so two wrappers around the same handler count as the same observer.
     */
    public static final class ViewModelObserver implements Observer, FunctionAdapter {
        public final Function1 handler;

        public ViewModelObserver(ContactUsResultHandler handler) {
            this.handler = handler;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.handler;
        }

        @Override
        public final void onChanged(Object obj) {
            this.handler.invoke(obj);
        }

        @Override
        public final boolean equals(Object other) {
            // Any Observer that is also a FunctionAdapter with an equal delegate matches, not only
            // instances of this class.
            return (other instanceof Observer) && (other instanceof FunctionAdapter) && Intrinsics.areEqual(this.handler, ((FunctionAdapter) other).getFunctionDelegate());
        }

        @Override
        public final int hashCode() {
            return this.handler.hashCode();
        }
    }

    /**
     * Invokes the wrapped function on each call, and the cast fails at once if the result is not a
     * ViewModelStoreOwner.
     */
    public static final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
        public final Function0 owner;

        public ViewModelStoreOwnerSupplier(OwnerProvider ownerProvider) {
            super(0);
            this.owner = ownerProvider;
        }

        @Override
        public final Object invoke() {
            return (ViewModelStoreOwner) this.owner.invoke();
        }
    }

    public static final class OwnerProvider extends Lambda implements Function0 {
        public final Fragment fragment;

        public OwnerProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    public static final class ViewModelStoreGetter extends Lambda implements Function0 {
        public final Lazy lazy;

        public ViewModelStoreGetter(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
        }
    }

    public static final class CreationExtrasGetter extends Lambda implements Function0 {
        public final Lazy lazy;

        public CreationExtrasGetter(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final Object invoke() {
            ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazy.getValue();
            // An owner without a default factory gets empty extras. A Fragment implements the
            // interface, so this owner supplies its default extras.
            HasDefaultViewModelProviderFactory hasDefault = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
            return hasDefault != null ? hasDefault.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    @Override
    public void bindViews(View v) {
        // Each lookup is null-checked straight away, so a layout without the id fails here instead
        // of at first use.
        View findRequiredView = v.findViewById(R.id.et_concerns);
        Intrinsics.checkNotNullExpressionValue(findRequiredView, "findViewById(...)");
        this.concernEditText = (EditText) findRequiredView;
        View findRequiredView2 = v.findViewById(R.id.btn_submit);
        Intrinsics.checkNotNullExpressionValue(findRequiredView2, "findViewById(...)");
        this.sendButton = (Button) findRequiredView2;
    }

    @Override
    public int getTitleResId() {
        return R.string.title_contact_us;
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }
}
