package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Stand-in for MPAndroidChart (not served): base of the axis renderers, with the transformer (c) and the label paint (e); draws nothing. */
public abstract class AxisRenderer extends Renderer {

    protected Transformer c;
    protected Paint e;

    protected AxisRenderer(ViewPortHandler viewPortHandler, Transformer trans) {
        super(viewPortHandler);
        this.c = trans;
        this.e = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /** Draws the axis labels. */
    public void g(Canvas c) {
    }

    public void renderLimitLines(Canvas c) {
    }
}
