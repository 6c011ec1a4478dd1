/*
 * Feeds the PagedNetworkSource base with a customer's past orders: createCall fetches a page,
 * convertResponse extracts the recentOrders list, and onItemsLoaded passes loaded items to db.p in
 * a RepoTask with code 16. It mirrors CurrentOrdersPager, differing only in the endpoint, the
 * status string and that code.
 */
package app.repository;

import app.tasks.RepoTask;

import app.api.PagedNetworkSource;
import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.order.history.HistoryOrder;
import com.galtenix.app.vo.order.history.HistoryOrderRequest;

import java.util.ArrayList;
import java.util.List;

public final class HistoryOrdersPager extends PagedNetworkSource<HistoryOrder, HistoryOrderRequest> {
    public final int customerId;
    public final ServiceHolder repo;

    public HistoryOrdersPager(ServiceHolder repo, int customerId) {
        this.repo = repo;
        this.customerId = customerId;
    }

    @Override // app.api.PagedNetworkSource
    public final retrofit2.Call<ApiResponse<HistoryOrderRequest>> createCall(int page) {
        // The status is fixed to "HISTORY"; the page number comes from the base, and 10 is sent as
        // the last argument.
        return this.repo.api.getOrderHistory(this.customerId, "HISTORY", page, 10);
    }

    @Override // app.api.PagedNetworkSource
    public final int getPageSize() {
        return 5;
    }

    @Override // app.api.PagedNetworkSource
    public final void onItemsLoaded(List<HistoryOrder> items) {
        ServiceHolder cardRepository = this.repo;
        cardRepository.db.p(new RepoTask(cardRepository, 16, items));
    }

    @Override // app.api.PagedNetworkSource
    public final ArrayList convertResponse(mk.a0_2 response) {
        List<HistoryOrder> recentOrders;
        HistoryOrderRequest historyOrderRequest;
        // Any null along response, body, data or recentOrders makes the result null, not an empty
        // list; a non-null list is handed to di.p_2.A1 and that result is returned.
        ApiResponse apiResponse = response != null ? (ApiResponse) response.b : null;
        if (apiResponse != null) {
            historyOrderRequest = (HistoryOrderRequest) apiResponse.getData();
        } else {
            historyOrderRequest = null;
        }
        if (historyOrderRequest == null || (recentOrders = historyOrderRequest.getRecentOrders()) == null) {
            return null;
        }
        return di.p_2.A1(recentOrders);
    }
}
