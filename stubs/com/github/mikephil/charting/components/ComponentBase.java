package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Stand-in for MPAndroidChart (not served): settings every chart component has (enabled, offsets, text style);
 * the real and the minified setter names reach the same field. Keeps data, draws nothing.
 */
public abstract class ComponentBase {

    private boolean enabled = true;
    private float xOffset = 5f;
    private float yOffset = 5f;
    private Typeface typeface;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void g(boolean enabled) {
        setEnabled(enabled);
    }

    /** Whether the component is enabled. */
    public boolean f() {
        return enabled;
    }

    public void setXOffset(float offset) {
        xOffset = offset;
    }

    public void k(float offset) {
        setXOffset(offset);
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setYOffset(float offset) {
        yOffset = offset;
    }

    public void l(float offset) {
        setYOffset(offset);
    }

    /** Y offset. */
    public float e() {
        return yOffset;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void j(Typeface typeface) {
        setTypeface(typeface);
    }

    /** Typeface. */
    public Typeface c() {
        return typeface;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public void i(float size) {
        setTextSize(size);
    }

    /** Text size. */
    public float b() {
        return textSize;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void h(int color) {
        setTextColor(color);
    }

    /** Text colour. */
    public int a() {
        return textColor;
    }
}
