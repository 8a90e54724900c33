package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart (not served): the minified data-set interface (what a data set reads back); draws nothing. */
public interface o_2<T extends Entry> {

    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    /** The entry whose x is closest to xValue (of several at that x, the one closest to closestToY unless NaN). */
    T n0(float xValue, float closestToY);
}
