package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Stand-in for MPAndroidChart (not served): x-axis renderer holding the axis (h); the chart draws nothing with it. */
public class XAxisRenderer extends AxisRenderer {

    protected XAxis h;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans);
        this.h = xAxis;
    }

    /** Draws the labels at the given y position. */
    protected void n(Canvas c, float pos, MPPointF anchor) {
    }

    /** Draws one label, anchored (0..1 of its size) at (x, y) and turned by the angle. */
    protected void m(Canvas c, String text, float x, float y, MPPointF anchor, float angleDegrees) {
        float drawX = x - Utils.d(e, text) * anchor.c;
        float drawY = y + Utils.a(e, text) * (1f - anchor.d);
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(text, drawX, drawY, e);
        c.restore();
    }
}
