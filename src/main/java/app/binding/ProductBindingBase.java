/*
 * Abstract holder for a Product card binding. It keeps the bound Product and its name text view,
 * and setProduct is the entry point a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtenix.app.vo.product.Product;

public abstract class ProductBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public Product mProduct;
    public final TextView mNameView;

    public ProductBindingBase(Object _bindingComponent, View _root, TextView nameView) {
        super(_bindingComponent, _root, 0);
        this.mNameView = nameView;
    }

    public abstract void setProduct(Product product);
}
