/*
 * One class serves two click actions of AddOnsFragment, chosen by classId: raising the quantity
 * kept in state and shown in tvQuantity, or launching AddOnsSubmitCoroutine for the dialog.
 */
package app.ui.addons;

import android.view.View;
import android.widget.TextView;

public final class QuantityIncrementListener implements View.OnClickListener {
    public final int classId;
    public final AddOnsFragment dialog;

    public QuantityIncrementListener(AddOnsFragment dialog, int classId) {
        this.classId = classId;
        this.dialog = dialog;
    }

    // classId 0 increments the quantity, any other value launches the submit coroutine
    @Override
    public final void onClick(View view) {
        if (this.classId == 0) {
            pi.k_2.g(this.dialog, "this$0");
            // Unlike the decrement there is no upper bound here; state grows on every click, and
            // the text is rebuilt from state.
            this.dialog.state++;
            TextView textView = this.dialog.tvQuantity;
            if (textView != null) {
                textView.setText(String.valueOf(this.dialog.state));
            } else {
                pi.k_2.n("tvQuantity");
                throw null;
            }
        } else {
            pi.k_2.g(this.dialog, "this$0");
            yi.e1_2 scope = yi.e1_2.d;
            fj.c_2 defaultDispatcher = yi.s0_2.a;
            // A new AddOnsSubmitCoroutine is launched on every click, so repeated clicks start
            // separate runs.
            ck.a_2.h0(scope, dj.q_2.a, new AddOnsSubmitCoroutine(this.dialog, null), 2);
        }
    }
}
