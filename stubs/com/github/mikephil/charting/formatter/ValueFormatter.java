package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Stand-in for MPAndroidChart (not served): turns values into text. Subclasses override either the real or the
 * minified name; each outer name calls the inner one, so whichever is overridden is used. Draws nothing.
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** Text of a value. */
    public String h(float value) {
        return getFormattedValue(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return h(value);
    }

    /** Text of an axis label. */
    public String c(float value, AxisBase axis) {
        return getAxisLabel(value, axis);
    }

    /** Text of a bar. */
    public String d(BarEntry entry) {
        return h(entry.getY());
    }

    /** Text of one value of a stacked bar. */
    public String e(float value, BarEntry entry) {
        return h(value);
    }
}
