package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** Stand-in for MPAndroidChart (not served): the data-set interface (what a data set reads back); draws nothing. */
public interface IDataSet<T extends Entry> {

    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    /** The entry whose x is closest to xValue (of several at that x, the one closest to closestToY unless NaN). */
    T getEntryForXValue(float xValue, float closestToY);
}
