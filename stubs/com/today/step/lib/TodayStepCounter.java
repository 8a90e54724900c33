package com.today.step.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

/**
 * Stand-in for the step library's step-counter listener, over the sensor
 * TYPE_STEP_COUNTER (steps since boot): today's steps are the counter minus a baseline, kept in
 * PreferencesHelper. A new day restarts the count from the next reading; after a reboot (the counter went back)
 * the baseline is shifted so that the steps already counted today are kept.
 */
public class TodayStepCounter implements SensorEventListener {
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private final Context context;
    private final OnStepCounterListener listener;
    private int steps;
    private boolean firstReading = true;

    /**
     * @param separate start today's count afresh now
     * @param boot     the device was just booted: shift the baseline at the next reading
     */
    public TodayStepCounter(Context context, OnStepCounterListener listener, boolean separate, boolean boot) {
        this.context = context;
        this.listener = listener;
        WakeLockUtils.getLock(context);
        steps = PreferencesHelper.getCurrentStep(context);
        if (boot || PreferencesHelper.getElapsedRealtime(context) > SystemClock.elapsedRealtime()) {
            PreferencesHelper.setShutdown(context, true);
        }
        checkNewDay(separate);
        if (listener != null) {
            listener.onChangeStepCounter(steps);
        }
    }

    /** Today's steps. */
    public int getCurrentStep() {
        return steps;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_STEP_COUNTER) {
            return;
        }
        int counter = (int) event.values[0];
        checkNewDay(false);
        boolean rebooted = firstReading && counter < PreferencesHelper.getLastSensorStep(context);
        firstReading = false;
        if (PreferencesHelper.getCleanStep(context)) {
            PreferencesHelper.setStepOffset(context, counter);
            PreferencesHelper.setCleanStep(context, false);
        } else if (PreferencesHelper.getShutdown(context) || rebooted) {
            PreferencesHelper.setStepOffset(context, counter - steps);
            PreferencesHelper.setShutdown(context, false);
        }
        steps = counter - PreferencesHelper.getStepOffset(context);
        if (steps < 0) {
            steps = 0;
            PreferencesHelper.setStepOffset(context, counter);
        }
        PreferencesHelper.setCurrentStep(context, steps);
        PreferencesHelper.setElapsedRealtime(context, SystemClock.elapsedRealtime());
        PreferencesHelper.setLastSensorStep(context, counter);
        if (listener != null) {
            listener.onChangeStepCounter(steps);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void checkNewDay(boolean separate) {
        String today = DateUtils.getCurrentDate(DATE_PATTERN);
        if (separate || !today.equals(PreferencesHelper.getStepToday(context))) {
            WakeLockUtils.getLock(context);
            PreferencesHelper.setCleanStep(context, true);
            PreferencesHelper.setStepToday(context, today);
            PreferencesHelper.setShutdown(context, false);
            steps = 0;
            PreferencesHelper.setCurrentStep(context, 0);
            if (listener != null) {
                listener.onStepCounterClean();
            }
        }
    }
}
