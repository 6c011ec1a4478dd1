/*
 * Callable with no arguments that sets the fragment's isSheetShown to TRUE each time it runs and
 * returns ci.m_2.a.
 */
package address.handlers;

import com.galtenix.app.ui.auth.address.AddressFragment;

public final class AddressFlagSetter extends pi.l_2 implements oi.a_2 {
    public final AddressFragment fragment;

    public AddressFlagSetter(AddressFragment addressFragment) {
        super(0);
        this.fragment = addressFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.isSheetShown = Boolean.TRUE;
        return ci.m_2.a;
    }
}
