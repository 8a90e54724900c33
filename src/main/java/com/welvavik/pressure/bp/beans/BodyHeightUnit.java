/*
 * Codes for the body height unit: 0 is centimetres, 1 is feet.
 */
package com.welvavik.pressure.bp.beans;

public @interface BodyHeightUnit {
    int CM = 0;
    int FT = 1;
}
