/*
 * When a dialog shows, sets a BottomSheetDialog's peek height to the sheet view's current height
 * so the sheet opens at full size, then asks the sheet's grandparent view to lay out again.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Opens an address sheet (0 confirm, 1 edit, 2 search) at its full height when it shows, so its
 * fields and button are not hidden below the fold.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {

    public final int sheet;

    public BottomSheetShowListener(int sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // Other dialog types return at once, so this listener can be set on any dialog without
        // failing.
        if (!(dialogInterface instanceof BottomSheetDialog)) {
            return;
        }
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        View bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // If the dialog has no design_bottom_sheet view, nothing is changed.
        if (bottomSheet != null) {
            dialog.getBehavior().setPeekHeight(bottomSheet.getHeight());
            // Both levels are checked because getParent can be null or a ViewParent that is not a
            // View; the relayout request then goes to the grandparent.
            if (bottomSheet.getParent() != null && bottomSheet.getParent().getParent() instanceof View) {
                ((View) bottomSheet.getParent().getParent()).requestLayout();
            }
        }
    }
}
