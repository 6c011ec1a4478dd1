/*
 * Gives Java callers the helper as OpenMain.openMain(activity) through JvmName. The activity is
 * finished right after Main is started, so Back does not return to it.
 */
@file:JvmName("OpenMain")

package app.binding

import android.app.Activity
import android.content.Intent
import com.galtenix.app.ui.activity.Main

/** Opens Main and finishes the calling activity (the intro's Skip, the splash for a returning user). */
fun openMain(activity: Activity) {
    activity.startActivity(Intent(activity, Main::class.java))
    activity.finish()
}
