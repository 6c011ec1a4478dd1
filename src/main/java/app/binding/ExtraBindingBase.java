/*
 * Abstract holder for an Extra row binding. It keeps the bound Extra and the name and amount text
 * views, and setExtra is the one entry point a subclass must implement to push new data.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtenix.app.vo.order.extra.Extra;

public abstract class ExtraBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public Extra mExtra;
    public final TextView mAmountView;
    public final TextView mNameView;

    public ExtraBindingBase(Object _bindingComponent, View _root, TextView nameView, TextView amountView) {
        // The 0 tells ViewDataBinding that this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.mNameView = nameView;
        this.mAmountView = amountView;
    }

    public abstract void setExtra(Extra extra);
}
