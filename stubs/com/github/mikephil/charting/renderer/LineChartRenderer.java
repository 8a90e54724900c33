package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.ViewPortHandler;

import dataprovider.LineChartDataProvider;

/** Stand-in for MPAndroidChart (not served): line renderer holding the chart (mChart); draws nothing. */
public class LineChartRenderer extends DataRenderer {

    protected LineChartDataProvider mChart;

    public LineChartRenderer(LineChartDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
    }
}
