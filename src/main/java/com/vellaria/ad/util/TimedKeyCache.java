/*
 * Combines per-key uptime timestamps with one shared ProgressTimer, so a stored key counts as
 * expired only when its age exceeds expiryMillis and the timer also reports finished. put records
 * the key, then resets and starts the timer, while putWithDelay only shifts the timestamp. The
 * timer is built with durationMillis and a fixed 1000 ms tick.
 */
package com.vellaria.ad.util;

import android.os.SystemClock;

import androidx.collection.ArrayMap;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.concurrent.TimeUnit;

public final class TimedKeyCache<KEY> implements Cloneable {

    private String tag = StringDecoder.decode("", "");
    protected ArrayMap<KEY, Long> timestamps = new ArrayMap<>();
    private ProgressTimer timer;
    private long tickMillis = 1000L;
    protected long expiryMillis;
    private long durationMillis;

    public TimedKeyCache(long duration, long expiry, TimeUnit unit) {
        this.expiryMillis = unit.toMillis(expiry);
        this.durationMillis = unit.toMillis(duration);

        timer = new ProgressTimer(durationMillis, tickMillis, new ProgressTimer.ProgressCallbackAdapter() {
        });
    }

    @Override
    public TimedKeyCache<KEY> clone() {
        // The copy gets a new timer and an empty map; only the two durations carry over.
        return new TimedKeyCache<>(durationMillis, expiryMillis, TimeUnit.MILLISECONDS);
    }

    public TimedKeyCache<KEY> copyWithExpiry(ExpiringCache<KEY> source) {
        // Takes the expiry from the ExpiringCache's timeout and keeps this cache's duration.
        return new TimedKeyCache<>(durationMillis, source.getTimeoutMillis(), TimeUnit.MILLISECONDS);
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public long getExpiryMillis() {
        return expiryMillis;
    }

    public boolean isTimerStopped() {
        return timer != null && timer.isStopped();
    }

    public TimedKeyCache<KEY> copyFrom(TimedKeyCache<KEY> source) {
        this.expiryMillis = source.expiryMillis;
        this.durationMillis = source.durationMillis;
        if (this.timer != null) {
            // The existing timer is reconfigured in place with the copied duration and the same
            // tick.
            this.timer.setDurations(durationMillis, tickMillis);
        }
        return this;
    }

    protected long now() {
        return SystemClock.uptimeMillis();
    }

    public void pauseTimer() {
        if (timer != null)
            timer.pause();
    }

    public synchronized void put(KEY key) {
        if (key == null)
            return;
        timestamps.put(key, now());
        // Every put resets and starts the one shared timer, so the timer's state follows the
        // latest put of any key.
        resetTimer();
        startTimer();
    }

    // Stores a shifted timestamp so that the entry expires after delayMillis from now.
    public synchronized void putWithDelay(KEY key, long delayMillis) {
        if (key == null)
            return;
        // Example: expiry 30000 and delay 5000 store now minus 25000, so the age check passes
        // after 5000 ms more. The timer is neither reset nor started here.
        long delayedValue = now() + (delayMillis - expiryMillis);
        timestamps.put(key, delayedValue);
    }

    public synchronized void remove(KEY key) {
        timestamps.remove(key);
    }

    public void resetTimer() {
        if (timer != null)
            timer.reset();
    }

    public void stopTimer() {
        if (timer != null)
            timer.stop();
    }

    public void resumeTimer() {
        if (timer != null)
            timer.resume();
    }

    public void startTimer() {
        if (timer != null)
            timer.start();
    }

    public synchronized boolean isExpired(KEY key) {
        if (key == null)
            return false;

        Long timestamp = timestamps.get(key);

        // An unknown key is expired at once without consulting the timer, while a null key is
        // never expired.
        if (timestamp == null)
            return true;
        long currentTime = now();

        StringDecoder.decode("", "");
        new StringBuilder()
                .append(tag)
                .append(StringDecoder.decode("", ""))
                .append(key)
                .append(StringDecoder.decode("", ""))
                .append(currentTime)
                .append(StringDecoder.decode("", ""))
                .append(timestamp)
                .append(StringDecoder.decode("", ""))
                .append((currentTime - timestamp))
                .append(StringDecoder.decode("", ""))
                .append(timer.getElapsedMillis())
                .append(StringDecoder.decode("", ""))
                .append(timer.getState())
        ;
        // The age must be strictly greater than expiryMillis and timer.isFinished() must also be
        // true; either alone is not enough.
        return (currentTime - timestamp) > expiryMillis && timer.isFinished();
    }
}
