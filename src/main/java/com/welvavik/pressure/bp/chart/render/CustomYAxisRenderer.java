/*
 * Redraws the y-axis labels with the axis's own typeface, size and colour, right-aligned at one x
 * position just left of the content. The label values are packed as (x, y) pairs, of which only y
 * is used, and all are converted to pixels in one call.
 */
package com.welvavik.pressure.bp.chart.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Left axis of the record charts: each label is drawn right-aligned left of the chart content, centred on its
 * grid line; the top label is kept inside the view.
 */
public class CustomYAxisRenderer extends YAxisRenderer {

    public CustomYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderAxisLabels(Canvas c) {

        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled())
            return;

        mAxisLabelPaint.setTypeface(mYAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mYAxis.getTextSize());
        mAxisLabelPaint.setColor(mYAxis.getTextColor());
        mAxisLabelPaint.setTextAlign(Paint.Align.RIGHT);

        // Even slots stay 0 because x is not used; odd slots take the axis entry values.
        float[] positions = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = mYAxis.mEntries[i / 2];
        }
        this.mTrans.pointValuesToPixel(positions);

        // With right alignment, each label ends at this x, which is xOffset pixels left of the
        // content.
        float x = mViewPortHandler.contentLeft() - mYAxis.getXOffset();
        for (int i = 0; i < positions.length; i += 2) {
            String label = mYAxis.getValueFormatter().getAxisLabel(mYAxis.mEntries[i / 2], mYAxis);
            float labelHeight = Utils.calcTextHeight(mAxisLabelPaint, label);
            // Adding half the text height centres the label on its grid line. The max keeps the
            // baseline at least one text height from the top: a line at y=2 with 20 px text gives
            // max(12, 20), so the label is drawn at 20.
            float y = Math.max(positions[i + 1] + labelHeight / 2, labelHeight);
            c.drawText(label, x, y, mAxisLabelPaint);
        }
    }
}
