package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart (not served): the minified name of {@link MPPointF}; keeps data, draws nothing. */
public class g_2 extends MPPointF {

    public g_2(float x, float y) {
        super(x, y);
    }
}
