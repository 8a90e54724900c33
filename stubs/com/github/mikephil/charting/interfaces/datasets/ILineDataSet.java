package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/** Stand-in for MPAndroidChart (not served): a line data set; keeps data, draws nothing. */
public interface ILineDataSet extends IDataSet<Entry> {
}
