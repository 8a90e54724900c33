package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.o_2;

/** Stand-in for MPAndroidChart (not served): a bar data set; keeps data, draws nothing. */
public interface IBarDataSet extends o_2<BarEntry> {
}
