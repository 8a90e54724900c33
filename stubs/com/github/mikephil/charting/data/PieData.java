package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.Collections;

/**
 * Stand-in for MPAndroidChart (not served): the one set of a pie; callers hold it as PieData
 * or as ChartData&lt;IPieDataSet&gt;. Keeps data, draws nothing.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PieData extends ChartData {

    public PieData(IPieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    public IPieDataSet getDataSet() {
        return (IPieDataSet) getDataSetByIndex(0);
    }
}
