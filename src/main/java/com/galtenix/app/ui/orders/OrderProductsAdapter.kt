/*
 * Shows an order's products in a RecyclerView. onBindViewHolder binds the product, rebuilds the
 * row's option lines from choiceNames and sets the tap handler. choiceNames parses the options
 * JSON with Gson, and DIFF tells rows apart by product id together with the options text.
 */
package com.galtenix.app.ui.orders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderProductItemBinding
import com.galtenix.app.R
import com.galtenix.app.vo.order.OrderProduct
import com.galtenix.app.vo.order.options.OrderOptions
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * The products of an order on its detail screen (rows order_products_item: thumbnail, name, the
 * chosen options one per line, and price x quantity = subtotal); a tap hands the product to
 * onClick.
 */
class OrderProductsAdapter(val onClick: (OrderProduct) -> Unit) :
    ListAdapter<OrderProduct, OrderProductsAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: OrderProductItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.order_products_item, parent, false)
        return ViewHolder(OrderProductItemBinding(null, view))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = getItem(position)
        holder.binding.setProduct(product)
        holder.binding.executePendingBindings()
        val options = holder.itemView.requireViewById<LinearLayout>(R.id.ll_order_options)
        // Holders are reused, so lines left from an earlier product are cleared before the new
        // ones are added.
        options.removeAllViews()
        for (choice in choiceNames(product.orderProductOptions)) {
            val line = TextView(options.context)
            line.text = choice
            options.addView(line)
        }
        holder.itemView.setOnClickListener { onClick(product) }
    }

    /** The names of the chosen option choices, from the product's options JSON (none when unreadable). */
    private fun choiceNames(json: String?): List<String> {
        // Null or empty JSON means no options.
        if (json.isNullOrEmpty()) return emptyList()
        val list: List<OrderOptions?> = try {
            // Gson gives null for blank input, which becomes an empty list. Malformed JSON is
            // caught and also yields no lines.
            Gson().fromJson(json, OrderOptionsListToken().type) ?: emptyList()
        } catch (e: JsonParseException) {
            emptyList()
        }
        // Null options and null choice names are skipped. Example: options [{choices [Large,
        // null]}, null] give the single line Large.
        return list.flatMap { option -> option?.productOptionChoices.orEmpty().mapNotNull { it.productOptionChoiceName } }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<OrderProduct>() {
            override fun areItemsTheSame(oldItem: OrderProduct, newItem: OrderProduct) =
                oldItem.productId == newItem.productId && oldItem.orderProductOptions == newItem.orderProductOptions

            override fun areContentsTheSame(oldItem: OrderProduct, newItem: OrderProduct) = oldItem == newItem
        }
    }
}
