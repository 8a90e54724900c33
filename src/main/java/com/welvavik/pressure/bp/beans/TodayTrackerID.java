/*
 * Integer codes for the eight trackers on the today screen, 0 to 7.
 */
package com.welvavik.pressure.bp.beans;

public @interface TodayTrackerID {
    int BLOOD_PRESSURE = 0;
    int BLOOD_SUGAR = 1;
    int HEART_RATE = 2;
    int WEIGHT_BMI = 3;
    int WATER = 4;
    int FOOD_SCAN = 5;
    int AI_DOCTOR = 6;
    int STEPS = 7;
}
