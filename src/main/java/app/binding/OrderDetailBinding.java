/*
 * Abstract base of the order detail screen's data binding. It keeps the views passed in, derives
 * more from the root (the track-rider label and the done step), and leaves the order variable to
 * the concrete subclass through setOrderDetail. Several fields are second references to the same
 * view objects, so a change made through either name shows on one view. bind builds the concrete
 * subclass directly.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtenix.app.R;
import com.galtenix.app.vo.order.OrderDetail;

import org.osmdroid.views.MapView;

/**
 * Binding of the order detail screen (layout order_detail_fragment, variable orderDetail):
 * OrderDetailBinding2 fills it. The screen and its helpers read some views under a second name
 * (btnHere is btnNotifyStore, layoutMain is consParent, tvPrice is tvTotal, statusAnimations is
 * incOrderStatus, stepDone is doneButton, order is orderDetail).
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
    public final Button btnNotifyStore;
    /**
     * The same object as btnNotifyStore: both are final and set from one argument, so they can
     * never point to different buttons.
     */
    public final Button btnHere;
    public final Button btnOrderAgain;
    public final Button btnOrderReceived;
    public final Button btnRiderTip;
    public final ConstraintLayout consParent;
    public final ConstraintLayout layoutMain;
    public final ImageView imgStore;
    public final OrderStatusBinding incOrderStatus;
    /**
     * Set from the incOrderStatus argument, so both names drive the one status row.
     */
    public final OrderStatusBinding statusAnimations;
    public final LinearLayout llReason;
    public final ConstraintLayout mainBottomSheet;
    public final MapView mapView;
    public final ShimmerFrameLayout shimmerFirst;
    public final ShimmerFrameLayout shimmerSecond;
    public final RecyclerView rvExtras;
    public final RecyclerView rvProducts;
    public final TextView tvStoreName;
    public final TextView tvOrderNum;
    public final TextView tvEta;
    public final TextView tvDeliveryFee;
    public final TextView tvReason;
    public final TextView tvSeeMore;
    public final TextView tvTotal;
    public final TextView tvPrice;
    public final TextView tvTrackRider;
    public final OrderDoneBinding doneButton;
    public final OrderDoneBinding stepDone;

    /** The order shown (set through setOrderDetail). */
    public OrderDetail orderDetail;
    public OrderDetail order;

    /**
     * The passed views are stored as given, with no null checks. The constructor does look up and
     * check the done step, though, so construction fails on a root without done_button.
     */
    protected OrderDetailBinding(Object bindingComponent, View root, Button btnNotifyStore, Button btnOrderAgain,
                                 Button btnOrderReceived, Button btnRiderTip, ConstraintLayout consParent,
                                 ImageView imgStore, OrderStatusBinding incOrderStatus, LinearLayout llReason,
                                 ConstraintLayout mainBottomSheet, MapView mapView, ShimmerFrameLayout shimmerFirst,
                                 ShimmerFrameLayout shimmerSecond, RecyclerView rvExtras, RecyclerView rvProducts,
                                 TextView tvStoreName, TextView tvOrderNum, TextView tvEta, TextView tvDeliveryFee,
                                 TextView tvReason, TextView tvSeeMore, TextView tvTotal) {
        // The 0 tells ViewDataBinding there are no observable local fields to watch.
        super(bindingComponent, root, 0);
        this.btnNotifyStore = btnNotifyStore;
        this.btnHere = btnNotifyStore;
        this.btnOrderAgain = btnOrderAgain;
        this.btnOrderReceived = btnOrderReceived;
        this.btnRiderTip = btnRiderTip;
        this.consParent = consParent;
        this.layoutMain = consParent;
        this.imgStore = imgStore;
        this.incOrderStatus = incOrderStatus;
        this.statusAnimations = incOrderStatus;
        this.llReason = llReason;
        this.mainBottomSheet = mainBottomSheet;
        this.mapView = mapView;
        this.shimmerFirst = shimmerFirst;
        this.shimmerSecond = shimmerSecond;
        this.rvExtras = rvExtras;
        this.rvProducts = rvProducts;
        this.tvStoreName = tvStoreName;
        this.tvOrderNum = tvOrderNum;
        this.tvEta = tvEta;
        this.tvDeliveryFee = tvDeliveryFee;
        this.tvReason = tvReason;
        this.tvSeeMore = tvSeeMore;
        this.tvTotal = tvTotal;
        this.tvPrice = tvTotal;
        // Looked up under the whole root rather than passed in. findViewById returns null if the
        // layout has no tv_track_rider, so callers must allow for a null label.
        this.tvTrackRider = root.findViewById(R.id.tv_track_rider);
        // OrderDoneBinding.bind throws NullPointerException naming the first missing id among
        // done_button, done_animation and done_text. A layout lacking any of them therefore fails
        // here, before the subclass finishes constructing. stepDone then reuses this instance
        // rather than binding again.
        this.doneButton = OrderDoneBinding.bind(root);
        this.stepDone = this.doneButton;
    }

    /**
     * Abstract here because the base class never writes orderDetail itself; whatever assigns it
     * and refreshes the views comes from the subclass.
     */
    public abstract void setOrderDetail(OrderDetail orderDetail);

    /** Binds an inflated order_detail_fragment (DataBinderMapperImpl maps the layout to OrderDetailBinding2). */
    public static OrderDetailBinding bind(View view) {
        // Always builds a new binding with no binding component. StoreProductsLayoutBinding.bind,
        // by contrast, first reuses one stored in the view's tag, so calling this twice on one
        // view gives two instances.
        return new OrderDetailBinding2(null, view);
    }
}
