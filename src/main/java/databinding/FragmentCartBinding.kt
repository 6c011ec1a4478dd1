/*
 * Wraps the cart screen's views in a Kotlin subclass of CartBinding. It passes the category column
 * and the extras section's root view up to the parent, and keeps the full extras binding itself.
 * The three getters are aliases that read the parent's fields, so both naming schemes reach the
 * same view instances.
 */
package databinding

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.binding.CartBinding
import bindings.LayCartExtrasBinding
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The cart screen's views as the Kotlin side names them. The Java listeners read the same object
 * as CartBinding, where the store column is cartItemsLayout; tvCartTotal, actionAddExtras and
 * layExtras are the names the loaders use for lblTotal, btnAddExtras and the extras section.
 */
class FragmentCartBinding(
    btnAddExtras: FloatingActionButton,
    actionCloseBtn: ImageView,
    btnCheckout: TextView,
    btnResetCart: TextView,
    @JvmField val layCartCategory: LinearLayoutCompat,
    @JvmField val layCartExtras: LayCartExtrasBinding,
    lblTotal: TextView,
    llEmptyCart: LinearLayout,
) : CartBinding(btnAddExtras, actionCloseBtn, btnCheckout, btnResetCart, layCartCategory, layCartExtras.root, lblTotal, llEmptyCart) {
    /**
     * The getter reads the parent's field on every call, so this alias can never point at a
     * different view than lblTotal.
     */
    val tvCartTotal: TextView get() = lblTotal
    val actionAddExtras: FloatingActionButton get() = btnAddExtras
    val layExtras: LayCartExtrasBinding get() = layCartExtras
}
