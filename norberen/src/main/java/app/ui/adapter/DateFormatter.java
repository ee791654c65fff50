/*
 * Formats a date with a new SimpleDateFormat in the default locale; message labels the null-check
 * failure.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatter {
    public static String formatDate(String pattern, Date date, String message) {
        String format = new SimpleDateFormat(pattern).format(date);
        Intrinsics.checkNotNullExpressionValue(format, message);
        return format;
    }
}
