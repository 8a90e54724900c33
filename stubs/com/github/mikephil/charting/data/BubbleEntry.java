package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart (not served): only named by the top-level datasets interfaces; keeps data, draws nothing. */
public class BubbleEntry extends Entry {

    public BubbleEntry(float x, float y) {
        super(x, y);
    }
}
