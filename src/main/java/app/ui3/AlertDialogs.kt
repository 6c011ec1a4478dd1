/*
 * All dialogs are built from shared private helpers. animatedContent makes the white card,
 * addButton appends buttons to it, and present shows the card on a transparent, centred window.
 * Plain message and permission dialogs use AlertDialog.Builder directly. Every show method
 * dismisses the dialog held in its kind's field before storing the new one, so at most one dialog
 * of each kind is up, though different kinds can stack. The many one-line functions only forward
 * under other names, and the fields live in this object for the whole process.
 */
package app.ui3

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import analytics.AnalyticsTracker
import com.galtenix.app.R
import java.io.IOException

/**
 * The app's dialogs and the small context helpers the screens share.
 *
 * Each kind of dialog is kept in its own field while it is up (customDialog, orderDialog,
 * buttonsDialog, confirmDialog, deleteCartDialog, notifyDialog, promptDialog, actionDialog,
 * messageDialog), so the click listeners of this package (DialogActionOnClick,
 * DialogActionOnClickRef, DialogDismissOnClick, DialogDismissOnClickRef) can close it; a new dialog
 * of a kind first dismisses the one before. messageDialog is also the screens' shared dialog: the
 * screens that build their own dialog keep it there as [dialog], and the order-type buttons hand it
 * on as pendingDialogE.
 */
object AlertDialogs {

    /** Code of the camera permission request; ScanQr checks for it. */
    const val CAMERA_PERMISSION_REQUEST = 250

    /** Placeholder token of the analytics project (left for the app's owner, like the push app id). */
    const val ANALYTICS_TOKEN = "YOUR_MIXPANEL_TOKEN"

    /**
     * Written by showMessageDialog and by the dialog setter, and always together with
     * pendingDialogE.
     */
    @JvmField var messageDialog: AlertDialog? = null
    @JvmField var customDialog: AlertDialog? = null
    @JvmField var orderDialog: AlertDialog? = null
    @JvmField var buttonsDialog: AlertDialog? = null
    @JvmField var confirmDialog: AlertDialog? = null
    @JvmField var deleteCartDialog: AlertDialog? = null
    @JvmField var notifyDialog: AlertDialog? = null
    @JvmField var promptDialog: AlertDialog? = null
    @JvmField var actionDialog: AlertDialog? = null
    /**
     * Only ever assigned alongside messageDialog, so both refer to the same dialog.
     */
    @JvmField var pendingDialogE: AlertDialog? = null

    /** The screens' shared dialog: messageDialog, also handed on as pendingDialogE. */
    var dialog: AlertDialog?
        get() = messageDialog
        set(value) {
            // Writing both fields keeps them on the same dialog; reading dialog returns
            // messageDialog alone.
            messageDialog = value
            pendingDialogE = value
        }

    // ---------------------------------------------------------------------------------------
    // Animated dialogs: a Lottie animation, a title, a message and one or two buttons.

    /**
     * One button; [action] runs on it and the dialog closes. A dialog that is not [cancelable]
     * stays up on the back key.
     */
    @JvmStatic
    fun showCustomDialog(
        context: Context, animRes: Int, title: String?, message: String?, buttonText: String?,
        cancelable: Boolean, action: (() -> Any?)?
    ) {
        // Dismissing first means only the newest dialog of this kind is up when a listener closes
        // it through the field.
        customDialog?.dismiss()
        // An animRes of 0 leaves out the animation, and a null or empty title or message leaves
        // out its text.
        val content = animatedContent(context, animRes, title, message)
        val ok = addButton(content, buttonText, true)
        ok.setOnClickListener(DialogActionOnClick(action, 0))
        // present has already shown the dialog, and the field is set from its return value.
        customDialog = present(context, content, cancelable)
    }

    /**
     * This function and the next four forward every argument to showCustomDialog unchanged; they
     * differ only in name.
     */
    @JvmStatic
    fun show(context: Context, animRes: Int, title: String?, message: String?, buttonText: String?, cancelable: Boolean, action: (() -> Any?)?) =
        showCustomDialog(context, animRes, title, message, buttonText, cancelable, action)

    @JvmStatic
    fun showAlert(context: Context, animRes: Int, title: String?, message: String?, buttonText: String?, cancelable: Boolean, action: (() -> Any?)?) =
        showCustomDialog(context, animRes, title, message, buttonText, cancelable, action)

    @JvmStatic
    fun showAnimatedAlert(context: Context, animRes: Int, title: String?, message: String?, buttonText: String?, cancelable: Boolean, action: (() -> Any?)?) =
        showCustomDialog(context, animRes, title, message, buttonText, cancelable, action)

    @JvmStatic
    fun showDialog(context: Context, animRes: Int, title: String?, message: String?, buttonText: String?, cancelable: Boolean, action: (() -> Any?)?) =
        showCustomDialog(context, animRes, title, message, buttonText, cancelable, action)

    @JvmStatic
    fun showMessage(context: Context, animRes: Int, title: String?, message: String?, buttonText: String?, cancelable: Boolean, action: (() -> Any?)?) =
        showCustomDialog(context, animRes, title, message, buttonText, cancelable, action)

    /** As showCustomDialog, kept in orderDialog (the order-placed dialog). */
    @JvmStatic
    fun orderDialog(
        context: Context, animRes: Int, title: String?, message: String?, buttonText: String?,
        cancelable: Boolean, action: (() -> Any?)?
    ) {
        orderDialog?.dismiss()
        val content = animatedContent(context, animRes, title, message)
        val ok = addButton(content, buttonText, true)
        // Unlike showCustomDialog, the button uses DialogActionOnClickRef.
        ok.setOnClickListener(DialogActionOnClickRef(action, 4))
        orderDialog = present(context, content, cancelable)
    }

    /** Two buttons, each running its action and closing the dialog. */
    @JvmStatic
    fun showCustomWithButtonsDialog(
        context: Context, animRes: Int, title: String?, message: String?, positiveText: String?,
        negativeText: String?, cancelable: Boolean, positive: (() -> Any?)?, negative: (() -> Any?)?
    ) {
        buttonsDialog?.dismiss()
        val content = animatedContent(context, animRes, title, message)
        // The calls fix the layout order: the positive button sits above the negative one.
        addButton(content, positiveText, true).setOnClickListener(DialogActionOnClick(positive, 2))
        addButton(content, negativeText, false).setOnClickListener(DialogActionOnClickRef(negative, 1))
        buttonsDialog = present(context, content, cancelable)
    }

    /**
     * Same as the animated aliases above; Kotlin chooses it over the plain-dialog showAlertDialog
     * by its argument list.
     */
    @JvmStatic
    fun showAlertDialog(context: Context, animRes: Int, title: String?, message: String?, buttonText: String?, cancelable: Boolean, action: (() -> Any?)?) =
        showCustomDialog(context, animRes, title, message, buttonText, cancelable, action)

    /** A confirmation with two buttons, kept in confirmDialog. */
    @JvmStatic
    fun showCustomWithoutMsgDialog(
        context: Context, animRes: Int, title: String?, message: String?, positiveText: String?,
        negativeText: String?, cancelable: Boolean, positive: (() -> Any?)?, negative: (() -> Any?)?
    ) {
        confirmDialog?.dismiss()
        val content = animatedContent(context, animRes, title, message)
        // Unlike showCustomWithButtonsDialog, both buttons use DialogActionOnClick, with the same
        // integer argument.
        addButton(content, positiveText, true).setOnClickListener(DialogActionOnClick(positive, 1))
        addButton(content, negativeText, false).setOnClickListener(DialogActionOnClick(negative, 1))
        confirmDialog = present(context, content, cancelable)
    }

    @JvmStatic
    fun showConfirmDialog(
        context: Context, animRes: Int, title: String?, message: String?, positiveText: String?,
        negativeText: String?, cancelable: Boolean, positive: (() -> Any?)?, negative: (() -> Any?)?
    ) = showCustomWithoutMsgDialog(context, animRes, title, message, positiveText, negativeText, cancelable, positive, negative)

    /** Asks before removing something (a cart item, an address); [no] runs on the other button. */
    @JvmStatic
    fun showDeleteCartItemDialog(
        context: Context, message: String?, yesText: String?, noText: String?,
        yes: (() -> Any?)?, no: (() -> Any?)?
    ) {
        deleteCartDialog?.dismiss()
        // The message takes the bold title slot and no body text is shown; this dialog is always
        // cancelable by back.
        val content = animatedContent(context, R.raw.anim_delete_cart_item, message, null)
        addButton(content, yesText, true).setOnClickListener(DialogActionOnClick(yes, 3))
        addButton(content, noText, false).setOnClickListener(DialogActionOnClickRef(no, 2))
        deleteCartDialog = present(context, content, true)
    }

    /**
     * A busy store: NOTIFY ME hands both buttons and the dialog to [callBackOK] (it shows progress
     * on them and closes the dialog when the request ends); CANCEL runs [callBackCancel] and closes.
     */
    @JvmStatic
    fun showNotifyDialog(
        activity: Context, message: String?, callBackCancel: (() -> Any?)?,
        callBackOK: ((View, View, AlertDialog?) -> Any?)?
    ) {
        notifyDialog?.dismiss()
        val content = animatedContent(activity, R.raw.anim_time, "Store is busy", message)
        val notify = addButton(content, "NOTIFY ME", true)
        val cancel = addButton(content, "CANCEL", false)
        // notifyDialog is read when the button is tapped. present has already stored this dialog
        // by then, so callBackOK gets the dialog that is showing.
        notify.setOnClickListener { callBackOK?.invoke(notify, cancel, notifyDialog) }
        // CANCEL goes through DialogActionOnClickRef, while NOTIFY ME is a plain lambda that does
        // not close the dialog itself.
        cancel.setOnClickListener(DialogActionOnClickRef(callBackCancel, 0))
        notifyDialog = present(activity, content, true)
    }

    /**
     * A busy store with its reason: NOTIFY ME as in showNotifyDialog, GO TO PRODUCTS runs
     * [callBackCancel] and closes.
     */
    @JvmStatic
    fun showBroadcastReason(
        activity: Context, message: String?, callBackCancel: (() -> Any?)?,
        callBackOK: ((View, View, AlertDialog?) -> Any?)?
    ) {
        promptDialog?.dismiss()
        val content = animatedContent(activity, R.raw.anim_time, "Store is busy", message)
        val notify = addButton(content, "NOTIFY ME", true)
        // The only button label here that comes from string resources rather than a fixed string.
        val products = addButton(content, activity.getString(R.string.go_to_products), false)
        notify.setOnClickListener { callBackOK?.invoke(notify, products, promptDialog) }
        products.setOnClickListener(DialogActionOnClickRef(callBackCancel, 3))
        promptDialog = present(activity, content, true)
    }

    // ---------------------------------------------------------------------------------------
    // Plain message dialogs: a title, a message and OK.

    /** OK runs [action] and closes the dialog. */
    @JvmStatic
    fun showMessageDialog(context: Context?, title: String?, message: String?, cancelable: Boolean, action: (() -> Any?)?) {
        // With a null context nothing is shown and messageDialog is left as it was.
        if (context == null) return
        messageDialog?.dismiss()
        val builder = AlertDialog.Builder(context)
        // If no title is set the builder shows no title area, so an empty title does not leave a
        // blank bar.
        if (!title.isNullOrEmpty()) builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(cancelable)
        // A null action becomes an empty lambda, so the OK listener always has a function to run.
        builder.setPositiveButton("OK", DialogConfirmOnClick(action ?: {}, 0))
        val d = builder.create()
        messageDialog = d
        // Stored in both fields, just as the dialog setter does.
        pendingDialogE = d
        d.show()
    }

    /**
     * This and showAlertDialog below forward unchanged, with the caller's cancelable.
     */
    @JvmStatic
    fun showAlert(context: Context?, title: String?, message: String?, cancelable: Boolean, action: (() -> Any?)?) =
        showMessageDialog(context, title, message, cancelable, action)

    @JvmStatic
    fun showAlertDialog(context: Context?, title: String?, message: String?, cancelable: Boolean, action: (() -> Any?)?) =
        showMessageDialog(context, title, message, cancelable, action)

    // The Java callers pass the defaulted form (context, title, message, null, mask): no action,
    // not cancelable.

    @JvmStatic
    fun showMessage(context: Context?, title: String?, message: String?, action: (() -> Any?)?, mask: Int) =
        showMessageDialog(context, title, message, false, action)

    /**
     * As in every mask form here, mask is never read and cancelable is fixed at false.
     */
    @JvmStatic
    fun showDialog(context: Context?, title: String?, message: String?, action: (() -> Any?)?, mask: Int) =
        showMessageDialog(context, title, message, false, action)

    @JvmStatic
    fun customDialog(context: Context?, title: String?, message: String?, action: (() -> Any?)?, mask: Int) =
        showMessageDialog(context, title, message, false, action)

    @JvmStatic
    fun showErrorDialog(context: Context?, title: String?, message: String?, action: (() -> Any?)?, mask: Int) =
        showMessageDialog(context, title, message, false, action)

    @JvmStatic
    fun showIconDialog(context: Context?, title: String?, message: String?, action: (() -> Any?)?, mask: Int) =
        showMessageDialog(context, title, message, false, action)

    @JvmStatic
    fun showInfoDialog(context: Context?, title: String?, message: String?, action: (() -> Any?)?, mask: Int) =
        showMessageDialog(context, title, message, false, action)

    @JvmStatic
    fun showSimpleDialog(context: Context?, title: String?, message: String?, action: (() -> Any?)?, mask: Int) =
        showMessageDialog(context, title, message, false, action)

    @JvmStatic
    fun showStatusDialog(context: Context?, title: String?, message: String?, action: (() -> Any?)?, mask: Int) =
        showMessageDialog(context, title, message, false, action)

    /** A permission was denied for good: [action] (open the app's settings) or cancel. */
    @JvmStatic
    fun showPermissionDialog(activity: Activity, title: String?, message: String?, action: (() -> Any?)?, mask: Int) {
        // actionDialog is a separate kind, so a permission dialog can sit above a message dialog.
        actionDialog?.dismiss()
        val d = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("SETTINGS", DialogConfirmOnClick(action ?: {}, 0))
            .setNegativeButton("CANCEL", DialogDismissListener())
            .create()
        actionDialog = d
        d.show()
    }

    @JvmStatic
    fun showErrorToast(message: String?, context: Context?) {
        // A null context returns without showing a toast.
        if (context == null) return
        Toast.makeText(context, message.toString(), Toast.LENGTH_SHORT).show()
    }

    // ---------------------------------------------------------------------------------------
    // Permissions, location and packages.

    /** True when every permission is granted; otherwise asks for them (request code 250). */
    @JvmStatic
    fun requestCameraPermission(activity: Activity, permissions: Array<String>): Boolean {
        // Only permissions that are not granted are requested. If camera is granted and storage is
        // not, only storage is asked for and the result is false.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        // An empty array gives an empty missing list, so the result is true without asking.
        if (missing.isEmpty()) return true
        // The answer arrives later in the activity's permission result callback, with request code
        // 250.
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), CAMERA_PERMISSION_REQUEST)
        return false
    }

    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        // A missing service reads as disabled. Either the GPS or the network provider is enough to
        // count as enabled.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Looks up the place name of a point and hands it to [callback] (LocalityNameResolver shortens
     * "Santa Cruz" and "Los Baños"). A null coordinate counts as 0.0.
     */
    @JvmStatic
    fun reverseGeocode(context: Context, latitude: Double?, longitude: Double?, callback: (String?) -> Any?) {
        val geocoder = Geocoder(context)
        val lat = latitude ?: 0.0
        val lng = longitude ?: 0.0
        val resolver = LocalityNameResolver(callback)
        // From API 33 the listener overload returns at once and the resolver is called later.
        // Below that the blocking call runs on the calling thread, and an IOException becomes an
        // empty list.
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocation(lat, lng, 1, resolver)
        } else {
            @Suppress("DEPRECATION")
            val addresses = try {
                geocoder.getFromLocation(lat, lng, 1)
            } catch (e: IOException) {
                null
            }
            // LocalityNameResolver passes null for an empty list.
            resolver.onGeocode(addresses.orEmpty())
        }
    }

    /**
     * Only a name for reverseGeocode; no dialog is shown.
     */
    @JvmStatic
    fun showLocationDialog(context: Context, latitude: Double?, longitude: Double?, callback: (String?) -> Any?) =
        reverseGeocode(context, latitude, longitude, callback)

    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    /** The screen fragment shown in the activity's NavHost, or null. */
    @JvmStatic
    fun findContainerFragment(activity: FragmentActivity): Fragment? {
        // Prefers the primary navigation fragment and then any NavHostFragment. With neither, the
        // last top-level fragment is returned instead.
        val manager = activity.supportFragmentManager
        val host = manager.primaryNavigationFragment as? NavHostFragment
            ?: manager.fragments.firstOrNull { it is NavHostFragment }
            ?: return manager.fragments.lastOrNull()
        val children = host.childFragmentManager
        // Inside the host the primary child is preferred, then the last child; an empty host gives
        // null.
        return children.primaryNavigationFragment ?: children.fragments.lastOrNull()
    }

    // ---------------------------------------------------------------------------------------
    // Resources and sizes.

    @JvmStatic
    fun dpToPx(dp: Float, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /**
     * The same result as dpToPx.
     */
    @JvmStatic
    fun dpToPixelsInt(dp: Float, context: Context): Int = dpToPx(dp, context)

    @JvmStatic
    fun getColorCompat(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getColorForFragment(colorRes: Int, fragment: Fragment): Int =
        ContextCompat.getColor(fragment.requireContext(), colorRes)

    @JvmStatic
    fun getDrawableCompat(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

    @JvmStatic
    fun drawableOf(context: Context, drawableRes: Int): Drawable? = getDrawableCompat(context, drawableRes)

    @JvmStatic
    fun getDrawableForFragment(drawableRes: Int, fragment: Fragment): Drawable? =
        ContextCompat.getDrawable(fragment.requireContext(), drawableRes)

    // ---------------------------------------------------------------------------------------
    // Analytics: one tracker per process for the project's token.

    @JvmStatic
    fun getTrackerInstance(context: Context): zb.r_2 = zb.r_2.getInstance(context, ANALYTICS_TOKEN, true)

    /**
     * This and the next two accessors return exactly what getTrackerInstance returns for the one
     * token.
     */
    @JvmStatic
    fun getTrackingSession(context: Context): zb.r_2 = getTrackerInstance(context)

    @JvmStatic
    fun createTracker(context: Context): zb.r_2 = getTrackerInstance(context)

    @JvmStatic
    fun analytics(context: Context): zb.r_2 = getTrackerInstance(context)

    /** The same tracker with its readable calls (track, saveSession, ...). */
    @JvmStatic
    fun tracker(context: Context): AnalyticsTracker = AnalyticsTracker(getTrackerInstance(context))

    // ---------------------------------------------------------------------------------------

    /** A white rounded card: the animation (if any), the title and the message, centred. */
    private fun animatedContent(context: Context, animRes: Int, title: String?, message: String?): LinearLayout {
        // Every size is converted from dp, so the card keeps its look across densities: 24 dp
        // padding and 16 dp corners.
        val pad = dpToPx(24f, context)
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.gravity = Gravity.CENTER_HORIZONTAL
        content.setPadding(pad, pad, pad, pad)
        // The rounded white drawable is the card's visible shape; present makes the window behind
        // it transparent.
        content.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dpToPx(16f, context).toFloat()
        }
        // 0 means no animation, which lets callers pass a message-only card.
        if (animRes != 0) {
            val anim = LottieAnimationView(context)
            val size = dpToPx(120f, context)
            anim.layoutParams = LinearLayout.LayoutParams(size, size)
            anim.setAnimation(animRes)
            // Loops for as long as the dialog is shown.
            anim.repeatCount = LottieDrawable.INFINITE
            anim.playAnimation()
            content.addView(anim)
        }
        // Views are added in a fixed order: animation, then title, then message, each only if
        // present.
        if (!title.isNullOrEmpty()) {
            content.addView(text(context, title, 18f, true))
        }
        if (!message.isNullOrEmpty()) {
            content.addView(text(context, message, 14f, false))
        }
        return content
    }

    private fun text(context: Context, value: String, sizeSp: Float, bold: Boolean): TextView {
        val view = TextView(context)
        view.text = value
        view.gravity = Gravity.CENTER
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        view.setTextColor(getColorCompat(context, R.color.textBlack))
        if (bold) view.setTypeface(view.typeface, Typeface.BOLD)
        // Full width with centred gravity, so wrapped lines stay centred on the card.
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topMargin = dpToPx(8f, context)
        view.layoutParams = params
        return view
    }

    /** Adds a full-width button: the main one in the accent colour, the other one plain. */
    private fun addButton(content: LinearLayout, label: String?, primary: Boolean): Button {
        val context = content.context
        val button = Button(context)
        // A null label gives an empty button rather than the text "null".
        button.text = label ?: ""
        // Whatever label is passed shows in capitals.
        button.isAllCaps = true
        if (primary) {
            button.background = GradientDrawable().apply {
                setColor(getColorCompat(context, R.color.colorAccent))
                cornerRadius = dpToPx(8f, context).toFloat()
            }
            button.setTextColor(getColorCompat(context, R.color.textWhite))
        } else {
            button.setBackgroundColor(Color.TRANSPARENT)
            button.setTextColor(getColorCompat(context, R.color.colorAccent))
        }
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 16 dp separates the main button from the text above it, and 4 dp keeps the second button
        // close below the first.
        params.topMargin = dpToPx(if (primary) 16f else 4f, context)
        button.layoutParams = params
        content.addView(button)
        return button
    }

    /** Shows [content] centred on a transparent window, as the screens' own dialogs are shown. */
    private fun present(context: Context, content: View, cancelable: Boolean): AlertDialog {
        // create builds the dialog without showing it, so cancel settings can be applied first.
        val d = AlertDialog.Builder(context).setView(content).create()
        d.setCancelable(cancelable)
        // Outside touches never close the dialog, even when it is cancelable; cancelable only
        // affects the back key.
        d.setCanceledOnTouchOutside(false)
        d.show()
        // The window is adjusted after show; the transparent background leaves only the card's own
        // rounded shape visible.
        val window = d.window
        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = WindowManager.LayoutParams()
            // copyFrom keeps the window's existing attributes and only swaps in the animation
            // style.
            params.copyFrom(window.attributes)
            params.windowAnimations = R.style.DialogAnimation
            window.attributes = params
        }
        return d
    }
}
