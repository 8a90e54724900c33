package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart (not served): a point; keeps data, draws nothing. */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public static MPPointF getInstance(MPPointF point) {
        return new MPPointF(point.x, point.y);
    }

    public static void recycleInstance(MPPointF point) {
    }
}
