package com.welvavik.pressure.bp.worker;

import java.util.concurrent.TimeUnit;

/**
 * Schedule of the periodic report push (ReportPushWorker): how often the work runs, its flex window
 * and its first delay, and whether the push is sent at all. The worker itself sends at most one
 * report a day.
 */
public class ReportPushConfig {

    private static final int REPEAT_HOURS = 6;
    private static final int FLEX_MINUTES = 30;
    private static final int INITIAL_DELAY_MINUTES = 20;
    private static final boolean ENABLED = true;

    private static volatile ReportPushConfig instance;

    public static ReportPushConfig getInstance() {
        if (instance == null) {
            synchronized (ReportPushConfig.class) {
                if (instance == null) {
                    instance = new ReportPushConfig();
                }
            }
        }
        return instance;
    }

    public long getRepeatInterval() {
        return TimeUnit.HOURS.toMillis(REPEAT_HOURS);
    }

    public long getFlexInterval() {
        return TimeUnit.MINUTES.toMillis(FLEX_MINUTES);
    }

    public long getInitialDelay() {
        return TimeUnit.MINUTES.toMillis(INITIAL_DELAY_MINUTES);
    }

    public boolean isEnabled() {
        return ENABLED;
    }
}
