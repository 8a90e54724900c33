/*
 * Feeds `StepSensorListener` fake step-counter sensor events and checks the count it reports to an
 * `OnStepCounterListener`. The three listeners are built on the same application context, and each
 * carries on from the steps the previous one left, so the expected totals depend on running them
 * in this order.
 */
package com.welvavik.pressure.bp.ui.step;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.hardware.Sensor;

import com.today.step.lib.OnStepCounterListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Step counter (J8): today's steps from the step-counter sensor's running total, kept across a reboot. */
@RunWith(RobolectricTestRunner.class)
public class StepSensorListenerTest {

    /**
     * -1 means "never reported"; the first assertion shows that the constructor reports 0 at once.
     */
    private int shown = -1;

    private final OnStepCounterListener counter = new OnStepCounterListener() {
        @Override
        public void onStepCounterClean() {
        }

        @Override
        public void onChangeStepCounter(int steps) {
            shown = steps;
        }
    };

    /**
     * Builds a sensor event whose single value is the sensor's running total and hands it straight
     * to the listener, as the system would.
     */
    private static void read(StepSensorListener listener, int total) {
        listener.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER))
                .setValues(new float[]{total})
                .build());
    }

    @Test
    public void stepsCountFromTheFirstReadingAndSurviveACounterReset() {
        Application app = RuntimeEnvironment.getApplication();
        StepSensorListener listener = new StepSensorListener(app, counter, false, false);
        assertEquals(0, shown);

        read(listener, 5000);
        // The first reading, 5000, only sets the base: nothing is counted yet.
        assertEquals(0, shown);
        read(listener, 5042);
        // 5042 - 5000 gives the 42 counted.
        assertEquals(42, shown);

        // after a reboot the sensor's total starts again, below the last one read: today's 42 are kept
        StepSensorListener afterReboot = new StepSensorListener(app, counter, false, false);
        read(afterReboot, 20);
        // The reading 20 is below the last total of 5042, so it becomes the new base and the 42
        // are kept.
        assertEquals(42, shown);
        read(afterReboot, 30);
        // 42 + (30 - 20) = 52.
        assertEquals(52, shown);

        // started at boot: counting goes on from today's steps
        StepSensorListener atBoot = new StepSensorListener(app, counter, false, true);
        read(atBoot, 8);
        read(atBoot, 11);
        // 8 becomes the base, and 11 - 8 = 3 is added to the 52 already counted, giving 55.
        assertEquals(55, shown);
        assertEquals(55, atBoot.getStepCount());
    }
}
