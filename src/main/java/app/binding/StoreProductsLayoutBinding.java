/*
 * Binds a store's product screen for the data-binding runtime. The constructor maps seventeen
 * child views into fields, marks itself pending, and stores itself on the root so that bind reuses
 * it. setData records the store and raises a dirty bit. executeBindings later copies the store's
 * name and time text into the header through TextBindingAdapter. Every other view, such as the
 * pager, list, shimmer and the three status panels, is only held here for the screen to drive.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtenix.app.R;
import com.galtenix.app.vo.store.PickupStore;

/**
 * Data binding of store_products_layout (a store's products). Its variable data is the store
 * shown; the header's store name and opening hours follow it.
 */
public final class StoreProductsLayoutBinding extends ViewDataBinding {
    /**
     * Child id to slot index, 1 to 17. Slot 0 is left out of the map and has its tag cleared in
     * the constructor.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1;
    /**
     * Null until setData is called. While it is null, executeBindings writes nothing and the
     * header keeps its layout text.
     */
    public PickupStore mData;
    public final LinearLayoutCompat layHeader;
    public final ImageView actionCloseBtn;
    public final AppCompatTextView lblNavStoreNameTitle;
    public final AppCompatTextView lblNavStoreTimeSub;
    public final ImageView actionSearchProduct;
    public final FrameLayout layCart;
    public final TextView tvBagCount;
    public final View incSearchBar;
    public final TextView btnFilter;
    public final TextView lblChoiceCount;
    public final ImageButton btnToggle;
    public final ViewPager2 vpProduct;
    public final RecyclerView rvProducts;
    public final ShimmerFrameLayout prgShimmer2;
    public final View incNoInternet;
    public final View incServerNotFound;
    public final View incNoSearch;

    static {
        sViewIdMap.put(R.id.lay_header, 1);
        sViewIdMap.put(R.id.action_close_btn, 2);
        sViewIdMap.put(R.id.lbl_nav_store_name_title, 3);
        sViewIdMap.put(R.id.lbl_nav_store_time_sub, 4);
        sViewIdMap.put(R.id.action_search_product, 5);
        sViewIdMap.put(R.id.lay_cart, 6);
        sViewIdMap.put(R.id.tv_bag_count, 7);
        sViewIdMap.put(R.id.inc_search_bar, 8);
        sViewIdMap.put(R.id.btn_filter, 9);
        sViewIdMap.put(R.id.lbl_choice_count, 10);
        sViewIdMap.put(R.id.btn_toggle, 11);
        sViewIdMap.put(R.id.vp_product, 12);
        sViewIdMap.put(R.id.rv_products, 13);
        sViewIdMap.put(R.id.prg_shimmer_2, 14);
        sViewIdMap.put(R.id.inc_no_internet, 15);
        sViewIdMap.put(R.id.inc_server_not_found, 16);
        sViewIdMap.put(R.id.inc_no_search, 17);
    }

    public StoreProductsLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Eighteen slots: index 0 plus the seventeen mapped ids, matching the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.x(root, 18, sViewIdMap));
    }

    private StoreProductsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layHeader = (LinearLayoutCompat) bindings[1];
        this.actionCloseBtn = (ImageView) bindings[2];
        this.lblNavStoreNameTitle = (AppCompatTextView) bindings[3];
        this.lblNavStoreTimeSub = (AppCompatTextView) bindings[4];
        this.actionSearchProduct = (ImageView) bindings[5];
        this.layCart = (FrameLayout) bindings[6];
        this.tvBagCount = (TextView) bindings[7];
        this.incSearchBar = (View) bindings[8];
        this.btnFilter = (TextView) bindings[9];
        this.lblChoiceCount = (TextView) bindings[10];
        this.btnToggle = (ImageButton) bindings[11];
        this.vpProduct = (ViewPager2) bindings[12];
        this.rvProducts = (RecyclerView) bindings[13];
        this.prgShimmer2 = (ShimmerFrameLayout) bindings[14];
        this.incNoInternet = (View) bindings[15];
        this.incServerNotFound = (View) bindings[16];
        this.incNoSearch = (View) bindings[17];
        ((View) bindings[0]).setTag(null);
        // Storing itself under R.id.dataBinding is what bind checks, so later bind calls on this
        // root return this instance.
        root.setTag(R.id.dataBinding, this);
        // Bit 2 marks the first pass after construction. executeBindings tests mask 3, so that
        // pass still copies the store if setData ran before it.
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /** The binding of a store_products_layout view (made on first use and kept on the view). */
    public static StoreProductsLayoutBinding bind(View view) {
        // Reuses the tag only if it holds this exact type. Any other value, null included, falls
        // through to a new binding, which then replaces the tag.
        Object existing = view.getTag(R.id.dataBinding);
        if (existing instanceof StoreProductsLayoutBinding) {
            return (StoreProductsLayoutBinding) existing;
        }
        return new StoreProductsLayoutBinding(null, view);
    }

    public PickupStore getData() {
        return mData;
    }

    /** The store shown: its name and opening hours go to the header. */
    public void setData(PickupStore data) {
        // The field is written outside the lock and the bit inside it. Bit 1 alone passes
        // executeBindings' mask 3 test, and setting the same store twice still schedules a rebind.
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared together under the lock. A setData arriving during the
            // copy raises a fresh bit and gets its own pass.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PickupStore data = this.mData;
        // Example: once built, flags are 2, and setData(store) makes them 3. The pass sees 3 & 3
        // != 0 with a store present, writes getStoreName() and getSStoreTime() to the header, and
        // leaves flags at 0. After setData(null), the pass runs but writes nothing, so the old
        // header text stays.
        if ((flags & 3) != 0 && data != null) {
            adapters.TextBindingAdapter.setText(this.lblNavStoreNameTitle, data.getStoreName());
            adapters.TextBindingAdapter.setText(this.lblNavStoreTimeSub, data.getSStoreTime());
        }
    }
}
