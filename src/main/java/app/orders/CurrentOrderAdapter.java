/*
 * Shows current orders in a RecyclerView and can add a loading footer row after them. The footer
 * appears while networkStatus is set and not SUCCESS. It adds one to the row count from c() and
 * takes the last position. View types are the layout resource ids themselves: e() returns them,
 * and j() inflates the matching holder. Order rows are bound through data binding, hide their line
 * view only on the last order, and get a ClickHandler for that order.
 */
package app.orders;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;

import com.galtenix.app.R;
import com.galtenix.app.vo.NetworkStatus;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.order.current.CurrentOrder;

import app.binding.CurrentOrderItemBase;

import java.util.Collection;

import app.loading.LoadingViewHolder;

import androidx.paging.PagedList;
import m1.j_2;

import app.nav.ClickHandler;

import kotlin.jvm.functions.Function1;

import pi.k_2;

import app.ui3.ViewUtils2;

public final class CurrentOrderAdapter extends j_2<CurrentOrder,
        RecyclerView.ViewHolder> {

    public final static m_2.d_2 diffCallback;

    static {
        // Items are matched by getOrderId(). Contents are compared with equals(), so an order
        // with the same id but changed fields is rebound.
        diffCallback = new m_2.d_2() {
            @Override
            public boolean a( Object first,  Object second) {
                CurrentOrder oldItem = (CurrentOrder) first;
                CurrentOrder newItem = (CurrentOrder) second;
                return oldItem.equals(newItem);
            }

            @Override
            public boolean b( Object first,  Object second) {
                CurrentOrder oldItem = (CurrentOrder) first;
                CurrentOrder newItem = (CurrentOrder) second;
                return oldItem.getOrderId() == newItem.getOrderId();
            }
        };
    }

    public final Function1<CurrentOrder, kotlin.Unit> listener;

    public final int itemLayoutId;

    public final int loadingLayoutId;

    /**
     * Plain public field with no setter. Assigning it does not refresh rows by itself, yet c() and
     * e() read it on every call.
     */
    public NetworkStatus networkStatus;

    public CurrentOrderAdapter(Function1<CurrentOrder, kotlin.Unit> listener) {
        super(diffCallback);
        this.listener = listener;
        this.itemLayoutId = R.layout.current_order_item_layout;
        this.loadingLayoutId = R.layout.inc_order_list_loading;
    }


    public static final class CurrentOrderViewHolder extends RecyclerView.ViewHolder {

        public final CurrentOrderItemBase binding;

        public CurrentOrderViewHolder(CurrentOrderItemBase binding) {
            super(binding.i);
            this.binding = binding;
        }
    }

    public boolean shouldShowLoadingFooter() {
        NetworkStatus status = this.networkStatus;
        // True only for a non-null status whose getStatus() differs from SUCCESS. A null status
        // means no footer.
        return status != null && (status != null ?
                status.getStatus() : null) != Status.SUCCESS;
    }

    // Item count plus one row for the loading footer.
    @Override
    public int c() {
        int items = super.c();
        // For example, 10 orders with a non-SUCCESS status give 11 rows, and the same orders with
        // a SUCCESS status give 10.
        return shouldShowLoadingFooter() ? items + 1 : items;
    }

    @Override
    public int e(int position) {
        // With 11 rows and the footer shown, position 10 gets loadingLayoutId and positions 0 to 9
        // get itemLayoutId.
        return shouldShowLoadingFooter() && position == c() - 1
                ? this.loadingLayoutId : this.itemLayoutId;
    }
    
    
    @Override
    public void i(RecyclerView.ViewHolder holder, int position) {
        // Holder types follow the ids returned by e(), so comparing against the layout ids picks
        // the branch.
        if(holder.getItemViewType() == itemLayoutId){

            View lineItemView = holder.itemView.findViewById(R.id.view8);

            CurrentOrder currentOrder = (CurrentOrder) this.p(position);
            if(currentOrder != null){
                CurrentOrderViewHolder orderViewHolder =
                        (CurrentOrderViewHolder) holder;

                CurrentOrder currentOrder2 =
                        (CurrentOrder) this.p(position);
                if(currentOrder2 != null) {
                    orderViewHolder.binding.setCurrentOrder(currentOrder2);
                }

                Collection<CurrentOrder> ordersList =
                        (Collection<CurrentOrder>) this.o();

                // Line visibility is only touched when o() yields a non-empty list. The position
                // is compared with that list's size minus one.
                if (ordersList != null && !ordersList.isEmpty()) {
                    PagedList<CurrentOrder> pagerResult =
                            (PagedList<CurrentOrder>) this.o();

                    k_2.d(lineItemView);
                    if(position == ((pagerResult != null) ?
                            (pagerResult.size() - 1) : 0)){
                        ViewUtils2.setGoneOrInvisible(lineItemView, 1);
                    }else {
                        // Holders are recycled, so the line must be shown again explicitly on rows
                        // that are not last, or a view hidden earlier would stay hidden.
                        lineItemView.setVisibility(View.VISIBLE);
                    }

                }
            }
            // The handler is attached even when no order is found at this position, in which case
            // it receives null.
            holder.itemView.setOnClickListener(new ClickHandler(currentOrder,7, this));
        }else if(holder.getItemViewType() == this.loadingLayoutId){
            ((LoadingViewHolder) holder).bindStatus(networkStatus);
        }
    }

    
    @Override
    public RecyclerView.ViewHolder j(RecyclerView parent, int viewType) {
        k_2.g(parent, "parent");
        RecyclerView.ViewHolder holder;

        // Each type that e() can return needs a branch here. Any other value throws
        // IllegalArgumentException.
        if (viewType == this.loadingLayoutId) {
            holder = new LoadingViewHolder(ViewUtils2.inflateItem(parent,
                    R.layout.inc_order_list_loading));
        } else if (viewType == this.itemLayoutId) {
            View view =
                    ViewUtils2.inflateItem(parent, this.itemLayoutId);
            // The cast requires current_order_item_layout to produce a CurrentOrderItemBase
            // binding.
            CurrentOrderItemBase binding = (CurrentOrderItemBase) ViewDataBinding.r(view,
                    R.layout.current_order_item_layout);

            k_2.f(binding, "bind(...)");
            holder = new CurrentOrderViewHolder(binding);

        } else {

            throw new IllegalArgumentException("unknown view type " +
                    viewType);
        }

        return holder;
    }
}
