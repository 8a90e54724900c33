/*
 * Overrides only how the line chart draws its value labels. For each data set allowed to show
 * values, it styles the text. Then, for each entry whose colour at that index is not fully
 * transparent, it maps the point to pixels and draws the formatted y value above it.
 */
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
    public void drawValues(Canvas c) {
        // Follows the chart's overall rule on whether value labels may be drawn at all.
        if (!isDrawingValuesAllowed(mChart))
            return;

        float[] pos = new float[2];
        for (ILineDataSet set : mChart.getLineData().getDataSets()) {
            LineDataSet dataSet = (LineDataSet) set;
            if (!shouldDrawValues(dataSet))
                continue;

            applyValueTextStyle(dataSet);
            Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
            ValueFormatter formatter = dataSet.getValueFormatter();
            // Labels sit two circle radii above the point so they clear the circle; with a 4 px
            // radius the text is drawn 8 px higher.
            float offset = dataSet.getCircleRadius() * 2;

            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                // Alpha 0 in the line's colour list hides that entry's label; the colour is looked
                // up by the same index as the entry.
                if (Color.alpha(dataSet.getColor(i)) == 0)
                    continue;

                Entry e = dataSet.getEntryForIndex(i);
                pos[0] = e.getX();
                pos[1] = e.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(pos);

                // Points outside the content area get no label, so labels do not spill over the
                // axes.
                if (!mViewPortHandler.isInBoundsX(pos[0]) || !mViewPortHandler.isInBoundsY(pos[1]))
                    continue;

                drawValue(c, formatter.getFormattedValue(e.getY()), pos[0], pos[1] - offset, dataSet.getValueTextColor(i));
            }
        }
    }
}
