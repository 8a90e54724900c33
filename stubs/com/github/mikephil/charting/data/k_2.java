package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart (not served): the minified data level that line and bar data share; keeps data, draws nothing. */
public class k_2<T extends o_2<? extends Entry>> extends ChartData<T> {

    public k_2(List<? extends T> dataSets) {
        super(dataSets);
    }
}
