package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart (not served): only named by the top-level datasets interfaces; keeps data, draws nothing. */
public class CandleEntry extends Entry {

    public CandleEntry(float x, float y) {
        super(x, y);
    }
}
