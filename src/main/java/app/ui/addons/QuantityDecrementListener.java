/*
 * One class serves two click actions of AddOnsFragment, chosen by classId. One action calls the
 * dialog's e0 with two false arguments. The other lowers the quantity kept in state and shown in
 * tvQuantity.
 */
package app.ui.addons;

import android.view.View;
import android.widget.TextView;

public final class QuantityDecrementListener implements View.OnClickListener {
    public final int classId;
    public final AddOnsFragment dialog;

    public QuantityDecrementListener(AddOnsFragment dialog, int classId) {
        this.classId = classId;
        this.dialog = dialog;
    }

    // classId 0 closes the dialog, any other value decrements the quantity
    @Override
    public final void onClick(View view) {
        if (this.classId != 0) {
            pi.k_2.g(this.dialog, "this$0");
            TextView textView = this.dialog.tvQuantity;
            if (textView != null) {
                // The lower bound of 1 is checked against the shown text, not the state field, so
                // the two must stay in step, and non-numeric text makes parseInt throw. Example:
                // text "2" lowers state to 1 and shows "1"; text "1" does nothing.
                if (Integer.parseInt(textView.getText().toString()) > 1) {
                    AddOnsFragment addOnsFragment = this.dialog;
                    addOnsFragment.state--;
                    TextView textView2 = addOnsFragment.tvQuantity;
                    if (textView2 != null) {
                        textView2.setText(String.valueOf(addOnsFragment.state));
                    } else {
                        pi.k_2.n("tvQuantity");
                        throw null;
                    }
                }
            } else {
                pi.k_2.n("tvQuantity");
                throw null;
            }
        } else {
            pi.k_2.g(this.dialog, "this$0");
            this.dialog.e0(false, false);
        }
    }
}
