/*
 * Integer codes for six blood pressure bands, from hypotension (0) to hypertensive crisis (5).
 */
package com.welvavik.pressure.bp.common.utils;

public @interface BloodPressureLevel {
    int HYPOTENSION = 0;
    int NORMAL = 1;
    int ELEVATED = 2;
    int HYPERTENSION_STAGE1 = 3;
    int HYPERTENSION_STAGE2 = 4;
    int HYPERTENSIVE_CRISIS = 5;
}
