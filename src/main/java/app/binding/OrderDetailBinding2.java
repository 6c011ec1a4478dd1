/*
 * Binds an OrderDetail to the order detail screen: store info, a status tracker, product and
 * extras lists, a map bottom sheet and shimmer placeholders. The public constructor requests 37
 * view slots through sViewIdMap, and the private one casts them into the superclass fields. It
 * calls bindStatus first, so the status include is checked and wrapped before super runs. Included
 * layouts are checked for required children and fail with a NullPointerException naming the first
 * missing one. setOrderDetail stores the detail and sets dirty bit 1; t() then reads and clears
 * the flags and pushes the store, order and notify-button values into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.galtenix.app.R;
import com.galtenix.app.view.SquareConstraint;
import com.galtenix.app.vo.order.OrderDetail;

import org.osmdroid.views.MapView;

import adapter.ImageBindingAdapter;
import dialog.CityStoreDialogBinding;
import text.TextSetter;
import app.ui3.ViewUtils;

/**
 * Dirty bits: 1 means the OrderDetail changed, and 2 is set by the constructor to force the first
 * full bind; t() acts when either is set.
 */
public final class OrderDetailBinding2 extends OrderDetailBinding {

  /**
   * Pairs each view ID with its slot in the bindings array, matching the casts below; for example,
   * map_view sits at 36 and is read as a MapView, and include2 sits at 19 and is handed to
   * bindStatus.
   */
  public static final SparseIntArray sViewIdMap;

  static {
    int n = 19;
    sViewIdMap = new SparseIntArray();
    sViewIdMap.put(R.id.include2, n);
    sViewIdMap.put(R.id.inc_no_internet, 20);
    sViewIdMap.put(R.id.inc_server_not_found, 21);
    sViewIdMap.put(R.id.prg_detail_shimmer_2, 22);
    sViewIdMap.put(R.id.constraintLayout, 23);
    sViewIdMap.put(R.id.lay_img_order, 24);
    sViewIdMap.put(R.id.tv_total, 25);
    sViewIdMap.put(R.id.tv_delivery_fee, 26);
    sViewIdMap.put(R.id.tv_see_more, 27);
    sViewIdMap.put(R.id.btn_order_received, 28);
    sViewIdMap.put(R.id.btn_order_again, 29);
    sViewIdMap.put(R.id.btn_rider_tip, 30);
    sViewIdMap.put(R.id.nested, 31);
    sViewIdMap.put(R.id.rv_products, 32);
    sViewIdMap.put(R.id.rv_extras, 33);
    sViewIdMap.put(R.id.main_bottom_sheet, 34);
    sViewIdMap.put(R.id.img_drag, 35);
    sViewIdMap.put(R.id.map_view, 36);
  }
  
  /**
   * Starts with every bit set; the constructor narrows it to 2 before the first bind.
   */
  public long mDirtyFlags = -1L;

  public OrderDetailBinding2(c_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.x(root, 37, sViewIdMap));
  }

  /**
   * bindStatus(bindings) runs as an argument to super, so its view checks and any
   * NullPointerException happen before this object's fields are assigned.
   */
  private OrderDetailBinding2(c_2 dataBindingComponent, View root, Object[] bindings) {
    super(dataBindingComponent, root, (Button)bindings[11], (Button)bindings[29], (Button)bindings[28], (Button)bindings[30], (ConstraintLayout)bindings[1], (ImageView)bindings[5], OrderDetailBinding2.bindStatus(bindings), (LinearLayout)bindings[9], (ConstraintLayout)bindings[34], (MapView)bindings[36], (ShimmerFrameLayout)bindings[2], (ShimmerFrameLayout)bindings[3], (RecyclerView)bindings[33], (RecyclerView)bindings[32], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[10], (TextView)bindings[26], (TextView)bindings[8], (TextView)bindings[27], (TextView)bindings[25]);
    Button button = (Button)bindings[11];
    Button button2 = (Button)bindings[29];
    Button button3 = (Button)bindings[28];
    Button button4 = (Button)bindings[30];
    ConstraintLayout constraintLayout = (ConstraintLayout)bindings[1];
    ImageView imageView = (ImageView)bindings[5];
    OrderStatusBinding orderStatusBinding = this.incOrderStatus;
    LinearLayout linearLayout = (LinearLayout)bindings[9];
    ConstraintLayout constraintLayout2 = (ConstraintLayout)bindings[34];
    MapView mapView = (MapView)bindings[36];
    NestedScrollView nestedScrollView = (NestedScrollView)bindings[31];
    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout)bindings[2];
    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout)bindings[3];
    RecyclerView recyclerView = (RecyclerView)bindings[33];
    RecyclerView recyclerView2 = (RecyclerView)bindings[32];
    TextView textView = (TextView)bindings[6];
    TextView textView2 = (TextView)bindings[7];
    TextView textView3 = (TextView)bindings[10];
    TextView textView4 = (TextView)bindings[26];
    TextView textView5 = (TextView)bindings[8];
    TextView textView6 = (TextView)bindings[27];
    TextView textView7 = (TextView)bindings[25];
    ConstraintLayout constraintLayout3 = (ConstraintLayout)bindings[23];
    AppCompatImageView appCompatImageView = (AppCompatImageView)bindings[35];
    SquareConstraint squareConstraint = (SquareConstraint)bindings[24];
    ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout)bindings[22];
    // Clears the existing tags on these views and on the root CoordinatorLayout at slot 0.
    this.btnNotifyStore.setTag(null);
    this.layoutMain.setTag(null);
    this.imgStore.setTag(null);
    this.llReason.setTag(null);
    ((CoordinatorLayout)bindings[0]).setTag(null);
    // Children are checked in the order view10, view11, view9, so with view10 present and view11
    // absent the message names view11.
    if (bindings[12] != null) {
      View view = (View)bindings[12];
      // The include must contain all of its required children; report the first one missing.
      checked: {
        int missingId = R.id.view10;
        if (ViewUtils.findChildViewById(view, R.id.view10) != null) {
          missingId = R.id.view11;
          if (ViewUtils.findChildViewById(view, R.id.view11) != null) {
            missingId = R.id.view9;
            if (ViewUtils.findChildViewById(view, R.id.view9) != null) {
              ConstraintLayout includeRoot = (ConstraintLayout)view;
              break checked;
            }
          }
        }
        // The message uses the full resource name in package:type/entry form, e.g. "...:
        // com.galtenix.app:id/view11".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }
    }
    // Slot 13 must be a ConstraintLayout when present; the cast is the only check made on it.
    if (bindings[13] != null) {
      ConstraintLayout includeRoot = (ConstraintLayout)(View)bindings[13];
    }
    ((LinearLayout)bindings[4]).setTag(null);
    // Each include present in slots 14 through 18 goes through CityStoreDialogBinding.bind, and
    // empty slots are skipped.
    if (bindings[14] != null) {
      CityStoreDialogBinding.bind((View)bindings[14]);
    }
    if (bindings[15] != null) {
      CityStoreDialogBinding.bind((View)bindings[15]);
    }
    if (bindings[16] != null) {
      CityStoreDialogBinding.bind((View)bindings[16]);
    }
    if (bindings[17] != null) {
      CityStoreDialogBinding.bind((View)bindings[17]);
    }
    if (bindings[18] != null) {
      CityStoreDialogBinding.bind((View)bindings[18]);
    }
    this.shimmerFirst.setTag(null);
    this.shimmerSecond.setTag(null);
    this.tvOrderNum.setTag(null);
    this.tvStoreName.setTag(null);
    this.tvReason.setTag(null);
    this.tvEta.setTag(null);
    // Storing the binding under R.id.dataBinding lets code that holds only the root view get back
    // to this binding.
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    this.y();
  }

  // Binds the included error layouts and the order status include, failing on the first missing child view.
  private static OrderStatusBinding bindStatus(Object[] bindings) {
    // The two connection error includes at slots 20 and 21 are bound first, each only when
    // present.
    if (bindings[20] != null) {
      ConnectionErrorBinding.bindNoInternet((View)bindings[20]);
    }
    if (bindings[21] != null) {
      ConnectionErrorBinding.bindServerNotFound((View)bindings[21]);
    }
    // Children are looked up in a fixed order from img_cancel to ll_ready, and missingId always
    // holds the ID being tried, so breaking out names exactly that view. ll_pending, ll_preparing
    // and ll_ready are checked for presence only and are not passed to OrderStatusBinding.
    if (bindings[19] != null) {
      View statusView = (View)bindings[19];
      int missingId;
      lookup: {
        missingId = R.id.img_cancel;
        ImageView imgCancel = (ImageView)ViewUtils.findChildViewById(statusView, R.id.img_cancel);
        if (imgCancel == null) break lookup;
        missingId = R.id.img_completed;
        LottieAnimationView imgCompleted = (LottieAnimationView)ViewUtils.findChildViewById(statusView, R.id.img_completed);
        if (imgCompleted == null) break lookup;
        missingId = R.id.img_pending;
        LottieAnimationView imgPending = (LottieAnimationView)ViewUtils.findChildViewById(statusView, R.id.img_pending);
        if (imgPending == null) break lookup;
        missingId = R.id.img_preparing;
        LottieAnimationView imgPreparing = (LottieAnimationView)ViewUtils.findChildViewById(statusView, R.id.img_preparing);
        if (imgPreparing == null) break lookup;
        missingId = R.id.img_ready;
        LottieAnimationView imgReady = (LottieAnimationView)ViewUtils.findChildViewById(statusView, R.id.img_ready);
        if (imgReady == null) break lookup;
        missingId = R.id.iv_pending;
        ImageView ivPending = (ImageView)ViewUtils.findChildViewById(statusView, R.id.iv_pending);
        if (ivPending == null) break lookup;
        missingId = R.id.iv_preparing;
        ImageView ivPreparing = (ImageView)ViewUtils.findChildViewById(statusView, R.id.iv_preparing);
        if (ivPreparing == null) break lookup;
        missingId = R.id.iv_ready;
        ImageView ivReady = (ImageView)ViewUtils.findChildViewById(statusView, R.id.iv_ready);
        if (ivReady == null) break lookup;
        missingId = R.id.lbl_completed;
        TextView lblCompleted = (TextView)ViewUtils.findChildViewById(statusView, R.id.lbl_completed);
        if (lblCompleted == null) break lookup;
        missingId = R.id.ll_cancel;
        LinearLayout llCancel = (LinearLayout)ViewUtils.findChildViewById(statusView, R.id.ll_cancel);
        if (llCancel == null) break lookup;
        missingId = R.id.ll_completed;
        LinearLayout llCompleted = (LinearLayout)ViewUtils.findChildViewById(statusView, R.id.ll_completed);
        if (llCompleted == null) break lookup;
        missingId = R.id.ll_pending;
        if ((LinearLayout)ViewUtils.findChildViewById(statusView, R.id.ll_pending) == null) break lookup;
        missingId = R.id.ll_preparing;
        if ((LinearLayout)ViewUtils.findChildViewById(statusView, R.id.ll_preparing) == null) break lookup;
        missingId = R.id.ll_ready;
        if ((LinearLayout)ViewUtils.findChildViewById(statusView, R.id.ll_ready) == null) break lookup;
        LinearLayout statusRoot = (LinearLayout)statusView;
        return new OrderStatusBinding(statusRoot, imgCancel, imgCompleted, imgPending, imgPreparing, imgReady, ivPending, ivPreparing, ivReady, lblCompleted, llCancel, llCompleted);
      }
      throw new NullPointerException("Missing required view with ID: ".concat(statusView.getResources().getResourceName(missingId)));
    }
    // An empty slot 19 yields a null status binding rather than an error.
    return null;
  }

  @Override
  public final void t() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Reads the field once, so the whole pass uses one OrderDetail even if it is replaced
    // meanwhile.
    OrderDetail orderDetail = this.orderDetail;
    long dirty = l & 3L;
    String notifyText = null;
    String eta = null;
    String orderNum = null;
    String reasonText = null;
    String storeImage = null;
    String storeName = null;
    int reasonVisibility = 0;
    boolean notifyEnabled = false;
    if (dirty != 0L) {
      boolean hasReason = false;
      Integer orderStoreNotified = null;
      if (orderDetail != null) {
        storeName = orderDetail.getStoreName();
        orderStoreNotified = orderDetail.getOrderStoreNotified();
        storeImage = orderDetail.getStoreImage();
        hasReason = orderDetail.isReason();
        reasonText = orderDetail.getSReason();
        eta = orderDetail.getSETA();
        orderNum = orderDetail.getSOrderNum();
      }
      // A null getOrderStoreNotified counts as 0, meaning not yet notified.
      int notified = orderStoreNotified == null ? 0 : orderStoreNotified.intValue();
      // Dirty bits for the branches taken; only the low two bits are read below.
      if (dirty != 0L) {
        l |= hasReason ? 8L : 4L;
      }
      // isReason() true shows llReason; false hides it with GONE, so it takes no space.
      reasonVisibility = hasReason ? View.VISIBLE : View.GONE;
      notifyEnabled = notified == 0;
      if ((l & 3L) != 0L) {
        l |= notifyEnabled ? 160L : 80L;
      }
      notifyText = notifyEnabled ? "I'm Here" : "Already Notified Store";
    }
    // All eight view updates run together whenever bit 1 or 2 was set; with no OrderDetail every
    // string is null and the image adapter gets a null URL.
    if ((l & 3L) != 0L) {
      TextSetter.setText(this.btnNotifyStore, notifyText);
      this.btnNotifyStore.setEnabled(notifyEnabled);
      ImageBindingAdapter.loadImageUrl(this.imgStore, storeImage);
      this.llReason.setVisibility(reasonVisibility);
      TextSetter.setText(this.tvOrderNum, orderNum);
      TextSetter.setText(this.tvStoreName, storeName);
      TextSetter.setText(this.tvReason, reasonText);
      TextSetter.setText(this.tvEta, eta);
    }
  }

  @Override
  public final boolean u() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) return true;
      return false;
    }
  }

  @Override
  public final void setOrderDetail(OrderDetail orderDetail) {
    this.orderDetail = orderDetail;
    this.order = orderDetail;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    this.l();
    this.y();
  }
}
