/*
 * Every holder of the same Calendar sees it move, because the field shares the object rather than
 * a copy.
 */
package app.util;

import java.util.Calendar;

/**
 * Holds the calendar of "now" that the card expiry check moves to the start of the current month.
 */
public final class CalendarRef {
    public final Calendar calendar;

    public CalendarRef(Calendar calendar) {
        this.calendar = calendar;
    }
}
