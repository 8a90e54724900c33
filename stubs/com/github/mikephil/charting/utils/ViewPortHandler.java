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

    public float getChartWidth() {
        return chartWidth;
    }

    public float offsetRight() {
        return chartWidth - content.right;
    }

    public float contentTop() {
        return content.top;
    }

    public float contentBottom() {
        return content.bottom;
    }

    public float contentLeft() {
        return content.left;
    }

    public float contentRight() {
        return content.right;
    }

    public boolean isInBoundsLeft(float x) {
        return content.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        return content.right >= (int) (x * 100f) / 100f;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return content.top <= y && content.bottom >= (int) (y * 100f) / 100f;
    }
}
