/*
 * Observer that renders the address list when it receives a SUCCESS Resource; other statuses and a
 * null Resource do nothing. The response's totalSupportedAddress sets the layout. Exactly 0 shows
 * llEmptyStoreAddress, hides lblTopTitle and rvAddresses and disables btnNext, while any other
 * value, or a null count or null data, does the reverse. The fragment's addresses list is then
 * cleared, refilled from the response and submitted to addressAdapter. Each view step rereads
 * fragment.binding and throws UninitializedPropertyAccessException if it is null.
 */
package address.handlers;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtenix.app.binding.AddressesBinding;
import com.galtenix.app.ui.auth.address.AddressesFragment;
import app.ui3.ViewUtils2;
import com.galtenix.app.vo.Resource;
import com.galtenix.app.vo.Status;
import com.galtenix.app.vo.auth.address.AddressSaveV2;
import com.galtenix.app.vo.auth.address.AddressSaveV2Request;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressesListObserver extends Lambda implements Function1 {
    public final AddressesFragment fragment;

    public AddressesListObserver(AddressesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Resource resource = (Resource) o;
        Status status = null;
        if (resource != null) {
            status = resource.getStatus();
        }

        final AddressesFragment fragment = this.fragment;
        // Comparing with == also works when status is null, so no separate null check is needed.
        if (status == Status.SUCCESS) {
            AddressesBinding binding = fragment.binding;
            if (binding != null) {
                LinearLayout llEmptyStoreAddress = binding.llEmptyStoreAddress;
                Intrinsics.checkNotNullExpressionValue(
                        llEmptyStoreAddress, "llEmptyStoreAddress");
                // Only a non-null count equal to 0 counts as empty. A count of 0 gives true and
                // shows the empty layout, while a count of 5 or a null count gives false and hides
                // it.
                boolean isEmptyAddress = false;
                AddressSaveV2Request data = (AddressSaveV2Request) resource.getData();
                Integer supportedAddressCount = data != null
                        ? data.getTotalSupportedAddress()
                        : null;

                if (supportedAddressCount != null && supportedAddressCount == 0) {
                    isEmptyAddress = true;
                }

                ViewUtils2.setVisibleIfTrue(llEmptyStoreAddress, isEmptyAddress);
                binding = fragment.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    TextView lblTopTitle = (TextView) binding.lblTopTitle;
                    Intrinsics.checkNotNullExpressionValue(lblTopTitle, "lblTopTitle");
                    // This flag is true when the count is 0, so lblTopTitle is hidden in exactly
                    // that case.
                    boolean isFoundAddress = false;
                    data = (AddressSaveV2Request) resource.getData();
                    supportedAddressCount = data != null ? data.getTotalSupportedAddress() : null;

                    if (supportedAddressCount != null && supportedAddressCount == 0) {
                        isFoundAddress = true;
                    }

                    ViewUtils2.setVisibleIfTrue(lblTopTitle, !isFoundAddress);
                    binding = fragment.binding;

                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    } else {
                        RecyclerView rvAddresses =  binding.rvAddresses;
                        Intrinsics.checkNotNullExpressionValue(rvAddresses, "rvAddresses");
                        isFoundAddress = false;
                        data = (AddressSaveV2Request) resource.getData();
                        supportedAddressCount = data != null ? data.getTotalSupportedAddress() : null;

                        if (supportedAddressCount != null && supportedAddressCount == 0) {
                            isFoundAddress = true;
                        }

                        // The list is shown exactly when the empty layout is hidden, because both
                        // use the same count test.
                        ViewUtils2.setVisibleIfTrue(rvAddresses, !isFoundAddress);
                        binding = fragment.binding;

                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        } else {
                            Button btnNext = binding.btnNext;
                            Intrinsics.checkNotNullExpressionValue(btnNext, "btnNext");
                            isFoundAddress = false;
                            data = (AddressSaveV2Request) resource.getData();
                            supportedAddressCount = data != null ? data.getTotalSupportedAddress() : null;

                            if (supportedAddressCount != null && supportedAddressCount == 0) {
                                isFoundAddress = true;
                            }

                            // A count of 0 disables btnNext. A count of 2 enables it, even if the
                            // address list read below comes back null.
                            ViewUtils2.setEnabledState(btnNext, !isFoundAddress);

                            // Clearing first means entries from an earlier response never survive.
                            // A null data or null address list leaves addresses empty.
                            fragment.addresses.clear();
                            data = (AddressSaveV2Request) resource.getData();
                            List<AddressSaveV2> addressList = data != null
                                    ? data.getAddress()
                                    : null;

                            if (addressList != null) {
                                fragment.addresses.addAll(addressList);
                            }
                            // The adapter receives the fragment's own addresses list, the same
                            // list the delete observer later removes entries from.
                            fragment.addressAdapter.submitList(fragment.addresses);
                        }
                    }
                }

            } else {
                // This branch covers a null binding at the very first view step.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

        }
        return Unit.INSTANCE;
    }
}
