/*
 * Abstract holder for a QR order row binding. It keeps the bound QrOrder plus an image view, a
 * store name view and a product description view. setQrOrder is the entry point a subclass
 * implements.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtenix.app.vo.order.qr.QrOrder;

public abstract class QrOrderBindingBase extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final ImageView mImageView;
    public QrOrder mQrOrder;
    public final TextView mProductDescriptionView;
    public final TextView mStoreNameView;

    /**
     * The parameter order (image, store name, description) is the order in which a subclass must
     * pass its slots.
     */
    public QrOrderBindingBase(Object _bindingComponent, View _root, ImageView imageView, TextView storeNameView, TextView productDescriptionView) {
        super(_bindingComponent, _root, 0);
        this.mImageView = imageView;
        this.mStoreNameView = storeNameView;
        this.mProductDescriptionView = productDescriptionView;
    }

    public abstract void setQrOrder(QrOrder qrOrder);
}
