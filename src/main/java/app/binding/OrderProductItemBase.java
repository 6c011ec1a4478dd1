/*
 * Base binding for an ordered-product row. It keeps the image, name and amount views given to the
 * constructor and a product field that subclasses fill through setProduct.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtenix.app.vo.order.OrderProduct;

public abstract class OrderProductItemBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ImageView image;

  public final TextView name;

  public final TextView amount;

  public OrderProduct product;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Views are stored in argument order: image, then name, then amount.
   */
  public OrderProductItemBase(Object bindingComponent, View view, ImageView imageView, TextView textView, TextView textView2) {
    super(bindingComponent, view, 0);
    this.image = imageView;
    this.name = textView;
    this.amount = textView2;
  }

  public abstract void setProduct(OrderProduct orderProduct);
}
