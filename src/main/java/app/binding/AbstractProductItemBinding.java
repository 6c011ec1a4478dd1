/*
 * Base binding for a product item row that keeps the image and text views supplied by its
 * subclass. It holds no model object, so the subclass decides what those views show.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractProductItemBinding extends ViewDataBinding {
    public AbstractProductItemBinding(Object bindingComponent, View root,
                                      ImageView imageView, TextView textView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
    public final ImageView imageView;
    public final TextView textView;

}
