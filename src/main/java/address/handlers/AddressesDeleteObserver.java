/*
 * Observer for the result of deleting the address at a fixed position. On SUCCESS it removes that
 * entry from the fragment's addresses list, notifies the adapter of the removal and enables
 * btnNext only while addresses remain. Any other status, a null Resource, or an empty adapter list
 * leaves the screen unchanged.
 */
package address.handlers;

import android.widget.Button;

import com.galtenix.app.binding.AddressesBinding;
import com.galtenix.app.ui.auth.address.AddressesFragment;
import app.ui3.ViewUtils2;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.auth.address.AddressSaveV2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressesDeleteObserver extends Lambda implements Function1 {
    public final AddressesFragment fragment;
    public final int position;

    public AddressesDeleteObserver(AddressesFragment fragment, int position) {
        super(1);
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke(Object o) {
        Status status = null;
        Resource item = (Resource) o;
        if (item != null) {
            status = item.getStatus();
        }
        final AddressesFragment fragment = this.fragment;
        if (status != null) {
            switch (status) {
                case SUCCESS:
                    // The guard checks the adapter's current list, while the removal below acts on
                    // fragment.addresses.
                    List<AddressSaveV2> existList = fragment.addressAdapter.getCurrentList();
                    if (!existList.isEmpty()) {
                        int position = this.position;
                        final ArrayList<AddressSaveV2> arrAddress = fragment.addresses;
                        arrAddress.remove(position);
                        // The backing list is shortened first, so the adapter already sees the
                        // smaller list when it is told a single row was removed.
                        fragment.addressAdapter.notifyItemRemoved(position);
                        AddressesBinding binding = fragment.binding;
                        if (binding != null) {
                            Button btnNext = binding.btnNext;
                            // For example, deleting the only address leaves the list empty and
                            // btnNext is disabled. Deleting one of three leaves two, and the
                            // button stays enabled.
                            ViewUtils2.setEnabledState(btnNext, !arrAddress.isEmpty());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
