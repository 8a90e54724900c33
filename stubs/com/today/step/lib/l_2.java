package com.today.step.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

/**
 * Stand-in for the step library's step-counter listener (R8 name l_2), over the sensor
 * TYPE_STEP_COUNTER (steps since boot): today's steps are the counter minus a baseline, kept in
 * h_2. A new day restarts the count from the next reading; after a reboot (the counter went back)
 * the baseline is shifted so that the steps already counted today are kept.
 */
public class l_2 implements SensorEventListener {
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private final Context context;
    private final g_2 listener;
    private int steps;
    private boolean firstReading = true;

    /**
     * @param separate start today's count afresh now
     * @param boot     the device was just booted: shift the baseline at the next reading
     */
    public l_2(Context context, g_2 listener, boolean separate, boolean boot) {
        this.context = context;
        this.listener = listener;
        p_2.a(context);
        steps = h_2.b(context);
        if (boot || h_2.c(context) > SystemClock.elapsedRealtime()) {
            h_2.m(context, true);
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
        boolean rebooted = firstReading && counter < h_2.d(context);
        firstReading = false;
        if (h_2.a(context)) {
            h_2.n(context, counter);
            h_2.i(context, false);
        } else if (h_2.f(context) || rebooted) {
            h_2.n(context, counter - steps);
            h_2.m(context, false);
        }
        steps = counter - h_2.g(context);
        if (steps < 0) {
            steps = 0;
            h_2.n(context, counter);
        }
        h_2.j(context, steps);
        h_2.k(context, SystemClock.elapsedRealtime());
        h_2.l(context, counter);
        if (listener != null) {
            listener.b(steps);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void checkNewDay(boolean separate) {
        String today = c_2.c(DATE_PATTERN);
        if (separate || !today.equals(h_2.h(context))) {
            p_2.a(context);
            h_2.i(context, true);
            h_2.o(context, today);
            h_2.m(context, false);
            steps = 0;
            h_2.j(context, 0);
            if (listener != null) {
                listener.a();
            }
        }
    }
}
