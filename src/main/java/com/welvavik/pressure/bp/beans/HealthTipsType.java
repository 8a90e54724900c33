/*
 * Integer codes for the four health tip topics, numbered from zero.
 */
package com.welvavik.pressure.bp.beans;

public @interface HealthTipsType {
    int HEART_HEALTH = 0;
    int REDUCE_STRESS = 1;
    int REDUCE_ANXIETY = 2;
    int TREAT_DEPRESSION = 3;
}
