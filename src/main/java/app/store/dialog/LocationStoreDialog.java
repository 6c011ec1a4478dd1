/*
 * Bottom-sheet dialog with a "show all" button and a "browse" button. The constructor stores the
 * selected choice, the selected name and an action; S checks that the layout holds all seven
 * required views, then gives each button its own click dispatcher carrying this dialog and sets a
 * show listener on the dialog when one exists. f0 supplies the same bottom-sheet style that
 * CityStoreDialog uses.
 */
package app.store.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.click.ClickDispatcher;
import app.ui.addons.BottomSheetShowListener;
import app.di.ExtrasDialogContract;

import com.galtenix.app.R;
import com.galtenix.app.vo.filter.FilterChoice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import stores.coroutines.ResetLocationAction;

public final class LocationStoreDialog extends com.google.android.material.bottomsheet.c_2 implements ExtrasDialogContract {
    public static final int DEFAULT_VALUE;
    public final FilterChoice selectedChoice;
    public final String selectedName;
    public final Function0<Unit> onSelected;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The ResetLocationAction is stored as a Function0 returning Unit, so its type must implement
     * that interface.
     */
    public LocationStoreDialog(FilterChoice filterChoice, String selectedName, ResetLocationAction onSelected) {
        this.selectedChoice = filterChoice;
        this.selectedName = selectedName;
        this.onSelected = onSelected;
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_location_store_dialog, container, false);
    }

    @Override
    public final void S(View view) {
        // i10 is updated before each lookup, so the thrown exception names the first view that is
        // absent.
        int i10 = R.id.btn_browse;
        AppCompatTextView btnBrowse = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_browse);
        if (btnBrowse != null) {
            i10 = R.id.btn_show_all;
            AppCompatTextView btnShowAll = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.btn_show_all);
            if (btnShowAll != null) {
                i10 = R.id.img_drag;
                // The drag handle, the label and the three divider lines are only checked for
                // presence; none of them is kept or configured.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.img_drag) != null) {
                    i10 = R.id.lbl_location;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.lbl_location) != null) {
                        i10 = R.id.line;
                        if (ViewBindings.findChildViewById(view, R.id.line) != null) {
                            i10 = R.id.line_1;
                            if (ViewBindings.findChildViewById(view, R.id.line_1) != null) {
                                i10 = R.id.line_2;
                                if (ViewBindings.findChildViewById(view, R.id.line_2) != null) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    // The two buttons use dispatcher classes from different
                                    // packages, with codes 19 and 23 respectively, each holding
                                    // this dialog.
                                    btnShowAll.setOnClickListener(new ClickDispatcher(19, this));
                                    btnBrowse.setOnClickListener(new app.ui.click.ClickDispatcher(23, this));
                                    // The show listener is set only when a dialog already exists;
                                    // if getDialog returns null, this step is skipped silently.
                                    Dialog dialog = this.getDialog();
                                    if (dialog != null) {
                                        dialog.setOnShowListener(new BottomSheetShowListener());
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the seven views is missing; the message carries the resource name of
        // i10.
        String resourceName = view.getResources().getResourceName(i10);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int f0() {
        return R.style.CustomBottomSheetDialog;
    }
}
