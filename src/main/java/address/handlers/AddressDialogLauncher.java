/*
 * When invoked, opens a ConfirmAddressDialog built from the fragment's current and previous
 * address lines, the flag TRUE and the fragment's address location, with ConfirmAddressLambdaB and
 * HideLocationLayoutLambdaD as callbacks. The String argument is cast, but the dialog does not
 * depend on it.
 */
package address.handlers;

import app.dialog.ConfirmAddressDialog;
import com.galtenix.app.ui.auth.address.AddressFragment;

public final class AddressDialogLauncher extends pi.l_2 implements oi.l_2 {
    public final AddressFragment fragment;

    public AddressDialogLauncher(AddressFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        AddressFragment addressFragment = this.fragment;
        ConfirmAddressDialog confirmAddressDialog = new ConfirmAddressDialog(addressFragment.addressLine, addressFragment.previousAddressLine, Boolean.TRUE, addressFragment.getAddressLocation(), null, new ConfirmAddressLambdaB(addressFragment), new HideLocationLayoutLambdaD(addressFragment), 16);
        androidx.fragment.app.FragmentManager fragmentManager = addressFragment.W().getSupportFragmentManager();
        String[] locationPermissions = AddressFragment.LOCATION_PERMISSIONS;
        confirmAddressDialog.k0(fragmentManager, "AddressFragment");
        return ci.m_2.a;
    }
}
