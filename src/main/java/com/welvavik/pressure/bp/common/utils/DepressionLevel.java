/*
 * Integer codes for four depression levels, from minimal (0) to severe (3).
 */
package com.welvavik.pressure.bp.common.utils;

public @interface DepressionLevel {
    int MINIMAL = 0;
    int MILD = 1;
    int MODERATE = 2;
    int SEVERE = 3;
}
