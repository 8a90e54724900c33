/*
 * Converts between epoch milliseconds, calendar fields and display strings, and computes day, week
 * and month ranges as pairs of start and end milliseconds. One static Calendar is shared:
 * getDateFields, getDaysInMonth, createDate, createDateAdjusted, toMillis, toLocalMillis and
 * fromLocalMillis each set or read it, so a result can depend on what an earlier call left there.
 * The other date methods build a fresh Calendar per call. getCurrentMonthRange chains
 * getDateFields, getDaysInMonth (through toMillis) and startOfDay, while getWeekRange combines
 * getDayOfWeek with startOfDay.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecoder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Decoded once when the class loads; the first three are the patterns formatDateTime,
     * formatShortDate and formatTimeOnly hand to formatTime.
     */
    public static final String DATE_TIME_PATTERN = StringDecoder.decode("", "");
    public static final String DATE_PATTERN = StringDecoder.decode("", "");
    public static final String TIME_PATTERN = StringDecoder.decode("", "");
    public static final String DATE_PATTERN_E = StringDecoder.decode("", "");
    public static final String DATE_PATTERN_F = StringDecoder.decode("", "");
    public static final String DATE_PATTERN_G = StringDecoder.decode("", "");
    public static final String DATE_PATTERN_H = StringDecoder.decode("", "");
    /**
     * 24 * 60 * 60 * 1000; the range methods step by whole multiples of it, so every day counts as
     * exactly this long.
     */
    private static final long ONE_DAY_MILLIS = 86400000L;
    /**
     * Each user sets its time or fields before reading, but values left by one call stay visible
     * to the next.
     */
    private static Calendar calendar = Calendar.getInstance();

    private static SimpleDateFormat dateFormat = new SimpleDateFormat("", Locale.getDefault());

    /**
     * Zeroes the time-of-day fields in place so daysBetween compares two local midnights.
     */
    private static void clearTimeOfDay(Calendar cal) {
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
    }

    public static Pair<Long, Long> getCurrentMonthRange() {
        long now = System.currentTimeMillis();
        int[] dateFields = getDateFields(now);
        // Calendar.MONTH is zero-based, and getDaysInMonth passes it straight to Calendar.set, so
        // the two agree.
        int dayOfMonth = dateFields[2];
        int daysInMonth = getDaysInMonth(dateFields[0], dateFields[1]);
        // On the 15th, 14 days are subtracted and startOfDay snaps to the 1st at midnight.
        long firstDayOfMonth = startOfDay(now - (dayOfMonth - 1) * ONE_DAY_MILLIS);
        // The end is the start plus the month's length minus one second, e.g. 30 days on for a
        // 30-day month, which is 23:59:59 on the 30th when each day is 24 hours.
        return new Pair<>(firstDayOfMonth, daysInMonth * ONE_DAY_MILLIS + firstDayOfMonth - 1000L);
    }

    public static Pair<Long, Long> getCurrentWeekRange() {
        return getWeekRange(System.currentTimeMillis());
    }

    public static int daysBetween(long startMillis, long endMillis) {
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(startMillis);
        Calendar endDate = Calendar.getInstance();
        endDate.setTimeInMillis(endMillis);
        clearTimeOfDay(startDate);
        clearTimeOfDay(endDate);
        // Rounding absorbs 23- or 25-hour days: 23:00 on one day to 01:00 the next gives 1 once
        // both are cleared to midnight.
        return (int) Math.round((endDate.getTimeInMillis() - startDate.getTimeInMillis()) / (double) ONE_DAY_MILLIS);
    }

    public static String formatDateTime(long time) {
        // An invalid or null pattern throws from the SimpleDateFormat constructor; the exception
        // is printed and an empty string returned.
        try {
            return formatTime(time, DATE_TIME_PATTERN);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatShortDate(long time) {
        try {
            return formatTime(time, DATE_PATTERN);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatTimeOnly(long time) {
        try {
            return formatTime(time, TIME_PATTERN);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int[] getDateFields(long time) {
        calendar.setTimeInMillis(time);
        // Order is year, zero-based month, day of month, hour of day, minute, in the default time
        // zone.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)};
    }

    public static int getDaysInMonth(int year, int month) {
        // 01:01 on day 1 is just a point inside the month; getActualMaximum then gives its length,
        // e.g. 29 for month index 1 of a leap year.
        calendar.setTimeInMillis(toMillis(year, month, 1, 1, 1));
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfMonth(long timeMillis, TimeZone tz) {
        // Returned unchanged if anything in the block throws.
        int dayOfMonth = 1;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeMillis);
            // Setting the zone after the instant keeps the instant and recomputes the fields in
            // that zone; null falls back to the default zone.
            if (tz == null) {
                calendar.setTimeZone(TimeZone.getDefault());
            } else {
                calendar.setTimeZone(tz);
            }
            dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dayOfMonth;
    }

    public static int getDayOfWeek(long timeMillis, TimeZone tz) {
        // Stays 0 on failure, outside Calendar's 1 (Sunday) to 7 (Saturday) range.
        int dayOfWeek = 0;
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeMillis);
            if (tz == null) {
                calendar.setTimeZone(TimeZone.getDefault());
            } else {
                calendar.setTimeZone(tz);
            }
            dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dayOfWeek;
    }

    public static String formatTime(long time, String pattern) {
        DateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return sdf.format(calendar.getTime());
    }

    public static Date createDate(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute, int second) {
        // set leaves MILLISECOND untouched, so the result carries whatever millisecond value the
        // shared calendar last held; toMillis zeroes it.
        calendar.set(year, monthOfYear, dayOfMonth, hourOfDay, minute, second);
        return calendar.getTime();
    }

    public static Date createDateAdjusted(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute, int second, boolean isAdjust) {
        calendar.set(year, monthOfYear, dayOfMonth, hourOfDay, minute, second);
        if (isAdjust) {
            // Offsets are those in force for the date just set: in a zone two hours ahead of UTC
            // without daylight saving, 10:00 moves to 12:00.
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.ZONE_OFFSET));
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.DST_OFFSET));
        }
        return calendar.getTime();
    }

    // Adds the zone offset and the daylight saving offset of the shared calendar.
    public static long toLocalMillis(long utcMillis) {
        // The offsets come from the shared calendar's last set instant, not from utcMillis itself.
        return utcMillis + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
    }

    // Subtracts the zone offset and the daylight saving offset of the shared calendar.
    public static long fromLocalMillis(long localMillis) {
        // Reverses toLocalMillis only when nothing has moved the shared calendar between the two
        // calls.
        return localMillis - calendar.get(Calendar.ZONE_OFFSET) - calendar.get(Calendar.DST_OFFSET);
    }

    public static Pair<Integer, Integer> toHoursMinutes(long rangeMill) {
        // Anything under one minute reports as zero hours and zero minutes.
        if (rangeMill < 60000) {
            return new Pair<>(0, 0);
        }
        // Both branches give whole hours and leftover minutes: 60000 gives (0, 1), 90000 gives (0,
        // 1), 5400000 gives (1, 30).
        return (rangeMill <= 60000 || rangeMill >= 3600000) ? new Pair<>((int) (rangeMill / 3600000), (int) ((rangeMill % 3600000) / 60000)) : new Pair<>(0, (int) (rangeMill / 60000));
    }

    /**
     * Midnight of the same calendar day in the default time zone.
     */
    public static long startOfDay(long timestamps) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamps);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    public static String formatSecondsRange(long rangeStartMill, long rangeEndMill) {
        // Order of the two arguments does not matter; the gap is truncated to whole seconds.
        long rangeSeconds = Math.abs(rangeEndMill - rangeStartMill) / 1000;
        String rangeStr = String.valueOf(rangeSeconds);
        // Up to 15 seconds the plain count is returned; 17 becomes the bucket 15 to 20, joined by
        // a decoded separator.
        if (rangeSeconds > 15) {
            long start = (rangeSeconds / 5) * 5;
            long stop = start + 5;
            return start + StringDecoder.decode("", "") + stop;
        }
        return rangeStr;
    }

    public static String formatElapsed(long startUptimeMillis, long endUptimeMillis, String format) {
        // Example: 3725000 ms gives h = 1, remain = 125000, m = 2, s = 5.
        long usedMillis = endUptimeMillis - startUptimeMillis;
        long h = usedMillis / 3600000;
        long remain = usedMillis % 3600000;
        long m = remain / 60000;
        long s = (remain % 60000) / 1000;
        // Each part below 10 gets the same decoded prefix, and the three parts are joined by
        // decoded separators.
        String hoursText = "" + (h < 10 ? StringDecoder.decode("", "") + h : h + "");
        StringBuilder hoursMinutesBuilder = new StringBuilder();
        hoursMinutesBuilder.append(hoursText);
        hoursMinutesBuilder.append(StringDecoder.decode("", ""));
        hoursMinutesBuilder.append(m < 10 ? StringDecoder.decode("", "") + m : m + "");
        String hoursMinutesText = hoursMinutesBuilder.toString();
        StringBuilder elapsedBuilder = new StringBuilder();
        elapsedBuilder.append(hoursMinutesText);
        elapsedBuilder.append(StringDecoder.decode("", ""));
        elapsedBuilder.append(s < 10 ? StringDecoder.decode("", "") + s : s + "");
        return elapsedBuilder.toString();
    }

    public static long toMillis(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute) {
        // Month is zero-based; seconds and milliseconds are zeroed so equal inputs give equal
        // values.
        calendar.set(year, monthOfYear, dayOfMonth, hourOfDay, minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static Pair<Long, Long> getWeekRange(long timestamps) {
        // Day of week is read in the decoded zone; minus 1 counts days since Sunday, e.g.
        // Wednesday (4) gives 3.
        long dayOfWeek = getDayOfWeek(timestamps, TimeZone.getTimeZone(StringDecoder.decode("", ""))) - 1;
        long startDayTimestamps = startOfDay(timestamps - (dayOfWeek * ONE_DAY_MILLIS));
        // 518400000 is six days, so a Sunday midnight start ends at Saturday 00:00 minus one
        // second.
        return new Pair<>(startDayTimestamps, (518400000L + startDayTimestamps) - 1000);
    }
}
