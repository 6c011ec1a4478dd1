/*
 * Bottom-sheet dialog that lists cities and marks the one passed in at construction. The
 * constructor stores the selected choice and name and builds a view-model delegate for
 * FilterViewModel from a chain of providers: OwnerProvider returns this dialog, StoreOwnerProvider
 * treats it as the view-model owner, and ViewModelStoreGetter and FactoryGetter read its store and
 * creation extras, while viewModelFactory supplies the factory. H inflates the layout; S binds its
 * views, assigns the binding and observes cityChoices with a CityChoiceRenderer that redraws the
 * rows. viewModelFactory must be assigned before S resolves the view model, or resolving it
 * throws.
 */
package app.store.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r0_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.di.ExtrasDialogContract;
import app.ui.addons.BottomSheetShowListener;
import app.ui3.ViewUtils;
import app.viewmodel.FilterViewModel;

import binding.CityStoreDialogBinding;

import com.galtenix.app.R;
import com.galtenix.app.vo.filter.FilterChoice;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import stores.coroutines.DialogHelper;

public final class CityStoreDialog extends com.google.android.material.bottomsheet.c_2 implements ExtrasDialogContract {
    public static DialogHelper listener;
    /**
     * Together with selectedName, read by CityChoiceRenderer to decide which row gets the selected
     * icon; both must match.
     */
    public final FilterChoice selectedChoice;
    public final String selectedName;
    /**
     * Assigned from outside after construction; the provider below reads it only when the view
     * model is first resolved.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Stays null until S finds all three required views, and the renderer throws if it is still
     * unset.
     */
    public CityStoreDialogBinding binding;
    public final ViewModelLazy viewModel;

    public CityStoreDialog(FilterChoice filterChoice, String str) {
        this.selectedChoice = filterChoice;
        this.selectedName = str;
        // Reads the field at call time rather than capturing it here, which is why the factory can
        // be assigned after the constructor runs.
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            public ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                ViewModelProvider.Factory viewModelFactory = CityStoreDialog.this.viewModelFactory;
                if (viewModelFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                return viewModelFactory;
            }
        }
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        OwnerProvider owner = new OwnerProvider(this);
        // One shared lazy owner feeds both the store getter and the factory getter, so both
        // resolve to this same dialog.
        Lazy storeOwner = pi.j_2.S(new StoreOwnerProvider(owner));
        this.viewModel = r0_2.a(this, Reflection.getOrCreateKotlinClass(FilterViewModel.class), new ViewModelStoreGetter(storeOwner), new FactoryGetter(storeOwner), factoryProvider);
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the inflated layout to the container to the caller.
        return inflater.inflate(R.layout.fragment_city_store_dialog, container, false);
    }

    @Override
    public final void S(View view) {
        // i10 tracks the ID currently being checked, so the exception below names the first view
        // that is absent.
        int i10 = R.id.img_drag;
        AppCompatImageView imgDrag = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_drag);
        if (imgDrag != null) {
            i10 = R.id.lay_city;
            LinearLayoutCompat layCity = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.lay_city);
            if (layCity != null) {
                i10 = R.id.lbl_location;
                AppCompatTextView lblLocation = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lbl_location);
                if (lblLocation != null) {
                    // The binding is assigned before the observer is registered because the
                    // renderer reads it on every emission.
                    this.binding = new CityStoreDialogBinding((ConstraintLayout) view, imgDrag, layCity, lblLocation);
                    FilterViewModel filterViewModel = (FilterViewModel) this.viewModel.getValue();
                    CityChoiceRenderer renderer = new CityChoiceRenderer(this);
                    ViewUtils.observeLiveData(this, filterViewModel.cityChoices, renderer);
                    return;
                }
            }
        }
        // Reached when any of img_drag, lay_city or lbl_location is missing from the inflated
        // layout.
        String resourceName = view.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int f0() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    public final Dialog g0(Bundle savedInstanceState) {
        // Uses the same style that f0 returns and installs the show listener on the dialog before
        // it is returned.
        com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(X(), R.style.CustomBottomSheetDialog);
        bottomSheetDialog.setOnShowListener(new BottomSheetShowListener());
        return bottomSheetDialog;
    }
}
