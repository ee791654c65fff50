/*
 * Formats a date with a new SimpleDateFormat for the given pattern and puts prefix before the
 * result.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DatePrefixFormatter {
    public static String formatWithPrefix(String pattern, Date date, String prefix) {
        return Intrinsics.stringPlus(prefix, new SimpleDateFormat(pattern).format(date));
    }
}
