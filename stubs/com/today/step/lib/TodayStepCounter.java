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
        WakeLockUtils.a(context);
        steps = PreferencesHelper.b(context);
        if (boot || PreferencesHelper.c(context) > SystemClock.elapsedRealtime()) {
            PreferencesHelper.m(context, true);
        }
        checkNewDay(separate);
        if (listener != null) {
            listener.b(steps);
        }
    }

    /** Today's steps. */
    public int m() {
        return steps;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_STEP_COUNTER) {
            return;
        }
        int counter = (int) event.values[0];
        checkNewDay(false);
        boolean rebooted = firstReading && counter < PreferencesHelper.d(context);
        firstReading = false;
        if (PreferencesHelper.a(context)) {
            PreferencesHelper.n(context, counter);
            PreferencesHelper.i(context, false);
        } else if (PreferencesHelper.f(context) || rebooted) {
            PreferencesHelper.n(context, counter - steps);
            PreferencesHelper.m(context, false);
        }
        steps = counter - PreferencesHelper.g(context);
        if (steps < 0) {
            steps = 0;
            PreferencesHelper.n(context, counter);
        }
        PreferencesHelper.j(context, steps);
        PreferencesHelper.k(context, SystemClock.elapsedRealtime());
        PreferencesHelper.l(context, counter);
        if (listener != null) {
            listener.b(steps);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void checkNewDay(boolean separate) {
        String today = DateUtils.c(DATE_PATTERN);
        if (separate || !today.equals(PreferencesHelper.h(context))) {
            WakeLockUtils.a(context);
            PreferencesHelper.i(context, true);
            PreferencesHelper.o(context, today);
            PreferencesHelper.m(context, false);
            steps = 0;
            PreferencesHelper.j(context, 0);
            if (listener != null) {
                listener.a();
            }
        }
    }
}
