/*
 * Holds the views of the cart's extras table: five header labels, the container for the extra
 * rows, and the constraint layout root. The constructor sets each final field once and stores the
 * views as given, without checking them.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The extras table inside the cart (inc_extras): its column headers and the list of extra rows.
 */
public final class IncExtrasBinding {
    public final ConstraintLayout root;
    public final TextView lblAkun;
    public final TextView lblId;
    public final TextView lblJumlah;
    public final TextView lblSaldo;
    public final TextView lblTanggal;
    public final LinearLayout llExtrasList;

    public IncExtrasBinding(ConstraintLayout root, TextView lblAkun, TextView lblId, TextView lblJumlah,
                            TextView lblSaldo, TextView lblTanggal, LinearLayout llExtrasList) {
        this.root = root;
        this.lblAkun = lblAkun;
        this.lblId = lblId;
        this.lblJumlah = lblJumlah;
        this.lblSaldo = lblSaldo;
        this.lblTanggal = lblTanggal;
        this.llExtrasList = llExtrasList;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
