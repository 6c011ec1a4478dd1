/*
 * Base binding for a product card that only holds an image view and four text views, stored in
 * constructor argument order; the subclass chooses which inflated slot goes to each field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductCardBindingBase extends ViewDataBinding {

  public final ImageView image;

  public final TextView title;

  public final TextView subtitle;

  public final TextView detail;

  public final TextView price;

  public ProductCardBindingBase(Object bindingComponent, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
    super(bindingComponent, view, 0);
    this.image = imageView;
    this.title = textView;
    this.subtitle = textView2;
    this.detail = textView3;
    this.price = textView4;
  }
}
