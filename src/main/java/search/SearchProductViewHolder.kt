/*
 * A ListAdapter for product history rows, despite its name. p submits a new list, and Diff lets
 * the adapter match rows by search id so that only changed rows are redrawn. onCreateViewHolder
 * inflates a row and wraps it in a SearchProductItemBinding, and onBindViewHolder binds the
 * product and sets both click targets.
 */
package search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchProductItemBinding
import com.galtenix.app.R
import com.galtenix.app.vo.search.SearchProduct

/**
 * The product search history of the search screen (search_product_item_layout rows): a tap on a row goes to
 * onClick, its remove button to onRemove. p(list) shows a new list.
 */
class SearchProductViewHolder(
    val onClick: (SearchProduct) -> Any?,
    val onRemove: (SearchProduct) -> Any?
) : ListAdapter<SearchProduct, SearchProductViewHolder.Row>(Diff) {

    /** Shows the list (null clears it). */
    fun p(list: List<SearchProduct>?) = submitList(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.search_product_item_layout, parent, false)
        return Row(SearchProductItemBinding(null, view))
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = getItem(position)
        holder.binding.bindProduct(item)
        // executePendingBindings applies the product to the views at once, so the row shows it in
        // the current frame rather than the next.
        holder.binding.executePendingBindings()
        // Both listeners are set again on every bind, so a recycled row reports its current item.
        holder.itemView.setOnClickListener { onClick(item) }
        holder.btnRemove.setOnClickListener { onRemove(item) }
    }

    class Row(val binding: SearchProductItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * The !! makes a layout without btn_remove fail when the row is created.
         */
        val btnRemove: View = itemView.findViewById<View>(R.id.btn_remove)!!
    }

    object Diff : DiffUtil.ItemCallback<SearchProduct>() {
        /**
         * Rows with the same search id are one row; equal data, compared through equals, spares
         * that row a redraw.
         */
        override fun areItemsTheSame(oldItem: SearchProduct, newItem: SearchProduct) = oldItem.searchId == newItem.searchId
        override fun areContentsTheSame(oldItem: SearchProduct, newItem: SearchProduct) = oldItem == newItem
    }
}
