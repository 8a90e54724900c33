package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import dataprovider.ChartInterface;

/**
 * Stand-in for MPAndroidChart (not served): base of the data renderers, with the animator (b), the render paint (c)
 * and the value paint (f). The stand-in chart calls j() when data is set and draws nothing.
 */
public abstract class DataRenderer extends Renderer {

    protected ChartAnimator b;
    protected Paint c;
    protected Paint f;

    protected DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.b = animator;
        this.c = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.f = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.f.setTextAlign(Paint.Align.CENTER);
    }

    /** Prepares what the renderer needs for the chart's current data. */
    public void j() {
    }

    /** Draws the values. */
    public void f(Canvas c) {
    }

    /** Whether the chart's data allows drawing values. */
    protected boolean k(ChartInterface chart) {
        return chart.getData() != null && chart.getData().getEntryCount() > 0;
    }

    /** Whether the values of this set are drawn. */
    protected boolean m(BaseDataSet<?> set) {
        return set.isVisible() && set.isDrawValuesEnabled();
    }

    /** Takes the value text style of the set into the value paint. */
    protected void a(BaseDataSet<?> set) {
        f.setTypeface(set.getValueTypeface());
        f.setTextSize(set.getValueTextSize());
    }

    /** Draws one value text. */
    public void e(Canvas c, String text, float x, float y, int color) {
        f.setColor(color);
        c.drawText(text, x, y, f);
    }
}
