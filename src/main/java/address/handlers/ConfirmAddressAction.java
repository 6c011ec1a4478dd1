/*
 * One-argument callback that takes an address string and starts AddressFragmentUpdateAddress with
 * the held fragment and confirm body through ck.a_2.h0. It returns Unit without waiting for that
 * work.
 */
package address.handlers;

import com.galtenix.app.ui.auth.address.AddressFragment;
import com.galtenix.app.ui.auth.address.AddressFragmentUpdateAddress;
import com.galtenix.app.vo.auth.address.ConfirmAddressBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmAddressAction extends Lambda implements Function1 {
    public final AddressFragment fragment;
    public final ConfirmAddressBody confirm;
    public ConfirmAddressAction(AddressFragment addressFragment,
                                ConfirmAddressBody confirmAddressBody) {
        super(1);
        this.fragment = addressFragment;
        this.confirm = confirmAddressBody;
    }

    @Override
    public final Object invoke(Object t) {
        // A non-String argument fails this cast with ClassCastException before anything is
        // launched, while null passes through as the address.
        String address = (String) t;
        // launched in a scope bound to the main dispatcher
        ck.a_2.h0(yi.e0_2.a(dj.q_2.a), null,
                new AddressFragmentUpdateAddress(fragment, confirm, address, null), 3);
        return Unit.INSTANCE;
    }
}
