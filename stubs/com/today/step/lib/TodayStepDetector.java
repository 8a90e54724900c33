package com.today.step.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Stand-in for the step library's accelerometer step detector, for devices without a
 * step counter: a step is a peak of the acceleration's magnitude more than 1.5 m/s² above its
 * running mean, at least 250 ms after the previous one. Today's steps are kept in PreferencesHelper and restart
 * at a new day.
 */
public class TodayStepDetector implements SensorEventListener {
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final float PEAK_ABOVE_MEAN = 1.5f;
    private static final long MIN_STEP_NANOS = 250_000_000L;

    private final Context context;
    private final OnStepCounterListener listener;
    private int steps;
    private float mean = Float.NaN;
    private boolean inPeak;
    private long lastStepNanos;

    public TodayStepDetector(Context context, OnStepCounterListener listener) {
        this.context = context;
        this.listener = listener;
        steps = today() ? PreferencesHelper.getCurrentStep(context) : 0;
    }

    /** Today's steps. */
    public int getCurrentStep() {
        return steps;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        float magnitude = (float) Math.sqrt(x * x + y * y + z * z);
        mean = Float.isNaN(mean) ? magnitude : mean * 0.9f + magnitude * 0.1f;
        float above = magnitude - mean;
        if (!inPeak && above > PEAK_ABOVE_MEAN && event.timestamp - lastStepNanos >= MIN_STEP_NANOS) {
            inPeak = true;
            lastStepNanos = event.timestamp;
            onStep();
        } else if (inPeak && above < 0) {
            inPeak = false;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void onStep() {
        if (!today()) {
            PreferencesHelper.setStepToday(context, DateUtils.getCurrentDate(DATE_PATTERN));
            steps = 0;
            if (listener != null) {
                listener.onStepCounterClean();
            }
        }
        steps++;
        PreferencesHelper.setCurrentStep(context, steps);
        if (listener != null) {
            listener.onChangeStepCounter(steps);
        }
    }

    private boolean today() {
        return DateUtils.getCurrentDate(DATE_PATTERN).equals(PreferencesHelper.getStepToday(context));
    }
}
