/*
 * Shows transaction history rows in a RecyclerView. onCreateViewHolder inflates the row layout and
 * gathers its five required views into a MobileBinding held by the view holder. onBindViewHolder
 * reads one CyvozaHistory by position and fills in the type, date, signed and coloured amount, and
 * status badge. A static diff callback, passed to the superclass at construction, matches rows by
 * id and compares their contents by equality.
 */
package app.cyvoza.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import ck.a_2;
import com.galtenix.app.OrderReady;
import com.galtenix.app.R;
import com.galtenix.app.vo.auth.CyvozaHistory;
import databinding.MobileBinding;
import kotlin.jvm.internal.Intrinsics;
import m1.j_2;
import app.ui3.AlertDialogs;
import app.ui3.FormatUtils;

public final class CyvozaHistoryAdapter
    extends j_2<CyvozaHistory, RecyclerView.ViewHolder> {

    public CyvozaHistoryAdapter() {
        // The diff callback is a static field, so every adapter instance shares the same callback
        // object.
        super(diffCallback);
    }

    // Binds data from a CyvozaHistory object to its UI views
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CyvozaHistoryViewHolder viewHolder = (CyvozaHistoryViewHolder) holder;
        CyvozaHistory item = p(position);

        // The amount falls back to 0.0 when the item or its amount is null, so a missing amount is
        // shown as an order. A null creation date reaches reformatDate as the text "null" through
        // String.valueOf.
        double amount = item != null && item.getCyvozaAmount() != null ? item.getCyvozaAmount() : 0.0;

        // Zero counts as an order. Example: 150.0 shows as ORBARYA, in green, with "+" before the
        // formatted amount, while 0.0 and -50.0 show as ORDER, in red, with no prefix. A null
        // amount still goes to formatAmount as null while the sign logic uses 0.0.
        boolean isOrder = amount <= 0;
        ((TextView) viewHolder.binding.thirdView).setText(isOrder ? "ORDER" : "ORBARYA");

        // Format date to user-readable string
        ((TextView) viewHolder.binding.secondView).setText(
                FormatUtils.reformatDate(
                        java.lang.String.valueOf(
                                item != null ? item.getCyvozaTransactionDateCreated() : null
                        ),
                        "yyyy-MM-dd'T'HH:mm:ss.SSS",
                        "MMM. dd, yyyy, hh:mm aa"
                )
        );

        // Display amount with "+" for credit; green for credit, red otherwise
        ((TextView) viewHolder.binding.firstView).setText(
                amount > 0
                        ? "+".concat(FormatUtils.formatAmount(item != null ? item.getCyvozaAmount() : null))
                        : FormatUtils.formatAmount(item != null ? item.getCyvozaAmount() : null)
        );
        ((TextView) viewHolder.binding.firstView).setTextColor(
                AlertDialogs.getColorCompat(
                        OrderReady.Companion.getAppContext(),
                        amount > 0 ? R.color.green : R.color.red_label
                )
        );

        // Format transaction status with unique background based on status code
        String status = item != null ? item.getCyvozaTransactionStatusCode() : null;
        // Status comparisons are exact and case-sensitive.
        TextView statusView = (TextView) viewHolder.binding.fourthView;
        if (Intrinsics.areEqual(status, "COMPLETED")) {
            statusView.setText("COMPLETED");
            statusView.setBackground(
                    AlertDialogs.getDrawableCompat(
                            OrderReady.Companion.getAppContext(),
                            R.drawable.bg_selector_completed_history
                    )
            );
        } else if (Intrinsics.areEqual(status, "REFUNDED")) {
            statusView.setText("REFUNDED");
            statusView.setBackground(
                    AlertDialogs.getDrawableCompat(
                            OrderReady.Companion.getAppContext(),
                            R.drawable.bg_selector_refunded_history
                    )
            );
        } else {
            // Any other code, including null or a lowercase "completed", is shown as FAILED with
            // the failed background.
            statusView.setText("FAILED");
            statusView.setBackground(
                    AlertDialogs.getDrawableCompat(
                            OrderReady.Companion.getAppContext(),
                            R.drawable.bg_selector_failed_history
                    )
            );
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int resId;

        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches item views itself.
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_transaction_history,
                        parent, false);
        // resId always holds the id currently being looked up, so when a lookup fails the
        // exception below names that view.
        resId = R.id.tv_amount;
        // Views are looked up in a fixed order: amount, date and time, type, status, then view6.
        // The first null result stops the chain and drops to the throw.
        TextView amountView = (TextView) a_2.M(rootView, R.id.tv_amount);
        if (amountView != null) {
            resId = R.id.tv_date_time;
            TextView dateView = (TextView) a_2.M(rootView, R.id.tv_date_time);
            if (dateView != null) {
                resId = R.id.tv_history_type;
                TextView typeView = (TextView) a_2.M(rootView, R.id.tv_history_type);
                if (typeView != null) {
                    resId = R.id.tv_status;
                    TextView statusView = (TextView) a_2.M(rootView, R.id.tv_status);
                    if (statusView != null) {
                        resId = R.id.view6;
                        View view6 = a_2.M(rootView, R.id.view6);
                        if (view6 != null) {

                            // onBindViewHolder writes the amount to firstView, the date to
                            // secondView, the type to thirdView and the status to fourthView,
                            // which matches the order the views are passed here.
                            MobileBinding binding = new MobileBinding((ConstraintLayout) rootView, amountView, dateView, typeView, statusView, view6, 4);
                            return new CyvozaHistoryViewHolder(binding);
                        }
                    }
                }
            }
        }

        // Example: if tv_status is missing, resId is tv_status, and the message ends with that
        // resource's full name.
        String resourceName = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Two rows are the same item when their ids match, and two null ids also count as a match.
     * Contents are compared with CyvozaHistory equality.
     */
    public static final class CyvozaHistoryDiffCallback extends DiffUtil.ItemCallback {
        /**
         * Contents are compared with CyvozaHistory equals, so a row whose status changed but whose
         * id stayed the same is reported as changed.
         */
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return Intrinsics.areEqual((CyvozaHistory) oldItem, (CyvozaHistory) newItem);
        }

        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return Intrinsics.areEqual(((CyvozaHistory) oldItem).getId(),
                    ((CyvozaHistory) newItem).getId());
        }
    }

    /**
     * Holds the row binding so that binding a row repeats no view lookups.
     */
    public static final class CyvozaHistoryViewHolder extends RecyclerView.ViewHolder {
        public CyvozaHistoryViewHolder(MobileBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }

        public final MobileBinding binding;
    }

    /**
     * This is created when the class initialises, before any constructor runs, so
     * super(diffCallback) never receives null.
     */
    public static final CyvozaHistoryDiffCallback diffCallback = new CyvozaHistoryDiffCallback();

}
