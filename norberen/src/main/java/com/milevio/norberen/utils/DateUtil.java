package com.milevio.norberen.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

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

    /**
     * "yyyy-MM-dd HH:mm": the lists cut the year (0-3), month-day (5-9) and time (from 11) out of it.
     */
    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }
}
