/*
 * Decides whether a reminder push of a given type may be sent, and supplies the fixed delay
 * durations that callers use. A process-wide singleton reads the per-type last-push timestamps
 * from AppSettings.ReminderPrefs. findFirstEligibleType and isPushAllowed allow a type only
 * between hours 6 and 23, and only if it has not been pushed on the current calendar day.
 * recordPush must be called after sending, so the same type is blocked for the rest of that day.
 */
package com.welvavik.pressure.bp.worker;

import android.content.Context;

import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PushFrequencyLimiter {

    /**
     * Integer codes for push types; the same ints are the keys of the last-push map.
     */
    public @interface PushType {
        int TYPE_BLOOD_PRESSURE = 0;
        int TYPE_BLOOD_SUGAR = 1;
        int TYPE_HEART_RATE = 2;
        int TYPE_UNKNOWN = 3;
    }

    private final String prefsKey = StringDecoder.decode("", "");
    /**
     * volatile, so the double-checked getInstance sees a fully built instance.
     */
    private static volatile PushFrequencyLimiter instance;

    private static final int SIX_HOURS = 6;
    private static final int THIRTY_MINUTES = 30;
    private static final int TWENTY_MINUTES = 20;
    private static final int FOUR_HOURS = 4;
    private static final int TEN_MINUTES = 10;
    private static final int FIVE_MINUTES = 5;
    private static final int FIVE_MINUTES_ALT = 5;
    private static final int HALF_HOUR_RETRY = 30;
    private static final int HALF_HOUR_COOLDOWN = 30;

    public static PushFrequencyLimiter getInstance() {
        if (instance == null) {
            synchronized (PushFrequencyLimiter.class) {
                if (instance == null) {
                    instance = new PushFrequencyLimiter();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the first candidate, in list order, that may be pushed now, or -1 when none qualify
     * or the hour is outside active hours. A type absent from the map was never pushed and is
     * eligible; a null or same-day timestamp skips it. For example, candidates [0, 1] with 0
     * pushed this morning and 1 pushed yesterday return 1.
     */
    public int findFirstEligibleType(Context context, List<Integer> candidateTypes) {
        if (!isWithinActiveHours()) {
            return -1;
        }
        Map<Integer, Long> lastPushTimes = AppSettings.ReminderPrefs.getLastPushTimes(context);
        for (int type : candidateTypes) {
            if (lastPushTimes.containsKey(type)) {
                Long lastPush = lastPushTimes.get(type);
                // skip types already pushed today
                if (lastPush == null || isSameDay(lastPush)) {
                    continue;
                }
            }

            return type;
        }
        return -1;
    }

    /**
     * The duration getters convert the constants to milliseconds; for example, 30 minutes gives
     * 1,800,000 and six hours gives 21,600,000.
     */
    public long getThirtyMinutesMillis() {
        return TimeUnit.MINUTES.toMillis(THIRTY_MINUTES);
    }

    public long getTwentyMinutesMillis() {
        return TimeUnit.MINUTES.toMillis(TWENTY_MINUTES);
    }

    public long getSixHoursMillis() {
        return TimeUnit.HOURS.toMillis(SIX_HOURS);
    }

    public long getTenMinutesMillis() {
        return TimeUnit.MINUTES.toMillis(TEN_MINUTES);
    }

    public long getFiveMinutesMillis() {
        return TimeUnit.MINUTES.toMillis(FIVE_MINUTES);
    }

    public long getFourHoursMillis() {
        return TimeUnit.HOURS.toMillis(FOUR_HOURS);
    }

    public long getHalfHourRetryMillis() {
        return TimeUnit.MINUTES.toMillis(HALF_HOUR_RETRY);
    }

    public long getHalfHourCooldownMillis() {
        return TimeUnit.MINUTES.toMillis(HALF_HOUR_COOLDOWN);
    }

    public long getFiveHoursMillis() {
        return TimeUnit.HOURS.toMillis(5);
    }

    /**
     * Reads index 3 of the date fields as the hour. Hours 6 through 23 inclusive count as active,
     * so on a 0 to 23 clock, hours 0 through 5 are blocked.
     */
    public boolean isWithinActiveHours() {
        int[] dateFields = DateUtils.getDateFields(System.currentTimeMillis());
        int hour = dateFields[3];
        return hour >= 6 && hour <= 23;
    }

    /**
     * Single-type form of findFirstEligibleType: it wraps the type in a one-element list, so it
     * also returns false outside active hours.
     */
    public boolean isPushAllowed(Context context, int type) {
        List<Integer> candidates = new ArrayList<>();
        candidates.add(type);
        return findFirstEligibleType(context, candidates) != -1;
    }

    /**
     * Reads, updates and writes back the whole map. Stamping the current time makes isSameDay
     * block this type until the date fields change.
     */
    public void recordPush(Context context, int type) {
        Map<Integer, Long> lastPushTimes = AppSettings.ReminderPrefs.getLastPushTimes(context);
        lastPushTimes.put(type, System.currentTimeMillis());
        AppSettings.ReminderPrefs.saveLastPushTimes(context, lastPushTimes);
    }

    /**
     * Compares the first three date fields of now and of the timestamp, so two times an hour apart
     * across midnight count as different days.
     */
    private boolean isSameDay(long timestamp) {
        int[] today = DateUtils.getDateFields(System.currentTimeMillis());
        int[] pushDay = DateUtils.getDateFields(timestamp);
        return today[0] == pushDay[0] && today[1] == pushDay[1] && today[2] == pushDay[2];
    }
}
