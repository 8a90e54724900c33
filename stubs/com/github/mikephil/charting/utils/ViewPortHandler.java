package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Stand-in for MPAndroidChart (not served): the chart's size and content area; keeps data, draws nothing. */
public class ViewPortHandler {

    private final RectF content = new RectF();
    private float chartWidth;

    /** Sets the view size and the offsets of the content area from its edges. */
    public void setChartDimens(float width, float height, float left, float top, float right, float bottom) {
        chartWidth = width;
        content.set(left, top, width - right, height - bottom);
    }

    /** Chart width. */
    public float o() {
        return chartWidth;
    }

    /** Offset of the content area from the right edge. */
    public float Q() {
        return chartWidth - content.right;
    }

    /** Content top. */
    public float j() {
        return content.top;
    }

    /** Content bottom. */
    public float f() {
        return content.bottom;
    }

    public float contentLeft() {
        return content.left;
    }

    public float contentRight() {
        return content.right;
    }

    /** x not left of the content area. */
    public boolean I(float x) {
        return content.left <= x + 1;
    }

    /** x not right of the content area. */
    public boolean J(float x) {
        return content.right >= (int) (x * 100f) / 100f;
    }

    /** x within the content area. */
    public boolean L(float x) {
        return I(x) && J(x);
    }

    /** y within the content area. */
    public boolean M(float y) {
        return content.top <= y && content.bottom >= (int) (y * 100f) / 100f;
    }
}
