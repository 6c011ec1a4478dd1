/*
 * Shows a filter's choices as icon tiles and keeps each tile's selection on its root view rather
 * than in the FilterChoice objects. bind sets the tag and the starting selection, and the click
 * listener flips that selection. show is the only code here that writes isSelected, so the border
 * and the name colour always follow it. In a single-choice filter a tap first clears the other
 * attached tiles and then tells onSelect. ChoiceDiff matches rows by filterChoiceId.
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
import app.binding.FilterChoiceItemBinding
import app.ui3.ViewUtils
import com.galtenix.app.R
import com.galtenix.app.vo.filter.FilterChoice

/**
 * The "icon" filter of the stores filter dialog: one row of filter_category_item tiles. Each tile's
 * root carries the choice id as its tag and its selection as isSelected (ApplyFilterAction reads
 * both); a tile starts selected when the choice is selected among the choices handed to the
 * dialog. A tap toggles the tile (in a single-choice filter it unselects the others) and tells
 * onSelect.
 */
class CategoriesAdapter(
    val recyclerView: RecyclerView,
    val selectedChoices: List<FilterChoice>?,
    val onSelect: (Any?, Boolean) -> Unit
) : ListAdapter<FilterChoice, CategoriesAdapter.ChoiceHolder>(ChoiceDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoiceHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.filter_category_item, parent, false)
        // The binding wraps the view inflated just above, so the holder's itemView and the binding
        // share one root.
        return ChoiceHolder(FilterChoiceItemBinding(null, view))
    }

    override fun onBindViewHolder(holder: ChoiceHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ChoiceHolder(val binding: FilterChoiceItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * The !! makes a layout without img_icon_filter or view_border fail when the holder is
         * created, not on its first bind.
         */
        private val icon: ImageView = itemView.findViewById<ImageView>(R.id.img_icon_filter)!!
        private val border: View = itemView.findViewById<View>(R.id.view_border)!!

        fun bind(choice: FilterChoice) {
            binding.setFilterChoice(choice)
            binding.executePendingBindings()
            // Holders are recycled, so the tag is written on every bind; otherwise a reused tile
            // would still carry the previous choice's id.
            itemView.tag = choice.filterChoiceId
            ViewUtils.loadFilterIcon(icon, choice.filterChoiceIcon)
            // A non-null selectedChoices alone decides the start state, and the choice's own flag
            // counts only when that list is null. With list [id 5 selected], a choice with id 7
            // marked selected starts unselected.
            val selected = selectedChoices?.any {
                it.filterChoiceId == choice.filterChoiceId && it.isFilterSelected == true
            } ?: (choice.isFilterSelected == true)
            show(selected)
            itemView.setOnClickListener {
                // As FilterChipClickListener: 1 is single choice, 2 or more several, 0 or null no change.
                if ((choice.filterIsMultiple ?: 0) < 1) return@setOnClickListener
                // The toggle reads the view's current state, so it also sees an unselect that a
                // sibling's tap made through show.
                val nowSelected = !itemView.isSelected
                if (nowSelected && choice.filterIsMultiple == 1) {
                    // Only attached children are visited, so a tile that is scrolled off is not
                    // touched here.
                    for (i in 0 until recyclerView.childCount) {
                        val other = recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as? ChoiceHolder
                        if (other != null && other !== this) other.show(false)
                    }
                }
                show(nowSelected)
                // onSelect runs after every view is updated, so a listener that reads the tiles
                // sees the new state.
                onSelect(choice, nowSelected)
            }
        }

        /**
         * isSelected, the border and the name colour change together here. INVISIBLE keeps the
         * border's space, so the tile does not shift when it is toggled.
         */
        fun show(selected: Boolean) {
            itemView.isSelected = selected
            border.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            val color = if (selected) R.color.colorPrimary else R.color.textBlack
            binding.mNameView.setTextColor(ContextCompat.getColor(itemView.context, color))
        }
    }

    object ChoiceDiff : DiffUtil.ItemCallback<FilterChoice>() {
        /**
         * Rows match by id and compare by FilterChoice equality, so a choice whose data changes
         * under the same id is rebound in place.
         */
        override fun areItemsTheSame(oldItem: FilterChoice, newItem: FilterChoice) =
            oldItem.filterChoiceId == newItem.filterChoiceId

        override fun areContentsTheSame(oldItem: FilterChoice, newItem: FilterChoice) = oldItem == newItem
    }
}
