package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

import dataprovider.BarChartDataProvider;

/** Stand-in for MPAndroidChart (not served): bar renderer with the chart (h) and one bar buffer per set (j); draws nothing. */
public class BarChartRenderer extends DataRenderer {

    protected BarDataProvider h;
    protected BarBuffer[] j;

    public BarChartRenderer(BarChartDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.h = (BarDataProvider) chart;
    }

    /** One buffer per bar set, sized for its bars or stack parts. */
    @Override
    public void j() {
        BarData data = h.getBarData();
        j = new BarBuffer[data.m()];
        for (int i = 0; i < j.length; i++) {
            BarDataSet set = data.k(i);
            int parts = 0;
            for (int e = 0; e < set.g1(); e++) {
                float[] vals = set.v(e).getYVals();
                parts += vals == null ? 1 : vals.length;
            }
            j[i] = new BarBuffer(parts * 4);
        }
    }

    /** Draws one bar set. */
    protected void n(Canvas c, BarDataSet dataSet, int index) {
    }
}
