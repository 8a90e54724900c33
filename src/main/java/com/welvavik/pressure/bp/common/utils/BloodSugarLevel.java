/*
 * Integer codes for four blood sugar bands, from low (0) to diabetes (3).
 */
package com.welvavik.pressure.bp.common.utils;

public @interface BloodSugarLevel {
    int LOW = 0;
    int NORMAL = 1;
    int PRE_DIABETES = 2;
    int DIABETES = 3;
}
