package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart (not served): only named by the top-level dataprovider interfaces; keeps data, draws nothing. */
public class CandleData extends BarLineScatterCandleBubbleData<o_2<CandleEntry>> {

    public CandleData(List<? extends o_2<CandleEntry>> dataSets) {
        super(dataSets);
    }
}
