/*
 * Binds a product card layout whose five bound views are cleared rather than filled from data. The
 * constructor casts slots 1 to 5 into the base fields, tags the root with the binding and sets
 * dirty bit 2. Whenever either low bit is set, t() passes null to the image adapter and to every
 * text setter. u() reports whether any dirty bit remains.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.galtenix.app.R;
import com.galtenix.app.view.SquareConstraint;

import adapter.ImageBindingAdapter;
import text.TextSetter;

public final class ProductCardBinding extends ProductCardBindingBase {

  /**
   * Slot numbers here match the casts in the constructor, for example btn_add_item at 13 and
   * lbl_delete at 20; 21 slots are requested in all.
   */
  public static final SparseIntArray sViewIdMap;

  static {
    sViewIdMap = new SparseIntArray();
    sViewIdMap.put(R.id.tv_store_name, 6);
    sViewIdMap.put(R.id.ll_card, 7);
    sViewIdMap.put(R.id.cardView, 8);
    sViewIdMap.put(R.id.parent, 9);
    sViewIdMap.put(R.id.lay_img_product, 10);
    sViewIdMap.put(R.id.img_sold_out, 11);
    sViewIdMap.put(R.id.linearLayout4, 12);
    sViewIdMap.put(R.id.btn_add_item, 13);
    sViewIdMap.put(R.id.btn_remove_item, 14);
    sViewIdMap.put(R.id.ll_add_ons, 15);
    sViewIdMap.put(R.id.lbl_parent_title, 16);
    sViewIdMap.put(R.id.view7, 17);
    sViewIdMap.put(R.id.view8, 18);
    sViewIdMap.put(R.id.linearLayout8, 19);
    sViewIdMap.put(R.id.lbl_delete, 20);
  }
  
  public long mDirtyFlags = -1L;

  public ProductCardBinding(c_2 bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.x(root, 21, sViewIdMap));
  }

  private ProductCardBinding(c_2 dc, View root, Object[] objects) {
    // The slots are not in field order: title comes from slot 3, subtitle from 4, detail from 2
    // and price from 5.
    super(dc, root, (ImageView)objects[1], (TextView)objects[3], (TextView)objects[4], (TextView)objects[2], (TextView)objects[5]);
    Object obj = (ImageView)objects[13];
    obj = (ImageView)objects[14];
    obj = (CardView)objects[8];
    obj = (ImageView)objects[11];
    obj = (SquareConstraint)objects[10];
    obj = (TextView)objects[20];
    obj = (TextView)objects[16];
    obj = (LinearLayout)objects[12];
    obj = (LinearLayout)objects[19];
    obj = (LinearLayout)objects[15];
    obj = (FrameLayout)objects[7];
    obj = (ConstraintLayout)objects[9];
    obj = (AppCompatTextView)objects[6];
    obj = (View)objects[17];
    obj = (View)objects[18];
    this.image.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout)objects[0]).setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.detail.setTag(null);
    this.price.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Bit 2 is what lets the first t() run its clearing block, since nothing in this class sets
      // bit 1.
      this.mDirtyFlags = 2L;
    }
    this.y();
  }

  @Override
  public final void t() {
    long l;
    synchronized (this) {
      l = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    if ((l & 3L) != 0L) {
      ImageBindingAdapter.setImage(this.image, null);
      TextSetter.setText(this.title, null);
      TextSetter.setText(this.subtitle, null);
      TextSetter.setText(this.detail, null);
      TextSetter.setText(this.price, null);
    }
  }

  @Override
  public final boolean u() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) return true;
      return false;
    }
  }
}
