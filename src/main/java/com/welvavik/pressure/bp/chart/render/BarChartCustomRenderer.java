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
    protected void n(Canvas c, BarDataSet dataSet, int index) {
        Transformer trans = h.a(dataSet.getAxisDependency());
        final float halfWidth = h.getBarData().Q() / 2f;
        final float phaseY = b.i();
        float[] rect = new float[4];

        for (int i = 0; i < dataSet.g1() * b.h(); i++) {
            BarEntry e = dataSet.v(i);
            float[] vals = e.getYVals();
            float high = vals == null || vals.length < 2 ? e.getY() : Math.max(vals[0], vals[1]);
            float low = vals == null || vals.length < 2 ? 0f : Math.min(vals[0], vals[1]);

            rect[0] = e.getX() - halfWidth;
            rect[1] = high * phaseY;
            rect[2] = e.getX() + halfWidth;
            rect[3] = low * phaseY;
            trans.o(rect);

            if (!a_5.I(rect[2]))
                continue;

            if (!a_5.J(rect[0]))
                break;

            float radius = (rect[2] - rect[0]) / 2;
            this.c.setColor(dataSet.getColor(i));
            c.drawRoundRect(rect[0], rect[1], rect[2], rect[3], radius, radius, this.c);
        }
    }
}
