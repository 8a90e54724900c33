/*
 * Checks that the bpm from RR intervals skips the single 5000 ms interval, leaving seven 1000 ms
 * beats, which give 60.
 */
package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HrvCalculatorTest {

    @Test
    public void bpmComesFromTheRrIntervalsAndIgnoresBeatsOutOfRange() {
        float[] rr = {1000f, 1000f, 1000f, 5000f, 1000f, 1000f, 1000f, 1000f};
        assertEquals(60f, HrvCalculator.calculateBpm(rr), 0.5f);
    }
}
