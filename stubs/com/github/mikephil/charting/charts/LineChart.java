package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

import dataprovider.LineChartDataProvider;

/** Stand-in for MPAndroidChart (not served): a line chart view; keeps data and settings, draws nothing. */
public class LineChart extends BarLineChartBase<LineData> implements LineChartDataProvider {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LineData getLineData() {
        return getData();
    }
}
