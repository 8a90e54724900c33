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
import com.today.step.lib.c_2;
import com.today.step.lib.g_2;
import com.today.step.lib.h_2;
import com.today.step.lib.p_2;

public class StepSensorListener implements SensorEventListener {
    private static final String TAG = StringDecoder.decode("", "");

    private int baseline = 0;
    private g_2 listener;
    private int stepCount = 0;
    private boolean resetPending = true;
    private boolean separate;
    private boolean boot;

    private boolean offsetPending = false;

    private String lastDate;
    private boolean firstReading = true;
    private Context context;

    private final long saveIntervalMillis = 10000L;
    private long lastSaveTime = 0;

    public StepSensorListener(Context context, g_2 listener, boolean separate, boolean boot) {
        this.context = context;
        this.separate = separate;
        this.boot = boot;
        this.listener = listener;

        p_2.a(context);

        stepCount = (int)h_2.b(context);
        resetPending = h_2.a(context);
        lastDate = h_2.h(context);
        baseline = (int) h_2.g(context);
        offsetPending = h_2.f(context);

        boolean bootReboot = hasBootTimeChanged();
        if (boot || bootReboot) {
            offsetPending = true;
            h_2.m(context, true);
        }

        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(stepCount)
                .append(StringDecoder.decode("", "")).append(lastDate)
                .append(StringDecoder.decode("", "")).append(baseline)
                .append(StringDecoder.decode("", "")).append(offsetPending)
                .append(StringDecoder.decode("", "")).append(h_2.d(context));

        refreshForNewDay();
        registerDateReceiver();
        refreshAndNotify();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            int counterStep = (int) event.values[0];
            if (resetPending) {
                new StringBuilder().append(StringDecoder.decode("", "")).append(stepCount);
                this.resetBaseline(counterStep);
            } else if (offsetPending || isDeviceRebooted(counterStep)) {
                new StringBuilder().append(StringDecoder.decode("", "")).append(counterStep);
                this.applyRebootOffset(counterStep);
            }

            stepCount = counterStep - baseline;
            if (stepCount < 0) {
                resetBaseline(counterStep);
                StringDecoder.decode("", "");
            }
            h_2.j(context, stepCount);
            h_2.k(context, SystemClock.elapsedRealtime());
            h_2.l(context, counterStep);
            refreshAndNotify();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    /**
     * Takes the given sensor value as the new baseline and restarts the count from zero.
     */
    private void resetBaseline(int counterStep) {
        stepCount = 0;
        baseline = counterStep;
        h_2.n(context, counterStep);
        resetPending = false;
        h_2.i(context, false);
    }

    /**
     * Resets the stored state when the date has changed or a separate recording is requested.
     */
    private synchronized void refreshForNewDay() {
        String currentDate = getCurrentDate();
        if (!currentDate.equals(lastDate) || separate) {
            new StringBuilder().append(StringDecoder.decode("", ""))
                    .append(currentDate);
            p_2.a(context);
            resetPending = true;
            h_2.i(context, true);
            lastDate = currentDate;
            h_2.o(context, currentDate);
            offsetPending = false;
            h_2.m(context, false);
            boot = false;
            separate = false;

            stepCount = 0;
            h_2.j(context, stepCount);
            if (listener != null) {
                listener.a();
            }
        }
    }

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
        baseline = counterStep - (int) h_2.b(context);
        h_2.n(context, baseline);
        offsetPending = false;
        h_2.m(context, false);
    }


    /**
     * On the first reading, a sensor value below the last stored one means the counter was reset.
     */
    private boolean isDeviceRebooted(int counterStep) {
        if (firstReading) {
            firstReading = false;

            if (counterStep < h_2.d(context)) {
                StringDecoder.decode("", "");
                return true;
            }
        }
        return false;
    }

    private boolean hasBootTimeChanged() {
        if (h_2.c(context) > SystemClock.elapsedRealtime()) {
            StringDecoder.decode("", "");
            return true;
        }
        return false;
    }

    private void refreshAndNotify() {
        refreshForNewDay();
        if (listener != null) {
            listener.b(stepCount);
        }
    }

    public int getStepCount() {
        stepCount = (int)h_2.b(context);
        return stepCount;
    }

    public String getCurrentDate() {
        return c_2.c(StringDecoder.decode("", ""));
    }

}
