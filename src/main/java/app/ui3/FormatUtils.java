/*
 * Formatting helpers for money, whole numbers, clock times, dates and ids. Money and numbers are
 * pinned to the Filipino Philippine locale rather than the device locale. Each method is static
 * and independent, and formatAmount, formatPrice and format all route through the primitive
 * formatCurrency.
 */
package app.ui3;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FormatUtils {
    /**
     * A null d is not a Number, so NumberFormat.format throws IllegalArgumentException here.
     * formatAmount avoids this by passing 0.0 to the primitive overload.
     */
    public static String formatCurrency(Double d) {
        String format = NumberFormat.getCurrencyInstance(new Locale("fil", "PH")).format(d);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final boolean isTimeInRange(String time, String startTime, String endTime) {
        // Times use a 12-hour clock with an AM/PM marker in the default locale. Unparseable input
        // is printed to the error stream and answers false.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm aa");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("hh:mm aa");
        boolean inRange = false;
        try {
            Comparable timeDate = simpleDateFormat2.parse(time);
            Date startDate = simpleDateFormat.parse(startTime);
            Date endDate = simpleDateFormat.parse(endTime);
            Intrinsics.checkNotNullParameter(startDate, "<this>");
            Intrinsics.checkNotNullParameter(endDate, "that");
            Intrinsics.checkNotNullParameter(timeDate, "value");
            // Both bounds are inclusive and all three times fall on the same day. So "10:00 AM"
            // lies between "09:00 AM" and "05:00 PM", while a span whose end is before its start
            // matches nothing.
            if (timeDate.compareTo(startDate) >= 0 && timeDate.compareTo(endDate) <= 0) {
                inRange = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return inRange;
    }

    public static final String padZero(long value) {
        // 7 becomes "07" and 12 stays "12"; negative values also get the zero, so -3 becomes
        // "0-3".
        if (value < 10) {
            return "0" + value;
        }
        return "" + value;
    }

    public static final String generateUuid() {
        Timestamp timestamp = new Timestamp(Calendar.getInstance().getTimeInMillis());
        // The high half is the current epoch milliseconds and the low half a masked random long
        // offset by Long.MIN_VALUE. Ids made in the same millisecond therefore differ only in
        // their random half.
        String uuid = new UUID(timestamp.getTime(), (new Random().nextLong() & 4611686018427387903L) + Long.MIN_VALUE).toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        return uuid;
    }

    public static final String formatWholeNumber(Double number) {
        // Grouped, without decimals, and rounded half-even: 1234567.8 becomes "1,234,568".
        DecimalFormat format = new DecimalFormat("#,###", new DecimalFormatSymbols(new Locale("fil", "PH")));
        String formatStr = format.format(number);
        Intrinsics.checkNotNullExpressionValue(formatStr, "format(...)");
        return formatStr;
    }

    public static final String reformatDate(String value, String fromFormat, String toFormat) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(fromFormat, "fromFormat");
        Intrinsics.checkNotNullParameter(toFormat, "toFormat");
        String result = "";
        // Both patterns use the default locale, so month and day names follow the device language.
        // An invalid pattern throws IllegalArgumentException to the caller.
        SimpleDateFormat inputFormat = new SimpleDateFormat(fromFormat, Locale.getDefault());
        try {
            // Parsing reads from the start of value and may ignore trailing text.
            Date date = inputFormat.parse(value);
            if (date != null) {
                long timeInMillis = date.getTime();
                Date calendar = new Date(timeInMillis);
                SimpleDateFormat outputFormat = new SimpleDateFormat(toFormat, Locale.getDefault());
                String format = outputFormat.format(calendar);
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                result = format;
            }
        } catch (ParseException e) {
            // unparseable input yields an empty string
            return result;
        } catch (Throwable th) {
            throw th;
        }
        return result;
    }

    public static final Pair splitFirstChar(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        int endIndex = 1;
        // The head takes at most one character: "abc" gives the tail "bc". An empty string sets
        // endIndex to 0, so its tail is empty.
        int length = str.length();
        if (1 <= length) {
            endIndex = 1;
        } else {
            endIndex = str.length();
        }
        String head = wi.o_2.j1(endIndex, str);
        String tail = str.substring(endIndex);
        Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
        return new Pair(head, tail);
    }

    public static String formatCurrency(double d) {
        String format = NumberFormat.getCurrencyInstance(new Locale("fil", "PH")).format(d);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * formatCurrency under the names the adapters use; a missing amount shows as zero.
     */
    public static String formatAmount(Double d) {
        return formatCurrency(d != null ? d.doubleValue() : 0.0);
    }

    public static String formatPrice(Double d) {
        return formatAmount(d);
    }

    public static String format(Double d) {
        return formatAmount(d);
    }
}
