/*
 * Static date and time helpers built on java.util.Calendar and SimpleDateFormat. They convert
 * between timestamps and calendar fields, shift timestamps by the zone offset, format with the
 * pattern constants, count days or hours between instants and split durations. Many methods share
 * one static Calendar, so each call overwrites its time, and getDayOfWeek also replaces its time
 * zone for every later call. formatMillis, daysBetween and startOfDay build their own Calendar and
 * are not affected by that shared state.
 */
package com.vellaria.ad.util;

import android.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {

    public static final String datePattern = StringDecoder.decodeStr("", "");
    public static final String monthPattern = StringDecoder.decodeStr("", "");
    public static final String timePattern = StringDecoder.decodeStr("", "");

    public static final String dayPattern = StringDecoder.decodeStr("", "");
    public static final String yearPattern = StringDecoder.decodeStr("", "");

    public static final String shortDatePattern = StringDecoder.decodeStr("", "");
    public static final String longDatePattern = StringDecoder.decodeStr("", "");

    /**
     * Shared by the offset, create, field, month and day-of-week methods; its current time and
     * zone carry over from one call to the next.
     */
    private static Calendar calendar = Calendar.getInstance();

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("", Locale.getDefault());

    /**
     * Adds time zone offset to a timestamp.
     * @param timestamp The timestamp that should add a time zone offset to.
     * @return The timestamp with the time zone offset.
     */
    public static long addTimeZoneOffset(long timestamp) {
        // The offsets are read for the shared calendar's current time, not for the given
        // timestamp, so the DST part reflects whatever time the calendar last held. With a zone
        // offset of 10,800,000 ms and no DST, 1,000 becomes 10,801,000.
        return timestamp + calendar.get (Calendar.ZONE_OFFSET) + calendar.get (Calendar.DST_OFFSET);
    }

    /**
     * Both instants are moved to local midnight before subtracting, so only calendar days count:
     * 23:00 on one day to 01:00 two days later gives 2, not 1. The result is negative when end is
     * before start.
     */
    public static int daysBetween(long start, long end) {
        Calendar startCal = Calendar.getInstance();
        startCal.setTimeInMillis(start);
        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(end);
        clearTimeFields(startCal);
        clearTimeFields(endCal);
        long diff = endCal.getTimeInMillis() - startCal.getTimeInMillis();
        return (int) TimeUnit.MILLISECONDS.toDays(diff);
    }

    /**
     * Truncates toward zero: a 90-minute gap gives 1 and a 59-minute gap gives 0.
     */
    public static int hoursBetween(long start, long end) {
        long diff = end - start;
        return (int) TimeUnit.MILLISECONDS.toHours(diff);
    }


    /**
     * Removes time zone offset from a timestamp.
     * @param timestamp The timestamp that should remove a time zone offset.
     * @return The timestamp without a time zone offset.
     */
    public static long removeTimeZoneOffset(long timestamp) {
        // Inverse of addTimeZoneOffset using the same offsets of the shared calendar, so the two
        // cancel only if nothing moved that calendar in between.
        return timestamp - calendar.get (Calendar.ZONE_OFFSET) - calendar.get (Calendar.DST_OFFSET);
    }

    /**
     * @param timestamp - эпоха в мс
     * @return format pattern datePattern
     */
    public static String formatDate(long timestamp) {
        // Any exception from formatMillis, such as one from an invalid pattern, is printed and
        // turns into an empty string.
        try {
            return formatMillis(timestamp, datePattern);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Same error handling as formatDate, using monthPattern.
     */
    public static String formatMonthDay(long timestamp) {
        try {
            return formatMillis(timestamp, monthPattern);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * @param timestamp - эпоха в мс
     * @return format pattern timePattern
     */
    public static String formatTime(long timestamp) {
        try {
            return formatMillis(timestamp, timePattern);
        }catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取指定日期的的日，月，年等信息
     * @param year 年
     * @param month 月
     * @param day 日
     * @param hourOfDay 时
     * @param minute 分
     * @param second 秒
     */
    public static Date createDate(int year, int month, int day, int hourOfDay, int minute, int second) {
        // Month is zero-based as in Calendar; only the six given fields are set, so the
        // milliseconds keep whatever the shared calendar held before.
        calendar.set(year, month, day, hourOfDay, minute, second);
        return calendar.getTime();
    }

    /**
     * Zeroes the time of day in the calendar's own zone and leaves the date unchanged.
     */
    private static void clearTimeFields(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 获取指定日期的的日，月，年等信息
     * @param year 年
     * @param month 月
     * @param day 日
     * @param hourOfDay 时
     * @param minute 分
     * @param second 秒
     * @param offset 是否加上时区偏移
     */
    public static Date createDateWithOffset(int year, int month, int day,
                               int hourOfDay, int minute, int second, boolean offset) {
        calendar.set(year, month, day, hourOfDay, minute, second);
        if(offset){
            // The offsets are added one after the other to the calendar itself, so the DST lookup
            // sees the time already shifted by the zone offset.
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.ZONE_OFFSET));
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.DST_OFFSET));
        }
        return calendar.getTime();
    }

    /**
     * @param timestamp - 时间戳
     * @return 根据传入的时间戳，返回时间[Y, M, D, H, M];
     */
    public static int[] toFieldArray(long timestamp) {
        // Fields follow Calendar conventions: the month at index 1 runs from 0 to 11 and the hour
        // at index 3 runs from 0 to 23.
        calendar.setTimeInMillis(timestamp);
        int[] values = new int[5];
        values[0] = calendar.get(Calendar.YEAR);
        values[1] = calendar.get(Calendar.MONTH);
        values[2] = calendar.get(Calendar.DAY_OF_MONTH);
        values[3] = calendar.get(Calendar.HOUR_OF_DAY);
        values[4] = calendar.get(Calendar.MINUTE);
        return values;
    }

    /**
     * 获取指定月最大的日
     */
    public static int getMonthMaxDay(int year, int month) {
        // Moves the shared calendar to day 1 of the month, so the result depends only on year and
        // month: for month index 1 it is 29 in a leap year and 28 otherwise.
        calendar.setTimeInMillis(toMillis(year, month, 1, 1, 1));
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * @return - 设置指定日期. 秒和毫秒均设为0
     */
    public static long toMillis(int year, int month, int day,
                                int hourOfDay, int minute){
        // Seconds and milliseconds are forced to 0, so equal inputs give equal results, unlike
        // createDate.
        calendar.set(year, month, day, hourOfDay, minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * @param timestamp - 时间戳
     * @return 根据传入的时间戳，返回是一周的什么日。zTimeZone当地时区
     */
    public static int getDayOfWeek (long timestamp, TimeZone zTimeZone) {
        try {
            // The zone set here stays on the shared calendar for later callers; a null zone resets
            // it to the device default. Returns Calendar.SUNDAY (1) through Calendar.SATURDAY (7),
            // or 0 if anything throws.
            calendar.setTimeInMillis (timestamp);
            if(zTimeZone == null){
                calendar.setTimeZone (TimeZone.getDefault());
            }else {
                calendar.setTimeZone (zTimeZone);
            }
            return calendar.get (Calendar.DAY_OF_WEEK);
        }catch (Exception e){
            e.printStackTrace ();
        }
        return 0;
    }

    public static String formatMillis(long timestamp, String format) {
        // A new formatter per call, with the default locale and the default time zone, independent
        // of the shared calendar's zone.
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        return formatter.format(calendar.getTime());
    }

    public static Pair<Integer, Integer> splitDuration(long duration) {
        // Under one minute gives (0, 0). Exactly one minute misses the middle branch and reaches
        // the last one, which still yields (0, 1). 30 minutes gives (0, 30); 90 minutes gives
        // 5,400,000 / 3,600,000 = 1 hour and 1,800,000 / 60,000 = 30 minutes.
        if (duration < android.text.format.DateUtils.MINUTE_IN_MILLIS) {
            return new Pair<>(0, 0);
        } else if (duration > android.text.format.DateUtils.MINUTE_IN_MILLIS && duration < android.text.format.DateUtils.HOUR_IN_MILLIS) {
            return new Pair<>(0, (int) (duration / android.text.format.DateUtils.MINUTE_IN_MILLIS));
        } else {
            int hours = (int) (duration / android.text.format.DateUtils.HOUR_IN_MILLIS);
            int minutes = (int) (duration % android.text.format.DateUtils.HOUR_IN_MILLIS / android.text.format.DateUtils.MINUTE_IN_MILLIS);
            return new Pair<>(hours, minutes);
        }
    }

    /**
     * @param timestamp 当前时间戳
     * @return 该日的开始时间戳。即[该日] 00:00:00时间戳
     */
    public static long startOfDay(long timestamp) {
        // Local midnight in the default zone with milliseconds cleared; the same steps as
        // clearTimeFields, on a fresh Calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Works in whole seconds of the absolute gap. Up to 15 seconds the plain number is returned.
     * Above that it rounds down to a multiple of 5 and joins it with the next step: 47,300 ms
     * becomes 47, then 45, giving 45, the decoded string and 50.
     */
    public static String formatElapsed(long start, long end) {
        long duration = Math.abs(end - start) / 1000;

        String durationStr = String.valueOf(duration);

        if (duration > 15) {
            duration = duration / 5 * 5;
            durationStr = duration + StringDecoder.decodeStr("", "") + (duration + 5);
        }
        return durationStr;
    }
}
