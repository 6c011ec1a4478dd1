/*
 * Base binding for a search row showing a product name. It keeps the name view and the current
 * SearchProduct, which subclasses store and render through bindProduct.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtenix.app.vo.search.SearchProduct;

public abstract class AbstractSearchProductBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public AbstractSearchProductBinding(Object bindingComponent, View root, TextView nameView) {
        super(bindingComponent, root, 0);
        this.nameView = nameView;
    }
    public final TextView nameView;
    public SearchProduct product;
    public abstract void bindProduct(SearchProduct product);

}
