/*
 * Adds a third name to the saved-addresses binding chain. It extends databinding.AddressesBinding,
 * which in turn extends the app's binding, so one object built here satisfies every type in the
 * chain. The constructor only forwards its six views.
 */
package databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The saved-addresses binding as AddressesFragment builds it; its observers read it as
 * AddressesBinding.
 */
public final class FragmentAddressListBinding extends AddressesBinding {
    public FragmentAddressListBinding(ConstraintLayout root, TextView btnAddNewAddress, Button btnNext,
                                      TextView lblTopTitle, LinearLayout llEmptyStoreAddress,
                                      RecyclerView rvAddresses) {
        super(root, btnAddNewAddress, btnNext, lblTopTitle, llEmptyStoreAddress, rvAddresses);
    }
}
