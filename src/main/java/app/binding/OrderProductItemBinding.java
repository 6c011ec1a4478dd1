/*
 * Binds one OrderProduct to a row layout. The constructor casts slots 1 to 3 of the view array
 * into the base fields and marks the binding dirty. setProduct stores the product and sets dirty
 * bit 1. t() then clears the flags and, whenever either low bit is set, copies the amount, name
 * and thumbnail URL into the views, using nulls when no product is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.galtenix.app.R;
import com.galtenix.app.view.SquareConstraint;
import com.galtenix.app.vo.order.OrderProduct;

import adapter.ImageBindingAdapter;
import text.TextSetter;

public final class OrderProductItemBinding extends OrderProductItemBase {

  /**
   * Maps layout IDs to the slot the constructor reads; for example, lay_img_order goes to slot 4,
   * which is cast to SquareConstraint.
   */
  public static final SparseIntArray sViewIdMap;

  static {
    sViewIdMap = new SparseIntArray();
    sViewIdMap.put(R.id.lay_img_order, 4);
    sViewIdMap.put(R.id.ll_order_options, 5);
    sViewIdMap.put(R.id.line_view, 6);
  }
  
  public long mDirtyFlags = -1L;

  public OrderProductItemBinding(c_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.x(root, 7, sViewIdMap));
  }

  private OrderProductItemBinding(c_2 dc, View root, Object[] objects) {
    super(dc, root, (ImageView)objects[1], (TextView)objects[2], (TextView)objects[3]);
    SquareConstraint cardImage = (SquareConstraint)objects[4];
    View view9 = (View)objects[6];
    LinearLayout orderOptionsContainer = (LinearLayout)objects[5];
    this.image.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout)objects[0]).setTag(null);
    this.name.setTag(null);
    this.amount.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Bit 2 makes the first t() call update all three views even before a product is set,
      // passing null values.
      this.mDirtyFlags = 2L;
    }
    this.y();
  }

  @Override
  public final void t() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      // Flags are read and cleared under the lock, so a setProduct call after this point sets bit
      // 1 again for the next pass.
      this.mDirtyFlags = 0L;
    }
    OrderProduct orderProduct = this.product;
    String productName = null;
    String amount = null;
    String thumbnail = null;
    if ((l & 3L) != 0L && orderProduct != null) {
      amount = orderProduct.getSAmount();
      productName = orderProduct.getProductName();
      thumbnail = orderProduct.getProductImageThumbnail();
    }
    if ((l & 3L) != 0L) {
      ImageBindingAdapter.loadImageUrl(this.image, thumbnail);
      TextSetter.setText(this.name, productName);
      TextSetter.setText(this.amount, amount);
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
  public final void setProduct(OrderProduct orderProduct) {
    this.product = orderProduct;
    synchronized (this) {
      this.mDirtyFlags |= 1L;
    }
    this.l();
    this.y();
  }
}
