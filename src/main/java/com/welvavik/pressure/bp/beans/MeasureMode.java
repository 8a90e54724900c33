/*
 * Integer codes for the normal and professional measurement modes.
 */
package com.welvavik.pressure.bp.beans;

public @interface MeasureMode {
    int NORMAL = 0;
    int PROFESSIONAL = 1;
}
