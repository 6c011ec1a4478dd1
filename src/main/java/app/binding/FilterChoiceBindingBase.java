/*
 * Abstract holder for a FilterChoice row binding. It keeps the bound choice and one name text
 * view, and setFilterChoice is the entry point a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtenix.app.vo.filter.FilterChoice;

public abstract class FilterChoiceBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public FilterChoice mFilterChoice;
    public final TextView mNameView;

    public FilterChoiceBindingBase(Object _bindingComponent, View _root, TextView nameView) {
        super(_bindingComponent, _root, 0);
        this.mNameView = nameView;
    }

    public abstract void setFilterChoice(FilterChoice filterChoice);
}
