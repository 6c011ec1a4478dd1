/*
 * Callback that passes each ConfirmAddressBody it receives to AddressFragment.confirmLocation,
 * together with the fragment it was built with.
 */
package address.handlers;

import com.galtenix.app.ui.auth.address.AddressFragment;
import com.galtenix.app.vo.auth.address.ConfirmAddressBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressConfirmObserver extends Lambda implements Function1 {
    public final AddressFragment fragment;

    public AddressConfirmObserver(AddressFragment addressFragment) {
        super(1);
        this.fragment = addressFragment;
    }
    @Override
    public final Object invoke(Object o) {
        ConfirmAddressBody it = (ConfirmAddressBody)o;
        // A null argument fails here with an exception naming "confirm", so confirmLocation never
        // receives null.
        Intrinsics.checkNotNullParameter(it, "confirm");
        AddressFragment.confirmLocation(fragment, it);
        return Unit.INSTANCE;
    }
}
