/*
 * Forwards the time picker's four-argument callback to the checkout fragment's onTimeChosen,
 * tagged with the time field the pick belongs to.
 */
package app.checkout;

import com.galtenix.app.ui.checkout.CheckoutFragment;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

/**
 * The end of the checkout's time picker (MaterialDateTimePicker): the chosen hour and minute go to
 * the checkout screen, for the pick-up time (isAdvance false) or the advance order's time.
 */
public final class TimePickerListener implements TimePickerDialog.OnTimeSetListener {

    public final CheckoutFragment fragment;

    /**
     * This is fixed for each listener, so the pick-up time and the advance time each need their
     * own instance.
     */
    public final boolean isAdvance;

    public TimePickerListener(CheckoutFragment fragment, boolean isAdvance) {
        this.fragment = fragment;
        this.isAdvance = isAdvance;
    }

    /** The picker's own callback; seconds are not used. */
    @Override // com.wdullaer.materialdatetimepicker.time.TimePickerDialog.OnTimeSetListener
    public final void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Seconds are dropped, so 14:30:45 reaches the fragment as hour 14, minute 30.
        onTimeSet(hourOfDay, minute);
    }

    public final void onTimeSet(int hourOfDay, int minute) {
        this.fragment.onTimeChosen(this.isAdvance, hourOfDay, minute);
    }
}
