/*
 * Integer codes 0 through 6 for main functions, BLOOD_PRESSURE to MOOD_TRACKER.
 */
package com.welvavik.pressure.bp.beans;

public @interface MainFunctionID {
    int BLOOD_PRESSURE = 0;
    int BLOOD_SUGAR = 1;
    int HEART_RATE = 2;
    int WEIGHT_BMI = 3;
    int WATER_TRACKER = 4;
    int FOOD_SCANNER = 5;
    int MOOD_TRACKER = 6;
}
