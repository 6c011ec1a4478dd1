/*
 * Loads the recent orders behind a store QR code for the given order id: createCall requests the
 * QrCodeRequest, and extractData returns its recent orders, or null when there is no ApiResponse
 * or no data.
 */
package app.repository;

import app.api.ApiCall;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.order.qr.QrCodeRequest;

import kotlin.jvm.internal.Intrinsics;

public final class QrRecentOrdersLoader extends ApiCall {
    public final int orderId;
    public final ServiceHolder repo;

    public QrRecentOrdersLoader(ServiceHolder serviceHolder, int orderId) {
        this.repo = serviceHolder;
        this.orderId = orderId;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<QrCodeRequest>> createCall() {
        return this.repo.api.getStoreQrOrders(this.orderId);
    }

    @Override // app.api.ApiCall
    public final Object extractData(mk.a0_2 response) {
        // A null response fails fast here, unlike the missing-data cases below, which return null.
        Intrinsics.checkNotNullParameter(response, "response");
        ApiResponse apiResponse = (ApiResponse) response.b;
        QrCodeRequest qrCodeRequest = apiResponse == null ? null : (QrCodeRequest) apiResponse.getData();
        if (qrCodeRequest == null) {
            return null;
        }
        return qrCodeRequest.getRecentOrders();
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
