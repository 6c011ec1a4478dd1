/*
 * Supplies recruit pages to PagedNetworkSource: createCall asks for a page of 20 recruits,
 * convertResponse returns the recruit list from the reply, and getPageSize reports the same 20.
 * This class writes none of the loaded recruits to the database.
 */
package app.repository;

import app.api.PagedNetworkSource;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.auth.Recruit;
import com.galtenix.app.vo.auth.RecruitRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RecruitPager extends PagedNetworkSource<Recruit, RecruitRequest> {
    public final AuthRepository repo;

    public RecruitPager(AuthRepository authRepository) {
        this.repo = authRepository;
    }

    @Override // app.api.PagedNetworkSource
    public final retrofit2.Call<ApiResponse<RecruitRequest>> createCall(int page) {
        return this.repo.api.getRecruits(page, 20);
    }

    @Override // app.api.PagedNetworkSource
    public final ArrayList convertResponse(mk.a0_2 response) {
        ArrayList arrayList;
        RecruitRequest recruitRequest;
        if (response == null) {
            recruitRequest = null;
        } else {
            ApiResponse apiResponse = (ApiResponse) response.b;
            recruitRequest = apiResponse == null ? null : (RecruitRequest) apiResponse.getData();
        }
        // Returns null when the response, its ApiResponse or its data is null, and also for a null
        // recruits list.
        if (recruitRequest == null) {
            return null;
        }
        List<Recruit> recruits = recruitRequest.getRecruits();
        if (recruits == null) {
            arrayList = null;
        } else {
            arrayList = di.p_2.A1((Collection) recruits);
        }
        return arrayList;
    }

    @Override // app.api.PagedNetworkSource
    public final int getPageSize() {
        return 20;
    }
}
