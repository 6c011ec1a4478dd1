/*
 * Collects the mobile number on the first forgot-password screen, formats it as the user types and
 * enables the next button only when it is complete. The constructor prepares a lazily created
 * AuthViewModel scoped to this fragment and built with the injected factory. initViews checks for
 * the required child views and stores them in a MobileBinding. It then attaches phoneWatcher to
 * the number field and a ClickDispatcher to the next button. phoneWatcher reads binding on every
 * edit, so it relies on initViews having set it.
 */
package com.galtenix.app.ui.auth.forgotpass;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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

import bindings.MobileBinding;

import app.ui.click.ClickDispatcher;

import com.galtenix.app.R;
import com.galtenix.app.view.behavior.GoEditText;

import app.di.ExtrasDialogContract;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import app.ui3.ViewUtils;
import app.ui3.ViewUtils2;

import views.ViewFinder;

public final class FPMobileFragment extends BaseFragment implements ExtrasDialogContract {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Built on first access from this fragment's store and default extras; the injected factory
     * must be set by then.
     */
    public final Lazy<AuthViewModel> viewModel;
    public MobileBinding binding;
    @Inject public ViewModelProvider.Factory viewModelFactory;

    public FPMobileFragment() {
        super(R.layout.fragment_fp_mobile);
        // Throws UninitializedPropertyAccessException naming viewModelFactory if the view model is
        // read before injection.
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
        // Resolved once and shared by the store and extras getters, without locking, so it should
        // be read on one thread.
        Lazy<ViewModelStoreOwner> owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(new FragmentProvider(this)));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new ViewModelStoreGetter(owner), new CreationExtrasGetter(owner), factoryGetter);
    }

    /** Leaves the screen, as after an account that has no password to reset. */
    public final void popBackStack() {
        popBack();
    }

    @Override
    public final int getTitleResId() {
        // Shares its title resource with FPFormPasswordFragment.
        return R.string.title_forgot_password;
    }

    @Override
    public final void initViews(View view) {
        // Bind the layout's views; the first missing one is reported by its id
        int id = R.id.btn_next;
        // id is updated before each lookup, so the exception below reports the first view that is
        // missing.
        Button btnNext = (Button) ViewFinder.findChildViewById(view, R.id.btn_next);
        if (btnNext != null) {
            id = R.id.et_mobile_num;
            GoEditText etMobileNum = (GoEditText) ViewFinder.findChildViewById(view, R.id.et_mobile_num);
            if (etMobileNum != null) {
                id = R.id.linearLayout;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.linearLayout);
                if (linearLayout != null) {
                    id = R.id.textView7;
                    TextView textView7 = (TextView) ViewFinder.findChildViewById(view, R.id.textView7);
                    if (textView7 != null) {
                        id = R.id.textView8;
                        TextView textView8 = (TextView) ViewFinder.findChildViewById(view, R.id.textView8);
                        if (textView8 != null) {
                            // The binding keeps the root and all five looked-up views; the root
                            // cast fails if the layout's root is not a ConstraintLayout.
                            binding = new MobileBinding((ConstraintLayout) view, btnNext, etMobileNum, linearLayout, textView7, textView8, 1);
                            // setupInput runs before the watcher is added, so any change it makes
                            // to the field is not seen by phoneWatcher.
                            ViewUtils.setupInput(etMobileNum);
                            etMobileNum.addTextChangedListener(phoneWatcher);
                            // Taps on next go to a ClickDispatcher built with 8 and this fragment.
                            btnNext.setOnClickListener(new ClickDispatcher(8, this));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the recorded id becomes the resource name in
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Formats the mobile number as it is typed and enables "next" once it is complete
    public final TextWatcher phoneWatcher = new TextWatcher() {
            // Number of characters inserted by the latest edit, as recorded by onTextChanged: 1
            // for a single typed character, 0 for a deletion, and more for a paste.
            private int lastCount;

            @Override
            public final void afterTextChanged(Editable editable) {
                // Empty text, or text ending in a space, is left untouched; for example, deleting
                // "1" from "917 1" leaves "917 " as it is.
                if (String.valueOf(editable).length() == 0 || " ".equals(String.valueOf(editable != null ? Character.valueOf(StringsKt.last(editable)) : null))) {
                    return;
                }
                // Only a single typed character counts as typing, so deletions and pastes never
                // get an added space.
                boolean typed = this.lastCount == 1;
                String text = String.valueOf(editable);
                int length = text.length();
                ((GoEditText) binding.etMobileNum).removeTextChangedListener(this);
                // Group breaks: after three characters, and after seven (three digits, a space and
                // three digits), a space is appended, but only when one character was just typed.
                // For example, typing 7 onto "91" gives "917", which becomes "917 ", and typing 3
                // onto "917 12" gives "917 123", which becomes "917 123 ".
                if (length != 3) {
                    if (length != 7) {
                        // Twelve characters is a full number such as "917 123 4567": three, three
                        // and four digits with two spaces. The length filter then caps the field
                        // there.
                        if (length == 12) {
                            ((GoEditText) binding.etMobileNum).setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                        }
                    } else if (typed) {
                        Pattern compile = Pattern.compile(".......");
                        Matcher matcher = compile.matcher(text);
                        // "$0 " puts back the whole matched run followed by one space.
                        text = matcher.replaceAll("$0 ");
                    }
                } else if (typed) {
                    Pattern compile2 = Pattern.compile("...");
                    Matcher matcher2 = compile2.matcher(text);
                    text = matcher2.replaceAll("$0 ");
                }
                // Any text whose first character is 0 is replaced entirely by "9"; for example,
                // typing 0 into an empty field leaves "9".
                if (text.equals("09") || String.valueOf(StringsKt.first(text)).equals("09") || String.valueOf(StringsKt.first(text)).equals("0")) {
                    text = "9";
                }
                ((GoEditText) binding.etMobileNum).setText(text);
                ((GoEditText) binding.etMobileNum).setSelection(text.length());
                Button btnNext = (Button) binding.btnNext;
                // Next is enabled exactly when the text has twelve characters, the full formatted
                // length.
                ViewUtils2.setEnabledState(btnNext, text.length() == 12);
                ((GoEditText) binding.etMobileNum).addTextChangedListener(this);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // count is the number of characters that replaced the changed range;
                // afterTextChanged reads it to tell a single typed character from a deletion or a
                // paste.
                this.lastCount = count;
            }
        };

    /**
     * Returns the fragment it was given; with the three classes below, it lets createViewModelLazy
     * find this fragment's store and creation extras.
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

    public static final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        public final Function0<Fragment> fragmentProvider;

        public ViewModelStoreOwnerProvider(FragmentProvider fragmentProvider) {
            super(0);
            this.fragmentProvider = fragmentProvider;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            // Yields the fragment itself as the ViewModelStoreOwner.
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
            // Asks the shared owner for its store on each call.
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
            // Uses the owner's default creation extras when it offers them, as an androidx
            // Fragment does, and empty extras otherwise.
            return viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }
}
