/*
 * bind is the only way in. The private constructor looks up each view under the root through find,
 * so a layout missing any of the twenty-two ids fails during bind rather than at first use. The
 * root itself is cast to LinearLayout without a lookup. No state besides the view references is
 * kept.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.galtenix.app.R;

/**
 * Views of the checkout screen (layout fragment_checkout): order type and delivery address, the
 * lines, a note per store, the seats to reserve (dine-in; quantityText and etReservedSeats are the
 * same counter), the schedule (time, or date and time of an advance order), the payment methods,
 * the fees and the total, and the place-order button.
 */
public final class CheckoutFragmentBinding {
    public final LinearLayout root;
    public final TextView tvOrderType;
    public final LinearLayout layAddress;
    public final TextView tvAddress;
    public final TextView btnEditAddress;
    public final LinearLayout llCheckoutItems;
    public final LinearLayout llStoreNotes;
    public final LinearLayout layReservedSeats;
    public final ImageView btnSeatMinus;
    public final ImageView btnSeatPlus;
    public final TextView quantityText;
    public final TextView etReservedSeats;
    public final TextInputEditText etTime;
    public final CheckBox cbAdvanceOrder;
    public final LinearLayout layAdvanceOrder;
    public final TextInputEditText etAoDate;
    public final TextInputEditText etAoTime;
    public final LinearLayout layPaymentMethod;
    public final TextView tvSubtotal;
    public final TextView tvServiceFeeLabel;
    public final TextView tvServiceFee;
    public final LinearLayout llOtherFees;
    public final TextView lblTotal;
    public final Button btnPlaceOrder;

    private CheckoutFragmentBinding(View root) {
        this.root = (LinearLayout) root;
        // Lookups run in field order, so when several ids are missing the exception names the
        // first one in this sequence.
        this.tvOrderType = find(root, R.id.tv_order_type);
        this.layAddress = find(root, R.id.lay_address);
        this.tvAddress = find(root, R.id.tv_address);
        this.btnEditAddress = find(root, R.id.btn_edit_address);
        this.llCheckoutItems = find(root, R.id.ll_checkout_items);
        this.llStoreNotes = find(root, R.id.ll_store_notes);
        this.layReservedSeats = find(root, R.id.lay_reserved_seats);
        this.btnSeatMinus = find(root, R.id.btn_seat_minus);
        this.btnSeatPlus = find(root, R.id.btn_seat_plus);
        // The field is named quantityText but the id is tv_reserved_seats. etReservedSeats on the
        // next line is the same TextView, so writing either one updates one view.
        this.quantityText = find(root, R.id.tv_reserved_seats);
        this.etReservedSeats = this.quantityText;
        this.etTime = find(root, R.id.et_time);
        this.cbAdvanceOrder = find(root, R.id.cb_advance_order);
        this.layAdvanceOrder = find(root, R.id.lay_advance_order);
        this.etAoDate = find(root, R.id.et_ao_date);
        this.etAoTime = find(root, R.id.et_ao_time);
        this.layPaymentMethod = find(root, R.id.lay_payment_method);
        this.tvSubtotal = find(root, R.id.tv_subtotal);
        this.tvServiceFeeLabel = find(root, R.id.tv_service_fee_label);
        this.tvServiceFee = find(root, R.id.tv_service_fee);
        this.llOtherFees = find(root, R.id.ll_other_fees);
        this.lblTotal = find(root, R.id.lbl_total);
        this.btnPlaceOrder = find(root, R.id.btn_place_order);
    }

    public static CheckoutFragmentBinding bind(View root) {
        return new CheckoutFragmentBinding(root);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** A missing view fails at once, naming its resource. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName returns the full package:type/entry name, such as pkg:id/tv_address,
            // so the crash message names the missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
