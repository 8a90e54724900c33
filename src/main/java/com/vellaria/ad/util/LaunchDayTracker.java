/*
 * Holds a launch timestamp in a static field and, whenever it is set or restored, logs an event
 * for each of two day windows that the current time falls into. Restoring reads AdEventTracker's
 * last event time, and until either method runs the timestamp is 0, counted from the epoch.
 */
package com.vellaria.ad.util;

import android.content.Context;

import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.manager.AdEventTracker;

import java.util.concurrent.TimeUnit;

public class LaunchDayTracker {

    private static final String dayKey = StringDecoder.decode("", "");
    private final static String launchKey = StringDecoder.decode("", "");
    private static final String eventKey = StringDecoder.decode("", "");
    private static long launchTime = 0L;

    public static class EventKeys {
        public static final String keyOne = StringDecoder.decode("", "");
        public static final String keyTwo = StringDecoder.decode("", "");
    }

    public static boolean isWithinSecondDay(Context context) {
        long interval = System.currentTimeMillis() - launchTime;
        int hours = (int) TimeUnit.MILLISECONDS.toHours(interval);
        // Hours are truncated, so 24 h 0 min through 47 h 59 min count: 30 hours after launch
        // gives true, and 48 hours gives false.
        return hours >= 24 && hours < 48;
    }

    public static boolean isNextDay(Context context) {

        return DateUtils.daysBetween(launchTime, System.currentTimeMillis()) == 1;
    }

    public static void restoreLaunchTime(Context context) {
        launchTime = AdEventTracker.getLastEventTime(context);

        // The two checks are independent, so one call can log both events.
        if (isNextDay(context)) {
            AdEventTracker.logEventName(StringDecoder.decode("", ""));
        }

        if (isWithinSecondDay(context)) {
            AdEventTracker.logEventName(StringDecoder.decode("", ""));
        }
    }

    public static void setLaunchTime(Context context, long millis) {
        launchTime = millis;

        if (isNextDay(context)) {
            AdEventTracker.logEventName(StringDecoder.decode("", ""));
        }

        if (isWithinSecondDay(context)) {
            AdEventTracker.logEventName(StringDecoder.decode("", ""));
        }
    }

}
