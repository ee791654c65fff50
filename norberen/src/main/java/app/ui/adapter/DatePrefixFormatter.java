package app.ui.adapter;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Formats with a new default-locale SimpleDateFormat; the prefix is passed as well.
 */
public final class DatePrefixFormatter {
    public static String formatWithPrefix(String pattern, Date date, String prefix) {
        return v6.j_2.n(prefix, new SimpleDateFormat(pattern).format(date));
    }
}
