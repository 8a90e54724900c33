/*
 * Codes for the body weight unit: 0 is kilograms, 1 is pounds.
 */
package com.welvavik.pressure.bp.beans;

public @interface BodyWeightUnit {
    int KG = 0;
    int LB = 1;
}
