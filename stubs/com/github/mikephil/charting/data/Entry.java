package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart (not served): an (x, y) entry; keeps data, draws nothing. */
public class Entry extends BaseEntry {

    private float x;

    public Entry(float x, float y) {
        super(y);
        this.x = x;
    }

    public float getX() {
        return x;
    }
}
