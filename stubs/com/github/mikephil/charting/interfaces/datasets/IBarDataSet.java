package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/** Stand-in for MPAndroidChart (not served): a bar data set; keeps data, draws nothing. */
public interface IBarDataSet extends IDataSet<BarEntry> {
}
