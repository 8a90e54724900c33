package com.today.step.lib;

import android.os.SystemClock;

/** Stand-in for the step library's update throttle (R8 name k_2): lets an update through at most once a second. */
public final class k_2 {
    private static final long INTERVAL_MILLIS = 1000L;
    private static long last = -INTERVAL_MILLIS;

    private k_2() {
    }

    /** Whether a second has passed since the last update let through (and, if so, lets this one through). */
    public static synchronized boolean b() {
        long now = SystemClock.elapsedRealtime();
        if (now - last < INTERVAL_MILLIS) {
            return false;
        }
        last = now;
        return true;
    }
}
