package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart (not served): the base of every data set, keeping its label, colours and
 * value style (real and minified setter names both reach the same field); keeps data, draws nothing.
 */
public abstract class BaseDataSet<T extends Entry> {

    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private List<Integer> valueColors = new ArrayList<>();
    private ValueFormatter valueFormatter;
    private Typeface valueTypeface;
    private float valueTextSize = 12f;
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private boolean highlightEnabled = true;
    private boolean visible = true;
    private final YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private final MPPointF iconsOffset = new MPPointF(0f, 0f);

    protected BaseDataSet(String label) {
        this.label = label;
        colors.add(Color.BLACK);
        valueColors.add(Color.BLACK);
    }

    public String getLabel() {
        return label;
    }

    /** Keeps the list itself: callers may add to it afterwards. */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void z1(List<Integer> colors) {
        setColors(colors);
    }

    public void U0(List<Integer> colors) {
        setColors(colors);
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void A1(int color) {
        setColor(color);
    }

    public void x1(int color) {
        setColor(color);
    }

    public List<Integer> getColors() {
        return colors;
    }

    /** Colour of the index-th value (the colours repeat). */
    public int F0(int index) {
        return colors.get(index % colors.size());
    }

    public void setValueTextColor(int color) {
        valueColors = new ArrayList<>();
        valueColors.add(color);
    }

    public void w0(int color) {
        setValueTextColor(color);
    }

    /** Text colour of the index-th value. */
    public int D(int index) {
        return valueColors.get(index % valueColors.size());
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void G(float size) {
        setValueTextSize(size);
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTypeface(Typeface typeface) {
        valueTypeface = typeface;
    }

    public void q0(Typeface typeface) {
        setValueTypeface(typeface);
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void O0(ValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    /** The value formatter (a plain one if none was set). */
    public ValueFormatter t() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter() {
            };
        }
        return valueFormatter;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public void V(boolean enabled) {
        setDrawValues(enabled);
    }

    /** Whether values are drawn. */
    public boolean R() {
        return drawValues;
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    public void z(boolean enabled) {
        setDrawIcons(enabled);
    }

    /** Whether icons are drawn. */
    public boolean p0() {
        return drawIcons;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    public void b(boolean enabled) {
        setHighlightEnabled(enabled);
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    /** The axis the set is plotted against. */
    public YAxis.AxisDependency T() {
        return axisDependency;
    }

    /** Offset of the icons from their values. */
    public MPPointF h1() {
        return iconsOffset;
    }
}
