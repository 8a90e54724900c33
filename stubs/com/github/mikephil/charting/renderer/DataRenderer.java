package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BaseDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import dataprovider.ChartInterface;

/**
 * Stand-in for MPAndroidChart (not served): base of the data renderers, with the animator (mAnimator), the render paint
 * (mRenderPaint) and the value paint (mValuePaint). The stand-in chart calls initBuffers() when data is set and draws nothing.
 */
public abstract class DataRenderer extends Renderer {

    protected ChartAnimator mAnimator;
    protected Paint mRenderPaint;
    protected Paint mValuePaint;

    protected DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.mAnimator = animator;
        this.mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    public void initBuffers() {
    }

    public void drawValues(Canvas c) {
    }

    protected boolean isDrawingValuesAllowed(ChartInterface chart) {
        return chart.getData() != null && chart.getData().getEntryCount() > 0;
    }

    protected boolean shouldDrawValues(BaseDataSet<?> set) {
        return set.isVisible() && set.isDrawValuesEnabled();
    }

    protected void applyValueTextStyle(BaseDataSet<?> set) {
        mValuePaint.setTypeface(set.getValueTypeface());
        mValuePaint.setTextSize(set.getValueTextSize());
    }

    public void drawValue(Canvas c, String text, float x, float y, int color) {
        mValuePaint.setColor(color);
        c.drawText(text, x, y, mValuePaint);
    }
}
