/*
 * Base binding for a three-line summary that only stores the three text views passed to its
 * constructor, in argument order, for callers to reach directly.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderSummaryBindingBase extends ViewDataBinding {

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public OrderSummaryBindingBase(Object bindingComponent, View view, TextView textView, TextView textView2, TextView textView3) {
    super(bindingComponent, view, 0);
    this.firstText = textView;
    this.secondText = textView2;
    this.thirdText = textView3;
  }
}
