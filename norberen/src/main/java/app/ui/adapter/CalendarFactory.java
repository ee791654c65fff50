/*
 * Returns a Calendar at the current moment with two fields overwritten; every other field keeps
 * its current value.
 */
package app.ui.adapter;

import java.util.Calendar;

public final class CalendarFactory {
    public static Calendar createCalendar(int field, int value, int field2, int value2) {
        Calendar instance = Calendar.getInstance();
        instance.set(field, value);
        instance.set(field2, value2);
        return instance;
    }
}
