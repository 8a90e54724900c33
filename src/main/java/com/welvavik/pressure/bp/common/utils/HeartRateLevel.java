/*
 * Integer codes for low, middle and high heart rate, 0 to 2.
 */
package com.welvavik.pressure.bp.common.utils;

public @interface HeartRateLevel {
    int LEVEL_LOW = 0;
    int LEVEL_MID = 1;
    int LEVEL_HIGH = 2;
}
