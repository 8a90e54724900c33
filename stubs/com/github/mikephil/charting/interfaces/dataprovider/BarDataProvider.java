package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;

import dataprovider.BarChartDataProvider;

/** Stand-in for MPAndroidChart (not served): what a bar renderer asks its chart, under the minified names it uses. */
public interface BarDataProvider extends BarChartDataProvider {

    /** The transformer of the axis. */
    Transformer a(YAxis.AxisDependency axis);

    /** Whether values are drawn above the bars. */
    boolean b();

    /** Whether the axis runs top-down. */
    boolean d(YAxis.AxisDependency axis);
}
