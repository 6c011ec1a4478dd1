/*
 * Holds views only and does no lookup: the caller finds each view and passes it in. Which
 * constructor ran decides which group of fields is filled. The confirmation-sheet fields are final
 * and the top-up constructor sets them to null, while the first constructor leaves the top-up
 * fields null. Code that reads a field must therefore know which layout the instance came from.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A binding class that screens share under this name, each with its own constructor. This one is
 * the address confirmation sheet's (layout fragment_confirm_address_dialog): the address found on
 * the map, the landmark and label the customer adds, and the Confirm button that the dispatcher's
 * kind 16 checks them with.
 */
public final class AddCyvozaBinding {
    public final AppCompatImageView appCompatImageView2;
    public final Button btnNext;
    public final ConstraintLayout consLayFooter;
    public final EditText etLabel;
    /**
     * Declared as View even though the constructor takes an EditText here and AppCompatTextViews
     * for the labels, so readers that need text methods must cast.
     */
    public final View etLandmark;
    public final View lblAddress;
    public final View lblLabelAddress;
    public final TextView textView19;

    /** The address confirmation sheet's views. */
    public AddCyvozaBinding(AppCompatImageView appCompatImageView2, Button btnNext, ConstraintLayout consLayFooter,
                            EditText etLabel, EditText etLandmark, AppCompatTextView lblAddress,
                            AppCompatTextView lblLabelAddress, TextView textView19) {
        this.appCompatImageView2 = appCompatImageView2;
        this.btnNext = btnNext;
        this.consLayFooter = consLayFooter;
        this.etLabel = etLabel;
        this.etLandmark = etLandmark;
        this.lblAddress = lblAddress;
        this.lblLabelAddress = lblLabelAddress;
        this.textView19 = textView19;
    }

    // The wallet top-up's views (layout fragment_add_cyvoza); null under the other constructor.
    public View root;
    public TextView tvBalance;
    public RecyclerView rvAmount;
    public EditText etAmount;
    /** etAmount, under the name the submit click reads. */
    public EditText amountEdit;
    public LinearLayout layPaymentMethod;
    public Button btnSubmit;

    /** The wallet top-up's views: balance, preset amounts, the amount field, the methods and Submit. */
    public AddCyvozaBinding(ConstraintLayout root, TextView tvBalance, RecyclerView rvAmount, EditText etAmount,
                            LinearLayout layPaymentMethod, Button btnSubmit) {
        // Java requires every final field to be assigned on each constructor path, so this
        // constructor sets the confirmation-sheet fields to null explicitly.
        this.appCompatImageView2 = null;
        this.btnNext = null;
        this.consLayFooter = null;
        this.etLabel = null;
        this.etLandmark = null;
        this.lblAddress = null;
        this.lblLabelAddress = null;
        this.textView19 = null;
        // The constructor takes a ConstraintLayout, but the field stores it as a plain View.
        this.root = root;
        this.tvBalance = tvBalance;
        this.rvAmount = rvAmount;
        this.etAmount = etAmount;
        // amountEdit and etAmount hold the same EditText object, so text read through either name
        // is identical.
        this.amountEdit = etAmount;
        this.layPaymentMethod = layPaymentMethod;
        this.btnSubmit = btnSubmit;
    }
}
