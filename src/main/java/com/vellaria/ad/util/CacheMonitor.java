package com.vellaria.ad.util;

/**
 * Counts what happens to an ExpiringCache. Each put counts once; at highWater puts the cache is
 * being monitored, and every expiry then trims trimCount from the count until it is back at
 * lowWater. A touch triggers the monitor: the cache then reports its entries expired until the next
 * put or expiry.
 */
final class CacheMonitor {

    private boolean enabled;
    private final int highWater;
    private final int lowWater;
    private final int trimCount;
    private int count = 0;
    private boolean monitoring = false;
    private boolean triggered = false;

    CacheMonitor(boolean enabled) {
        this(enabled, 0, 0, 0);
    }

    CacheMonitor(boolean enabled, int highWater, int lowWater, int trimCount) {
        this.enabled = enabled;
        this.highWater = highWater;
        this.lowWater = lowWater;
        this.trimCount = trimCount;
    }

    boolean isEnabled() {
        return enabled;
    }

    void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    boolean isMonitoring() {
        return monitoring;
    }

    int getCount() {
        return count;
    }

    void onPut() {
        count++;
        triggered = false;
        if (highWater > 0 && count >= highWater) {
            monitoring = true;
        }
    }

    void onTouch() {
        triggered = true;
    }

    void onExpired() {
        if (!monitoring) {
            return;
        }
        count = Math.max(count - trimCount, 0);
        if (count <= lowWater) {
            monitoring = false;
        }
    }

    boolean isTriggered() {
        return triggered;
    }

    void setTriggered(boolean triggered) {
        this.triggered = triggered;
    }
}
