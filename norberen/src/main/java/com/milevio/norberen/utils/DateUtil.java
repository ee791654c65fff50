package com.milevio.norberen.utils;

import java.util.Calendar;

/**
 * Dates of the SQLite generation.
 */
public class DateUtil {

    /**
     * The same moment one calendar month earlier, in milliseconds.
     */
    public static long getPreMonthDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTimeInMillis();
    }
}
