package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart (not served): only named by the top-level dataprovider interfaces; keeps data, draws nothing. */
public class ScatterData extends BarLineScatterCandleBubbleData<o_2<Entry>> {

    public ScatterData(List<? extends o_2<Entry>> dataSets) {
        super(dataSets);
    }
}
