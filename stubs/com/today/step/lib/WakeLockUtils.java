package com.today.step.lib;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.PowerManager;

/**
 * Stand-in for the step library's wake-lock helper: keeps the CPU awake for the step
 * count through the day, renewing the lock each time it is called (held at most a day). Needs the
 * app's WAKE_LOCK permission, without which it does nothing.
 */
public final class WakeLockUtils {
    private static final long MAX_HOLD_MILLIS = 24 * 60 * 60 * 1000L;
    private static PowerManager.WakeLock lock;

    private WakeLockUtils() {
    }

    public static synchronized void getLock(Context context) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (lock != null && lock.isHeld()) {
            lock.release();
        }
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        lock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "today_step:counter");
        lock.setReferenceCounted(false);
        lock.acquire(MAX_HOLD_MILLIS);
    }
}
