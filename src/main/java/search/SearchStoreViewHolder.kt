/*
 * A ListAdapter for store history rows, working like the product one. p submits a list, Diff
 * matches rows by search id, and binding sets the store and wires the row and its remove button.
 * The same comparison is also offered as diffCallback and itemCallback, and the row tap handler as
 * onStoreClick.
 */
package search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchStoreBinding
import com.galtenix.app.R
import com.galtenix.app.vo.search.SearchStore

/**
 * The store search history of the search screen (search_item rows): a tap on a row goes to
 * onClick, its remove button to onRemove. p(list) shows a new list.
 */
class SearchStoreViewHolder(
    val onClick: (SearchStore) -> Any?,
    val onRemove: (SearchStore) -> Any?
) : ListAdapter<SearchStore, SearchStoreViewHolder.Row>(Diff) {

    /** The row tap handler under the name the Java click listener reads. */
    @JvmField
    val onStoreClick: (SearchStore) -> Any? = onClick

    /** The number of rows shown (RecyclerView.Adapter's obfuscated c = getItemCount). */
    fun c(): Int = itemCount

    /** Shows the list (null clears it). */
    fun p(list: List<SearchStore>?) = submitList(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.search_item, parent, false)
        return Row(SearchStoreBinding(null, view))
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = getItem(position)
        // The store is set on the binding, and executePendingBindings then writes it to the views
        // before the row is drawn.
        holder.binding.setSearchStore(item)
        holder.binding.executePendingBindings()
        // Both listeners are replaced on each bind, so a recycled row never calls back with a
        // store it showed earlier.
        holder.itemView.setOnClickListener { onClick(item) }
        holder.btnRemove.setOnClickListener { onRemove(item) }
    }

    class Row(val binding: SearchStoreBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * The !! makes a layout without btn_remove fail as soon as the row is created.
         */
        val btnRemove: View = itemView.findViewById<View>(R.id.btn_remove)!!
    }

    companion object {
        /** Diff in the DiffUtil.ItemCallback stand-in form that Java callers read. */
        @JvmField
        val diffCallback: androidx.recyclerview.widget.m_2.d_2<SearchStore> = object : androidx.recyclerview.widget.m_2.d_2<SearchStore>() {
            // a reports equal contents and b the same search id, each by delegating to Diff, so
            // both forms always give the same answer.
            override fun a(oldItem: SearchStore, newItem: SearchStore) = Diff.areContentsTheSame(oldItem, newItem)
            override fun b(oldItem: SearchStore, newItem: SearchStore) = Diff.areItemsTheSame(oldItem, newItem)
        }

        /** The same callback under the name ClickHandler reads. */
        @JvmField
        val itemCallback: androidx.recyclerview.widget.m_2.d_2<SearchStore> = diffCallback
    }

    object Diff : DiffUtil.ItemCallback<SearchStore>() {
        /**
         * The search id alone decides row identity; equals decides whether an unchanged row can
         * skip its redraw.
         */
        override fun areItemsTheSame(oldItem: SearchStore, newItem: SearchStore) = oldItem.searchId == newItem.searchId
        override fun areContentsTheSame(oldItem: SearchStore, newItem: SearchStore) = oldItem == newItem
    }
}
