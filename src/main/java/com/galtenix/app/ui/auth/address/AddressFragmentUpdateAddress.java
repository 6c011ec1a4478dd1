/*
 * Turns a confirmed address body into a location update request, sends it through an
 * UpdateAddressCall, and on success either submits a new address or moves on to delivery fees for
 * an existing one. Store id, address id, display name, landmark and label come from the fragment
 * and the body; coordinates come from the map selection or the saved current location. The loader
 * on the Next button is started before the call and stopped by the observer on SUCCESS or ERROR.
 * The address key captured at launch is only passed on to requestDeliveryFees.
 */
package com.galtenix.app.ui.auth.address;

import android.widget.Button;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.auth.address.AddressV2;
import com.galtenix.app.vo.auth.address.ConfirmAddressBody;
import com.galtenix.app.vo.auth.address.LocationBodyRequest;
import com.galtenix.app.vo.location.CurrentLocation;

import app.binding.AddressBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.loading.LoadingIndicator;

import app.repository.RepositoryDeps;
import repository.UpdateAddressCall;

import session.SessionManager;

import app.ui3.ViewUtils2;

import address.handlers.AddressViewModel;

@DebugMetadata(c = "com.galtenix.app.ui.auth.address.AddressFragment$doUpdateAddress$1$1", f = "AddressFragment.kt", l = {}, m = "invokeSuspend")
public final class AddressFragmentUpdateAddress extends SuspendLambda implements Function2<Object, Object, Object> {
    // Key handed to requestDeliveryFees for an existing address; it is not part of the request
    // body.
    public final String $addressKey;
    // User-entered address details; also supplies the address id when the fragment holds no
    // address location.
    public final ConfirmAddressBody $body;
    public final AddressFragment this$0;

    public AddressFragmentUpdateAddress(AddressFragment addressFragment, ConfirmAddressBody confirmAddressBody, String str, Continuation<? super AddressFragmentUpdateAddress> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = addressFragment;
        this.$body = confirmAddressBody;
        this.$addressKey = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddressFragmentUpdateAddress(this.this$0, this.$body, this.$addressKey, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddressFragmentUpdateAddress) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        LocationBodyRequest locationBodyRequest = new LocationBodyRequest(null, null, null, null, null, null, null, 127, null);
        String[] strArr = AddressFragment.LOCATION_PERMISSIONS;
        locationBodyRequest.setStoreId(this.this$0.getStoreId());
        // An address location already held by the fragment wins, so its stored id is sent even if
        // the body carries a different one.
        locationBodyRequest.setAddressId(this.this$0.getAddressLocation() != null ? this.this$0.getAddressLocation().getAddressId() : this.$body.getAddressID());
        locationBodyRequest.setAddressDisplayName(this.$body.getAddress());
        locationBodyRequest.setAddressLandmark(this.$body.getLandmark());
        locationBodyRequest.setAddressLabel(this.$body.getLabelAddress());
        // Prefer the location picked on the map, else the last known device location
        org.osmdroid.util.GeoPoint selectedLocation = this.this$0.selectedLocation;
        Double latitude;
        // Latitude and longitude are chosen by the same rule; with neither a map point nor a saved
        // current location, both are sent as null.
        if (selectedLocation != null) {
            latitude = selectedLocation.getLatitude();
        } else {
            CurrentLocation currentLocation = SessionManager.getCurrentLocation();
            latitude = currentLocation != null ? currentLocation.getLatitude() : null;
        }
        locationBodyRequest.setAddressLatitude(latitude);
        org.osmdroid.util.GeoPoint selectedLocation2 = this.this$0.selectedLocation;
        if (selectedLocation2 != null) {
            locationBodyRequest.setAddressLongitude(selectedLocation2.getLongitude());
        } else {

            CurrentLocation currentLocation2 = SessionManager.getCurrentLocation();
            if(currentLocation2!=null){
                locationBodyRequest.setAddressLongitude(currentLocation2.getLongitude());

            }else{
                locationBodyRequest.setAddressLongitude(null);
            }
        }
        AddressBinding binding = this.this$0.binding;
        // Reading binding before it is assigned throws UninitializedPropertyAccessException naming
        // the field, rather than a NullPointerException later.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button btnNext = binding.btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
        // The loader is built on the Next button with the text PROCESSING... and started before
        // the request is sent; only the observer below stops it.
        final LoadingIndicator loader = ViewUtils2.createTextViewState(btnNext, null, "PROCESSING...", 3);
        loader.startLoading();
        AddressViewModel locationViewModel = (AddressViewModel) this.this$0.locationViewModel.getValue();
        // The request is sent as a JSON string built by Gson from LocationBodyRequest's fields.
        String json = new Gson().toJson((Object) locationBodyRequest, LocationBodyRequest.class);
        RepositoryDeps repository = locationViewModel.repository;
        // The call takes the view model's repository field directly and exposes its result as
        // LiveData for observing.
        LiveData updateAddress = new UpdateAddressCall(repository, json).asLiveData();
        LifecycleOwner viewLifecycleOwner = this.this$0.getViewLifecycleOwner();
        final AddressFragment addressFragment = this.this$0;
        final String addressKey = this.$addressKey;
        Function1<Resource<AddressV2>, Unit> anonymousClass1 = new Function1<Resource<AddressV2>, Unit>() {
            @Override
            public Unit invoke(Resource<AddressV2> resource) {
                Status status = null;
                if (resource!=null) {
                    status=resource.getStatus();
                }
                if (status == Status.SUCCESS) {
                    LoadingIndicator loadingIndicator = loader;
                    if (loadingIndicator != null) {
                        loadingIndicator.stopLoading();
                    }
                    // isNewAddress decides the follow-up: a new address goes to submitAddress, an
                    // existing one requests delivery fees with the returned address data and the
                    // captured key.
                    if (((Boolean) addressFragment.isNewAddress.getValue()).booleanValue()) {
                        AddressFragment.submitAddress(addressFragment);
                    } else {
                        AddressFragment.requestDeliveryFees(addressFragment, (AddressV2) resource.getData(), addressKey);
                    }
                }
                // The status is read again here; on ERROR only the loader is stopped and no
                // message is shown.
                if ((resource!=null ? resource.getStatus():null) == Status.ERROR) {
                    LoadingIndicator loadingIndicator2 = loader;
                    if (loadingIndicator2 != null) {
                        loadingIndicator2.stopLoading();
                    }
                }
                return Unit.INSTANCE;
            }
        };
        // Delivery stops when the fragment's view lifecycle ends, so a response arriving later
        // does not reach a destroyed view.
        updateAddress.observe(viewLifecycleOwner, new AddressFragment.LocationObserverAdapter(anonymousClass1));
        return Unit.INSTANCE;
    }
}
