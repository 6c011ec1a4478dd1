/*
 * The three Object fields are cast according to type only when a click arrives, so the code that
 * builds a listener must pair each type with matching objects; a mismatch shows up as a
 * ClassCastException on click. Cases 2 and default select the row through selectOnly.
 */
package app.cyvoza.payment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.galtenix.app.vo.checkout.payment.PaymentMethod;

import app.listitem.PaymentMethodItemBinding;
import app.ui3.AlertDialogs;

/**
 * One click listener for the rows of a payment-method list and for the cart's order-type dialog;
 * type picks the case:
 * <ul>
 *   <li>2, a checkout payment method (owner the CheckoutFragment, payload the row's binding, extra
 *   its PaymentMethod): that row alone is selected and its name becomes the checkout's payment
 *   method;</li>
 *   <li>4, the order-type dialog's pick-up button (owner the callback, payload and extra the other
 *   two buttons): the callback gets "pickup", the clicked view, the other buttons and the dialog;</li>
 *   <li>0, a wallet top-up payment method: the row alone is selected (the top-up screen reads the
 *   selection).</li>
 * </ul>
 */
public final class PaymentClickListener implements View.OnClickListener {

    public final Object owner;

    public final Object payload;

    public final Object extra;

    public final int type;

    public PaymentClickListener(Object owner, Object payload, Object extra, int type) {
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any type other than 2 or 4, not only 0, takes the default branch.
        switch (this.type) {
            case 2: {
                CheckoutFragment fragment = (CheckoutFragment) this.owner;
                PaymentMethodItemBinding row = (PaymentMethodItemBinding) this.payload;
                PaymentMethod method = (PaymentMethod) this.extra;
                selectOnly(row.root);
                // A null PaymentMethod sets the checkout's payment method to null rather than
                // keeping the earlier one.
                fragment.paymentMethod = method != null ? method.getName() : null;
                return;
            }
            case 4: {
                kotlin.jvm.functions.Function4 callback = (kotlin.jvm.functions.Function4) this.owner;
                // With a null callback the click does nothing. Otherwise the array holds the
                // payload button first, then the extra one.
                if (callback != null) {
                    // The dialog is read from AlertDialogs.pendingDialogE at click time, so the
                    // callback gets whatever is stored there at that moment.
                    callback.invoke("pickup", view, new View[]{(Button) this.payload, (Button) this.extra}, AlertDialogs.pendingDialogE);
                }
                return;
            }
            default: {
                // payload must be a row binding here too. The checks below let any owner reach
                // this branch, but only an AddCyvozaFragment owner with a PaymentMethod extra gets
                // its paymentType set.
                PaymentMethodItemBinding row = (PaymentMethodItemBinding) this.payload;
                selectOnly(row.root);
                // The wallet top-up pays with the chosen method.
                if (this.owner instanceof com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment && this.extra instanceof PaymentMethod) {
                    ((com.galtenix.app.ui.auth.cyvoza.AddCyvozaFragment) this.owner).paymentType = ((PaymentMethod) this.extra).getName();
                }
            }
        }
    }

    /** The row is selected and every other row of its list is not. */
    private static void selectOnly(View row) {
        // A row with no ViewGroup parent skips the clearing and is only marked selected.
        if (row.getParent() instanceof ViewGroup) {
            ViewGroup list = (ViewGroup) row.getParent();
            // Every child, the clicked row included, is cleared first, so with 4 rows only the
            // clicked one ends up selected.
            for (int i = 0; i < list.getChildCount(); i++) {
                list.getChildAt(i).setSelected(false);
            }
        }
        row.setSelected(true);
    }
}
