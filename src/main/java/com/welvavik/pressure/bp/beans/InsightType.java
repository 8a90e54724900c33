/*
 * Integer codes 0 through 9, one per insight category from BLOOD_PRESSURE to FAQ.
 */
package com.welvavik.pressure.bp.beans;

public @interface InsightType {
    int BLOOD_PRESSURE = 0;
    int BLOOD_SUGAR = 1;
    int BODY_WEIGHT = 2;
    int HEALTH_DIET = 3;
    int HEART_HEALTH = 4;
    int STRESS = 5;
    int DEPRESSION = 6;
    int ANXIETY = 7;
    int DISTRACTION_MANAGE = 8;
    int FAQ = 9;
}
