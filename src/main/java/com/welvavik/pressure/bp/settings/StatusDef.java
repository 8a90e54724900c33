/*
 * Annotation type grouping three int status constants valued 0, 1 and 2.
 */
package com.welvavik.pressure.bp.settings;

public @interface StatusDef {
    int STATUS_ZERO = 0;
    int STATUS_ONE = 1;
    int STATUS_TWO = 2;

}
