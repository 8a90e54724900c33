package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.Color;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import dataprovider.LineChartDataProvider;

/**
 * Line renderer of the record charts: a value is only drawn above entries whose colour is visible. The charts'
 * selection listeners make every colour transparent except the selected entry's, so only that value shows.
 */
public class BsLineChartRenderer extends LineChartRenderer {

    public BsLineChartRenderer(LineChartDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void f(Canvas c) {
        if (!k(h))
            return;

        float[] pos = new float[2];
        for (ILineDataSet set : h.getLineData().getDataSets()) {
            LineDataSet dataSet = (LineDataSet) set;
            if (!m(dataSet))
                continue;

            a(dataSet);
            Transformer trans = h.getTransformer(dataSet.getAxisDependency());
            ValueFormatter formatter = dataSet.getValueFormatter();
            float offset = dataSet.getCircleRadius() * 2;

            for (int i = 0; i < dataSet.g1(); i++) {
                if (Color.alpha(dataSet.getColor(i)) == 0)
                    continue;

                Entry e = dataSet.v(i);
                pos[0] = e.getX();
                pos[1] = e.getY() * b.i();
                trans.o(pos);

                if (!a_5.L(pos[0]) || !a_5.M(pos[1]))
                    continue;

                e(c, formatter.h(e.getY()), pos[0], pos[1] - offset, dataSet.getValueTextColor(i));
            }
        }
    }
}
