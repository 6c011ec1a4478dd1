/*
 * Holds the seven views of the account-deletion confirmation dialog as final references, so
 * callers reach them by field rather than by repeated id lookups. Nothing is looked up or checked
 * here: the constructor only stores what its caller passes.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the delete-account confirmation (layout fragment_delete_account_confirmation): the
 * animation, title and message, the field where "permanently delete" is typed, Cancel and OK.
 */
public final class FragmentDeleteAccountConfirmationBinding {
    public final LinearLayout rootView;
    public final Button btnCancel;
    public final Button btnOk;
    public final EditText etDelete;
    public final LottieAnimationView imgItem;
    public final TextView lblMsg;
    public final TextView lblTitle;

    /**
     * The two Buttons share a type, as do the two TextViews, so swapping arguments of the same
     * type still compiles but wires the wrong view; keep this order matched with the caller.
     */
    public FragmentDeleteAccountConfirmationBinding(LinearLayout rootView, Button btnCancel, Button btnOk, EditText etDelete,
                                                    LottieAnimationView imgItem, TextView lblMsg, TextView lblTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.etDelete = etDelete;
        this.imgItem = imgItem;
        this.lblMsg = lblMsg;
        this.lblTitle = lblTitle;
    }
}
