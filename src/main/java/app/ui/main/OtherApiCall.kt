/*
 * A coroutine body that shows the forced-update dialog and finishes at once without suspending.
 * Its button later opens the store listing, through the store app when one is present and
 * otherwise the web page.
 */
package app.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.ui3.AlertDialogs
import com.galtenix.app.R
import com.galtenix.app.ui.activity.Main
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by VersionResourceHandler when the backend's app version (its major number) is not
 * this build's: a warning dialog (anim_warning_update) asks for the update, and its button opens
 * the app's store page. The dialog can't be dismissed otherwise.
 */
class OtherApiCall(
    private val main: Main,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Showing a dialog on a finishing or destroyed activity fails, so the dialog is skipped
        // and the coroutine simply ends.
        if (!main.isFinishing && !main.isDestroyed) {
            AlertDialogs.showCustomDialog(
                main, R.raw.anim_warning_update, "Update available",
                "A new version of the app is available. Please update to continue ordering.",
                "UPDATE", false
            ) {
                // Runs from the button's listener, long after invoke has returned.
                openStorePage()
                Unit
            }
        }
        // Returning Unit, not a suspension marker, completes the coroutine right after the dialog
        // is shown.
        return Unit
    }

    private fun openStorePage() {
        val packageName = main.packageName
        // The market: URI needs a store app to handle it. Without one, ActivityNotFoundException
        // sends the user to the store's web page for the same package.
        try {
            main.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            main.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }
}
