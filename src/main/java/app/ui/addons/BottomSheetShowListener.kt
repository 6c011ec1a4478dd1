/*
 * When a bottom sheet dialog is shown, sets its peek height to the sheet's laid-out height so the
 * sheet opens at its full size.
 */
package app.ui.addons

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.galtenix.app.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // Any dialog that is not a BottomSheetDialog makes this cast throw.
        val bsd = dialog as BottomSheetDialog

        val bottomSheet =
            bsd.findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.let { sheet ->
            // Hand the sheet's measured height to its behavior, then re-layout the container
            bsd.behavior.peekHeight = sheet.height

            sheet.parent.parent.requestLayout()
        }

    }
}
