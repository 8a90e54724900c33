/*
 * Replaces the bar library's drawing of each data set with one rounded bar per entry that spans a
 * range of values. Each entry's two y values are sorted into high and low, scaled by the animation
 * phase, mapped to pixels and clipped to the view, and the colour is read from the data set by
 * entry index.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import dataprovider.BarChartDataProvider;

/**
 * Blood pressure bars: each entry holds {systolic, diastolic}, drawn as one rounded bar from the diastolic
 * up to the systolic value in the entry's level colour.
 */
public class BarChartCustomRenderer extends BarChartRenderer {

    public BarChartCustomRenderer(BarChartDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, BarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        final float halfWidth = mChart.getBarData().getBarWidth() / 2f;
        final float phaseY = mAnimator.getPhaseY();
        float[] rect = new float[4];

        // Multiplying by phaseX reveals entries from left to right while the X animation runs; at
        // phase 1 every entry is visited.
        for (int i = 0; i < dataSet.getEntryCount() * mAnimator.getPhaseX(); i++) {
            BarEntry e = dataSet.getEntryForIndex(i);
            float[] vals = e.getYVals();
            // An entry with fewer than two y values falls back to a bar from 0 up to its single y.
            float high = vals == null || vals.length < 2 ? e.getY() : Math.max(vals[0], vals[1]);
            float low = vals == null || vals.length < 2 ? 0f : Math.min(vals[0], vals[1]);

            rect[0] = e.getX() - halfWidth;
            rect[1] = high * phaseY;
            rect[2] = e.getX() + halfWidth;
            rect[3] = low * phaseY;
            trans.pointValuesToPixel(rect);

            // Skipping bars left of the view and stopping at the first bar right of it depends on
            // the entries being in rising x order.
            if (!mViewPortHandler.isInBoundsLeft(rect[2]))
                continue;

            if (!mViewPortHandler.isInBoundsRight(rect[0]))
                break;

            // A radius of half the pixel width rounds both ends fully; a bar 20 px wide gets 10 px
            // corners.
            float radius = (rect[2] - rect[0]) / 2;
            this.mRenderPaint.setColor(dataSet.getColor(i));
            c.drawRoundRect(rect[0], rect[1], rect[2], rect[3], radius, radius, this.mRenderPaint);
        }
    }
}
