package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Stand-in for MPAndroidChart (not served): told when a value gets selected or the selection is cleared.
 * Listeners override either the real or the minified names; the real ones (called by the chart) pass on to them.
 */
public interface OnChartValueSelectedListener {

    default void onValueSelected(Entry e, Highlight h) {
        a(e, h);
    }

    default void a(Entry e, Highlight h) {
    }

    default void onNothingSelected() {
        b();
    }

    default void b() {
    }
}
