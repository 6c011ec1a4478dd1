/*
 * A ListAdapter of Extra rows, despite the name: each bind puts the row's extra into its binding
 * and applies the binding immediately. The click listener captures that same extra.
 */
package app.order

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m_2
import app.binding.ExtraItemBinding
import com.galtenix.app.R
import com.galtenix.app.vo.order.extra.Extra

/**
 * The extras of an order on its detail screen (rows extra_item: name and amount; OrderExtrasAdapter
 * is its other name). A tap on a row hands its extra to onExtraClick.
 */
class ExtraViewHolder(@JvmField val onExtraClick: (Extra) -> Unit) :
    ListAdapter<Extra, ExtraViewHolder.Holder>(DIFF_CALLBACK) {

    class Holder(val binding: ExtraItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.extra_item, parent, false)
        return Holder(ExtraItemBinding(null, view))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val extra = getItem(position)
        holder.binding.setExtra(extra)
        // Applying the binding now, rather than on the next frame, stops a recycled row from
        // briefly showing its previous extra.
        holder.binding.executePendingBindings()
        // The listener is replaced on every bind, so a recycled row reports the extra it now
        // shows.
        holder.itemView.setOnClickListener { onExtraClick(extra) }
    }

    companion object {
        /** Rows are the same extra when their ids match. */
        @JvmField
        val DIFF_CALLBACK: m_2.d_2<Extra> = object : m_2.d_2<Extra>() {
            // Compares the whole Extra objects with equals.
            override fun a(oldItem: Extra, newItem: Extra) = oldItem == newItem

            // Compares only extraId.
            override fun b(oldItem: Extra, newItem: Extra) = oldItem.extraId == newItem.extraId
        }
    }
}
