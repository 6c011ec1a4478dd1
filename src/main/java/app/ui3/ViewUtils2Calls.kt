/*
 * Java-friendly statics on one object that forward to the view extension helpers, grouped into
 * visibility, enabled state, text fields, lists, messages and loading states. Many entries are
 * aliases that reach the same extension, so a change in behaviour belongs in the extension and not
 * here. Null arguments are replaced before forwarding: a null err becomes "Required", a null txt
 * becomes "" and a null views array becomes empty.
 */
package app.ui3

import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.loading.LoadingIndicator

/**
 * The view helpers of ViewUtils2.kt as statics, the way the screens call them:
 * ViewUtils2.setGoneOrInvisible(view, 1) from Java and ViewUtils2.gone(view) from Kotlin. Where a
 * Java caller passes the defaulted form (..., mask), a null argument (or a set mask bit) takes the
 * default value.
 */
object ViewUtils2 {

    // visibility

    @JvmStatic
    fun setVisible(view: View) = view.setVisible()

    /** VISIBLE when [visible], otherwise GONE. */
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisibleIfTrue(visible)

    /** VISIBLE when [visible] is true, otherwise INVISIBLE (the view keeps its space). */
    @JvmStatic
    fun setInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** 1 gives GONE, any other mode INVISIBLE; without a mode the view is GONE. */
    @JvmStatic
    @JvmOverloads
    fun setGoneOrInvisible(view: View, mode: Int = 1) = view.setGoneOrInvisible(mode)

    @JvmStatic
    @JvmOverloads
    fun hide(view: View, mode: Int = 1) = view.setGoneOrInvisible(mode)

    /**
     * The mode is fixed at 1, the GONE case of setGoneOrInvisible.
     */
    @JvmStatic
    fun gone(view: View) = view.setGoneOrInvisible(1)

    @JvmStatic
    fun setVisibleIfTrue(view: View, active: Boolean?) = view.setVisibleIfTrue(active)

    @JvmStatic
    fun showIf(view: View, active: Boolean?) = view.setVisibleIfTrue(active)

    // enabled state

    @JvmStatic
    fun enableView(view: View) = view.enableView()

    @JvmStatic
    fun disableView(view: View) = view.disableView()

    @JvmStatic
    fun enable(view: View) = view.enableView()

    @JvmStatic
    fun disable(view: View) = view.disableView()

    @JvmStatic
    fun setEnabledState(view: View, active: Boolean) = if (active) view.enableView() else view.disableView()

    // text fields

    @JvmStatic
    fun getTextString(editText: EditText): String = editText.getTextString()

    @JvmStatic
    fun textOf(editText: EditText): String = editText.getTextString()

    @JvmStatic
    fun hideKeyboard(view: View) = view.hideKeyboard()

    @JvmStatic
    fun hideKeyboard(editText: EditText) = editText.hideKeyboard()

    /** True when the field is empty (and marks it); [err] defaults to "Required". */
    @JvmStatic
    @JvmOverloads
    fun validateRequired(editText: EditText, err: String? = null, mask: Int = 0): Boolean =
        editText.validateRequired(err ?: "Required")

    /**
     * Same check and same default message as validateRequired.
     */
    @JvmStatic
    @JvmOverloads
    fun isFieldInvalid(editText: EditText, err: String? = null, mask: Int = 0): Boolean =
        editText.validateRequired(err ?: "Required")

    @JvmStatic
    fun validateEmail(editText: EditText, err: String): Boolean = editText.validateEmail(err)

    @JvmStatic
    fun fromHtml2(text: String): Spanned = text.fromHtml2()

    @JvmStatic
    fun fromHtml(text: String): Spanned = text.fromHtml2()

    // lists and layouts

    @JvmStatic
    fun setLinearLayoutManager(recyclerView: RecyclerView) = recyclerView.setLinearLayoutManager()

    @JvmStatic
    fun setupList(recyclerView: RecyclerView) = recyclerView.setLinearLayoutManager()

    @JvmStatic
    fun inflateItem(recyclerView: RecyclerView, layoutId: Int): View = recyclerView.inflateItem(layoutId)

    @JvmStatic
    fun inflateItem(parent: android.view.ViewGroup, layoutId: Int): View =
        android.view.LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    @JvmStatic
    fun updatePageIndicator(viewPager: ViewPager2, layout: LinearLayout, position: Int) =
        app.ui3.updatePageIndicator(viewPager, layout, position)

    @JvmStatic
    fun dpToPx(layout: ConstraintLayout, dp: Float): Int = layout.dpToPx(dp)

    // messages

    @JvmStatic
    fun showSnackbar(view: View, text: String) = view.showSnackbar(text)

    /** A red ([svr]) or green snackbar with the text; always the short duration. */
    @JvmStatic
    @JvmOverloads
    fun showErrorSnackbar(view: View, text: String?, svr: Boolean = false, mask: Int = 0) =
        view.showErrorSnackbar(text.toString(), svr)

    @JvmStatic
    @JvmName("showErrorSnackbar\$default")
    fun showErrorSnackbarDefault(view: View, text: String?, svr: Boolean, mask: Int) =
        view.showErrorSnackbar(text.toString(), svr)

    @JvmStatic
    fun showLoadingPopup(view: View) = view.showLoadingPopup()

    // loading states

    /**
     * A loading state on the text of [view] (a TextView or a button): while loading it shows
     * [txt] ("" the default loading text, "_" nothing, "same" the current text) and disables
     * [views] too.
     */
    @JvmStatic
    @JvmOverloads
    fun createTextViewState(view: View, views: Array<out View>? = null, txt: String? = null, mask: Int = 0): LoadingIndicator =
        view.createTextViewState(*(views ?: emptyArray()), txt = txt ?: "")

    @JvmStatic
    @JvmName("createTextViewState\$default")
    fun createTextViewStateDefault(view: View, views: Array<out View>?, txt: String?, mask: Int): LoadingIndicator =
        createTextViewState(view, views, txt, mask)

    @JvmStatic
    @JvmOverloads
    fun createFieldState(view: View, views: Array<out View>? = null, txt: String? = null, mask: Int = 0): LoadingIndicator =
        createTextViewState(view, views, txt, mask)

    @JvmStatic
    @JvmOverloads
    fun createLoadingIndicator(view: View, views: Array<out View>? = null, txt: String? = null, mask: Int = 0): LoadingIndicator =
        createTextViewState(view, views, txt, mask)

    @JvmStatic
    @JvmOverloads
    fun loadingIndicatorOf(view: View, views: Array<out View>? = null, txt: String? = null, mask: Int = 0): LoadingIndicator =
        createTextViewState(view, views, txt, mask)

    @JvmStatic
    @JvmOverloads
    fun showLoading(view: View, views: Array<out View>? = null, txt: String? = null, mask: Int = 0): LoadingIndicator =
        createTextViewState(view, views, txt, mask)

    /** The loading state of [button] that also disables [others] (show() starts it). */
    @JvmStatic
    fun showProgress(button: View, vararg others: View): LoadingIndicator =
        createTextViewState(button, others, null, 0)
}
