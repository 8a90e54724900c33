package com.today.step.lib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the step library's stored state, in its own SharedPreferences: today's
 * steps, the sensor's counter value they are counted from (the baseline), the last counter value
 * and when it was read (elapsedRealtime), the day they belong to, whether the count must restart
 * from the next reading, and whether the baseline must be shifted after a reboot.
 */
public final class PreferencesHelper {
    private static final String NAME = "today_step";
    private static final String CLEAN_STEP = "clean_step";
    private static final String CURRENT_STEP = "current_step";
    private static final String LAST_READ_TIME = "last_read_elapsed_realtime";
    private static final String LAST_SENSOR_STEP = "last_sensor_step";
    private static final String SHUTDOWN = "shutdown";
    private static final String STEP_OFFSET = "step_offset";
    private static final String STEP_DATE = "step_date";

    private PreferencesHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /** Whether the count restarts from the next sensor reading. */
    public static boolean getCleanStep(Context context) {
        return prefs(context).getBoolean(CLEAN_STEP, true);
    }

    public static void setCleanStep(Context context, boolean clean) {
        prefs(context).edit().putBoolean(CLEAN_STEP, clean).apply();
    }

    /** Today's steps. */
    public static int getCurrentStep(Context context) {
        return prefs(context).getInt(CURRENT_STEP, 0);
    }

    public static void setCurrentStep(Context context, int steps) {
        prefs(context).edit().putInt(CURRENT_STEP, steps).apply();
    }

    /** SystemClock.elapsedRealtime() at the last sensor reading (larger than now after a reboot). */
    public static long getElapsedRealtime(Context context) {
        return prefs(context).getLong(LAST_READ_TIME, 0L);
    }

    public static void setElapsedRealtime(Context context, long elapsedRealtime) {
        prefs(context).edit().putLong(LAST_READ_TIME, elapsedRealtime).apply();
    }

    /** The sensor's counter value at the last reading. */
    public static int getLastSensorStep(Context context) {
        return prefs(context).getInt(LAST_SENSOR_STEP, 0);
    }

    public static void setLastSensorStep(Context context, int counter) {
        prefs(context).edit().putInt(LAST_SENSOR_STEP, counter).apply();
    }

    /** Whether the baseline must be shifted at the next reading (the device was rebooted). */
    public static boolean getShutdown(Context context) {
        return prefs(context).getBoolean(SHUTDOWN, false);
    }

    public static void setShutdown(Context context, boolean shutdown) {
        prefs(context).edit().putBoolean(SHUTDOWN, shutdown).apply();
    }

    /** The sensor's counter value today's steps are counted from. */
    public static int getStepOffset(Context context) {
        return prefs(context).getInt(STEP_OFFSET, 0);
    }

    public static void setStepOffset(Context context, int offset) {
        prefs(context).edit().putInt(STEP_OFFSET, offset).apply();
    }

    /** The day today's steps belong to. */
    public static String getStepToday(Context context) {
        return prefs(context).getString(STEP_DATE, "");
    }

    public static void setStepToday(Context context, String date) {
        prefs(context).edit().putString(STEP_DATE, date).apply();
    }
}
