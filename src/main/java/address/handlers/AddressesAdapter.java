/*
 * Swipe callback for the addresses RecyclerView that gives every swiped row one SwipeButton, whose
 * click goes to RemoveAddressAction for that row's position.
 */
package address.handlers;

import androidx.recyclerview.widget.RecyclerView;

import app.loading.SwipeActionCallback;
import com.galtenix.app.ui.auth.address.AddressesFragment;

import java.util.List;
import java.util.Objects;

public final class AddressesAdapter extends SwipeActionCallback {
    public final AddressesFragment fragment;

    public AddressesAdapter(AddressesFragment fragment,
                            RecyclerView rvAddresses) {
        // requireNonNull makes a null RecyclerView fail with NullPointerException before the
        // superclass is built.
        super(Objects.requireNonNull(rvAddresses));
        this.fragment = fragment;
    }

    /*
         Shows a single remove button for the swiped item
         @param position
         @return
    */
    @Override
    public final List<SwipeButton> createButtons(int position) {
        // The position is fixed into the action when the button is made, so the remove flow uses
        // that index even if the list changes later.
        SwipeButton button = new SwipeButton(fragment.X(),
                new RemoveAddressAction(fragment, position));
        return ck.a_2.i0(button);
    }

}
