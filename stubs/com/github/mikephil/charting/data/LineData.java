package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Stand-in for MPAndroidChart (not served): the line sets of a line chart; keeps data, draws nothing. */
public class LineData extends BarLineScatterCandleBubbleData<ILineDataSet> {

    public LineData(List<? extends ILineDataSet> dataSets) {
        super(dataSets);
    }
}
