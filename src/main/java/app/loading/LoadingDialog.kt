/*
 * Wraps one lazily built Dialog: show builds it on first use and shows it only when hidden, and
 * dismiss closes it only when it is showing, so repeated calls do nothing. The companion gives
 * Java callers static entry points that forward to the same methods.
 */
package app.loading

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.galtenix.app.R

/**
 * A small modal spinner (layout loading) shown over a screen while a request runs. The dialog is
 * built on the first show; the back key and outside touches do not close it, only dismiss does.
 */
class LoadingDialog(private val context: Context?) {

    private var dialog: Dialog? = null

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    /** Shows the spinner; without a context (fragment detached) nothing is shown. */
    fun show() {
        // The context never changes, so with a null context every show does nothing.
        val ctx = context ?: return
        var d = dialog
        if (d == null) {
            d = Dialog(ctx)
            d.requestWindowFeature(Window.FEATURE_NO_TITLE)
            d.setContentView(R.layout.loading)
            // Both cancel paths are turned off, so only dismiss or dismissDialog can close the
            // spinner.
            d.setCancelable(false)
            d.setCanceledOnTouchOutside(false)
            // The transparent window background means only the layout's own drawing is seen around
            // the spinner.
            d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog = d
        }
        if (!d.isShowing) {
            d.show()
        }
    }

    fun dismiss() {
        // Before the first show there is no dialog, so dismiss then does nothing.
        val d = dialog ?: return
        if (d.isShowing) {
            d.dismiss()
        }
    }

    fun dismissDialog() = dismiss()

    companion object {
        @JvmStatic
        fun show(dialog: LoadingDialog) = dialog.show()

        @JvmStatic
        fun setLoadingPopup(dialog: LoadingDialog) = dialog.show()

        @JvmStatic
        fun dismiss(dialog: LoadingDialog) = dialog.dismiss()
    }
}
