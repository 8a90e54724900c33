/*
 * Integer codes for the two water volume units, millilitres and ounces.
 */
package com.welvavik.pressure.bp.beans;

public @interface WaterCapacityUnit {
    int ML = 0;
    int OZ = 1;
}
