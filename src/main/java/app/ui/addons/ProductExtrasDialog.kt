package app.ui.addons

import ab.MobileBinding
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.galtenix.app.ui.cart.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.binding.ChatRoomBinding
import app.cart.CartViewModel
import app.di.ExtrasDialogContract
import app.ui3.FormatUtils
import com.galtenix.app.R
import com.galtenix.app.vo.product.ProductExtra
import kotlin.jvm.internal.Ref

/**
 * The cart's extras sheet (the cart's add-extras button): one category per store in the cart with
 * that store's extras (read from its first line, see loadExtras), each with - and + buttons; the
 * running total of the chosen extras; "Add to cart" hands the extras with a quantity to the cart
 * (ExtrasListCallback), the close button just closes.
 */
class ProductExtrasDialog(
    private val onExtrasChosen: Function2<ArrayList<ProductExtra>?, Double?, Any?>?,
) : com.google.android.material.bottomsheet.c_2(R.layout.dialog_product_extras), ExtrasDialogContract {

    /** Set by the injector before the view model is first read. */
    @JvmField
    var viewModelFactory: ViewModelProvider.Factory? = null

    lateinit var binding: MobileBinding

    /** Sum of the chosen extras' prices, kept by the + and - coroutines. */
    @JvmField
    var currentTotal = 0.0

    /** The extras of the categories shown, and the same list once loadExtras has finished. */
    var pendingExtras: ArrayList<ProductExtra>? = ArrayList()
    var allExtras: ArrayList<ProductExtra>? = ArrayList()

    private val cartViewModel: CartViewModel by viewModels {
        ProductExtrasFactoryLazy(this).invoke() as ViewModelProvider.Factory
    }

    override fun S(view: View) {
        binding = MobileBinding.bind(view)
        binding.tvTotalPrice.text = FormatUtils.formatCurrency(0.0)
        binding.btnDismiss.setOnClickListener(QuantityStepClickListener(this, 0))
        binding.btnAddExtras.setOnClickListener(QuantityStepClickListener(this, 1))
        val handler = ExtrasResultHandler(this)
        cartViewModel.cartItems.observe(viewLifecycleOwner, Observer { handler.invoke(it) })
    }

    /** "Add to cart": the extras with a quantity, and their total, go to the cart; then the sheet closes. */
    fun doAddExtras() {
        val chosen = ArrayList(allExtras.orEmpty().filter { (it.quantity ?: 0) > 0 })
        onExtrasChosen?.invoke(chosen, currentTotal)
        dismiss()
    }

    /** The add button's action, under the name its click listener calls. */
    fun m0() = doAddExtras()

    companion object {

        /** One store's category: its name and a row per extra, each starting at quantity 0. */
        @JvmStatic
        fun inflateCategory(
            dialog: ProductExtrasDialog,
            storeName: String,
            extras: List<ProductExtra>,
            storeId: Int?,
            parent: LinearLayout,
        ): View {
            val category = dialog.layoutInflater.inflate(R.layout.item_extras_category, parent, false)
            category.findViewById<TextView>(R.id.tv_store_name)!!.text = storeName
            val rows = category.findViewById<LinearLayout>(R.id.ll_extras)!!
            for (extra in extras) {
                extra.quantity = 0
                extra.storeId = storeId
                val row = dialog.layoutInflater.inflate(R.layout.item_extra_quantity, rows, false)
                val bind = ChatRoomBinding.bindExtraRow(row)
                bind.tvName.text = extra.extraName
                bind.tvPrice.text = FormatUtils.formatCurrency(extra.extraPrice ?: 0.0)
                bind.tvQuantity.text = "0"
                val quantity = Ref.IntRef()
                bind.btnAdd.setOnClickListener(ExtraAddClickListener(bind, dialog, extra, storeId, quantity))
                bind.btnRemove.setOnClickListener(ExtraRemoveClickListener(bind, dialog, extra, storeId, quantity))
                rows.addView(row)
            }
            return category
        }
    }
}
