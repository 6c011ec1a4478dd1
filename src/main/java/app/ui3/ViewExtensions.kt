/*
 * Kotlin extension and top-level helpers over the shared view, resource, list, LiveData and
 * formatting helpers. The nullable-receiver forms let screens call them straight on lookup
 * results. Alias names such as gone and hide, or showIf, visibleIf and showIfTrue, reach the same
 * call, so a change of behaviour belongs in the target helper.
 */
package app.ui3

import analytics.AnalyticsTracker
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar

// Kotlin forms of the shared view helpers (the screens import them from here).

// A missing view (null from findViewById) is left alone.

fun View?.gone() {
    this?.setGoneOrInvisible(1)
}

fun View?.hide() {
    this?.setGoneOrInvisible(1)
}

fun View?.showIf(active: Boolean?) {
    this?.setVisibleIfTrue(active)
}

fun View?.visibleIf(active: Boolean?) {
    this?.setVisibleIfTrue(active)
}

fun View?.showIfTrue(active: Boolean?) {
    this?.setVisibleIfTrue(active)
}

fun View?.disable() {
    this?.disableView()
}

fun View?.enable() {
    this?.enableView()
}

/** Puts the view back as it was before an animation ran on it. */
fun View.reset() {
    // Both kinds of animation are stopped before the properties are restored; otherwise a
    // still-running animator would overwrite them on its next frame.
    clearAnimation()
    animate().cancel()
    alpha = 1f
    translationX = 0f
    translationY = 0f
    scaleX = 1f
    scaleY = 1f
}

/** A red ([svr]) or green snackbar with the message (null shows "null"). */
fun View.snack(message: String?, svr: Boolean = false) =
    showErrorSnackbar(message.toString(), svr, Snackbar.LENGTH_SHORT)

fun Context.getDrawableCompat(drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

fun Context.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun drawableFor(drawableRes: Int, fragment: Fragment): Drawable? =
    ContextCompat.getDrawable(fragment.requireContext(), drawableRes)

fun RecyclerView.setVerticalLayout() {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
}

/** Grid columns of [columnWidthDp] each across the screen width. */
fun setupRecyclerView(columnWidthDp: Int, recyclerView: RecyclerView) =
    ViewUtils.setGridColumns(columnWidthDp, recyclerView)

/**
 * Sets the corner radii (top left, top right, bottom right, bottom left, in px) of a view whose
 * background is a shape; other backgrounds are left alone.
 */
fun View.setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
    // mutate gives this view its own copy of a possibly shared background state, so other views
    // using the same drawable keep their corners; a missing or non-shape background returns here.
    val shape = background?.mutate() as? GradientDrawable ?: return
    // There are eight values, an x and a y radius for each corner in turn, so setCornerRadii(8f,
    // 8f, 0f, 0f) rounds only the top corners.
    shape.cornerRadii = floatArrayOf(
        topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
    )
}

/** Observes [liveData] for as long as this owner lives. */
fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, body: (T) -> Any?) {
    // LiveData delivers values only while the owner is at least started, and it drops this
    // observer when the owner is destroyed.
    liveData.observe(this, Observer { body(it) })
}

fun <T> LifecycleOwner.observeData(liveData: LiveData<T>, body: (T) -> Any?) = observeLiveData(liveData, body)

/**
 * The JVM name is needed because this function and the receiver form of observeLiveData would
 * otherwise have the same JVM signature (owner, liveData, body).
 */
@JvmName("observeLiveDataOf")
fun <T> observeLiveData(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Any?) =
    owner.observeLiveData(liveData, body)

/** Hands the first value of [liveData] to [body], then stops observing. */
fun <T> observeOnce(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Any?) {
    liveData.observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            // The observer is removed before body runs, so a value that body posts to the same
            // LiveData is not delivered back here; if the owner is destroyed before any value
            // arrives, body never runs.
            liveData.removeObserver(this)
            body(value)
        }
    })
}

/**
 * A null amount is formatted as 0.0.
 */
fun Double?.formatCurrency(): String = FormatUtils.formatCurrency(this ?: 0.0)

/**
 * This gets a separate name because it would otherwise share the JVM signature of the Double?
 * receiver form above.
 */
@JvmName("formatCurrencyOf")
fun formatCurrency(value: Double?): String = value.formatCurrency()

fun formatPrice(value: Double?): String = value.formatCurrency()

/** The analytics tracker with its readable calls. */
fun getAnalytics(context: Context): AnalyticsTracker = AlertDialogs.tracker(context)
