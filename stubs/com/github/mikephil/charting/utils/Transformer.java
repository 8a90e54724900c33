package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

/** Stand-in for MPAndroidChart (not served): maps values to pixels through its matrix, which stays the identity as nothing is laid out; draws nothing. */
public class Transformer {

    private final Matrix valueToPixel = new Matrix();

    public void pointValuesToPixel(float[] pts) {
        valueToPixel.mapPoints(pts);
    }
}
