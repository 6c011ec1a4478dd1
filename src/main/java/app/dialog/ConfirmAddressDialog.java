/*
 * Displays an address in a bottom sheet with editable landmark and label fields and a next button.
 * The constructor resolves its optional arguments through a bit mask into final fields. S later
 * passes each required view ID to ck.a_2.M and throws a NullPointerException naming the first one
 * that comes back null. Otherwise it builds the binding, seeds the text and attaches a
 * ClickDispatcher to the next button. Cancelling the sheet runs the onDismiss callback.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AddCyvozaBinding;
import app.click.ClickDispatcher;

import address.handlers.LocateCurrentLambda;

import kotlin.Unit;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galtenix.app.R;
import com.galtenix.app.vo.auth.address.AddressLocationResp;
import com.galtenix.app.vo.auth.address.ConfirmAddressBody;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pi.Intrinsics;

public final class ConfirmAddressDialog extends com.google.android.material.bottomsheet.c_2 {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Stays null until S has obtained every required view; each later read in S checks it before
     * use.
     */
    public AddCyvozaBinding binding;

    /**
     * The mask never affects this field, and onCancel invokes it unconditionally, so a null value
     * here throws NullPointerException when the sheet is cancelled.
     */
    public final Function0<Unit> onDismiss;

    public final String address;
    public final String landmark;
    /**
     * May be null; only the prefill test in S decides whether the landmark and label fields come
     * from location.
     */
    public final Boolean prefill;
    public final AddressLocationResp location;

    public final Function1<ConfirmAddressBody, Unit> onConfirm;
    public final Function1<ConfirmAddressBody, Unit> onAddressChanged;

    // Each set bit of defaultsMask replaces the matching optional argument with null
    public ConfirmAddressDialog(
            String address,
            String landmark,
            Boolean prefill,
            AddressLocationResp location,
            LocateCurrentLambda onConfirm,
            Function1<ConfirmAddressBody, Unit> onAddressChanged,
            Function0<Unit> onDismiss,
            int defaultsMask
    ) {
        // For example, a mask of 0x0A (2 | 8) nulls landmark and location, while prefill,
        // onConfirm and onAddressChanged keep their arguments. Address and onDismiss are stored as
        // passed whatever the mask holds, and bit 1 changes nothing here.
        String landmarkValue = (defaultsMask & 2) != 0 ? null : landmark;
        Boolean prefillValue = (defaultsMask & 4) != 0 ? null : prefill;
        AddressLocationResp locationValue = (defaultsMask & 8) != 0 ? null : location;
        LocateCurrentLambda onConfirmValue = (defaultsMask & 0x10) != 0 ? null : onConfirm;
        Function1<ConfirmAddressBody, Unit> onAddressChangedValue = (defaultsMask & 0x20) != 0 ? null : onAddressChanged;

        this.address = address;
        this.landmark = landmarkValue;
        this.prefill = prefillValue;
        this.location = locationValue;
        this.onConfirm = onConfirmValue;
        this.onAddressChanged = onAddressChangedValue;
        this.onDismiss = onDismiss;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.g(inflater, "inflater");
        // attachToRoot is false, so container only supplies layout parameters and the returned
        // view is not added to it here.
        return inflater.inflate(R.layout.fragment_confirm_address_dialog, container, false);
    }

    @Override
    public void S(View view) {
        Intrinsics.g(view, "view");

    String addressDisplay = address;

        // id always holds the ID of the lookup being tried, so when a result is null and control
        // falls out of the nested ifs, the throw at the end names that view; a missing
        // et_landmark, for example, leaves id at R.id.et_landmark.
        int id = R.id.appCompatImageView2;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ck.a_2.M(view, R.id.appCompatImageView2);
        if (appCompatImageView2 != null) {
            id = R.id.btn_next;
            Button btnNext = (Button) ck.a_2.M(view, R.id.btn_next);
            if (btnNext != null) {
                id = R.id.cons_lay_footer;
                ConstraintLayout consLayFooter = (ConstraintLayout) ck.a_2.M(view, R.id.cons_lay_footer);
                if (consLayFooter != null) {
                    id = R.id.et_label;
                    EditText etLabel = (EditText) ck.a_2.M(view, R.id.et_label);
                    if (etLabel != null) {
                        id = R.id.et_landmark;
                        EditText etLandmark = (EditText) ck.a_2.M(view, R.id.et_landmark);
                        if (etLandmark != null) {
                            id = R.id.img_drag;
                            // img_drag and textView20 are not handed to the binding, yet a missing
                            // one still ends S with the exception.
                            AppCompatImageView imgDrag = (AppCompatImageView) ck.a_2.M(view, R.id.img_drag);
                            if (imgDrag != null) {
                                id = R.id.lbl_address;
                                AppCompatTextView lblAddress = (AppCompatTextView) ck.a_2.M(view, R.id.lbl_address);
                                if (lblAddress != null) {
                                    id = R.id.lbl_label_address;
                                    AppCompatTextView lblLabelAddress = (AppCompatTextView) ck.a_2.M(view, R.id.lbl_label_address);
                                    if (lblLabelAddress != null) {
                                        id = R.id.textView19;
                                        TextView textView19 = (TextView) ck.a_2.M(view, R.id.textView19);
                                        if (textView19 != null) {
                                            id = R.id.textView20;
                                            TextView textView20 = (TextView) ck.a_2.M(view, R.id.textView20);
                                            if (textView20 != null) {
                                                // The root of the inflated layout must be a
                                                // ConstraintLayout, or this cast throws
                                                // ClassCastException.
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                binding = new AddCyvozaBinding(appCompatImageView2, btnNext, consLayFooter, etLabel, etLandmark, lblAddress, lblLabelAddress, textView19);

                                                Dialog dialog = this.getDialog();
                                                if (dialog != null) {
                                                    // The show listener is attached only when a dialog
                                                    // exists; the text and click setup below run either
                                                    // way. Each sheet in this package passes its own
                                                    // number: 0 here, 1 in EditAddressDialog and 2 in
                                                    // SearchMapDialog.
                                                    dialog.setOnShowListener(new BottomSheetShowListener(0));
                                                }

                                                String landmarkInitial;
                                                String landmarkVal = landmark;
                                                // Null becomes an empty string and any other value
                                                // is kept: null gives "", "" gives "", and "Gate 2"
                                                // gives "Gate 2".
                                                if (landmarkVal == null || landmarkVal.length() <= 0) {
                                                    landmarkInitial = (landmarkVal == null) ? "" : landmarkVal;
                                                } else {
                                                    landmarkInitial = landmarkVal;
                                                }

                                                String labelInitial = "";

                                                AddCyvozaBinding b = binding;
                                                if (b == null) {
                                                    Intrinsics.n("binding");
                                                    throw null;
                                                }
                                                ((AppCompatTextView) b.lblAddress).setText(addressDisplay);
                                                ((EditText) b.etLandmark).setText(Intrinsics.b(prefill, Boolean.TRUE) ? (location != null ? location.getLandmark() : null) : landmarkInitial);
                                                // When the prefill test passes, landmark and label
                                                // both come from location, so the landmark argument
                                                // is ignored and a null location leaves both fields
                                                // with null text. Otherwise the landmark field gets
                                                // landmarkInitial and the label starts empty.
                                                b.etLabel.setText(Intrinsics.b(prefill, Boolean.TRUE) ? (location != null ? location.getLabel() : null) : labelInitial);

                                                AddCyvozaBinding clickBinding = binding;
                                                if (clickBinding == null) {
                                                    Intrinsics.n("binding");
                                                    throw null;
                                                }
                                                // The dispatcher receives code 16 and this dialog
                                                // instance.
                                                clickBinding.btnNext.setOnClickListener(new ClickDispatcher(16, this));
                                                // Returning here skips the throw below, which is
                                                // reached only when some lookup above returned null.
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the full package:type/entry form of the ID, such as one ending in
        // id/btn_next.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.DialogFragment
    public int getTheme() {
        return R.style.TransparentDialog;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public void onCancel(DialogInterface dialog) {
        Intrinsics.g(dialog, "dialog");
        // Runs on cancel, such as a back press or a touch outside the sheet, and not on a
        // programmatic dismiss().
        onDismiss.invoke();
    }
}
