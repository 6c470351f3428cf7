/*
 * Compares dates as yyyy-MM-dd strings in the default time zone, so isToday holds for any moment
 * of the current local calendar day.
 */
package com.zalveren.miaolive.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {
    public static String getToday() {
        return format(System.currentTimeMillis());
    }

    public static boolean isToday(long millis) {
        return getToday().equals(format(millis));
    }

    private static String format(long millis) {
        // Makes a new formatter on each call, because SimpleDateFormat is not thread-safe;
        // Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
