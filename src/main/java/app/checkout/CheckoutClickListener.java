/*
 * One click listener for several checkout views, chosen by actionId. 0 opens a date picker whose
 * earliest date honours the fragment's preparation days. 1 shows the time picker, 2 places the
 * order and 3 hides the advance order fields. Any other id toggles the view's selected state and
 * shows or hides the CVC hint image to match.
 */
package app.checkout;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.ImageView;

import com.galtenix.app.ui.checkout.CheckoutFragment;

import java.util.Calendar;

public final class CheckoutClickListener implements View.OnClickListener {

    public final CheckoutFragment fragment;

    public final int actionId;

    @Override
    public final void onClick(View it) {
        switch(this.actionId) {
        case 0:
            {
                int extraDays = 0;
                Calendar calendar = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH; they
                // are read before the add below, so the dialog opens on today.
                int year = calendar.get(1);
                int month = calendar.get(2);
                int day = calendar.get(5);
                // The fee's product days or the store's, whichever is more: the days that also force the
                // advance order (CheckoutFragment.preparationDays).
                int preparationDays = this.fragment.preparationDays();

                long fallbackMinDate;
                // With 2 preparation days the minimum date is now plus 2 days; with 0 or fewer it
                // is one second before now.
                if (preparationDays > 0) {
                    extraDays = preparationDays;
                    calendar.add(5, extraDays);
                    fallbackMinDate = 0L;
                } else {
                    // Start just before now so today stays selectable
                    fallbackMinDate = System.currentTimeMillis() - 1000;
                }

                DatePickerListener listener = new DatePickerListener(this.fragment);
                DatePickerDialog dialog = new DatePickerDialog(this.fragment.X(), listener, year, month, day);
                dialog.getDatePicker().setMinDate(preparationDays > 0 ? calendar.getTimeInMillis() : fallbackMinDate);
                dialog.show();
                return;
            }
        case 1:
            this.fragment.showTimePicker(false);
            return;
        case 2:
            this.fragment.onPlaceOrderClicked();
            return;
        case 3:
            this.fragment.hideAdvanceOrderFields();
            return;
        default:
            // The view's own selected flag carries the toggle state from one tap to the next.
            it.setSelected(!it.isSelected());
            if (it.isSelected()) {
                ImageView cvcHintImage = this.fragment.cvcHintImage;
                cvcHintImage.setVisibility(View.VISIBLE);
            } else {
                this.fragment.hideCvcHintImage();
            }

            return;
        }
    }

    public CheckoutClickListener(CheckoutFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }
}
