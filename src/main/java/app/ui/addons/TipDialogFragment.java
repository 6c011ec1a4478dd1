/*
 * Dialog fragment for entering a rider tip while showing the current balance. The constructor
 * wires a lazily created AuthViewModel: its store and creation extras come from lazyOwner, and its
 * factory is viewModelFactory, read through FragmentFactorySupplier. Once the view exists, S binds
 * the layout's views into binding, observes the balance through BalanceObserver, attaches
 * AmountTextWatcher to the amount field and sets click handlers on both buttons. viewModelFactory
 * must be set before S first reads the view model, and binding is null until S has run, so the
 * helpers that read it fail if called earlier.
 */
package app.ui.addons;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.galtenix.app.R;

import app.di.ExtrasDialogContract;
import app.order.RiderTipSubmitter;
import app.repository.AuthRepository;
import app.repository.BalanceLoader;
import app.signin.AuthViewModel;
import app.ui3.ViewUtils;

public final class TipDialogFragment extends androidx.fragment.app.l_2 implements ExtrasDialogContract {
    public static final int DEFAULT_VALUE;
    public static final int defaultFlag = 0;
    /**
     * Never assigned in this class. It must be set before S first reads viewModel, because
     * FragmentFactorySupplier hands it out at that moment.
     */
    public androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;
    /**
     * Null until S builds it. AmountTextWatcher reads its d field as the amount EditText, and
     * BalanceObserver reads its f field as the balance TextView.
     */
    public com.google.android.material.datepicker.c_2 binding;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onSelected;
    public final androidx.lifecycle.ViewModelLazy viewModel;
    public final AmountTextWatcher amountWatcher;

    static {
        DEFAULT_VALUE = 0;
    }

    public TipDialogFragment(RiderTipSubmitter onSelected) {
        this.onSelected = onSelected;
        FragmentFactorySupplier fragmentFactorySupplier = new FragmentFactorySupplier(this);
        ParentFragmentProvider2 parentFragmentProvider2 = new ParentFragmentProvider2(this);
        kotlin.LazyThreadSafetyMode[] threadSafetyModes = kotlin.LazyThreadSafetyMode.values();
        ci.e_2 lazyOwner = pi.j_2.S(new ViewModelStoreProvider(parentFragmentProvider2));
        // The same lazyOwner feeds both the store supplier and the extras supplier, so the store
        // and the extras always come from one owner.
        this.viewModel = androidx.fragment.app.r0_2.a(this, pi.s_2.a(AuthViewModel.class),
                new TipViewModelStoreSupplier(lazyOwner), new ViewModelCreationExtrasProvider(lazyOwner),
                fragmentFactorySupplier);
        this.amountWatcher = new AmountTextWatcher(this);
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        pi.k_2.g(inflater, "inflater");
        i0(false);
        return inflater.inflate(R.layout.fragment_rider_tip, group, false);
    }

    @Override
    public final void S(View view) {
        pi.k_2.g(view, "view");
        // id tracks the current lookup. If any lookup yields null, control falls through to the
        // throw at the end, which names that id's resource. Example: if et_amount is missing, id
        // is R.id.et_amount when the exception is built.
        int id = R.id.btn;
        Button button = (Button) ck.a_2.M(view, R.id.btn);
        if (button != null) {
            id = R.id.btn_cancel;
            Button cancelButton = (Button) ck.a_2.M(view, R.id.btn_cancel);
            if (cancelButton != null) {
                id = R.id.et_amount;
                EditText amountField = (EditText) ck.a_2.M(view, R.id.et_amount);
                if (amountField != null) {
                    id = R.id.img_item;
                    LottieAnimationView animationView = (LottieAnimationView) ck.a_2.M(view, R.id.img_item);
                    if (animationView != null) {
                        id = R.id.lbl_current_balance;
                        TextView currentBalance = (TextView) ck.a_2.M(view, R.id.lbl_current_balance);
                        if (currentBalance != null) {
                            id = R.id.lbl_title;
                            TextView title = (TextView) ck.a_2.M(view, R.id.lbl_title);
                            if (title != null) {
                                id = R.id.textView12;
                                TextView label = (TextView) ck.a_2.M(view, R.id.textView12);
                                if (label != null) {
                                    // All seven lookups succeeded. The root view is cast to
                                    // LinearLayout, so the layout's root must be one, or the cast
                                    // fails.
                                    this.binding = new com.google.android.material.datepicker.c_2((LinearLayout) view,
                                            button, cancelButton, amountField, animationView, currentBalance, title, label);
                                    AuthRepository repository = ((AuthViewModel) this.viewModel.getValue()).authRepository;
                                    // BalanceObserver writes into binding, so binding must be
                                    // assigned before this observation starts.
                                    ViewUtils.observe(this, new BalanceLoader(repository).asLiveData(), new BalanceObserver(this));
                                    com.google.android.material.datepicker.c_2 binding = this.binding;
                                    if (binding == null) {
                                        pi.k_2.n("binding");
                                        throw null;
                                    }
                                    ((EditText) binding.d).addTextChangedListener(this.amountWatcher);
                                    ((Button) binding.b).setOnClickListener(new app.nav.ClickHandler(this, 2, binding));
                                    ((Button) binding.c).setOnClickListener(new app.ui.click.ClickDispatcher(17, this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int f0() {
        return R.style.DialogMaintenanceTheme;
    }

    @Override
    public final Dialog g0(Bundle bundle) {
        Context context = X();
        // A TipDialog is returned so a back press dismisses it directly, using the same style that
        // f0 reports.
        return new TipDialog(context, R.style.DialogMaintenanceTheme);
    }
}
