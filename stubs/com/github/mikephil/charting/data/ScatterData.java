package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/** Stand-in for MPAndroidChart (not served): only named by the top-level dataprovider interfaces; keeps data, draws nothing. */
public class ScatterData extends BarLineScatterCandleBubbleData<IDataSet<Entry>> {

    public ScatterData(List<? extends IDataSet<Entry>> dataSets) {
        super(dataSets);
    }
}
