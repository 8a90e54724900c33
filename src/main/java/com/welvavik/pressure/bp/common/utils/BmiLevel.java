/*
 * Integer codes for eight BMI bands in rising order, from very severely underweight (0) to obese
 * class 3 (7).
 */
package com.welvavik.pressure.bp.common.utils;

public @interface BmiLevel {
    int VERY_SEVERELY_UNDERWEIGHT = 0;
    int SEVERELY_UNDERWEIGHT = 1;
    int UNDERWEIGHT = 2;
    int NORMAL = 3;
    int OVERWEIGHT = 4;
    int OBESE_CLASS1 = 5;
    int OBESE_CLASS2 = 6;
    int OBESE_CLASS3 = 7;
}
