/*
 * Sends a rider tip for one order: the constructor keeps the order id and the tip text, createCall
 * passes both to the api's tipRider, and onReady does nothing.
 */
package app.repository;

import app.api.OtherApiCall;

import com.galtenix.app.vo.ApiResponse;
import com.galtenix.app.vo.order.tip.RiderTip;

public final class RiderTipLoader extends OtherApiCall<RiderTip, RiderTip> {
    public final ServiceHolder repo;
    public final int orderId;
    /**
     * The tip is kept and sent as a String, not parsed here.
     */
    public final String tip;

    public RiderTipLoader(ServiceHolder serviceHolder, int orderId, String tip) {
        this.repo = serviceHolder;
        this.orderId = orderId;
        this.tip = tip;
    }

    @Override // app.api.ResourceLoader
    public final retrofit2.Call<ApiResponse<RiderTip>> createCall() {
        return this.repo.api.tipRider(this.orderId, this.tip);
    }

    @Override // app.api.ResourceLoader
    public final void onReady() {
    }
}
