/*
 * Integer codes for test categories, with MAIN set to 0.
 */
package com.welvavik.pressure.bp.beans;

public @interface HealthTestGroup {

    int MAIN = 0;
    int DEPRESSION = 1;
    int ANXIETY = 2;
    int STRESS = 3;
    int HEART_HEALTH = 4;


}
