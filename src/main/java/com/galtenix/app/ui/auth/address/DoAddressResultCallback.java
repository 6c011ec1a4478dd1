/*
 * Handles each result of the address save. A success stops the button's loading state and then
 * either submits the address, when isNewAddress holds true, or asks for delivery fees with the
 * returned AddressV2 and the captured address text. An error only stops the loading state.
 */
package com.galtenix.app.ui.auth.address;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.auth.address.AddressV2;

import app.loading.LoadingIndicator;

public final class DoAddressResultCallback extends Lambda<Unit> implements Function1<Resource<AddressV2>, Unit> {
    public final LoadingIndicator $indicator;
    public final AddressFragment $fragment;
    public final String $address;

    public DoAddressResultCallback(final LoadingIndicator loadingIndicator, final AddressFragment addressFragment, final String str) {
        super(1);
        this.$indicator = loadingIndicator;
        this.$fragment = addressFragment;
        this.$address = str;
    }

    public final void invoke2(Resource<AddressV2> it1) {
        // A null resource, or any status other than SUCCESS or ERROR, leaves the loading state
        // running.
        if ((it1 != null ? it1.getStatus() : null) == Status.SUCCESS) {
            LoadingIndicator indicator = this.$indicator;
            if (indicator != null) {
                indicator.stopLoading();
            }
            AddressFragment addressFragment = this.$fragment;
            if (((Boolean) addressFragment.isNewAddress.getValue()).booleanValue()) {
                AddressFragment.submitAddress(addressFragment);
            } else {
                AddressFragment.requestDeliveryFees(addressFragment, it1.getData(), this.$address);
            }
        }
        if ((it1 != null ? it1.getStatus() : null) == Status.ERROR) {
            LoadingIndicator indicator2 = this.$indicator;
            if (indicator2 != null) {
                indicator2.stopLoading();
            }
        }
    }

    @Override
    public final Unit invoke(Resource<AddressV2> resource) {
        // Callers use invoke; the work is in invoke2, and the result is always Unit.
        invoke2(resource);
        return Unit.INSTANCE;
    }
}
