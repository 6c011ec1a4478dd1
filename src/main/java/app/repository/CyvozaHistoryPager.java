/*
 * Supplies pages of cyvoza history to PagedNetworkSource: createCall requests the page it is
 * given, and convertResponse pulls the transaction list out of the reply.
 */
package app.repository;

import app.api.PagedNetworkSource;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.CyvozaHistory;
import com.galtenix.app.vo.auth.CyvozaHistoryRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Pages through the cyvoza transaction history, twenty entries per request.
 */
public final class CyvozaHistoryPager extends PagedNetworkSource<CyvozaHistory, CyvozaHistoryRequest> {
    public final AuthRepository repo;

    public CyvozaHistoryPager(AuthRepository authRepository) {
        this.repo = authRepository;
    }

    @Override // app.api.PagedNetworkSource
    public final retrofit2.Call<ApiResponse<CyvozaHistoryRequest>> createCall(int page) {
        return this.repo.api.getCyvozaTransactions(page, 20);
    }

    @Override // app.api.PagedNetworkSource
    public final ArrayList convertResponse(mk.a0_2 response) {
        ArrayList arrayList;
        CyvozaHistoryRequest cyvozaHistoryRequest;
        // Any missing level yields null: a null response, a null ApiResponse in its b field, null
        // data or a null transactions list all return null rather than an empty list.
        if (response == null) {
            cyvozaHistoryRequest = null;
        } else {
            ApiResponse apiResponse = (ApiResponse) response.b;
            cyvozaHistoryRequest = apiResponse == null ? null : (CyvozaHistoryRequest) apiResponse.getData();
        }
        if (cyvozaHistoryRequest != null) {
            List<CyvozaHistory> transactions = cyvozaHistoryRequest.getTransactions();
            if (transactions == null) {
                arrayList = null;
            } else {
                arrayList = di.p_2.A1((Collection) transactions);
            }
            return arrayList;
        }
        return null;
    }

    @Override // app.api.PagedNetworkSource
    public final int getPageSize() {
        return 20;
    }
}
