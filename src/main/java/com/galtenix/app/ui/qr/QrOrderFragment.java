/*
 * Shows the QR-scanned orders passed in through the fragment arguments. The constructor sets up
 * orderList from a lambda that reads the QrOrder array from the arguments. onViewCreated finds the
 * product container and binds the layout. D then puts the first order into the binding and
 * inflates one row per order into that container. D relies on onViewCreated having stored binding
 * and llProductItem first, because it throws when either is still null.
 */
package com.galtenix.app.ui.qr;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.navigation.action.BaseFragment;
import app.binding.QrOrderBindingBase;
import app.nav.ClickHandler;
import app.di.ExtrasDialogContract;

import ci.j_2;

import com.galtenix.app.R.id;
import com.galtenix.app.R.layout;
import com.galtenix.app.R.string;
import com.galtenix.app.vo.order.qr.QrOrder;

import di.i_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QrOrderFragment extends BaseFragment implements ExtrasDialogContract {
    public static final int NO_FLAGS = 0;
    public static final int DEFAULT_FLAG = NO_FLAGS;

    /**
     * Built from OrderListProvider and read through getValue(). Each read is cast to a List of
     * QrOrder, which can be null.
     */
    public final j_2 orderList;
    public QrOrderBindingBase binding;
    public  LinearLayout llProductItem;

    @Override
    public final boolean isProfileScreen() {
        return false;
    }

    @Override
    public final int getTitleResId() {
        return string.title_order;
    }

    public QrOrderFragment() {
        super(layout.qr_scan_order_fragment);
        // Reads the orders passed in the fragment arguments
        final class OrderListProvider extends Lambda implements Function0 {
            OrderListProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Missing arguments and a null dataList both give null. D treats null the same as
                // an empty list and adds nothing.
                if (QrOrderFragment.this.getArguments() != null) {
                    Bundle bundle = QrOrderFragment.this.getArguments();
                    QrOrder[] dataList = QrOrderFragmentArgs.Companion.fromBundle(bundle).dataList;
                    if (dataList != null) {
                        return i_2.l1(dataList);
                    }
                }

                return null;
            }
        }
        this.orderList = pi.j_2.T(new OrderListProvider());
    }

    @Override
    public final void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
        // Only a non-null, non-empty list gets past here. An empty list would make the get(0)
        // below throw.
        if ((List)  orderList.getValue() != null &&
        !((List) orderList.getValue()).isEmpty() ) {
            QrOrderBindingBase orderBinding = binding;
            if (orderBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            List<QrOrder> firstOrders = (List)  orderList.getValue();
            QrOrder order;
            if (firstOrders != null) {
                order = (QrOrder)firstOrders.get(0);
            } else {
                order = null;
            }

            // Only the first order goes into the binding. With three orders, for example, the
            // binding gets the order at index 0, while the loop below adds three rows, one of them
            // for that same first order.
            orderBinding.setQrOrder(order);
            List<QrOrder> orders = (List)  orderList.getValue();
            if (orders != null) {
                Iterator iterator = orders.iterator();

                while(iterator.hasNext()) {
                    order = (QrOrder)iterator.next();
                    int order_product_item = layout.qr_order_product_item;
                    LinearLayout container = llProductItem;
                    if (container  == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("llProductItem");
                    }

                    LayoutInflater inflater = LayoutInflater.from(X());
                    LinearLayout parent = llProductItem;
                    if (parent == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("llProductItem");
                    }

                    // attachToRoot is false, so the row uses the container only for its layout
                    // params. It is attached once, by the addView call at the end of the loop.
                    View itemView = inflater.inflate(order_product_item, parent, false);
                    TextView tvOrderNum = (TextView)itemView.findViewById(id.tv_order_num);
                    TextView tvTotal = (TextView)itemView.findViewById(id.tv_total);
                    tvOrderNum.setText(order.getSOrderNum());
                    tvTotal.setText(order.getSAmount());
                    // Each row gets its own ClickHandler, built with this fragment, the code 9 and
                    // that row's order.
                    itemView.setOnClickListener(new ClickHandler(this, 9, order));
                    container.addView(itemView);
                }
            }
        }

    }

    @Override
    public final boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public final void onViewCreated(View view) {
        // Stores the ll_products container that D fills with one row per order.
        llProductItem = (LinearLayout) androidx.activity.f_2.g(view, "view", id.ll_products, "findViewById(...)");
        QrOrderBindingBase boundView = (QrOrderBindingBase) ViewDataBinding.r(view, layout.qr_scan_order_fragment);
        Intrinsics.checkNotNullExpressionValue(boundView, "bind(...)");
        this.binding = boundView;
    }
}
