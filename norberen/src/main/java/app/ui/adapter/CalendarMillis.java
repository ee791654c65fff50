/*
 * Sets two fields on the caller's Calendar, changing it in place, and returns the resulting epoch
 * milliseconds.
 */
package app.ui.adapter;

import java.util.Calendar;

public final class CalendarMillis {
    public static long toMillis(Calendar calendar, int field, int value,
                                int field2, int value2) {
        calendar.set(field, value);
        calendar.set(field2, value2);
        return calendar.getTimeInMillis();
    }
}
