/*
 * Converts the hardware step counter, which counts since boot, into steps taken today by
 * subtracting a baseline. The count, baseline, date and pending flags are kept in
 * PreferencesHelper so they survive process restarts. The constructor reloads that state, flags a
 * reboot offset, applies a date change, registers a date receiver and reports once;
 * onSensorChanged recalculates on each reading and notifies the OnStepCounterListener. A new day
 * makes the next reading the zero point, while a detected reboot shifts the baseline to keep
 * today's stored steps.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

import com.welvavik.pressure.bp.StringDecoder;
import com.today.step.lib.DateUtils;
import com.today.step.lib.OnStepCounterListener;
import com.today.step.lib.PreferencesHelper;
import com.today.step.lib.WakeLockUtils;

public class StepSensorListener implements SensorEventListener {
    private static final String TAG = StringDecoder.decode("", "");

    /**
     * The sensor reading that counts as zero steps today; onSensorChanged subtracts it from each
     * reading.
     */
    private int baseline = 0;
    private OnStepCounterListener listener;
    private int stepCount = 0;
    /**
     * When true, the next reading becomes the baseline; stored as the clean-step preference.
     */
    private boolean resetPending = true;
    private boolean separate;
    private boolean boot;

    /**
     * When true, the next reading goes through applyRebootOffset; stored as the shutdown
     * preference.
     */
    private boolean offsetPending = false;

    private String lastDate;
    private boolean firstReading = true;
    private Context context;

    private final long saveIntervalMillis = 10000L;
    private long lastSaveTime = 0;

    public StepSensorListener(Context context, OnStepCounterListener listener, boolean separate, boolean boot) {
        this.context = context;
        this.separate = separate;
        this.boot = boot;
        this.listener = listener;

        WakeLockUtils.getLock(context);

        stepCount = (int)PreferencesHelper.getCurrentStep(context);
        resetPending = PreferencesHelper.getCleanStep(context);
        lastDate = PreferencesHelper.getStepToday(context);
        baseline = (int) PreferencesHelper.getStepOffset(context);
        offsetPending = PreferencesHelper.getShutdown(context);

        // A boot flag from the caller, or an elapsed-realtime clock that went backwards, means the
        // sensor restarted from zero.
        boolean bootReboot = hasBootTimeChanged();
        if (boot || bootReboot) {
            offsetPending = true;
            PreferencesHelper.setShutdown(context, true);
        }

        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(stepCount)
                .append(StringDecoder.decode("", "")).append(lastDate)
                .append(StringDecoder.decode("", "")).append(baseline)
                .append(StringDecoder.decode("", "")).append(offsetPending)
                .append(StringDecoder.decode("", "")).append(PreferencesHelper.getLastSensorStep(context));

        refreshForNewDay();
        registerDateReceiver();
        refreshAndNotify();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            int counterStep = (int) event.values[0];
            // The reset is checked first: after a day change the reading simply becomes the new
            // zero, and the reboot check is skipped for that event.
            if (resetPending) {
                new StringBuilder().append(StringDecoder.decode("", "")).append(stepCount);
                this.resetBaseline(counterStep);
            } else if (offsetPending || isDeviceRebooted(counterStep)) {
                new StringBuilder().append(StringDecoder.decode("", "")).append(counterStep);
                this.applyRebootOffset(counterStep);
            }

            // Example: a baseline of 1000 and a reading of 1250 give 250. A reading of 900 would
            // give −100, so the baseline moves to 900 and the count restarts at 0.
            stepCount = counterStep - baseline;
            if (stepCount < 0) {
                resetBaseline(counterStep);
                StringDecoder.decode("", "");
            }
            // The raw reading and elapsed time are stored so isDeviceRebooted and
            // hasBootTimeChanged can spot a restart later.
            PreferencesHelper.setCurrentStep(context, stepCount);
            PreferencesHelper.setElapsedRealtime(context, SystemClock.elapsedRealtime());
            PreferencesHelper.setLastSensorStep(context, counterStep);
            refreshAndNotify();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Takes the given sensor value as the new baseline and restarts the count from zero.
     */
    private void resetBaseline(int counterStep) {
        stepCount = 0;
        baseline = counterStep;
        PreferencesHelper.setStepOffset(context, counterStep);
        resetPending = false;
        PreferencesHelper.setCleanStep(context, false);
    }

    /**
     * Resets the stored state when the date has changed or a separate recording is requested.
     */
    private synchronized void refreshForNewDay() {
        // Synchronized because both the date receiver and refreshAndNotify call it. The separate
        // flag forces one reset and is then cleared; offsetPending is dropped because the pending
        // reset rebases anyway.
        String currentDate = getCurrentDate();
        if (!currentDate.equals(lastDate) || separate) {
            new StringBuilder().append(StringDecoder.decode("", ""))
                    .append(currentDate);
            WakeLockUtils.getLock(context);
            resetPending = true;
            PreferencesHelper.setCleanStep(context, true);
            lastDate = currentDate;
            PreferencesHelper.setStepToday(context, currentDate);
            offsetPending = false;
            PreferencesHelper.setShutdown(context, false);
            boot = false;
            separate = false;

            stepCount = 0;
            PreferencesHelper.setCurrentStep(context, stepCount);
            if (listener != null) {
                listener.onStepCounterClean();
            }
        }
    }

    /**
     * Listens for two actions named through StringDecoder and re-checks the action before applying
     * a possible date change.
     */
    private void registerDateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode("",
                ""));
        intentFilter.addAction(StringDecoder.decode("",
                ""));
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                if (StringDecoder.decode("",
                        "").equals(intent.getAction()) || StringDecoder.decode("",
                        "").equals(intent.getAction())) {
                    refreshForNewDay();
                }
            }
        };

        context.registerReceiver(receiver, intentFilter);

    }

    /**
     * Shifts the baseline so that the steps already stored for today are kept after the sensor
     * counter was reset.
     */
    private void applyRebootOffset(int counterStep) {
        // Example: 500 steps stored for today and a reading of 20 after a reboot give a baseline
        // of −480, so that reading yields 500 and a later 30 yields 510.
        baseline = counterStep - (int) PreferencesHelper.getCurrentStep(context);
        PreferencesHelper.setStepOffset(context, baseline);
        offsetPending = false;
        PreferencesHelper.setShutdown(context, false);
    }


    /**
     * On the first reading, a sensor value below the last stored one means the counter was reset.
     */
    private boolean isDeviceRebooted(int counterStep) {
        // Only the first reading it sees is compared; later drops fall to the negative-count check
        // in onSensorChanged.
        if (firstReading) {
            firstReading = false;

            if (counterStep < PreferencesHelper.getLastSensorStep(context)) {
                StringDecoder.decode("", "");
                return true;
            }
        }
        return false;
    }

    private boolean hasBootTimeChanged() {
        // elapsedRealtime restarts at boot, so a stored 5,000,000 ms against a current 60,000 ms
        // means a reboot since the last reading.
        if (PreferencesHelper.getElapsedRealtime(context) > SystemClock.elapsedRealtime()) {
            StringDecoder.decode("", "");
            return true;
        }
        return false;
    }

    private void refreshAndNotify() {
        // Applying a date change first means yesterday's count is reported as 0 rather than
        // carried into today.
        refreshForNewDay();
        if (listener != null) {
            listener.onChangeStepCounter(stepCount);
        }
    }

    public int getStepCount() {
        // Replaces the in-memory count with the stored one.
        stepCount = (int)PreferencesHelper.getCurrentStep(context);
        return stepCount;
    }

    public String getCurrentDate() {
        // The pattern comes from StringDecoder; the result is compared with lastDate as a string.
        return DateUtils.getCurrentDate(StringDecoder.decode("", ""));
    }

}
