package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart (not served): data of the charts with x/y axes; keeps data, draws nothing. */
public class BarLineScatterCandleBubbleData<T extends o_2<? extends Entry>> extends ChartData<T> {

    public BarLineScatterCandleBubbleData(List<? extends T> dataSets) {
        super(dataSets);
    }
}
