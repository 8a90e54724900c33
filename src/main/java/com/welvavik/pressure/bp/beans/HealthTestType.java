/*
 * Integer codes for individual tests: the two MAIN entries use 0 and 1, and the numbered tests
 * follow in blocks of four from 2 to 17.
 */
package com.welvavik.pressure.bp.beans;

public @interface HealthTestType {

    int DEPRESSION_MAIN = 0;
    int DEPRESSION_1 = 2;
    int DEPRESSION_2 = 3;
    int DEPRESSION_3 = 4;
    int DEPRESSION_4 = 5;

    int ANXIETY_MAIN = 1;
    int ANXIETY_1 = 6;
    int ANXIETY_2 = 7;
    int ANXIETY_3 = 8;
    int ANXIETY_4 = 9;

    int HEART_HEALTH_1 = 10;
    int HEART_HEALTH_2 = 11;
    int HEART_HEALTH_3 = 12;
    int HEART_HEALTH_4 = 13;

    int STRESS_1 = 14;
    int STRESS_2 = 15;
    int STRESS_3 = 16;
    int STRESS_4 = 17;
}
