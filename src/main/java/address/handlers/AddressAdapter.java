/*
 * Shows saved addresses as radio-button rows and keeps at most one row checked, using
 * selectedPosition. Binding in i checks the row whose position equals selectedPosition. A row
 * click (AddressItemClickListener with action 0) and a radio change (AddressRadioListener) both
 * write the tapped position back, redraw all rows and pass the address to onAddressSelected.
 * diffCallback is handed to the superclass for comparing old and new items.
 */
package address.handlers;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddressItemBinding;
import com.galtenix.app.R;
import com.galtenix.app.vo.auth.address.AddressSaveV2;

public final class AddressAdapter extends androidx.recyclerview.widget.u_2<AddressSaveV2, RecyclerView.ViewHolder> {

    public final kotlin.jvm.functions.Function1<? super AddressSaveV2, ?> onAddressSelected;
    /**
     * Position of the checked row. Every bind compares against it, so a new value only shows once
     * the rows are redrawn.
     */
    public int selectedPosition;

    public static final class AddressViewHolder extends RecyclerView.ViewHolder {

        public final AddressItemBinding binding;

        public AddressViewHolder(AddressItemBinding addressItemBinding) {
            super(addressItemBinding.i);
            this.binding = addressItemBinding;
        }
    }

    public AddressAdapter(kotlin.jvm.functions.Function1<? super AddressSaveV2, ?> onAddressSelected) {
        super(diffCallback);
        this.onAddressSelected = onAddressSelected;
    }

    @Override
    public final void i(RecyclerView.ViewHolder holder, int i) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
        View view = holder.itemView;
        RadioButton radioButton = (RadioButton) view.findViewById(R.id.radioButton);
        AddressSaveV2 address = o(i);
        addressViewHolder.binding.setAddress(address);
        // The old listener is removed before setChecked; otherwise the programmatic check would
        // fire it and call notifyDataSetChanged and onAddressSelected in the middle of binding.
        radioButton.setOnCheckedChangeListener(null);
        radioButton.setChecked(i == this.selectedPosition);
        radioButton.setOnCheckedChangeListener(new AddressRadioListener(this, i, address));
        view.setOnClickListener(new AddressItemClickListener(i, 0, this, address));
    }

    @Override
    public final RecyclerView.ViewHolder j(RecyclerView parent, int i) {
        pi.k_2.g(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int classInit = AddressItemBinding.CLASS_INIT;
        AddressItemBinding addressItemBinding = (AddressItemBinding) ViewDataBinding.v(from, R.layout.address_item, parent, false);
        pi.k_2.f(addressItemBinding, "inflate(...)");
        return new AddressViewHolder(addressItemBinding);
    }

    /**
     * a passes both whole items to pi.k_2.b, while b passes only their getAddressId values to it.
     */
    public static final androidx.recyclerview.widget.m_2.d_2 diffCallback = new androidx.recyclerview.widget.m_2.d_2() {
        @Override
        public final boolean a(Object oldItem, Object newItem) {
            return pi.k_2.b((AddressSaveV2) oldItem, (AddressSaveV2) newItem);
        }

        @Override
        public final boolean b(Object oldItem, Object newItem) {
            AddressSaveV2 oldAddress = (AddressSaveV2) oldItem;
            AddressSaveV2 newAddress = (AddressSaveV2) newItem;
            return pi.k_2.b(oldAddress.getAddressId(), newAddress.getAddressId());
        }
    };
}
