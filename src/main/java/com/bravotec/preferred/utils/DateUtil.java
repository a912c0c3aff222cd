/*
 * Formats epoch milliseconds as a date-time string, and a deadline as the remaining hours, minutes
 * and seconds.
 */
package com.bravotec.preferred.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting for list rows and the order countdown.
 */
public class DateUtil {

    /**
     * 毫秒时间戳转 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getDateToString(long milSecond) {
        // A new SimpleDateFormat per call avoids sharing one instance, which is not thread-safe,
        // and the time zone used is the device default.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return format.format(new Date(milSecond));
    }

    /**
     * 距截止时间（毫秒时间戳字符串）的剩余时间 "HH:mm:ss"；已过期或无法解析时返回 ""
     */
    public static String getDifferenceTime(String endTime) {
        long end;
        try {
            end = Long.parseLong(endTime);
        } catch (NumberFormatException e) {
            return "";
        }
        // Whole seconds left, for example 3,725,000 ms gives 3725.
        long diff = (end - System.currentTimeMillis()) / 1000;
        if (diff <= 0) {
            return "";
        }
        // 3725 gives 01:02:05; hours are not capped, so 90,000 seconds gives 25:00:00.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", diff / 3600, diff % 3600 / 60, diff % 60);
    }
}
