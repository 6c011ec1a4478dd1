/*
 * Loads the payment methods for one order: createCall requests them by order id, and extractData
 * reads the PaymentMethodRequest out of the response and returns its method list. The class
 * extends the raw ApiCall type, so extractData's Object result is not checked against a type
 * parameter.
 */
package app.repository;

import app.api.ApiCall;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.checkout.payment.PaymentMethod;
import com.galtenix.app.vo.checkout.payment.PaymentMethodRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PaymentMethodsLoader extends ApiCall {
    public final ServiceHolder repo;
    public final int orderId;

    public PaymentMethodsLoader(ServiceHolder serviceHolder, int orderId) {
        this.repo = serviceHolder;
        this.orderId = orderId;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<PaymentMethodRequest>> createCall() {
        return this.repo.api.getPaymentMethod(this.orderId);
    }

    @Override // app.api.ApiCall
    public final Object extractData(mk.a0_2 response) {
        ArrayList arrayList;
        // A null response fails fast here, while the pagers return null for one; a null
        // ApiResponse, data or method list still yields null.
        Intrinsics.checkNotNullParameter(response, "response");
        ApiResponse apiResponse = (ApiResponse) response.b;
        PaymentMethodRequest data = apiResponse == null ? null : (PaymentMethodRequest) apiResponse.getData();
        if (data != null) {
            List<PaymentMethod> paymentMethods = data.getPaymentMethods();
            if (paymentMethods == null) {
                arrayList = null;
            } else {
                arrayList = di.p_2.A1((Collection) paymentMethods);
            }
            return arrayList;
        }
        return null;
    }

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }
}
