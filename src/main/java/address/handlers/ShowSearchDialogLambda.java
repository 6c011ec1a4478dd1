/*
 * Opens a ConfirmAddressDialog for the given string, built from the fragment's state and wired to
 * callbacks that confirm the address or make the location layout visible.
 */
package address.handlers;

import com.galtenix.app.ui.auth.address.AddressFragment;

import app.dialog.ConfirmAddressDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowSearchDialogLambda extends Lambda implements Function1 {
    public final AddressFragment fragment;

    public ShowSearchDialogLambda(AddressFragment addressFragment) {
        super(1);
        this.fragment = addressFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        AddressFragment addressFragment = fragment;
        // previousAddressLine is whatever SearchLocationLambda last stored; ConfirmAddressLambdaA
        // forwards a confirmed body to confirmLocation and HideLocationLayoutLambdaD shows
        // consLocation. Unlike the other lambdas, str gets no null check.
        final ConfirmAddressDialog confirmAddressDialog = new ConfirmAddressDialog(str, addressFragment.previousAddressLine, Boolean.TRUE, addressFragment.getAddressLocation(), null, new ConfirmAddressLambdaA(addressFragment), new HideLocationLayoutLambdaD(addressFragment), 16);
        String TAG = "AddressFragment";
        confirmAddressDialog.k0(addressFragment.p(), TAG);
        return Unit.INSTANCE;
    }
}
