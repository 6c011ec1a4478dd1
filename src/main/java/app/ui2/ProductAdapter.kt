/*
 * Binds paged Products to product pages. submitData casts whatever the paging LiveData emits; a
 * value that is not a PagedList becomes null, and a null list clears the pages. Likes update on
 * the page first: the heart flips, the count text changes, and then ProductClickCoroutine is
 * passed along with GlobalScope and Dispatchers.Main. diffCallback and itemCallback expose
 * ProductDiff to Java callers.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItemBinding
import app.ui3.ViewUtils
import com.galtenix.app.R
import com.galtenix.app.vo.product.Product
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import xyz.hanks.library.bang.SmallBangView

/**
 * The pager mode of a store's products (product_item_layout pages): the product's image, name,
 * price, likes and sold-out / advance-order marks. A tap on a page goes to onClick; the heart
 * toggles the like and goes, through ProductClickCoroutine, to onLikeClick(product, liked,
 * position).
 */
class ProductAdapter(
    val onClick: (Product?) -> Unit,
    onLike: (Product?, Boolean, Int) -> Unit
) : PagedListAdapter<Product, ProductAdapter.ProductHolder>(ProductDiff) {

    /** The page-tap handler under the name ClickHandler reads. */
    @JvmField val onItemClick: (Product?) -> Unit = onClick

    /** The like handler, in the form ProductClickCoroutine calls (d = invoke). */
    @JvmField
    val onLikeClick: oi.q_2<Product?, Boolean, Int, Unit> = object : oi.q_2<Product?, Boolean, Int, Unit> {
        // Forwards all three arguments unchanged to the constructor's onLike.
        override fun d(p1: Product?, p2: Boolean, p3: Int) = onLike(p1, p2, p3)
    }

    /** Shows a page list of products (the paging LiveData's values). */
    fun submitData(data: Any?) {
        // as? gives null for any other type, and submitList(null) empties the adapter.
        @Suppress("UNCHECKED_CAST")
        submitList(data as? PagedList<Product>)
    }

    /** The products shown now (null before the first list). */
    fun snapshot(): List<Product?>? = currentList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.product_item_layout, parent, false)
        return ProductHolder(ProductItemBinding(null, view))
    }

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        // getItem can return null for a placeholder that a PagedList has not loaded yet; bind uses
        // safe calls throughout.
        holder.bind(getItem(position), position)
    }

    inner class ProductHolder(val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        private val image: ImageView = itemView.findViewById<ImageView>(R.id.img_store)!!
        private val placeholder: View = itemView.findViewById<View>(R.id.ll_placeholder)!!
        private val soldOut: View = itemView.findViewById<View>(R.id.img_sold_out)!!
        private val advance: View = itemView.findViewById<View>(R.id.img_advance_order)!!
        private val amount: TextView = itemView.findViewById<TextView>(R.id.tv_amount)!!
        private val likeAnimation: SmallBangView = itemView.findViewById<SmallBangView>(R.id.btn_view_animation)!!
        private val like: ImageView = itemView.findViewById<ImageView>(R.id.btn_like)!!
        private val likes: TextView = itemView.findViewById<TextView>(R.id.lbl_likes)!!

        fun bind(product: Product?, position: Int) {
            binding.setProduct(product)
            binding.executePendingBindings()
            // The full image is preferred and the thumbnail is used only when it is null. The
            // placeholder shows when neither gives a non-empty URL.
            val url = product?.productImage ?: product?.productImageThumbnail
            placeholder.visibility = if (url.isNullOrEmpty()) View.VISIBLE else View.GONE
            ViewUtils.loadRectangleImage(image, url)
            amount.text = product?.amount
            soldOut.visibility = if (product?.isAvailability == true) View.VISIBLE else View.GONE
            // The advance-order mark needs forAdvance to be exactly 1.
            advance.visibility = if (product?.forAdvance == 1) View.VISIBLE else View.GONE
            // Only liked == 1 counts as liked, and a null product is unliked. This is set before
            // showLike so the icon matches.
            like.isSelected = product?.liked == 1
            showLike()
            likes.text = (product?.productLikes ?: 0).toString()
            // The listener is replaced on every bind and captures this bind's product, so a
            // recycled page reports its current product.
            itemView.setOnClickListener { onClick(product) }
            like.setOnClickListener { view ->
                view.isSelected = !view.isSelected
                showLike()
                if (view.isSelected) likeAnimation.likeAnimation()
                // The count is read back from the TextView, not from productLikes, so repeated
                // taps build on what is shown. "12" becomes 13 on a like and 12 again on an
                // unlike. Text that cannot be parsed counts as 0.
                val count = (likes.text.toString().toIntOrNull() ?: 0) + if (view.isSelected) 1 else -1
                likes.text = count.coerceAtLeast(0).toString()
                // position is the one captured at bind time and is passed on with the product and
                // the heart view.
                ck.a_2.h0(GlobalScope, Dispatchers.Main, ProductClickCoroutine(this@ProductAdapter, product, view, position, null), 2)
            }
        }

        private fun showLike() {
            // Uses the platform's star drawables and reads like.isSelected, so it must run after
            // the selection is set.
            like.setImageResource(if (like.isSelected) android.R.drawable.star_big_on else android.R.drawable.star_big_off)
        }
    }

    companion object {
        /** ProductDiff in the DiffUtil.ItemCallback stand-in form that Java callers read. */
        @JvmField
        val diffCallback: androidx.recyclerview.widget.m_2.d_2<Product> = object : androidx.recyclerview.widget.m_2.d_2<Product>() {
            // a forwards to areContentsTheSame and b to areItemsTheSame.
            override fun a(oldItem: Product, newItem: Product) = ProductDiff.areContentsTheSame(oldItem, newItem)
            override fun b(oldItem: Product, newItem: Product) = ProductDiff.areItemsTheSame(oldItem, newItem)
        }

        /** The same callback under the name ClickHandler reads. */
        @JvmField
        val itemCallback: androidx.recyclerview.widget.m_2.d_2<Product> = diffCallback
    }

    object ProductDiff : DiffUtil.ItemCallback<Product>() {
        /**
         * Pages match by productId and compare by Product equality, so changed data under the same
         * id rebinds that page.
         */
        override fun areItemsTheSame(oldItem: Product, newItem: Product) = oldItem.productId == newItem.productId
        override fun areContentsTheSame(oldItem: Product, newItem: Product) = oldItem == newItem
    }
}
