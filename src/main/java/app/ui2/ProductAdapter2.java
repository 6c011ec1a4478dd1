/*
 * Shows products as rows of a RecyclerView list, built from the item_store_listview layout and
 * diffed with DIFF_CALLBACK. j inflates a row and wraps the binding's i view in a
 * ProductViewHolder. i then fills that row for the product at its position, looking its views up
 * by id on every bind. It also sets a click listener that carries the adapter, the product and the
 * position. onItemClick holds the function given at construction, which takes a product and a
 * position.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import com.airbnb.lottie.LottieAnimationView;
import com.galtenix.app.R;
import com.galtenix.app.vo.product.Product;

import address.handlers.AddressItemClickListener;

import app.binding.ItemStoreListviewBinding;

import app.ui3.ViewUtils;
import app.ui3.ViewUtils2;

import pi.k_2;

public final class ProductAdapter2 extends m1.j_2<Product, RecyclerView.ViewHolder> {
    public static final m_2.d_2 DIFF_CALLBACK = new m_2.d_2() {

        @Override
        public final boolean a(Object oldItem, Object newItem) {
            // a matches two products only when k_2.b finds the whole objects equal, while b
            // compares just their store ids, so two different products from one store pass b.
            return k_2.b((Product) oldItem, (Product) newItem);
        }

        @Override
        public final boolean b(Object oldItem, Object newItem) {
            Product product = (Product) oldItem;
            Product product2 = (Product) newItem;
            return k_2.b(product.getStoreId(), product2.getStoreId());
        }
    };
    /** The same callback under the name AddressItemClickListener reads. */
    public static final m_2.d_2 diffCallback = DIFF_CALLBACK;
    public final kotlin.jvm.functions.Function2<Product, Integer, kotlin.Unit> onItemClick;

    public ProductAdapter2(kotlin.jvm.functions.Function2<Product, Integer, kotlin.Unit> function2) {
        super(DIFF_CALLBACK);
        this.onItemClick = function2;
    }

    @Override
    public final RecyclerView.ViewHolder j(RecyclerView viewGroup, int i) {
        k_2.g(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ItemStoreListviewBinding itemStoreListviewBinding = (ItemStoreListviewBinding) ViewDataBinding.v(from, R.layout.item_store_listview, viewGroup, false);
        k_2.f(itemStoreListviewBinding, "inflate(...)");
        return new ProductViewHolder(itemStoreListviewBinding.i);
    }

    @Override
    public final void i(RecyclerView.ViewHolder viewHolder, int i) {
        ProductViewHolder productViewHolder = (ProductViewHolder) viewHolder;
        // p(i) can give null, and every step below falls back for it: the image gets null, both
        // availability views get null, and the advance-order label gets false.
        Product product = p(i);
        View view = viewHolder.itemView;
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView6);
        View findViewById = view.findViewById(R.id.view_bg_transparent);
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.img_sold_out);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.btn_info);
        AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.img_advance_order);
        k_2.d(lottieAnimationView);
        ViewUtils2.setGoneOrInvisible(lottieAnimationView, 1);
        k_2.d(imageView);
        ViewUtils.loadRectangleImage(imageView, product != null ? product.getProductImage() : null);
        k_2.d(findViewById);
        // The transparent overlay and the sold-out image both follow isAvailability, so they
        // always get the same value.
        ViewUtils2.setVisibleIfTrue(findViewById, product != null ? Boolean.valueOf(product.isAvailability()) : null);
        k_2.d(appCompatImageView);
        ViewUtils2.setVisibleIfTrue(appCompatImageView, product != null ? Boolean.valueOf(product.isAvailability()) : null);
        k_2.d(appCompatTextView);
        // Only a forAdvance equal to 1 gives true for the advance-order label; 0, any other number
        // or null gives false.
        ViewUtils2.setVisibleIfTrue(appCompatTextView, product != null && k_2.b(product.getForAdvance(), 1));
        // The position captured here is the one at bind time; if the row moves without a rebind,
        // the listener keeps the old index.
        view.setOnClickListener(new AddressItemClickListener(this, product, i));
    }

    public static final class ProductViewHolder extends RecyclerView.ViewHolder {
        public ProductViewHolder(View view) {
            super(view);
        }
    }
}
