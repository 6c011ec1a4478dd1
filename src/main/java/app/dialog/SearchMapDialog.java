/*
 * Shows a bottom sheet with a search field and runs a search when the keyboard's search action is
 * pressed. S passes the three required view IDs to ck.a_2.M and throws a NullPointerException
 * naming the first null result. Otherwise it builds a CityStoreDialogBinding and attaches a
 * SearchEditorActionListener that forwards the query to onSearch. Cancelling the sheet runs
 * onCancel.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galtenix.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pi.Intrinsics;

import app.views.CityStoreDialogBinding;

import address.handlers.HideLocationLayoutLambdaC;
import address.handlers.SearchLocationLambda;

public final class SearchMapDialog extends com.google.android.material.bottomsheet.c_2 {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until S finds all three views; SearchEditorActionListener holds the same instance.
     */
    public CityStoreDialogBinding binding;

    public final Function0<Unit> onCancel;

    public final Function1<String, Unit> onSearch;

    /**
     * HideLocationLayoutLambdaC and SearchLocationLambda are stored as a Function0 and a Function1
     * of String, so they are only invoked through those interfaces.
     */
    public SearchMapDialog(HideLocationLayoutLambdaC onCancel, SearchLocationLambda onSearch) {
        this.onSearch = onSearch;
        this.onCancel = onCancel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.g(inflater, "inflater");
        return inflater.inflate(com.galtenix.app.R.layout.fragment_search_map_dialog, container, false);
    }

    @Override
    public void S(View view) {
        Intrinsics.g(view, "view");

        // id tracks the current lookup so the exception at the end names the first missing view.
        int id = R.id.et_search;
        EditText etSearch = (EditText) ck.a_2.M(view, R.id.et_search);
        if (etSearch != null) {
            id = R.id.img_drag;
            AppCompatImageView imgDrag = (AppCompatImageView) ck.a_2.M(view, R.id.img_drag);
            if (imgDrag != null) {
                id = R.id.lbl_search;
                AppCompatTextView lblSearch = (AppCompatTextView) ck.a_2.M(view, R.id.lbl_search);
                if (lblSearch != null) {
                    // Unlike the other sheets, this binding also takes the root view, and the cast
                    // throws ClassCastException if the root is not a ConstraintLayout.
                    binding = new CityStoreDialogBinding((ConstraintLayout) view, etSearch, imgDrag, lblSearch);
                    Dialog dialog = this.getDialog();
                    if (dialog != null) {
                        // Attached only when a dialog exists; the argument is 2 here.
                        dialog.setOnShowListener(new BottomSheetShowListener(2));
                    }
                    CityStoreDialogBinding b = binding;
                    if (b == null) {
                        Intrinsics.n("binding");
                        throw null;
                    }
                    ((EditText) b.etSearch).setOnEditorActionListener(new SearchEditorActionListener(this, b));
                    return;
                }
            }
        }

        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.DialogFragment
    public int getTheme() {
        return com.galtenix.app.R.style.TransparentDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialog) {
        Intrinsics.g(dialog, "dialog");
        // Runs on cancel only, not on a programmatic dismiss.
        onCancel.invoke();
    }
}
