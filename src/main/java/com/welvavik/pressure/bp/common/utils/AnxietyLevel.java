/*
 * Integer codes for four anxiety levels, from minimal (0) to severe (3).
 */
package com.welvavik.pressure.bp.common.utils;

public @interface AnxietyLevel {
    public static final int MINIMAL = 0;

    public static final int MILD = 1;

    public static final int MODERATE = 2;

    public static final int SEVERE = 3;

}
