/*
 * Base binding for one order-history row. It holds the image, order number, amount, status and ETA
 * views handed in by a subclass, plus the current HistoryOrder. Subclasses implement bindOrder to
 * store an order and refresh these views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galtenix.app.vo.order.history.HistoryOrder;

public abstract class AbstractHistoryOrderBinding extends ViewDataBinding {
    public AbstractHistoryOrderBinding(Object bindingComponent, View root,
                                       ImageView imageView, TextView orderNumView, TextView amountView, TextView statusView,
                                       TextView etaView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.orderNumView = orderNumView;
        this.amountView = amountView;
        this.statusView = statusView;
        this.etaView = etaView;
    }
    public final ImageView imageView;
    /**
     * Null until bindOrder is first called; the subclass reads it when it writes the views.
     */
    public HistoryOrder order;
    public abstract void bindOrder(HistoryOrder order);
    public static final int DEFAULT_VALUE = 0;
    public final TextView amountView;
    public final TextView orderNumView;
    public final TextView etaView;
    public final TextView statusView;
}
