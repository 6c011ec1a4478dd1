/*
 * Extension helpers for Android views that toggle visibility and enabled state, hide the soft
 * keyboard, set margins in dp, validate text fields, show snackbars and set up loading state.
 * showLoadingPopup shares state through PopupManager: it stores the new popup in currentPopup and
 * appends it to the popups list. createTextViewState only builds a LoadingIndicator from a
 * TextView and the views passed to it; it does not show anything itself.
 */
package app.ui3

import android.app.Activity
import android.content.Context
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.PorterDuff
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.galtenix.app.R
import app.loading.LoadingIndicator
import app.loading.PopupManager
import kotlin.jvm.internal.Ref

fun ConstraintLayout.dpToPx(dp: Float): Int = AlertDialogs.dpToPx(dp, context)

/**
 * Rebuilds four dots on every call, then selects every dot from index 0 up to position. For
 * example, position 2 selects dots 0, 1 and 2. A position outside 0..3 leaves all dots unselected,
 * and the margins are in raw pixels.
 */
fun updatePageIndicator(vp: ViewPager2, layout: LinearLayout, position: Int) {
    layout.removeAllViews()
    for (i in 0..3) {
        val dot = ImageView(vp.context)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(8, 0, 8, 0)
        dot.layoutParams = layoutParams
        dot.setBackgroundResource(R.drawable.vp_indicator)
        layout.addView(dot)
    }
    when (position) {
        0 -> {
            layout.getChildAt(0)?.isSelected = true
        }
        1 -> {
            layout.getChildAt(0)?.isSelected = true
            layout.getChildAt(1)?.isSelected = true
        }
        2 -> {
            layout.getChildAt(0)?.isSelected = true
            layout.getChildAt(1)?.isSelected = true
            layout.getChildAt(2)?.isSelected = true
        }
        3 -> {
            layout.getChildAt(0)?.isSelected = true
            layout.getChildAt(1)?.isSelected = true
            layout.getChildAt(2)?.isSelected = true
            layout.getChildAt(3)?.isSelected = true
        }
    }
}

fun View.disableView() {
    this.isEnabled = false
}

fun View.enableView() {
    this.isEnabled = true
}

fun TextView.setEnabledState(active: Boolean) {
    if (active) this.enableView() else this.disableView()
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

/**
 * MODE: 1 == GONE || 0 == INVISIBLE
 */
fun View.setGoneOrInvisible(mode: Int) {
    // Any mode other than 1, including negative values, gives INVISIBLE.
    visibility = if (mode == 1) View.GONE else View.INVISIBLE
}

fun View.setVisibleIfTrue(active: Boolean?) {
    // Both null and false hide the view with GONE, not INVISIBLE.
    if (active == true) this.setVisible() else this.setGoneOrInvisible(1)
}

fun TextView.setStrikeThrough(active: Boolean) {
    // OR sets only the strike-through bit and AND with its inverse clears only that bit, so other
    // paint flags are kept.
    paintFlags = if (active) paintFlags or STRIKE_THRU_TEXT_FLAG
    else {
        paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
    }
}

/**
 * An EditText receiver resolves to this overload statically; it passes flag 0, while the View
 * version passes HIDE_NOT_ALWAYS.
 */
fun EditText.hideKeyboard() {
    (this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(this.windowToken, 0)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

fun EditText.getTextString(): String {
    return this.text.toString()
}

fun RecyclerView.setLinearLayoutManager() {
    layoutManager = LinearLayoutManager(context)
}

fun ConstraintLayout.setMarginsDp(left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null) {
    // If the params are not MarginLayoutParams, nothing changes. A null side keeps its current
    // margin.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        with(layoutParams as ViewGroup.MarginLayoutParams) {
            left?.let { this.leftMargin = dpToPx(it) }
            top?.let { this.topMargin = dpToPx(it) }
            right?.let { this.rightMargin = dpToPx(it) }
            bottom?.let { this.bottomMargin = dpToPx(it) }
        }
    }
}

fun RecyclerView.inflateItem(layoutId: Int): View {
    // attachToRoot is false, so the parent only supplies layout params and the RecyclerView adds
    // the view itself.
    return LayoutInflater.from(this.context).inflate(layoutId, this, false)
}

fun View.showLoadingPopup() {
    val green = AlertDialogs.getColorCompat(this.context, R.color.colorAccent)

    val viewPopup = LayoutInflater.from(this.context).inflate(R.layout.loading, null)

    val progressBar = viewPopup.findViewById<ProgressBar>(R.id.progressBar)
    progressBar?.indeterminateDrawable?.setColorFilter(green, PorterDuff.Mode.MULTIPLY)

    // The new popup becomes currentPopup before dismissAll runs, and it is added to popups only
    // after it is shown.
    PopupManager.currentPopup = PopupWindow(viewPopup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    PopupManager.dismissAll()
    PopupManager.currentPopup?.isTouchable = true
    PopupManager.currentPopup?.isFocusable = false
    PopupManager.currentPopup?.isOutsideTouchable = false
    PopupManager.currentPopup?.elevation = 20f
    PopupManager.currentPopup?.showAtLocation(this, Gravity.CENTER, 0, 0)
    PopupManager.popups.add(PopupManager.currentPopup)

    // Each IntRef is a mutable box starting at 0, and the listener receives the boxes themselves
    // rather than plain int values.
    var screenX = Ref.IntRef().apply {
        this.element = 0
    }
    var screenY = Ref.IntRef().apply {
        this.element = 0
    }
    var posX = Ref.IntRef().apply {
        this.element = 0
    }
    var posY = Ref.IntRef().apply {
        this.element = 0
    }
    viewPopup.setOnTouchListener(DragTouchListener(screenX, posY, screenY, posX))
}

fun EditText.validateRequired(err: String = "Required", errLen: String = "Minimum of ${0} characters"): Boolean {
    // Returns true when the field is empty, so true means the check failed. The selected state
    // mirrors the error.
    val v = this.text.isEmpty()
    this.error = if (this.text.isEmpty()) err else null
    this.isSelected = v
    return v
}

fun EditText.validateEmail(err: String): Boolean {
    // The polarity here is the opposite of validateRequired: true means the text matched the email
    // pattern. Focus is requested only on failure.
    val v = Patterns.EMAIL_ADDRESS.matcher(this.text).matches()
    if (!v){
        this.error = err
        this.isSelected = true
        this.requestFocus()
    }
    else {
        this.error = null
        this.isSelected = false
    }
    return v
}

fun View.showErrorSnackbar(text: String, svr: Boolean = false, duration: Int = Snackbar.LENGTH_SHORT) {
    // The text goes into the markup unescaped, so any HTML tags in it are also parsed.
    val txt = "<font color='#ffffff'>$text</font>".fromHtml2()

    // The cast throws if the view's context is not an Activity; the snackbar attaches to the
    // activity's content root.
    val snackbar = Snackbar.make((context as Activity).window.decorView.findViewById<View>(android.R.id.content)!!, txt, duration)
    val snackBarView = snackbar.view
    snackBarView.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 3
    // svr picks the error colour; otherwise the accent colour is used.
    snackBarView.setBackgroundColor(AlertDialogs.getColorCompat(context,
        if (svr) R.color.error else R.color.colorAccent
    ))
    snackbar.show()
}

fun View.showSnackbar(text: String) {
    val snackbar = Snackbar.make((context as Activity).window.decorView.findViewById<View>(android.R.id.content)!!, text, Snackbar.LENGTH_SHORT)
    val color = context.getColor(R.color.textWhite)
    val snackBarView = snackbar.view
    snackBarView.let {
        (it.findViewById<View>(R.id.snackbar_text) as TextView).setTextColor(color)
        it.findViewById<TextView>(R.id.snackbar_text)?.maxLines = 3
        it.setBackgroundColor(AlertDialogs.getColorCompat(context, R.color.bg_welcome_snack))
        // The params copy the snackbar's existing layout params and change only the gravity, so
        // the bar appears at the top. The padding is in raw pixels.
        val params = FrameLayout.LayoutParams(it.layoutParams)
        params.gravity = Gravity.TOP
        it.setPadding(20, 50, 20, 50)
        it.layoutParams = params
        snackbar.animationMode = Snackbar.ANIMATION_MODE_FADE
    }
    snackbar.show()
}

fun String.fromHtml2(): Spanned {
    // The two-argument overload with FROM_HTML_MODE_LEGACY requires API level 24 or higher.
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

fun View.createTextViewState(vararg views: View, txt: String = "") : LoadingIndicator {
    val index = LoadingIndicator()
    // The receiver must be a TextView or the cast throws; its current text is saved as idleText
    // before any loading label is chosen.
    index.textView = this as TextView
    index.idleText = this.text?.toString() ?: ""
    // "" shows the default loading text, "_" shows nothing, "same" keeps the current text
    index.loadingLabel = when {
        txt.isEmpty() -> index.textView.context?.getString(R.string.loading)
        txt == "_" -> ""
        // For any other value, such as "Saving", that exact string becomes the loading label.
        txt == "same" -> index.idleText
        else -> txt
    }
    index.views = views
    index.isFullScreen = false
    return index
}
