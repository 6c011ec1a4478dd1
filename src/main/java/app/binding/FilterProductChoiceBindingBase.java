/*
 * Abstract holder for a FilterProductChoice row binding. It keeps the bound choice and one name
 * text view, and setFilterProductChoice is the entry point for new data.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtenix.app.vo.filter.product.FilterProductChoice;

public abstract class FilterProductChoiceBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public FilterProductChoice mFilterProductChoice;
    public final TextView mNameView;

    public FilterProductChoiceBindingBase(Object _bindingComponent, View _root, TextView nameView) {
        super(_bindingComponent, _root, 0);
        this.mNameView = nameView;
    }

    public abstract void setFilterProductChoice(FilterProductChoice filterProductChoice);
}
