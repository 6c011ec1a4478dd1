/*
 * Sets one order's status to the fixed value "COMPLETED": the constructor stores that status
 * alongside the order id, and createCall sends both to the api's updateOrderStatus.
 */
package app.repository;

import app.api.ApiCall;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.order.OrderStatus;

public final class OrderStatusLoader extends ApiCall<OrderStatus, OrderStatus> {
    public final String orderId;
    public final ServiceHolder repo;
    public final String status;

    public OrderStatusLoader(ServiceHolder serviceHolder, String orderId) {
        this.orderId = orderId;
        this.repo = serviceHolder;
        // Callers cannot choose the status; every instance sends the same one.
        this.status = "COMPLETED";
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<OrderStatus>> createCall() {
        return this.repo.api.updateOrderStatus(this.orderId, this.status);
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
