/*
 * Reacts to each fee result from DoFeesCoroutine. A success stops the loading dialog and launches
 * FeesRequestCoroutine with the resource, address body and city. An error stops the dialog and
 * launches FeesResponseCoroutine with the resource and fragment. Both are launched in GlobalScope
 * on the main dispatcher, so they run after this callback returns rather than inside it.
 */
package com.galtenix.app.ui.auth.address;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.auth.address.AddressV2;
import com.galtenix.app.vo.checkout.fee.Fee;

import app.loading.LoadingIndicator;

public final class FeesResultCallback extends Lambda<Unit> implements Function1<Resource<Fee>, Unit> {
    public final LoadingIndicator $loadingDialog;
    public final AddressFragment $fragment;
    public final AddressV2 $addressBody;
    public final String $city;

    public FeesResultCallback(final LoadingIndicator loadingIndicator, final AddressFragment addressFragment, final AddressV2 addressV2, final String str) {
        super(1);
        this.$loadingDialog = loadingIndicator;
        this.$fragment = addressFragment;
        this.$addressBody = addressV2;
        this.$city = str;
    }

    @Override
    public final Unit invoke(Resource<Fee> resource) {
        // Delegates to invoke2 and always returns Unit.
        invoke2(resource);
        return Unit.INSTANCE;
    }

    public final void invoke2(Resource<Fee> it) {
        Status status;
        if (it != null) {
            status = it.getStatus();
        } else {
            status = null;
        }
        // A null resource, or one without a status, is ignored and the dialog keeps running.
        if (status == null) {
            return;
        }
        switch (status) {
            case SUCCESS:
                LoadingIndicator loadingIndicator = this.$loadingDialog;
                if (loadingIndicator != null) {
                    loadingIndicator.stopLoading();
                }
                // Only a successful result reaches checkout preparation.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FeesRequestCoroutine(this.$fragment, it, this.$addressBody, this.$city, null));
                return;
            case ERROR:
                LoadingIndicator loadingIndicator2 = this.$loadingDialog;
                if (loadingIndicator2 != null) {
                    loadingIndicator2.stopLoading();
                }
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FeesResponseCoroutine(it, this.$fragment, null));
                return;
            // Any other status leaves the dialog running until a later success or error arrives.
            default:
                return;
        }
    }
}
