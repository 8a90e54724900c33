package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Stand-in for MPAndroidChart (not served): a set of bars; keeps data, draws nothing. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {

    private int highLightAlpha = 120;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public boolean isStacked() {
        for (BarEntry e : getEntries()) {
            if (e.getYVals() != null && e.getYVals().length > 1) {
                return true;
            }
        }
        return false;
    }

    /** Alpha of the highlight drawn over a selected bar. */
    public void b2(int alpha) {
        highLightAlpha = alpha;
    }

    public int getHighLightAlpha() {
        return highLightAlpha;
    }
}
