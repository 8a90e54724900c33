/*
 * Shows a chart marker with up to three readings taken at the highlighted x position of a line
 * chart. On each highlight, refreshContent finds the entry nearest that x in each of the first
 * three data sets and writes its formatted y value into the bpm, HRV and energy text views, in
 * that order. Views that have no matching data set get a default decoded text. getOffset then
 * places the marker above and to the right of the point.
 */
package com.welvavik.pressure.bp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.healthapp.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.Locale;

public class HeartRateMarkerView extends MarkerView {

    private TextView bpmView;
    private TextView hrvView;
    private TextView energyView;

    public HeartRateMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        bpmView = findViewById(R.id.tv_mv_bpm);
        hrvView = findViewById(R.id.tv_mv_hrv);
        energyView = findViewById(R.id.tv_mv_energy);
    }

    @SuppressLint("")
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float xIndex = highlight.getX();
        // Assumes the marker is attached to a LineChart; any other chart type makes this cast
        // throw.
        BarLineScatterCandleBubbleData lineData = ((LineChart) getChartView()).getLineData();
        int lineCount = lineData.getDataSetCount();
        for (int i = 0; i < lineData.getDataSetCount(); i++) {
            IDataSet lineDataSet = (IDataSet) lineData.getDataSetByIndex(i);
            // Float.NaN as the y argument means the nearest entry is picked by x alone; when no
            // entry is found the default decoded text is kept.
            com.github.mikephil.charting.data.BaseEntry selectedEntry = lineDataSet.getEntryForXValue(xIndex, Float.NaN);
            String yValue = StringDecoder.decode("", "");
            if (selectedEntry != null) {
                float yValues = selectedEntry.getY();
                yValue = String.format(Locale.getDefault(), StringDecoder.decode("", ""), yValues);
            }
            // Data sets are matched to views by index: 0 is bpm, 1 is HRV and 2 is energy; any
            // data set past index 2 is ignored.
            if (i == 0) {
                if (bpmView != null) {
                    bpmView.setText(yValue);
                }
            } else if (i == 1) {
                if (hrvView != null) {
                    hrvView.setText(yValue);
                }
            } else if (i == 2) {
                if (energyView != null) {
                    energyView.setText(yValue);
                }
            }
        }
        String yValue = StringDecoder.decode("", "");
        // Resets the views whose data set index does not exist, so a value from an earlier
        // highlight does not linger. For example, with two data sets only the energy view is
        // reset.
        if (lineCount == 0) {
            if (bpmView != null) {
                bpmView.setText(yValue);
            }
            if (hrvView != null) {
                hrvView.setText(yValue);
            }
            if (energyView != null) {
                energyView.setText(yValue);
            }
        } else if (lineCount == 1) {
            if (hrvView != null) {
                hrvView.setText(yValue);
            }
            if (energyView != null) {
                energyView.setText(yValue);
            }
        } else if (lineCount == 2) {
            if (energyView != null) {
                energyView.setText(yValue);
            }
        }
        // Runs after the texts change so the marker is measured and laid out again with the new
        // text widths.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the marker 6dp right of the point and up by its own height, so its bottom edge
        // sits at the highlighted point.
        int xOffset = SystemUtils.dpToPx(App.context(), 6);
        return new MPPointF(xOffset, -getHeight());
    }
}
