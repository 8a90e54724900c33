package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart (not served): a bar, plain or stacked (y = sum of the stack); keeps data, draws nothing. */
public class BarEntry extends Entry {

    private final float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
        this.yVals = null;
    }

    public BarEntry(float x, float[] yVals) {
        super(x, sum(yVals));
        this.yVals = yVals;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        for (float v : vals) {
            sum += v;
        }
        return sum;
    }

    /** The stacked values, null for a plain bar. */
    public float[] getYVals() {
        return yVals;
    }
}
