/*
 * Feeds history orders into a RecyclerView and can add one extra loading row after them. The
 * fragment's status observer sets networkStatus, and shouldShowLoading turns it into a yes or no
 * for that row. The row's presence shifts the overridden c by one and makes e report a second view
 * type at the last position. j builds a holder for each type, and i fills it: an order binding
 * with a hidden last divider, or the loading holder with the current status.
 */
package app.orderhistory;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import app.binding.AbstractHistoryOrderBinding;
import app.loading.LoadingViewHolder;
import app.nav.ClickHandler;
import app.ui3.ViewUtils2;

import com.galtenix.app.R;
import com.galtenix.app.vo.NetworkStatus;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.order.history.HistoryOrder;

import kotlin.Unit;

import androidx.paging.PagedList;
import m1.j_2;

import kotlin.jvm.functions.Function1;

import pi.Intrinsics;

import java.util.Collection;

public final class HistoryOrderAdapter extends j_2<HistoryOrder, RecyclerView.ViewHolder> {

    /**
     * Layout resource ids double as view types: e returns them, j inflates by them and i
     * dispatches on them, so the three methods must keep using the same pair.
     */
    public final int orderLayoutRes = R.layout.history_order_item_layout;
    public final int loadingLayoutRes = R.layout.inc_order_list_loading;

    public final Function1<HistoryOrder, Unit> onOrderClick;

    /**
     * Null means no loading row; written only by OrderListFragment's status observer, which also
     * sends the matching insert, remove or change notification.
     */
    public NetworkStatus networkStatus;

    public HistoryOrderAdapter(Function1<HistoryOrder, Unit> onOrderClick) {
        super(orderDiffCallback);

        this.onOrderClick = onOrderClick;
    }

    @Override
    public final int c() {
        // Example: 20 orders from super.c() while a load is running gives 21; once the status is
        // SUCCESS, or null, it gives 20.
        return shouldShowLoading() ? super.c() + 1 : super.c();
    }

    @Override
    public final int e(int position) {
        // The loading row only ever sits at the last position, c() - 1, after every order.
        if (shouldShowLoading() && position == c() - 1) {
            return loadingLayoutRes;
        }

        return orderLayoutRes;
    }

    @Override
    public final void i(final RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == orderLayoutRes) {
            HistoryOrder order = p(position);

            View viewDashed = holder.itemView.findViewById(R.id.view8);
            if (order != null) {

                OrderViewHolder orderViewHolder = (OrderViewHolder) holder;

                HistoryOrder orderItem = p(position);
                if (orderItem != null) {
                    orderViewHolder.binding.bindOrder(orderItem);
                }
                Collection<?> currentList = o();
                // On an empty or null list the view8 visibility is left as it was.
                if (currentList != null && !currentList.isEmpty()) {
                    PagedList<HistoryOrder> list = o();
                    // With 5 orders the index is 4, so only position 4 hides view8 and positions 0
                    // to 3 show it; a loading row at position 5 never reaches this branch because
                    // its view type differs.
                    int index = (list != null) ? list.size() - 1 : 0;
                    Intrinsics.d(viewDashed);
                    if (position == index) {
                        ViewUtils2.setGoneOrInvisible(viewDashed, 1);
                    } else {
                        viewDashed.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The listener is set even when p returned null, and it is given that null order along
            // with this adapter.
            holder.itemView.setOnClickListener(new ClickHandler(order, 8, this));
        } else if (holder.getItemViewType() == loadingLayoutRes) {
            LoadingViewHolder loadingHolder = (LoadingViewHolder) holder;
            // The loading row shows whichever status the fragment last stored.
            loadingHolder.bindStatus(networkStatus);
        }
    }

    @Override
    public final RecyclerView.ViewHolder j(RecyclerView parent, int viewType) {
        Intrinsics.g(parent, "parent");
        RecyclerView.ViewHolder viewHolder;
        if (viewType == loadingLayoutRes) {
            View mView = ViewUtils2.inflateItem(parent, R.layout.inc_order_list_loading);

            viewHolder = new LoadingViewHolder(mView);
        } else if (viewType == orderLayoutRes) {
            View mView = ViewUtils2.inflateItem(parent, R.layout.history_order_item_layout);

            AbstractHistoryOrderBinding binding = (AbstractHistoryOrderBinding) ViewDataBinding.r(mView, R.layout.history_order_item_layout);
            Intrinsics.f(binding, "bind(...)");

            viewHolder = new OrderViewHolder(binding);
        } else {
            // Any view type other than the two layout ids makes creation fail here.
            throw new IllegalArgumentException("unknown view type " + viewType);
        }

        return viewHolder;
    }

    public final boolean shouldShowLoading() {
        // A null status gives false, and any status other than SUCCESS gives true, so the trailing
        // row also stays while the status is something other than a running load.
        return networkStatus != null && (networkStatus != null ? networkStatus.getStatus() : null) != Status.SUCCESS;
    }

    /**
     * a compares whole orders with equals; b compares only their order ids.
     */
    public static final m_2.d_2 orderDiffCallback = new m_2.d_2() {
        @Override
        public final boolean a(Object o, Object t1) {
            HistoryOrder oldHistoryOrderItem = (HistoryOrder) o;
            HistoryOrder newHistoryOrderItem = (HistoryOrder) t1;
            return oldHistoryOrderItem.equals(newHistoryOrderItem);
        }

        @Override
        public final boolean b(Object o, Object t1) {
            HistoryOrder oldHistoryOrderItem = (HistoryOrder) o;
            HistoryOrder newHistoryOrderItem = (HistoryOrder) t1;
            return oldHistoryOrderItem.getOrderId() == newHistoryOrderItem.getOrderId();
        }
    };

    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so i can call bindOrder on each reuse of the holder.
         */
        public final AbstractHistoryOrderBinding binding;

        public OrderViewHolder(AbstractHistoryOrderBinding binding) {
            super(binding.i);

            this.binding = binding;
        }
    }
}
