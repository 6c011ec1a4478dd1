/*
 * Helpers for a card payment form: a compact count formatter and validators for card number, CVC
 * and MM/YY expiry. Each validator returns whether its text passes and also sets or clears the
 * error on the given TextInputLayout, taking error strings from the application context.
 * isValidExpiry relies on getExpiryYear for the year part, and isValidCardNumber calls stripSpaces
 * before counting characters.
 */
package app.ui3;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.galtenix.app.OrderReady;
import com.galtenix.app.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import app.util.CalendarRef;

import kotlin.jvm.internal.Intrinsics;

public final class CardFieldValidatorKt
{
    // Shortens large counts to one decimal with a k/M/B/T/P/E suffix.
    public static final String formatCompact(long count) {
        final Character[] suffixes = new Character[] { ' ', 'k', 'M', 'B', 'T', 'P', 'E' };
        final double value = (double)count;
        // Example: 1500 gives log10 3.18, exponent 3 and group 1, so 1.5 is formatted and 'k'
        // appended to make "1.5k"; 2500000 gives exponent 6, group 2 and "2.5M".
        final int exponent = (int)Math.floor(Math.log10(value));
        final int group = exponent / 3;
        // Below 1000 the whole-number branch runs. Zero gives log10 of negative infinity, which
        // casts to a very negative exponent, and negative counts give NaN, which casts to 0, so
        // both also take that branch. The largest long has exponent 18 and group 6, so 'E' is the
        // last suffix reached and the blank at index 0 is never appended.
        if (exponent >= 3 && group < 7) {
            final DecimalFormat df = new DecimalFormat("#0.0");
            final StringBuilder builder = new StringBuilder(String.valueOf(df.format(value / Math.pow(10.0, (group * 3)))));
            return builder.toString() + suffixes[group].charValue();
        }
        // Grouping separators follow the default locale, e.g. 1234 below 1000 is impossible, but
        // -1234 gives "-1,234" in an English locale.
        final DecimalFormat wholeFormat = new DecimalFormat("#,##0");
        final String formatted = wholeFormat.format(count);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    public static final String stripSpaces(final String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        final String stripped = wi.i_2.F0(text, " ", "");
        return stripped;
    }

    public static final boolean isValidCvc(final String cvc, final TextInputLayout layout) {
        Intrinsics.checkNotNullParameter(cvc, "<this>");
        Intrinsics.checkNotNullExpressionValue(Calendar.getInstance(), "getInstance(...)");
        final int length = cvc.length();

        // Passes only for length 3 or 4 together with a non-null result from wi.h_2.B0.
        final boolean valid = 3 <= length && length < 5 && wi.h_2.B0(cvc) != null;
        String error;

        if (valid) {
            error = null;
        }
        else {
            final Context context = OrderReady.Companion.getAppContext();
            error = context.getString(R.string.paymaya_invalid_cvc);
        }

        // On success null is passed, which clears any error left from an earlier check.
        layout.setError((CharSequence)error);
        return valid;
    }

    public static final boolean isValidExpiry(final String expiry, final TextInputLayout layout) {
        Intrinsics.checkNotNullParameter(expiry, "<this>");
        Intrinsics.checkNotNullExpressionValue(Calendar.getInstance(), "getInstance(...)");

        // Expected form: MM/YY
        final boolean formatValid = expiry.length() == 5 && expiry.charAt(2) == '/';
        if (!formatValid) {
            final Context context = OrderReady.Companion.getAppContext();
            layout.setError((CharSequence) context.getString(R.string.paymaya_invalid_date));
            return false;
        }

        // The range 0..1 covers the two characters before the slash.
        final String month = wi.m_2.d1(expiry, new kotlin.ranges.IntRange(0, 1));
        Intrinsics.checkNotNullExpressionValue(Calendar.getInstance(), "getInstance(...)");
        final int monthLength = month.length();
        boolean monthValid = false;
        // The month must also fall from 1 through 12, so "00" and "13" are rejected.
        if (1 <= monthLength && monthLength < 3 && wi.h_2.B0(month) != null) {
            final int monthNumber = Integer.parseInt(month);
            monthValid = 1 <= monthNumber && monthNumber < 13;
        }
        if (!monthValid) {
            final Context context = OrderReady.Companion.getAppContext();
            layout.setError((CharSequence) context.getString(R.string.paymaya_invalid_date));
            return false;
        }

        final String year = getExpiryYear(expiry);
        Intrinsics.checkNotNullExpressionValue(Calendar.getInstance(), "getInstance(...)");
        // getExpiryYear uses the range 3..4, the two characters after the slash, and they must
        // number exactly 2.
        final boolean yearValid = year.length() == 2 && wi.h_2.B0(year) != null;
        if (!yearValid) {
            final Context context = OrderReady.Companion.getAppContext();
            layout.setError((CharSequence) context.getString(R.string.paymaya_invalid_date));
            return false;
        }

        final Calendar now = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(now, "getInstance(...)");
        final CalendarRef calendarRef = new CalendarRef(now);
        // A two-character year is prefixed with 20, so any YY becomes a four-character year
        // starting with 20.
        final String fullYear = "20".concat(year);
        Intrinsics.checkNotNullParameter(fullYear, "year");
        final int length = month.length();
        // Both requirements already hold after the month and year checks above, so neither throw
        // is reached on this path.
        if (1 > length || length >= 3) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (fullYear.length() != 4) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // Card stays valid through its expiry month.
        final Calendar current = (Calendar)calendarRef.calendar;
        // Calendar fields 5, 10, 12 and 13 are DAY_OF_MONTH, HOUR, MINUTE and SECOND, so the
        // current time moves to the first of its month at hour 0; milliseconds are left as they
        // are.
        current.set(5, 1);
        current.set(10, 0);
        current.set(12, 0);
        current.set(13, 0);
        final Calendar expiryDate = Calendar.getInstance();
        expiryDate.set(1, Integer.parseInt(fullYear));
        // Calendar months count from 0, hence the minus one: "03" sets MONTH to 2.
        expiryDate.set(2, Integer.parseInt(month) - 1);
        expiryDate.set(5, 1);
        // Hour 1 against the current hour 0 keeps the expiry month itself valid, because both land
        // on the 1st and the expiry is an hour later, so before() is true; any earlier month gives
        // false. HOUR is the 12-hour field, so each calendar keeps its own AM/PM.
        expiryDate.set(10, 1);
        expiryDate.set(12, 0);
        expiryDate.set(13, 0);
        final boolean notExpired = current.before(expiryDate);

        String error;
        if (notExpired) {
            error = null;
        }
        else {
            final Context context = OrderReady.Companion.getAppContext();
            error = context.getString(R.string.paymaya_invalid_date);
        }
        layout.setError((CharSequence) error);
        return notExpired;
    }

    public static final boolean isValidCardNumber(final String number, final TextInputLayout layout) {
        Intrinsics.checkNotNullParameter(number, "<this>");
        Intrinsics.checkNotNullExpressionValue(Calendar.getInstance(), "getInstance(...)");
        final String digits = stripSpaces(number);
        final int length = digits.length();
        boolean valid = false;
        // Only 12 to 19 characters after stripSpaces are checked further; any other length fails
        // at once.
        if (12 <= length && length < 20) {
            final ArrayList numbers = new ArrayList<Integer>(digits.length());
            for (int i = 0; i < digits.length(); i++) {
                // Each character's Character.getNumericValue becomes its digit value.
                numbers.add(Integer.valueOf(Character.getNumericValue(digits.charAt(i))));
            }

            // Luhn checksum: every second digit from the right is doubled.
            final ArrayList weighted = new ArrayList<Integer>(di.k_2.b1(numbers));
            int index = 0;
            final Iterator iterator = numbers.iterator();
            while (iterator.hasNext()) {
                final Object item = iterator.next();
                final int nextIndex = index + 1;
                if (index < 0) {
                    ck.a_2.J0();
                    throw null;
                }

                int digit = ((Number) item).intValue();
                // With len the digit count, len - index is the 1-based position from the right, so
                // this is true at positions 2, 4, 6 and so on. For 12 digits, index 10 gives 3 and
                // is doubled, while index 11, the last digit, gives 2 and is not.
                if ((digits.length() - index + 1) % 2 != 0) {
                    if (digit >= 5) {
                        // Doubling 5 to 9 gives two digits, whose digit sum equals twice the digit
                        // minus 9: 7 gives 14 and then 5.
                        digit = digit * 2 - 9;
                    }
                    else {
                        digit *= 2;
                    }
                }

                weighted.add(Integer.valueOf(digit));
                index = nextIndex;
            }

            int sum = 0;
            final Iterator weightedIterator = weighted.iterator();
            while (weightedIterator.hasNext()) {
                sum += ((Number) weightedIterator.next()).intValue();
            }
            // For 12 digits, any weighted sum such as 40 passes and 41 fails.
            if (sum % 10 == 0) {
                valid = true;
            }
        }

        if (valid) {
            layout.setError((CharSequence)null);
        }
        else {
            final Context context = OrderReady.Companion.getAppContext();
            layout.setError((CharSequence)context.getString(R.string.paymaya_invalid_card_number));
        }

        return valid;
    }

    public static final String getExpiryYear(final String cardExpirationDate) {
        Intrinsics.checkNotNullParameter(cardExpirationDate, "cardExpirationDate");
        // For "03/27" the range 3..4 covers the two characters after the slash.
        return wi.m_2.d1(cardExpirationDate, new kotlin.ranges.IntRange(3, 4));
    }
}
