package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart (not served): a point (c = x, d = y); keeps data, draws nothing. */
public class MPPointF {

    public float c;
    public float d;

    public MPPointF(float x, float y) {
        this.c = x;
        this.d = y;
    }

    /** A point at (x, y). */
    public static MPPointF c(float x, float y) {
        return new MPPointF(x, y);
    }

    /** A copy of the given point. */
    public static MPPointF d(MPPointF point) {
        return new MPPointF(point.c, point.d);
    }

    /** Hands a point back; nothing is pooled here. */
    public static void h(MPPointF point) {
    }
}
