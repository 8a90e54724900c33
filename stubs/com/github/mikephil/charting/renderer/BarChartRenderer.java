package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

import dataprovider.BarChartDataProvider;

/** Stand-in for MPAndroidChart (not served): bar renderer with the chart (mChart) and one bar buffer per set (mBarBuffers); draws nothing. */
public class BarChartRenderer extends DataRenderer {

    protected BarDataProvider mChart;
    protected BarBuffer[] mBarBuffers;

    public BarChartRenderer(BarChartDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = (BarDataProvider) chart;
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getBarData();
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            BarDataSet set = data.getDataSetByIndex(i);
            int parts = 0;
            for (int e = 0; e < set.getEntryCount(); e++) {
                float[] vals = set.getEntryForIndex(e).getYVals();
                // Counts each entry's own stack; MPAndroidChart uses the set's stack size for
                // every entry.
                parts += vals == null ? 1 : vals.length;
            }
            mBarBuffers[i] = new BarBuffer(parts * 4);
        }
    }

    /**
     * Empty here; MPAndroidChart draws the set's bars.
     */
    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
    }
}
