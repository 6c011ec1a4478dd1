/*
 * Base binding for a current-order list item. It holds an image view, four text views (title,
 * subtitle, detail, price) supplied by a subclass constructor, and a CurrentOrder field that
 * subclasses set through setCurrentOrder.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtenix.app.vo.order.current.CurrentOrder;

public abstract class CurrentOrderItemBase extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ImageView image;

  public final TextView title;

  public final TextView subtitle;

  public final TextView detail;

  public final TextView price;

  public CurrentOrder currentOrder;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Passes 0 as the third argument to ViewDataBinding and stores the five views in argument order.
   */
  public CurrentOrderItemBase(Object bindingComponent, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
    super(bindingComponent, view, 0);
    this.image = imageView;
    this.title = textView;
    this.subtitle = textView2;
    this.detail = textView3;
    this.price = textView4;
  }

  public abstract void setCurrentOrder(CurrentOrder currentOrder);
}
