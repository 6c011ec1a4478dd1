/*
 * Shows a product filter's choices as icon tiles and, like the store filter's adapter, keeps each
 * tile's selection on its root view. It differs in two ways. It gets its RecyclerView only once
 * the adapter is attached. A tile starts selected if either of two sources says so. bind sets the
 * tag and start state, the click listener toggles through show, and onSelect is told last.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterProductChoiceItemBinding
import app.ui3.ViewUtils
import com.galtenix.app.R
import com.galtenix.app.vo.filter.product.FilterProductChoice

/**
 * The "icon" filter of a store's product filter (FilterProductDialogFragment): one row of
 * filter_product_category_item tiles. Each tile's root carries the choice id as its tag and its
 * selection as isSelected (the dialog reads both on Apply); a tile starts selected when its id is
 * among the ids handed to the dialog or the choice is selected among its choices. A tap toggles
 * the tile (in a single-choice filter it unselects the others) and tells onSelect.
 */
class FilterChoiceAdapter(
    val initialSelectedIds: MutableList<Int?>?,
    val selectedChoices: List<FilterProductChoice>?,
    val onSelect: (Any?, Boolean) -> Unit
) : ListAdapter<FilterProductChoice, FilterChoiceAdapter.ChoiceHolder>(ChoiceDiff) {

    /**
     * Stays null until onAttachedToRecyclerView runs; the single-choice click path depends on it.
     */
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.filter_product_category_item, parent, false)
        return ChoiceHolder(FilterProductChoiceItemBinding(null, view))
    }

    override fun onBindViewHolder(holder: ChoiceHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ChoiceHolder(val binding: FilterProductChoiceItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        private val icon: ImageView = itemView.findViewById<ImageView>(R.id.img_icon_filter)!!
        private val border: View = itemView.findViewById<View>(R.id.view_border)!!

        fun bind(choice: FilterProductChoice) {
            binding.setFilterProductChoice(choice)
            binding.executePendingBindings()
            itemView.tag = choice.filterChoiceId
            ViewUtils.loadFilterIcon(icon, choice.filterChoiceIcon)
            // Either source is enough. With initialSelectedIds [3] and selectedChoices [id 4
            // selected], tiles 3 and 4 both start selected. If both are null the tile starts
            // unselected.
            val selected = initialSelectedIds?.contains(choice.filterChoiceId) == true ||
                selectedChoices?.any { it.filterChoiceId == choice.filterChoiceId && it.isFilterSelected == true } == true
            show(selected)
            itemView.setOnClickListener {
                // As FilterChipClickListener: 1 is single choice, 2 or more several, 0 or null no change.
                if ((choice.filterIsMultiple ?: 0) < 1) return@setOnClickListener
                // The toggle reads the view's own state, so it includes any unselect that a
                // sibling's tap made.
                val nowSelected = !itemView.isSelected
                if (nowSelected && choice.filterIsMultiple == 1) {
                    // If the adapter is not attached yet, this returns from the whole listener, so
                    // the tap changes no tile and onSelect is not called.
                    val list = recyclerView ?: return@setOnClickListener
                    // Only attached children are walked; detached tiles keep whatever their holder
                    // last showed.
                    for (i in 0 until list.childCount) {
                        val other = list.getChildViewHolder(list.getChildAt(i)) as? ChoiceHolder
                        if (other != null && other !== this) other.show(false)
                    }
                }
                show(nowSelected)
                // Called after the views are updated, so on Apply the dialog reads tiles that
                // already match this tap.
                onSelect(choice, nowSelected)
            }
        }

        /**
         * Keeps isSelected, the border and the name colour in step. The dialog reads isSelected,
         * so that property is the one that matters.
         */
        fun show(selected: Boolean) {
            itemView.isSelected = selected
            border.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            val color = if (selected) R.color.colorPrimary else R.color.textBlack
            binding.mNameView.setTextColor(ContextCompat.getColor(itemView.context, color))
        }
    }

    object ChoiceDiff : DiffUtil.ItemCallback<FilterProductChoice>() {
        /**
         * Rows match by filterChoiceId and compare by equality, so changed data under the same id
         * rebinds the existing tile.
         */
        override fun areItemsTheSame(oldItem: FilterProductChoice, newItem: FilterProductChoice) =
            oldItem.filterChoiceId == newItem.filterChoiceId

        override fun areContentsTheSame(oldItem: FilterProductChoice, newItem: FilterProductChoice) = oldItem == newItem
    }
}
