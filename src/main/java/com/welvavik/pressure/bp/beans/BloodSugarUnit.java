/*
 * Codes for the blood sugar unit: 0 is mg/dL, 1 is mmol/L.
 */
package com.welvavik.pressure.bp.beans;

public @interface BloodSugarUnit {
    int MG_DL = 0;
    int MMOL_L = 1;
}
