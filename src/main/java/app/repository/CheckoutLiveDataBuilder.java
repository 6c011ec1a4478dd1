/*
 * Wraps the saved-cards request for ApiCall and reaches the API through the ServiceHolder;
 * onFetchStart does nothing before the fetch.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.checkout.payment.CardsRequest;

import app.api.ApiCall;

/**
 * The customer's saved cards, first page (GET payment-methods), for a CARD order.
 */
public final class CheckoutLiveDataBuilder extends ApiCall<CardsRequest, CardsRequest> {
    public final ServiceHolder serviceHolder;

    public CheckoutLiveDataBuilder(ServiceHolder serviceHolder) {
        this.serviceHolder = serviceHolder;
    }

    @Override
    public final retrofit2.Call<ApiResponse<CardsRequest>> createCall() {
        return this.serviceHolder.api.getPaymentMethods();
    }

    @Override
    public final void onFetchStart() {
    }

    /**
     * Only forwards to asLiveData, so each call returns what ApiCall's asLiveData gives: Resource
     * updates for the first page of cards.
     */
    public final LiveData<Resource<CardsRequest>> build() {
        return asLiveData();
    }
}
