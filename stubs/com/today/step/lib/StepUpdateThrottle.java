package com.today.step.lib;

import android.os.SystemClock;

/** Stand-in for the step library's update throttle: lets an update through at most once a second. */
public final class StepUpdateThrottle {
    private static final long INTERVAL_MILLIS = 1000L;
    private static long last = -INTERVAL_MILLIS;

    private StepUpdateThrottle() {
    }

    /** Whether a second has passed since the last update let through (and, if so, lets this one through). */
    public static synchronized boolean allowUpdate() {
        long now = SystemClock.elapsedRealtime();
        if (now - last < INTERVAL_MILLIS) {
            return false;
        }
        last = now;
        return true;
    }
}
