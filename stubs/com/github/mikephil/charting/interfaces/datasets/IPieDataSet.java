package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.o_2;

/** Stand-in for MPAndroidChart (not served): a pie data set; keeps data, draws nothing. */
public interface IPieDataSet extends o_2<PieEntry> {
}
