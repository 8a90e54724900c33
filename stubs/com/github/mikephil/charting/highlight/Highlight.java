package com.github.mikephil.charting.highlight;

/** Stand-in for MPAndroidChart (not served): a selected value of a chart; keeps data, draws nothing. */
public class Highlight extends d_2 {

    public Highlight(float x, float y, int dataSetIndex) {
        super(x, y, dataSetIndex);
    }

    public float getX() {
        return h();
    }
}
