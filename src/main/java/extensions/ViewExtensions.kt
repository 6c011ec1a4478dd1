/*
 * Sets a view's visibility through two extensions. Both hide with GONE, so a hidden view takes no
 * layout space.
 */
package extensions

import android.view.View

/** Hides the view with GONE. */
fun View.setGoneOrInvisible() {
    visibility = View.GONE
}

/** Shows the view only when active is true; null and false hide it with GONE. */
fun View.setVisibleIfTrue(active: Boolean?) {
    visibility = if (active == true) View.VISIBLE else View.GONE
}
