package app.repository;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.checkout.SuccessCheckout;
import app.api.ApiCall;

/**
 * Tops up the wallet (POST cyvoza with the CyvozaBody JSON text given as orderId) and returns the
 * checkout for its payment. The start hook does nothing, and the body
 * type is also the result type.
 */
public final class CheckoutSuccessFetcher extends ApiCall<SuccessCheckout, SuccessCheckout> {
    public final String orderId;
    public final AuthRepository repo;

    @Override // app.api.ApiCall
    public final void onFetchStart() {
    }

    public CheckoutSuccessFetcher(AuthRepository authRepository, String str) {
        this.repo = authRepository;
        this.orderId = str;
    }

    @Override // app.api.ApiCall
    public final retrofit2.Call<ApiResponse<SuccessCheckout>> createCall() {
        AuthRepository authRepository = this.repo;
        return authRepository.api.checkoutCyvoza(this.orderId);
    }
}
