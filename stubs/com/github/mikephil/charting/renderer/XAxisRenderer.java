package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Stand-in for MPAndroidChart (not served): x-axis renderer holding the axis (mXAxis); the chart draws nothing with it. */
public class XAxisRenderer extends AxisRenderer {

    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans);
        this.mXAxis = xAxis;
    }

    /**
     * Left empty, so this stub draws no x-axis labels, whereas MPAndroidChart's XAxisRenderer
     * draws each label here.
     */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
    }

    protected void drawLabel(Canvas c, String text, float x, float y, MPPointF anchor, float angleDegrees) {
        float drawX = x - Utils.calcTextWidth(mAxisLabelPaint, text) * anchor.x;
        float drawY = y + Utils.calcTextHeight(mAxisLabelPaint, text) * (1f - anchor.y);
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(text, drawX, drawY, mAxisLabelPaint);
        c.restore();
    }
}
