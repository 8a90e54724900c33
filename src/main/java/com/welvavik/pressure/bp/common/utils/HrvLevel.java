/*
 * Integer codes for the green, yellow and red HRV levels, 0 to 2.
 */
package com.welvavik.pressure.bp.common.utils;

public @interface HrvLevel {
    int GREEN = 0;
    int YELLOW = 1;
    int RED = 2;
}
