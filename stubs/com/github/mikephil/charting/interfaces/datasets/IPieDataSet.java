package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

/** Stand-in for MPAndroidChart (not served): a pie data set; keeps data, draws nothing. */
public interface IPieDataSet extends IDataSet<PieEntry> {
}
