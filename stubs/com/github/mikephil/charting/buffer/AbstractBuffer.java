package com.github.mikephil.charting.buffer;

/** Stand-in for MPAndroidChart (not served): a buffer of pixel coordinates (buffer) a renderer fills and draws from; draws nothing. */
public abstract class AbstractBuffer {

    public final float[] buffer;
    protected int index;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int dataSetIndex;

    protected AbstractBuffer(int size) {
        buffer = new float[size];
    }

    public int size() {
        return index;
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int dataSetIndex) {
        this.dataSetIndex = dataSetIndex;
    }
}
