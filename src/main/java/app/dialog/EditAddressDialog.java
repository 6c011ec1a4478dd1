/*
 * Displays an address together with the landmark and label taken from an AddressLocationResp, all
 * as read-only text views, in a bottom sheet with a next button. S passes each of seven required
 * view IDs to ck.a_2.M and throws a NullPointerException naming the first null result. Otherwise
 * it builds a ChatBinding from all seven, fills the labels and attaches a ClickDispatcher to the
 * button. Cancelling the sheet runs the onCancel callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ChatBinding;
import app.click.ClickDispatcher;

import kotlin.Unit;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galtenix.app.R;
import com.galtenix.app.vo.auth.address.AddressLocationResp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pi.Intrinsics;

public final class EditAddressDialog extends com.google.android.material.bottomsheet.c_2 {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until S has obtained all seven views; the reads in S check it first.
     */
    public ChatBinding binding;

    /**
     * Shares its name with the onCancel method; Java keeps fields and methods apart, so
     * onCancel.invoke() inside that method calls this field.
     */
    public final Function0<Unit> onCancel;

    public final String address;
    public final AddressLocationResp location;

    public final Function1<String, Unit> onSave;

    @SuppressWarnings("unchecked")
    public EditAddressDialog(String address, AddressLocationResp location, Function1<? super String, Unit> onSave, Function0<Unit> onCancel) {
        super();
        this.address = address;
        this.location = location;
        // The cast only drops the wildcard: a function that accepts some supertype of String also
        // accepts any String.
        this.onSave = (Function1<String, Unit>) onSave;
        this.onCancel = onCancel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.g(inflater, "inflater");
        // Inflated without attaching to container, which only supplies layout parameters.
        return inflater.inflate(com.galtenix.app.R.layout.fragment_edit_address_dialog, container, false);
    }

    @Override
    public void S(View view) {
        Intrinsics.g(view, "view");

        // Unlike ConfirmAddressDialog, every view fetched here also goes into the binding; id
        // tracks the current lookup so the throw at the end names the first missing one.
        int id = R.id.appCompatImageView2;
        AppCompatImageView appCompatImageView2 = ck.a_2.M(view, R.id.appCompatImageView2);
        if (appCompatImageView2 != null) {
            id = R.id.btn_next;
            android.widget.Button btnNext = ck.a_2.M(view, R.id.btn_next);
            if (btnNext != null) {
                id = R.id.img_drag;
                AppCompatImageView imgDrag = ck.a_2.M(view, R.id.img_drag);
                if (imgDrag != null) {
                    id = R.id.lbl_address;
                    AppCompatTextView lblAddress = ck.a_2.M(view, R.id.lbl_address);
                    if (lblAddress != null) {
                        id = R.id.lbl_label;
                        AppCompatTextView lblLabel = ck.a_2.M(view, R.id.lbl_label);
                        if (lblLabel != null) {
                            id = R.id.lbl_label_address;
                            AppCompatTextView lblLabelAddress = ck.a_2.M(view, R.id.lbl_label_address);
                            if (lblLabelAddress != null) {
                                id = R.id.lbl_landmark;
                                AppCompatTextView lblLandmark = ck.a_2.M(view, R.id.lbl_landmark);
                                if (lblLandmark != null) {
                                    // The inflated root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    binding = new ChatBinding(appCompatImageView2, btnNext, imgDrag, lblAddress, lblLabel, lblLabelAddress, lblLandmark);
                                    Dialog dialog = this.getDialog();
                                    if (dialog != null) {
                                        // Attached only when a dialog exists; the argument is 1
                                        // here.
                                        dialog.setOnShowListener(new BottomSheetShowListener(1));
                                    }

                                    String addressText = address;
                                    // The explicit address wins unless it is null or the Q0 check
                                    // on it passes. In that case the location's full address is
                                    // shown, and with no location the label gets null text.
                                    if (addressText == null || wi.m_2.Q0(addressText)) {
                                        addressText = location != null ? location.getFullAddress() : null;
                                    }

                                    ChatBinding b = binding;
                                    if (b == null) {
                                        Intrinsics.n("binding");
                                        throw null;
                                    }
                                    // Landmark and label have no fallback: with location null,
                                    // both labels get null text.
                                    b.lblAddress.setText(addressText);
                                    ((AppCompatTextView) b.lblLandmark).setText(location != null ? location.getLandmark() : null);
                                    ((AppCompatTextView) b.lblLabel).setText(location != null ? location.getLabel() : null);

                                    // The dispatcher receives code 17 and this dialog instance.
                                    ChatBinding clickBinding = binding;
                                    if (clickBinding == null) {
                                        Intrinsics.n("binding");
                                        throw null;
                                    }
                                    ((Button) clickBinding.btnNext).setOnClickListener(new ClickDispatcher(17, this));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; id still holds that view's ID, so its resource
        // name goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getTheme() { return com.galtenix.app.R.style.TransparentDialog; }

    @Override
    public void onCancel(DialogInterface dialog) {
        Intrinsics.g(dialog, "dialog");
        // Runs when the sheet is cancelled, not when it is dismissed by code.
        onCancel.invoke();
    }
}
