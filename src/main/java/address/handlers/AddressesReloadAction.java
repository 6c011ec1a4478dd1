/*
 * No-argument callback that calls the addresses fragment's handleBack each time it runs and
 * returns Unit.
 */
package address.handlers;

import com.galtenix.app.ui.auth.address.AddressesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddressesReloadAction extends Lambda implements Function0 {
    public final AddressesFragment fragment;

    public AddressesReloadAction(AddressesFragment fragment) {
        // Arity 0 matches invoke(), which takes no arguments.
        super(0);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        fragment.handleBack();
        return Unit.INSTANCE;
    }
}
