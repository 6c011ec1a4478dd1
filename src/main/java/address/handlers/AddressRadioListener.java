/*
 * Handles a change on an address row's radio button the same way as a click on the row. It ignores
 * isChecked, stores its position as the adapter's selectedPosition, redraws all rows and passes
 * its address to onAddressSelected.
 */
package address.handlers;

import android.widget.CompoundButton;

import com.galtenix.app.vo.auth.address.AddressSaveV2;

public final class AddressRadioListener implements CompoundButton.OnCheckedChangeListener {
    public final AddressAdapter adapter;
    public final AddressSaveV2 address;
    public final int position;

    public AddressRadioListener(AddressAdapter addressAdapter, int position, AddressSaveV2 addressSaveV2) {
        this.adapter = addressAdapter;
        this.position = position;
        this.address = addressSaveV2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int position = this.position;
        AddressAdapter adapter = this.adapter;
        pi.k_2.g(adapter, "this$0");
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        AddressSaveV2 addressSaveV2 = this.address;
        pi.k_2.d(addressSaveV2);
        adapter.onAddressSelected.invoke(addressSaveV2);
    }
}
