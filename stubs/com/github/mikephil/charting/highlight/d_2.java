package com.github.mikephil.charting.highlight;

/** Stand-in for MPAndroidChart (not served): the minified base of a highlight, the selected x/y; keeps data, draws nothing. */
public class d_2 {

    private final float x;
    private final float y;
    private final int dataSetIndex;

    public d_2(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    /** Selected x. */
    public float h() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
