/*
 * The dialog calls onDateSet once per confirmed choice. The listener forwards year, month and day
 * unchanged to the fragment, which owns the formatting and the sending.
 */
package app.checkout;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.galtenix.app.ui.checkout.CheckoutFragment;

/**
 * The advance order's date picker: the chosen day goes to the checkout screen, which shows it as
 * "MMM dd, yyyy" and sends it as "yyyy-MM-dd" before the time.
 */
public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {

    public final CheckoutFragment fragment;

    public DatePickerListener(CheckoutFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Example: choosing a day in the third month arrives here with month 2, and the fragment adds
     * the offset.
     */
    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // month is zero-based, as the picker gives it.
        this.fragment.onDateChosen(year, month, dayOfMonth);
    }
}
