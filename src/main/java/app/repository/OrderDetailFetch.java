/*
 * Supplies the ApiCall base with repo.api.getOrder for a single order id, parsing the reply as
 * OrderDetail, with no pre-fetch step.
 */
package app.repository;

import app.api.ApiCall;
import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.order.OrderDetail;

public final class OrderDetailFetch extends ApiCall<OrderDetail, OrderDetail> {
    public final int orderId;
    public final ServiceHolder repo;

    public OrderDetailFetch(ServiceHolder repo, int orderId) {
        this.repo = repo;
        this.orderId = orderId;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<OrderDetail>> createCall() {
        // The int id is passed as is, with no range check here.
        return this.repo.api.getOrder(this.orderId);
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
