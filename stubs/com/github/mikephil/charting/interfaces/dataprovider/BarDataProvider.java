package com.github.mikephil.charting.interfaces.dataprovider;

import dataprovider.BarChartDataProvider;

/** Stand-in for MPAndroidChart (not served): what a bar renderer asks its chart. */
public interface BarDataProvider extends BarChartDataProvider {
}
