/*
 * No-argument callback that sends the address fragment back through handleBack; StoreAreaObserver
 * uses it as its error dialog's action.
 */
package address.handlers;

import com.galtenix.app.ui.auth.address.AddressFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAddressAction extends Lambda implements Function0 {
    public final AddressFragment fragment;

    public ReloadAddressAction(AddressFragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        fragment.handleBack();
        return Unit.INSTANCE;
    }
}
