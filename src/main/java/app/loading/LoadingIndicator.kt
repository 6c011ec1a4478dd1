/*
 * Puts a text view and related views into a busy state and back. startLoading shows an animated
 * icon with a label, disables the text view, and disables either the listed views or, in
 * full-screen mode, touch on the activity window. stopLoading undoes each step and cancels the
 * stored animator.
 */
package app.loading

import android.app.Activity
import android.animation.ObjectAnimator
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.TextView

import com.galtenix.app.R

import app.ui3.disableView
import app.ui3.enableView
import app.ui3.getDrawableCompat
import app.ui3.hideKeyboard

class LoadingIndicator {
    lateinit var textView: TextView
    @JvmField var idleText: String? = null
    @JvmField var loadingLabel: String? = null
    /**
     * Must be non-null when isFullScreen is false.
     */
    @JvmField var views: Array<out View>? = null
    @JvmField var isFullScreen: Boolean = false

    @JvmField var animator: ObjectAnimator? = null

    fun startLoading() {
        val label = textView
        label?.text = label?.context?.getString(R.string.loading)

        label?.isSelected = true
        label?.disableView()
        label?.hideKeyboard()

        val loading = label?.context?.getDrawableCompat(R.drawable.loading)
        // 16 dp in pixels: at a display density of 2.0 this gives 32, used as the icon's width and
        // height.
        val sizePx = label?.context?.let {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, it.resources.displayMetrics).toInt()
        } ?: 36
        loading?.setBounds(0, 0, sizePx, sizePx)
        // The span covers only the first space, which leaves two spaces before the label.
        val spannableString = SpannableString("   $loadingLabel")
        val span = loading?.let { WeakDrawableSpan(it, DynamicDrawableSpan.ALIGN_BASELINE) }
        spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Animates the drawable level so the loading icon spins
        animator = ObjectAnimator.ofInt(span?.getDrawable(), "level", 0, 10000).apply {
            // The level rises linearly, for example to 2500 at 250 ms, and starts again from 0
            // each second.
            duration=1000L
            repeatCount=ObjectAnimator.INFINITE
            interpolator= LinearInterpolator()
            start()
        }
        // Setting the spannable again on each frame redraws the icon at its new level. The first
        // frame also replaces the plain loading string set above.
        animator?.addUpdateListener {
            textView?.setTextKeepState(spannableString)
        }
        // FLAG_NOT_TOUCHABLE stops the window from receiving touch events, so the context must be
        // an Activity here.
        if (isFullScreen)
            (label?.context as Activity).window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        else
            views!!.forEach {
                it.disableView()
            }
    }

    fun stopLoading() {
        textView?.text = idleText
        textView?.enableView()
        // Without cancelling, the frame updates would overwrite the idleText written above.
        animator?.cancel()
        if (isFullScreen)
            (textView?.context as Activity).window
                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        else
            views!!.forEach {
                it.enableView()
            }
    }

    /** Alias of startLoading. */
    fun show() = startLoading()

    /** Alias of startLoading. */
    fun start() = startLoading()

    /** Alias of stopLoading. */
    fun hide() = stopLoading()

    /** Alias of stopLoading. */
    fun dismiss() = stopLoading()

    /** The request succeeded: the idle state comes back. */
    fun loadingSuccessful() = stopLoading()

    /** The request failed: the idle state comes back, so the user can try again. */
    fun loadingFailed() = stopLoading()
}
