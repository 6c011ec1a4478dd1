/*
 * Feeds the PagedNetworkSource base with a customer's current orders: createCall fetches one page,
 * convertResponse pulls the recentOrders list out of the reply, and onItemsLoaded hands loaded
 * items to db.p in a RepoTask with code 24. HistoryOrdersPager has the same shape for order
 * history.
 */
package app.repository;

import app.tasks.RepoTask;

import app.api.PagedNetworkSource;
import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.order.current.CurrentOrder;
import com.galtenix.app.vo.order.current.CurrentOrderRequest;

import java.util.ArrayList;
import java.util.List;

public final class CurrentOrdersPager extends PagedNetworkSource<CurrentOrder, CurrentOrderRequest> {
    public final int customerId;
    public final ServiceHolder repo;

    public CurrentOrdersPager(ServiceHolder repo, int customerId) {
        this.repo = repo;
        this.customerId = customerId;
    }

    @Override // app.api.PagedNetworkSource
    public final retrofit2.Call<ApiResponse<CurrentOrderRequest>> createCall(int page) {
        // Sends the fixed status "CURRENT", then the page number the base passes in, then the
        // literal 10.
        return this.repo.api.getCurrentOrders(this.customerId, "CURRENT", page, 10);
    }

    @Override // app.api.PagedNetworkSource
    public final int getPageSize() {
        return 5;
    }

    @Override // app.api.PagedNetworkSource
    public final void onItemsLoaded(List<CurrentOrder> items) {
        ServiceHolder cardRepository = this.repo;
        cardRepository.db.p(new RepoTask(cardRepository, 24, items));
    }

    @Override // app.api.PagedNetworkSource
    public final ArrayList convertResponse(mk.a0_2 response) {
        List<CurrentOrder> recentOrders;
        CurrentOrderRequest currentOrderRequest;
        // A null response, body, data or recentOrders list each yield null rather than an empty
        // list; otherwise the list goes through di.p_2.A1 and that result is returned.
        ApiResponse apiResponse = response != null ? (ApiResponse) response.b : null;
        if (apiResponse != null) {
            currentOrderRequest = (CurrentOrderRequest) apiResponse.getData();
        } else {
            currentOrderRequest = null;
        }
        if (currentOrderRequest == null || (recentOrders = currentOrderRequest.getRecentOrders()) == null) {
            return null;
        }
        return di.p_2.A1(recentOrders);
    }
}
