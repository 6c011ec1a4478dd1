/*
 * Holds the extras dialog's views once bind has looked each one up under the root, and keeps no
 * other state. bind searches the four children in a fixed order and stops at the first one that is
 * absent. It then casts the root itself to LinearLayout, so it must be called with the inflated
 * dialog root.
 */
package ab;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtenix.app.R;

/**
 * Views of the cart's extras dialog (layout dialog_product_extras): one category per store in
 * llExtrasCategory, the running total of the chosen extras, the close and add buttons.
 */
public final class MobileBinding {
    public final LinearLayout root;
    public final ImageButton btnDismiss;
    public final LinearLayout llExtrasCategory;
    public final TextView tvTotalPrice;
    public final Button btnAddExtras;

    public MobileBinding(LinearLayout root, ImageButton btnDismiss, LinearLayout llExtrasCategory, TextView tvTotalPrice,
                         Button btnAddExtras) {
        this.root = root;
        this.btnDismiss = btnDismiss;
        this.llExtrasCategory = llExtrasCategory;
        this.tvTotalPrice = tvTotalPrice;
        this.btnAddExtras = btnAddExtras;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /** Binds the dialog's root view; a missing view fails with its resource name. */
    public static MobileBinding bind(View view) {
        // id always holds the resource that was just looked up, so the exception at the end names
        // the first child that came back null. For example, if tv_total_price is absent,
        // btn_add_extras is never searched and the message names tv_total_price.
        int id = R.id.btn_dismiss;
        ImageButton btnDismiss = view.findViewById(id);
        if (btnDismiss != null) {
            id = R.id.ll_extras_category;
            LinearLayout llExtrasCategory = view.findViewById(id);
            if (llExtrasCategory != null) {
                id = R.id.tv_total_price;
                TextView tvTotalPrice = view.findViewById(id);
                if (tvTotalPrice != null) {
                    id = R.id.btn_add_extras;
                    Button btnAddExtras = view.findViewById(id);
                    if (btnAddExtras != null) {
                        // The root is cast, not searched, so a root that is not a LinearLayout
                        // throws ClassCastException here rather than the named exception.
                        return new MobileBinding((LinearLayout) view, btnDismiss, llExtrasCategory, tvTotalPrice, btnAddExtras);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
