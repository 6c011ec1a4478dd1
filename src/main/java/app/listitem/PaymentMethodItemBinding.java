/*
 * A hand-written view binding for one payment-method row: inflate finds the root and both text
 * views, and the constructor exposes each text view under two field names that point to the same
 * objects.
 */
package app.listitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtenix.app.R;

/**
 * One payment method in a list of them (layout item_payment_method): its name with the method's
 * icon, and the store's note about it (why it is disabled, for instance).
 */
public final class PaymentMethodItemBinding {
    public final LinearLayout root;
    public final TextView tvName;
    public final TextView tvCcReason;
    /** tvName and tvCcReason under the names the wallet top-up's renderer uses. */
    public final TextView name;
    public final TextView note;

    public PaymentMethodItemBinding(LinearLayout root, TextView tvName, TextView tvCcReason) {
        this.root = root;
        this.tvName = tvName;
        this.tvCcReason = tvCcReason;
        // These are aliases, not copies, so setting text through name changes tvName and setting
        // it through note changes tvCcReason.
        this.name = tvName;
        this.note = tvCcReason;
    }

    /** Inflates a row for the given list without attaching it: the renderers add it themselves. */
    public static PaymentMethodItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout params, so the row keeps its own
        // layout attributes until a renderer adds it.
        View view = inflater.inflate(R.layout.item_payment_method, parent, false);
        // The casts throw ClassCastException if the layout's ids name other view types; a missing
        // id leaves a null field rather than an error.
        return new PaymentMethodItemBinding((LinearLayout) view, (TextView) view.findViewById(R.id.tv_name),
                (TextView) view.findViewById(R.id.tv_cc_reason));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
