package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart (not served): the settings of an axis, its range and limit lines (real and minified
 * names reach the same field). l / m / n are the label positions, their centred positions and their count, as an
 * axis renderer would compute them. Keeps data, draws nothing.
 */
public abstract class AxisBase extends ComponentBase {

    public float[] l = new float[0];
    public float[] m = new float[0];
    public int n;

    private final List<LimitLine> limitLines = new ArrayList<>();
    private ValueFormatter valueFormatter;
    private boolean customMin;
    private boolean customMax;
    private float axisMinimum;
    private float axisMaximum;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean centerAxisLabels;
    private float granularity = 1f;
    private float axisLineWidth = 1f;
    private int axisLineColor = Color.GRAY;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private DashPathEffect gridDashPathEffect;
    private int labelCount = 6;
    private boolean forceLabels;

    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    public void e0(float min) {
        setAxisMinimum(min);
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
    }

    public void c0(float max) {
        setAxisMaximum(max);
    }

    /** Sets the range from the data where no bound was set by hand. */
    public void calculate(float dataMin, float dataMax) {
        if (!customMin) {
            axisMinimum = dataMin;
        }
        if (!customMax) {
            axisMaximum = dataMax;
        }
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public void g0(boolean enabled) {
        setDrawAxisLine(enabled);
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public void h0(boolean enabled) {
        setDrawGridLines(enabled);
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public void j0(boolean enabled) {
        setDrawLabels(enabled);
    }

    /** Whether labels are drawn. */
    public boolean P() {
        return drawLabels;
    }

    /** Whether labels sit between the positions rather than on them. */
    public boolean L() {
        return centerAxisLabels;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void l0(float granularity) {
        setGranularity(granularity);
    }

    public float getGranularity() {
        return granularity;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public void a0(float width) {
        setAxisLineWidth(width);
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public void Y(int color) {
        setAxisLineColor(color);
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void n0(int color) {
        setGridColor(color);
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public void p0(float width) {
        setGridLineWidth(width);
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridDashedLine(DashPathEffect effect) {
        gridDashPathEffect = effect;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashPathEffect;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The label formatter (a plain one if none was set). */
    public ValueFormatter H() {
        if (valueFormatter == null) {
            valueFormatter = new ValueFormatter() {
            };
        }
        return valueFormatter;
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void m(LimitLine line) {
        addLimitLine(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public void U() {
        removeAllLimitLines();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }
}
