/*
 * Shows a list of amount strings as selectable tiles, with one ItemBinding per row.
 * onBindViewHolder turns each item into label text, marks the row at selectedPosition as selected
 * and colors its text to match, and attaches a click listener built from the adapter, the row's
 * position and its item. Both the identity check and the content check use the same pi.k_2.b test
 * on the two strings, so a changed string is treated as a new item.
 */
package app.cyvoza.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galtenix.app.OrderReady;
import com.galtenix.app.R;

import app.ui3.AlertDialogs;
import app.ui3.FormatUtils;

import listbinding.ItemBinding;

public final class AmountAdapter extends ListAdapter<String, RecyclerView.ViewHolder> {

    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onAmountSelected;
    /**
     * -1 matches no adapter position, so with this starting value no row is drawn as selected.
     */
    public int selectedPosition = -1;
    /**
     * Starts at -1 like selectedPosition; this file only sets its initial value.
     */
    public int previousPosition = -1;
    /** 9 while "Other Amount" is chosen (the amount is typed), 0 for a preset amount. */
    public int mode;

    public static final class AmountViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public AmountViewHolder(ItemBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
        }
    }

    public AmountAdapter(kotlin.jvm.functions.Function1<String, kotlin.Unit> onAmountSelected) {
        super(diffCallback);
        this.onAmountSelected = onAmountSelected;
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return pi.k_2.b((String) oldItem, (String) newItem);
        }
        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return pi.k_2.b((String) oldItem, (String) newItem);
        }
    }

    public static final DiffCallback diffCallback = new DiffCallback();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cyvoza_default_amout, parent, false);
        TextView amountLabel = (TextView) ck.a_2.M(view, R.id.lbl_amount);
        // The label lookup must succeed. A null result stops creation with an exception that names
        // the missing resource, rather than failing later at bind time.
        if (amountLabel == null) {
            String resourceName = view.getResources().getResourceName(R.id.lbl_amount);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        ItemBinding binding = new ItemBinding((ConstraintLayout) view, 23, amountLabel);
        return new AmountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AmountViewHolder amountHolder = (AmountViewHolder) holder;
        String item = getItem(position);

        // Check if the current item is selected
        boolean isSelected = (position == selectedPosition);

        // Set the selected state for the view
        amountHolder.itemView.setSelected(isSelected);

        // Initialize the amountText TextView
        TextView amountText = (TextView) amountHolder.binding.label;

        // Set the text based on whether it's "Other Amount" or a number
        String amount;
        // Every item must be either the exact string "Other Amount" or text that
        // Double.parseDouble accepts; any other value throws NumberFormatException at bind time.
        // "Other Amount" gets a line break so its label spans two lines.
        if (pi.k_2.b(item, "Other Amount")) {
            amount = "Other\nAmount";
        } else {
            amount = FormatUtils.formatWholeNumber(Double.parseDouble(item));
        }
        amountText.setText(amount);

        // Set text color based on selection state
        TextView amountTextB = (TextView) amountHolder.binding.label;
        // The selected row gets R.color.textWhite and every other row gets R.color.black. Because
        // each bind sets the color again, a recycled view never keeps the color of its previous
        // row.
        amountTextB.setTextColor(AlertDialogs.getColorCompat(OrderReady.Companion.getAppContext(), (position == selectedPosition) ? R.color.textWhite : R.color.black));

        // Set the click listener
        amountHolder.itemView.setOnClickListener(new NoInternetBinding(this, position, item, 0));
    }

}
