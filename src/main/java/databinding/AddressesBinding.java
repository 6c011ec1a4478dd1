/*
 * Gives the saved-addresses binding a second class name in this package. It extends that binding
 * and passes every view straight to the parent constructor, so code typed on either name sees the
 * same fields.
 */
package databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Another name of the saved-addresses binding (see com.galtenix.app.binding.AddressesBinding).
 */
public class AddressesBinding extends com.galtenix.app.binding.AddressesBinding {
    public AddressesBinding(ConstraintLayout root, TextView btnAddNewAddress, Button btnNext, TextView lblTopTitle,
                            LinearLayout llEmptyStoreAddress, RecyclerView rvAddresses) {
        super(root, btnAddNewAddress, btnNext, lblTopTitle, llEmptyStoreAddress, rvAddresses);
    }
}
