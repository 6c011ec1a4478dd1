/*
 * A paged adapter for store rows. Each row's binding is created once and run through a first
 * binding pass, then reused by bind, which fills the texts and image. bind also installs fresh
 * click listeners that report the row's store to the two callbacks given to the constructor.
 * StoreDiff lets the paging list tell moved rows from changed rows.
 */
package pickup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.StoreLoadingBinding
import com.bumptech.glide.Glide
import com.galtenix.app.R
import com.galtenix.app.vo.store.PickupStore

/**
 * Paged list of pickup stores for the Stores tab (pick_up_store_item rows). A tap on a row goes to
 * onStoreClick with the row's store and position; the info button of a row goes to onInfoClick.
 */
class StoresAdapter(
    val onStoreClick: (PickupStore?, Int) -> Unit,
    val onInfoClick: (PickupStore?) -> Unit
) : PagedListAdapter<PickupStore, StoresAdapter.StoreViewHolder>(StoreDiff) {

    /** The stores shown now, or null before the first page list arrives. */
    fun getStoreItems(): List<PickupStore>? = currentList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pick_up_store_item, parent, false)
        val binding = StoreLoadingBinding(null, view)
        // The layout binds no model: run its first pass now so it does not clear the texts set
        // in onBindViewHolder later.
        binding.executePendingBindings()
        return StoreViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        // getItem can return null for a placeholder that is not yet loaded, so bind accepts null
        // and leaves the texts empty.
        holder.bind(getItem(position))
    }

    inner class StoreViewHolder(val binding: StoreLoadingBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * The image and placeholder views are required in pick_up_store_item; btnInfo may be
         * absent, and its listener is then skipped.
         */
        private val imgStore: ImageView = itemView.findViewById<ImageView>(R.id.img_store)!!
        private val llPlaceholder: View = itemView.findViewById<View>(R.id.ll_placeholder)!!
        private val btnInfo: View? = itemView.findViewById<View>(R.id.btn_store_info)

        fun bind(store: PickupStore?) {
            // name, address and opening hours (or the closed label)
            binding.mAmountView.visibility = View.VISIBLE
            binding.mAmountView.text = store?.storeName
            binding.mQtyView.text = store?.storeAddress
            // Closed is checked before busy: a store with isStoreOpen 0 and storeBroadcast 0 shows
            // "Closed", and only an open store with storeBroadcast 0 shows "Busy".
            binding.mTotalView.text = when {
                store == null -> null
                store.isStoreOpen == 0 -> "Closed"
                store.storeBroadcast == 0 -> "Busy"
                else -> store.sStoreTime
            }
            // The thumbnail is used when non-null, otherwise the full image.
            val image = store?.storeImageThumbnail ?: store?.storeImage
            llPlaceholder.visibility = if (image.isNullOrEmpty()) View.VISIBLE else View.GONE
            if (!image.isNullOrEmpty()) {
                Glide.with(imgStore).load(image).into(imgStore)
            } else {
                // Rows are recycled, so clearing the image keeps a store without one from showing
                // the previous row's picture.
                imgStore.setImageDrawable(null)
            }
            // The position is read at click time, not bind time, so it follows rows that shifted
            // after binding; on a row already removed it can be RecyclerView.NO_POSITION.
            itemView.setOnClickListener { onStoreClick(store, bindingAdapterPosition) }
            btnInfo?.setOnClickListener { onInfoClick(store) }
        }
    }

    object StoreDiff : DiffUtil.ItemCallback<PickupStore>() {
        /**
         * Rows with the same storeId count as the same store, so a change to its fields redraws
         * the row instead of replacing it.
         */
        override fun areItemsTheSame(oldItem: PickupStore, newItem: PickupStore): Boolean =
            oldItem.storeId == newItem.storeId

        /**
         * Any field difference detected by equals rebinds the row.
         */
        override fun areContentsTheSame(oldItem: PickupStore, newItem: PickupStore): Boolean =
            oldItem == newItem
    }
}
