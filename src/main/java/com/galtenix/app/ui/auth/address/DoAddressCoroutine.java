/*
 * Saves the address the user confirmed. It copies the fragment's store id and the confirmed body's
 * address, landmark and label into a LocationBodyRequest, fills in coordinates, turns the request
 * into JSON with Gson and hands it to an AddressFetchCall built on the view model's repository.
 * The next button goes into a loading state before the request is made. The returned LiveData is
 * observed against the fragment's view lifecycle, so DoAddressResultCallback gets each result,
 * stops that loading state and picks the next step. invokeSuspend never suspends, so a launch runs
 * straight through and returns once the observer is registered.
 */
package com.galtenix.app.ui.auth.address;

import android.widget.Button;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import com.galtenix.app.vo.auth.address.ConfirmAddressBody;
import com.galtenix.app.vo.auth.address.LocationBodyRequest;
import com.galtenix.app.vo.location.CurrentLocation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.loading.LoadingIndicator;
import org.osmdroid.util.GeoPoint;
import app.repository.AddressFetchCall;
import app.repository.RepositoryDeps;
import session.SessionManager;
import address.handlers.AddressViewModel;
import app.ui3.ViewUtils2;

@DebugMetadata(c = "com.galtenix.app.ui.auth.address.AddressFragment$doAddress$1$1", f = "AddressFragment.kt", l = {}, m = "invokeSuspend")
public final class DoAddressCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Fragment that supplies the store id, selected point, binding, view model and lifecycle
    // owner.
    public final AddressFragment this$0;
    // Confirmed address data; only its address, landmark and label are read.
    public final ConfirmAddressBody $body;
    // Not put into the request; it is only forwarded to DoAddressResultCallback.
    public final String $address;

    public DoAddressCoroutine(AddressFragment addressFragment, ConfirmAddressBody confirmAddressBody, String str, Continuation<? super DoAddressCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = addressFragment;
        this.$body = confirmAddressBody;
        this.$address = str;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DoAddressCoroutine(this.this$0, this.$body, this.$address, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Creates the instance and runs its body at once, with Unit as the prior result.
        return ((DoAddressCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Double lat3;
        Double lng;
        ResultKt.throwOnFailure($result);
        LocationBodyRequest locationBodyRequest = new LocationBodyRequest(null, null, null, null, null, null, null, 127, null);
        AddressFragment addressFragment = this.this$0;
        locationBodyRequest.setStoreId(addressFragment.getStoreId2());
        ConfirmAddressBody confirmAddressBody2 = this.$body;
        locationBodyRequest.setAddressDisplayName(confirmAddressBody2.getAddress());
        locationBodyRequest.setAddressLandmark(confirmAddressBody2.getLandmark());
        locationBodyRequest.setAddressLabel(confirmAddressBody2.getLabelAddress());
        LocationBodyRequest locationBodyRequest2 = locationBodyRequest;
        // Without a picked point the session's current location is used
        GeoPoint geoPoint = addressFragment.selectedLocation;
        if (geoPoint != null) {
            lat3 = Boxing.boxDouble(geoPoint.getLatitude());
        } else {
            CurrentLocation currentLocation2 = SessionManager.getCurrentLocation();
            // If the session has no current location either, latitude stays null and is sent that
            // way.
            lat3 = currentLocation2 != null ? currentLocation2.getLatitude() : null;
        }
        locationBodyRequest2.setAddressLatitude(lat3);
        LocationBodyRequest locationBodyRequest3 = locationBodyRequest;
        // Longitude reads selectedLocation again and falls back the same way as latitude.
        GeoPoint geoPoint2 = addressFragment.selectedLocation;
        if (geoPoint2 != null) {
            lng = Boxing.boxDouble(geoPoint2.getLongitude());
        } else {
            CurrentLocation currentLocation3 = SessionManager.getCurrentLocation();
            lng = currentLocation3 != null ? currentLocation3.getLongitude() : null;
        }
        locationBodyRequest3.setAddressLongitude(lng);
        Button btnNext = addressFragment.binding.btnNext;
        // Kotlin's check throws a NullPointerException here if the binding holds no button.
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        LoadingIndicator indicator = ViewUtils2.createTextViewState$default(btnNext, null, "PROCESSING...", 3);
        // Started before the request; only DoAddressResultCallback stops it, on a success or error
        // result.
        indicator.startLoading();
        AddressViewModel viewModel = (AddressViewModel) addressFragment.locationViewModel.getValue();
        Gson gson = new Gson();
        // Serialized with the declared class, so the JSON follows LocationBodyRequest's fields.
        String json = gson.toJson(locationBodyRequest, LocationBodyRequest.class);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        RepositoryDeps repository = viewModel.repository;
        LiveData liveData = new AddressFetchCall(repository, json).asLiveData();
        String str = this.$address;
        LoadingIndicator indicator2 = indicator;
        DoAddressResultCallback callback = new DoAddressResultCallback(indicator2, addressFragment, str);
        // Observing with the view lifecycle owner means LiveData stops delivering results once the
        // fragment's view is destroyed.
        liveData.observe(addressFragment.getViewLifecycleOwner(), new AddressFragment.LocationObserverAdapter(callback));
        return Unit.INSTANCE;
    }
}
