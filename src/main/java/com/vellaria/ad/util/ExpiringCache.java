/*
 * Records when each key was stored, in uptime milliseconds, and answers whether a key is older
 * than a configurable timeout. Every constructor creates a CacheMonitor that, when enabled,
 * receives put, touch and expiry notifications and can make isExpired report true for a
 * still-fresh key through its triggered flag. Expired entries are not dropped; they stay in the
 * map until remove is called.
 */
package com.vellaria.ad.util;

import android.os.SystemClock;

import androidx.collection.ArrayMap;

import java.util.concurrent.TimeUnit;

public final class ExpiringCache<KEY> implements Cloneable {

    private ArrayMap<KEY, Long> timestamps = new ArrayMap<>();
    private long timeoutMillis;
    private CacheMonitor monitor;

    public ExpiringCache(long timeout, TimeUnit unit) {
        this(timeout, unit, false);
    }

    private long currentTime() {
        // Uptime stops during deep sleep, so sleep time does not count toward expiry.
        return SystemClock.uptimeMillis();
    }

    @Override
    public ExpiringCache<KEY> clone() {
        // Only the timeout carries over: the copy has an empty map and a new monitor with
        // notifications disabled.
        return new ExpiringCache<>(timeoutMillis, TimeUnit.MILLISECONDS);
    }

    public int getMonitorCount() {
        return (monitor != null) ? monitor.getCount() : 0;
    }

    public boolean isMonitoring() {
        return monitor.isMonitoring();
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public ExpiringCache<KEY> copyTimeoutFrom(ExpiringCache<KEY> source) {
        this.timeoutMillis = source.timeoutMillis;
        return this;
    }

    public synchronized void put(KEY key) {
        if (key == null)
            return;
        timestamps.put(key, currentTime());

        if (monitor != null && monitor.isEnabled())
            monitor.onPut();
    }

    // Stores a shifted timestamp so that the entry expires after delayMillis from now.
    public synchronized void putWithDelay(KEY key, long delayMillis) {
        if (key == null)
            return;
        // Example: with timeout 60000 and delay 10000 the stored value is now minus 50000, so
        // isExpired first reports true once more than 10000 ms have passed. A delay longer than
        // the timeout stores a future value.
        long delayedValue = currentTime() + (delayMillis - timeoutMillis);
        timestamps.put(key, delayedValue);

        if (monitor != null && monitor.isEnabled())
            monitor.onPut();
    }

    public synchronized void touch(KEY key) {
        if (key == null)
            return;

        if (monitor != null && monitor.isEnabled())
            monitor.onTouch();
    }

    public synchronized void remove(KEY key) {
        timestamps.remove(key);
    }

    public ExpiringCache(long timeout, TimeUnit unit, boolean monitorEnabled) {
        this.timeoutMillis = unit.toMillis(timeout);
        this.monitor = new CacheMonitor(monitorEnabled);
    }

    public void setMonitorEnabled(boolean enabled) {
        if (monitor != null)
            monitor.setEnabled(enabled);
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public ExpiringCache(long timeout, TimeUnit unit, boolean enabled,
                         int highWater, int lowWater, int trimCount) {
        this.timeoutMillis = unit.toMillis(timeout);
        this.monitor = new CacheMonitor(enabled, highWater, lowWater, trimCount);
    }


    public synchronized boolean isExpired(KEY key) {
        if (key == null)
            return false;
        Long timestamp = timestamps.get(key);

        // Strictly greater: an entry exactly timeoutMillis old is still fresh. Missing and
        // aged-out keys take the same expired branch.
        if (timestamp != null && currentTime() - timestamp > timeoutMillis) {
            timestamp = null;
        }

        boolean expired = timestamp == null;

        if (expired) {
            if (monitor != null && monitor.isEnabled()) {
                monitor.onExpired();
                // Each reported expiry clears the monitor's triggered flag.
                monitor.setTriggered(false);
            }
            return true;

        } else {
            // A fresh key reads as expired only while an enabled monitor holds its triggered flag.
            return monitor != null && monitor.isEnabled() && monitor.isTriggered();
        }
    }
}
