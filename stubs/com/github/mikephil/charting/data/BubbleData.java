package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart (not served): only named by the top-level dataprovider interfaces; keeps data, draws nothing. */
public class BubbleData extends BarLineScatterCandleBubbleData<o_2<BubbleEntry>> {

    public BubbleData(List<? extends o_2<BubbleEntry>> dataSets) {
        super(dataSets);
    }
}
