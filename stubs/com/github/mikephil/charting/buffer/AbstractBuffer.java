package com.github.mikephil.charting.buffer;

/** Stand-in for MPAndroidChart (not served): a buffer of pixel coordinates (b) a renderer fills and draws from; draws nothing. */
public abstract class AbstractBuffer {

    public final float[] b;
    protected int index;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int dataSetIndex;

    protected AbstractBuffer(int size) {
        b = new float[size];
    }

    /** Number of coordinates filled. */
    public int f() {
        return index;
    }

    /** Sets the animation phases. */
    public void e(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    /** Sets the index of the data set being buffered. */
    public void j(int dataSetIndex) {
        this.dataSetIndex = dataSetIndex;
    }
}
