/*
 * Renders blood pressure, blood sugar or heart rate records into an off-screen bar chart and
 * returns it as a bitmap. The constructor reverses the three record lists in place and replaces
 * null lists with empty ones. createChartBitmap picks a draw method by function id. That method
 * walks the records to build bar entries, colours, time labels and the value range, then calls a
 * configure method for styling and a setup method for axis bounds and data. Finally the chart is
 * measured, laid out and drawn onto a canvas. The draw methods must run before the setup methods,
 * because setup reads the record list and the x-axis formatters read the shared timeLabels field.
 */
package com.welvavik.pressure.bp.worker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.view.View;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.chart.render.BarChartCustomRenderer;
import com.welvavik.pressure.bp.chart.render.CustomYAxisRenderer;
import com.welvavik.pressure.bp.chart.render.GradientBarRenderer;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.healthapp.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Holds the record lists for one export and builds a chart bitmap per function id on request; it
 * keeps no chart between calls.
 */
public class RecordChartBuilder {

    // Lists captured by the last draw call, used when the chart data is set up
    private List<BpRecordModel> chartBpRecords;
    private List<HrRecordModel> chartHrRecords;
    private List<BsRecordModel> chartBsRecords;
    /**
     * Time labels indexed by bar x position. Every draw method replaces this list, and the x-axis
     * formatters read the field when the chart renders, not a copy. A chart rendered after a later
     * draw call would therefore show the newer labels.
     */
    private ArrayList<String> timeLabels;
    /**
     * Stored in the reversed order produced by the constructor; the draw methods reverse it back
     * again when they build the entries.
     */
    public List<BpRecordModel> bpRecords;
    public List<HrRecordModel> hrRecords;
    public List<BsRecordModel> bsRecords;

    /**
     * Collections.reverse works in place, so the caller's own lists come back reversed after
     * construction. Null arguments become empty lists, so later code can call isEmpty and size
     * without null checks.
     */
    public RecordChartBuilder(List<BpRecordModel> bpRecords,
                               List<HrRecordModel> hrRecords,
                               List<BsRecordModel> bsRecords) {
        if (bpRecords != null) Collections.reverse(bpRecords);
        if (hrRecords != null) Collections.reverse(hrRecords);
        if (bsRecords != null) Collections.reverse(bsRecords);
        this.bpRecords = bpRecords != null ? bpRecords : new ArrayList<>();
        this.hrRecords = hrRecords != null ? hrRecords : new ArrayList<>();
        this.bsRecords = bsRecords != null ? bsRecords : new ArrayList<>();
    }

    /**
     * True when at least one of the three lists has an entry; weight records are not held here.
     */
    public boolean hasAnyRecords() {
        return !bpRecords.isEmpty() || !hrRecords.isEmpty() || !bsRecords.isEmpty();
    }

    /**
     * Weight/BMI and any id not matched by a case return false, so they agree with
     * createChartBitmap, which draws nothing for them.
     */
    public boolean hasRecordsOfType(@MainFunctionID int mainFunctionId) {
        switch (mainFunctionId) {
            case MainFunctionID.BLOOD_PRESSURE: return !bpRecords.isEmpty();
            case MainFunctionID.BLOOD_SUGAR: return !bsRecords.isEmpty();
            case MainFunctionID.HEART_RATE: return !hrRecords.isEmpty();
            default: return false;
        }
    }

    /**
     * Returns null for weight/BMI and when any step throws. The chart is a plain View that is
     * never attached to a window, so it is sized and drawn by hand below.
     */
    public Bitmap createChartBitmap(Context context, @MainFunctionID int mainFunctionId) {
        BarChart chart = null;
        try {
            switch (mainFunctionId) {
                case MainFunctionID.BLOOD_PRESSURE:
                    chart = new BarChart(context);
                    drawBpChart(chart);
                    break;
                case MainFunctionID.BLOOD_SUGAR:
                    chart = new BarChart(context);
                    drawBsChart(chart);
                    break;
                case MainFunctionID.HEART_RATE:
                    chart = new BarChart(context);
                    drawHrChart(chart);
                    break;
                // No chart is built for weight/BMI. An id that matches no case leaves chart null,
                // so the next line throws and the catch returns null.
                case MainFunctionID.WEIGHT_BMI:
                    return null;
            }

            // The bitmap is four fifths of the screen width and 200dp tall. On a 1080px-wide
            // screen at density 3 that gives 864 by 600 pixels.
            int width = SystemUtils.getScreenWidth(chart.getContext()) * 4 / 5;
            int height = SystemUtils.dpToPx(chart.getContext(), 200.0f);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // An unattached view has zero size until it is measured and laid out. Both specs are
            // EXACTLY so the chart takes the bitmap's size, and layout must come before draw or
            // nothing lands on the canvas.
            chart.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            );
            chart.layout(0, 0, width, height);
            chart.draw(new Canvas(bitmap));
            return bitmap;
        } catch (Exception e) {
            // Any failure in drawing, styling or allocating the bitmap is only logged, and the
            // caller gets null.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds one stacked entry per reading holding systolic and diastolic values, coloured by the
     * blood pressure level of that pair. The running maximum follows systolic and the running
     * minimum follows diastolic, so the axis spans from the lowest diastolic to the highest
     * systolic.
     */
    private void drawBpChart(BarChart chartBp) {
        final List<BpRecordModel> dataListBp = chartBpRecords = bpRecords;
        if (dataListBp == null) return;
        float minValue = 0;
        float maxValue = 0;
        final ArrayList<BarEntry> yListBp = new ArrayList<>();
        ArrayList<Integer> colorListBp = new ArrayList<>();
        // A fresh label list per draw, so labels from an earlier chart type never mix with this
        // one.
        timeLabels = new ArrayList<>();
        for (int i = 0; i < dataListBp.size(); i++) {
            BpRecordModel bpModel = dataListBp.get(i);
            int sys = bpModel.getSystolic();
            int dia = bpModel.getDiastolic();
            int colorRes = HealthIndicatorUtils.getBloodPressureLevelColor(sys, dia).second;
            int color = App.context().getResources().getColor(colorRes);
            // Inserting at the front reverses the stored order back. For caller input [A, B, C],
            // stored as [C, B, A], the loop ends with colours, labels and entries in A, B, C
            // order.
            colorListBp.add(0, color);
            timeLabels.add(0, DateUtils.formatTime(bpModel.getDataChangesTime(), StringDecoder.decode("", "")));
            // The x value is size - 1 - i, which equals the entry's final index after the front
            // insertions. So A gets x 0 and C gets x 2, and timeLabels.get(x) is the label of that
            // bar.
            yListBp.add(0, new BarEntry(dataListBp.size() - 1 - i, new float[]{sys, dia}));
            // The first record seeds both bounds, so the 0 initial values do not pull the range
            // down to zero. With an empty list the loop never runs and both bounds stay 0.
            if (i == 0) {
                maxValue = sys;
                minValue = dia;
            }
            maxValue = Math.max(maxValue, sys);
            minValue = Math.min(minValue, dia);
        }
        // Styling comes first because the setup step overrides the x-axis maximum that styling
        // sets to 6.5.
        configureBpChart(chartBp);
        setupBpData(chartBp, yListBp, colorListBp, maxValue, minValue);
    }

    /**
     * Same flow as the blood pressure chart, but with one value per bar. The second stack value is
     * 0, and the bar colour comes from the blood sugar level for the reading's state.
     */
    private void drawBsChart(BarChart chartBs) {
        final List<BsRecordModel> dataListBs = chartBsRecords = bsRecords;
        if (dataListBs == null) return;
        float minValue = 0;
        float maxValue = 0;
        final ArrayList<BarEntry> yListBs = new ArrayList<>();
        ArrayList<Integer> colorListBs = new ArrayList<>();
        timeLabels = new ArrayList<>();
        for (int i = 0; i < dataListBs.size(); i++) {
            BsRecordModel bsModel = dataListBs.get(i);
            float bs = bsModel.getBloodSugar();
            // The level colour uses the stored value before any unit conversion below, so it does
            // not depend on the display unit.
            int colorRes = HealthIndicatorUtils.getBloodSugarLevelColor(App.context(), bs, bsModel.getState()).second;
            int color = App.context().getResources().getColor(colorRes);
            colorListBs.add(0, color);
            timeLabels.add(0, DateUtils.formatTime(bsModel.getDataChangesTime(), StringDecoder.decode("", "")));
            // Convert mg/dL to mmol/L when the other unit is selected
            if (AppSettings.getBloodSugarUnit(App.context()) != BloodSugarUnit.MG_DL) {
                // Divides by 18 when mmol/L is shown, so 108 mg/dL is plotted as 6.0. The range
                // bounds below are tracked on the converted value.
                bs = bs / 18f;
            }
            yListBs.add(0, new BarEntry(dataListBs.size() - 1 - i, new float[]{bs, 0}));
            if (i == 0) {
                maxValue = bs;
                minValue = bs;
            }
            maxValue = Math.max(maxValue, bs);
            minValue = Math.min(minValue, bs);
        }
        configureBsChart(chartBs);
        setupBsData(chartBs, yListBs, colorListBs, maxValue, minValue);
    }

    /**
     * Heart rate version of the same flow. Each bar holds the bpm value and a 0 second stack
     * value, and its colour comes from the heart rate level.
     */
    private void drawHrChart(BarChart chartHr) {
        final List<HrRecordModel> dataListHr = chartHrRecords = hrRecords;
        if (dataListHr == null) return;
        float minValue = 0;
        float maxValue = 0;
        final ArrayList<BarEntry> yListHr = new ArrayList<>();
        ArrayList<Integer> colorListHr = new ArrayList<>();
        timeLabels = new ArrayList<>();
        for (int i = 0; i < dataListHr.size(); i++) {
            HrRecordModel hrModel = dataListHr.get(i);
            int hr = hrModel.getBpm();
            int colorRes = HealthIndicatorUtils.getHeartRateLevelColor(hr).second;
            int color = App.context().getResources().getColor(colorRes);
            colorListHr.add(0, color);
            timeLabels.add(0, DateUtils.formatTime(hrModel.getDataChangesTime(), StringDecoder.decode("", "")));
            yListHr.add(0, new BarEntry(dataListHr.size() - 1 - i, new float[]{hr, 0}));
            if (i == 0) {
                maxValue = hr;
                minValue = hr;
            }
            maxValue = Math.max(maxValue, hr);
            minValue = Math.min(minValue, hr);
        }
        configureHrChart(chartHr);
        setupHrData(chartHr, yListHr, colorListHr, maxValue, minValue);
    }

    /**
     * Styling shared in full by all three charts except for the bar renderer. Tapping highlights
     * whole bars, dragging pans, and all zooming is off.
     */
    private void configureBpChart(BarChart bpChart) {
        bpChart.setLogEnabled(false);
        // The blood pressure chart uses its own bar renderer; the other two charts use the
        // gradient renderer.
        bpChart.setRenderer(new BarChartCustomRenderer(bpChart,
                bpChart.getAnimator(), bpChart.getViewPortHandler()));
        bpChart.setDrawGridBackground(false);
        bpChart.getDescription().setEnabled(false);
        bpChart.setNoDataText("");
        bpChart.setHighlightFullBarEnabled(true);
        bpChart.setHighlightPerTapEnabled(true);
        bpChart.setHighlightPerDragEnabled(false);
        bpChart.setTouchEnabled(true);
        bpChart.setDragEnabled(true);
        bpChart.setScaleEnabled(false);
        bpChart.setPinchZoom(false);
        bpChart.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = bpChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        xAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
        // With half a unit of margin on each side, the default window of -0.5 to 6.5 holds seven
        // bars centred on x 0 through 6. Setup widens the maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(12f);
        // Turns an axis value into an index into timeLabels. Negative or out-of-range indexes get
        // an empty label, so the padding slots stay blank when there are fewer than seven records.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) return "";
                if (timeLabels != null && timeLabels.size() > index) {
                    // Repeated labels are only shown once
                    if (index > 0 && timeLabels.get(index).equals(timeLabels.get(index - 1))) return "";
                    return timeLabels.get(index);
                }
                return "";
            }
        });
        // Only the left axis is used, with a custom renderer for its labels.
        bpChart.getAxisRight().setEnabled(false);
        YAxis leftYAxis = bpChart.getAxisLeft();
        bpChart.setRendererLeftYAxis(new CustomYAxisRenderer(
                bpChart.getViewPortHandler(), leftYAxis,
                bpChart.getTransformer(YAxis.AxisDependency.LEFT)));
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGridLineWidth(2f);
        leftYAxis.setGridColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        // The grid lines are dashed, with 1dp dashes and 6dp gaps, converted to pixels for this
        // screen.
        leftYAxis.setGridDashedLine(new DashPathEffect(
                new float[]{
                        SystemUtils.dpToPx(App.context(), 1.0f),
                        SystemUtils.dpToPx(App.context(), 6.0f)
                }, 0f
        ));
        leftYAxis.setDrawLabels(true);
        leftYAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        leftYAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        leftYAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
        // Forces exactly six labels spread evenly from the axis minimum to the axis maximum. The
        // setup methods choose bounds so these steps fall on round values.
        leftYAxis.setLabelCount(6, true);
        leftYAxis.setXOffset(12f);
        // Axis labels are rounded to whole numbers, so on an mmol/L axis from 0 to 10 the labels
        // read 0, 2, 4, 6, 8, 10.
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });
        bpChart.setMinOffset(0f);
        bpChart.setDragOffsetX(100.0f);
        // Extra offsets are given as left, top, right and bottom; the 24 on top leaves room for
        // the value text drawn at the top of the bars.
        bpChart.setExtraOffsets(0f, 24f, 12f, 12f);
        bpChart.getLegend().setEnabled(false);
        bpChart.setMarker(null);
        bpChart.setDrawMarkers(false);
        bpChart.setDrawBarShadow(false);
        // Values are drawn inside the bar rather than above it.
        bpChart.setDrawValueAboveBar(false);
    }

    private void configureBsChart(BarChart bsChart) {
        bsChart.setLogEnabled(false);
        // The gradient renderer is the only difference from the blood pressure styling.
        bsChart.setRenderer(new GradientBarRenderer(bsChart,
                bsChart.getAnimator(), bsChart.getViewPortHandler()));
        bsChart.setDrawGridBackground(false);
        bsChart.getDescription().setEnabled(false);
        bsChart.setNoDataText("");
        bsChart.setHighlightFullBarEnabled(true);
        bsChart.setHighlightPerTapEnabled(true);
        bsChart.setHighlightPerDragEnabled(false);
        bsChart.setTouchEnabled(true);
        bsChart.setDragEnabled(true);
        bsChart.setScaleEnabled(false);
        bsChart.setPinchZoom(false);
        bsChart.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = bsChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        xAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) return "";
                if (timeLabels != null && timeLabels.size() > index) {
                    // Repeated labels are only shown once
                    if (index > 0 && timeLabels.get(index).equals(timeLabels.get(index - 1))) return "";
                    return timeLabels.get(index);
                }
                return "";
            }
        });
        bsChart.getAxisRight().setEnabled(false);
        YAxis leftYAxis = bsChart.getAxisLeft();
        bsChart.setRendererLeftYAxis(new CustomYAxisRenderer(
                bsChart.getViewPortHandler(), leftYAxis,
                bsChart.getTransformer(YAxis.AxisDependency.LEFT)));
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGridLineWidth(2f);
        leftYAxis.setGridColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        leftYAxis.setGridDashedLine(new DashPathEffect(
                new float[]{
                        SystemUtils.dpToPx(App.context(), 1.0f),
                        SystemUtils.dpToPx(App.context(), 6.0f)
                }, 0f
        ));
        leftYAxis.setDrawLabels(true);
        leftYAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        leftYAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        leftYAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
        leftYAxis.setLabelCount(6, true);
        leftYAxis.setXOffset(12f);
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });
        bsChart.setMinOffset(0f);
        bsChart.setDragOffsetX(100.0f);
        bsChart.setExtraOffsets(0f, 24f, 12f, 12f);
        bsChart.getLegend().setEnabled(false);
        bsChart.setMarker(null);
        bsChart.setDrawMarkers(false);
        bsChart.setDrawBarShadow(false);
        bsChart.setDrawValueAboveBar(false);
    }

    private void configureHrChart(BarChart hrChart) {
        hrChart.setLogEnabled(false);
        // Heart rate bars also use the gradient renderer; the rest of the styling matches the
        // other two charts.
        hrChart.setRenderer(new GradientBarRenderer(hrChart,
                hrChart.getAnimator(), hrChart.getViewPortHandler()));
        hrChart.setDrawGridBackground(false);
        hrChart.getDescription().setEnabled(false);
        hrChart.setNoDataText("");
        hrChart.setHighlightFullBarEnabled(true);
        hrChart.setHighlightPerTapEnabled(true);
        hrChart.setHighlightPerDragEnabled(false);
        hrChart.setTouchEnabled(true);
        hrChart.setDragEnabled(true);
        hrChart.setScaleEnabled(false);
        hrChart.setPinchZoom(false);
        hrChart.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = hrChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        xAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) return "";
                if (timeLabels != null && timeLabels.size() > index) {
                    // Repeated labels are only shown once
                    if (index > 0 && timeLabels.get(index).equals(timeLabels.get(index - 1))) return "";
                    return timeLabels.get(index);
                }
                return "";
            }
        });
        hrChart.getAxisRight().setEnabled(false);
        YAxis leftYAxis = hrChart.getAxisLeft();
        hrChart.setRendererLeftYAxis(new CustomYAxisRenderer(
                hrChart.getViewPortHandler(), leftYAxis,
                hrChart.getTransformer(YAxis.AxisDependency.LEFT)));
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGridLineWidth(2f);
        leftYAxis.setGridColor(App.context().getResources().getColor(R.color.noti_grid_line_color));
        leftYAxis.setGridDashedLine(new DashPathEffect(
                new float[]{
                        SystemUtils.dpToPx(App.context(), 1.0f),
                        SystemUtils.dpToPx(App.context(), 6.0f)
                }, 0f
        ));
        leftYAxis.setDrawLabels(true);
        leftYAxis.setTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
        leftYAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        leftYAxis.setTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
        leftYAxis.setLabelCount(6, true);
        leftYAxis.setXOffset(12f);
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });
        hrChart.setMinOffset(0f);
        hrChart.setDragOffsetX(100.0f);
        hrChart.setExtraOffsets(0f, 24f, 12f, 12f);
        hrChart.getLegend().setEnabled(false);
        hrChart.setMarker(null);
        hrChart.setDrawMarkers(false);
        hrChart.setDrawBarShadow(false);
        hrChart.setDrawValueAboveBar(false);
    }

    /**
     * Turns the observed range into axis bounds that fit the six forced labels, then attaches the
     * data. Example with systolic max 140 and diastolic min 80: padding is max(60, 28) / 5 = 12.
     * The minimum becomes 68, which floors to 65. The top is 152, so the raw range is 87, which
     * rounds up to 100. The axis then runs from 65 to 165 in steps of 20.
     */
    private void setupBpData(BarChart bpChart, ArrayList<BarEntry> yListBp,
                              ArrayList<Integer> colorListBp, float maxValue, float minValue) {
        float yMax = maxValue - minValue;
        // Taking a fifth of the maximum keeps some padding when every reading is equal and max
        // minus min is zero.
        float avg = maxValue / 5f;
        try {
            // Pad the value range and round the axis bounds to steps of 5 or 25
            float maxRange = Math.max(yMax, avg) / 5f;
            float yAxisMax = 0f;
            float paddingTop = maxRange;
            float yAxisMin = minValue - paddingTop;
            // The padded minimum is clamped at zero so the axis never goes negative.
            if (yAxisMin < 0) {
                yAxisMin = 0f;
            }
            int space = 5;
            // Floors to a multiple of 5, for example 68 becomes 65 and 4.2 becomes 0.
            yAxisMin = (int) (Math.floor(yAxisMin / space)) * space;
            yAxisMax = maxValue + paddingTop;
            float range = yAxisMax - yAxisMin;
            // Ranges under 25 round up to a multiple of 5, and larger ones to a multiple of 25.
            // Divided by the five gaps between the six labels, this gives steps of 1 or 5 for most
            // ranges. An empty list gives an axis from 0 to 0.
            if (range < 25f) {
                range = 5 * (int) Math.ceil(range / 5f);
            } else {
                range = 25 * (int) Math.ceil(range / 25f);
            }
            bpChart.getAxisLeft().setAxisMaximum(yAxisMin + range);
            bpChart.getAxisLeft().setAxisMinimum(yAxisMin);
            // Widens the x axis to cover every record; 10 records give a maximum of 9.5. Only
            // seven slots are visible at once, and the rest are reached by dragging.
            bpChart.getXAxis().setAxisMaximum(Math.max(6.5f, chartBpRecords.size() - 0.5f));
            bpChart.setVisibleXRangeMaximum(7f);
            bpChart.q();


            BarDataSet set1 = new BarDataSet(yListBp, "");
            set1.setVisible(true);
            set1.setDrawValues(true);
            set1.setDrawIcons(false);
            set1.setValueTypeface(TypefaceCache.getSecondaryTypeface());
            set1.setValueTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
            set1.setValueTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Bar value text is built with String.format and the default locale, using the
                    // decoded pattern applied to each stack value.
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });

            // The colour list is in the same order as the entries, since both were filled by front
            // insertion in the same loop.
            set1.setColors(colorListBp);
            set1.setHighlightEnabled(true);
            set1.b2(0);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            // Bars take 0.6 of each one-unit slot, which leaves a gap of 0.4 between neighbours.
            data.setBarWidth(0.6f);
            bpChart.setData(data);
            bpChart.b0(chartBpRecords.size() - 1, 0f, YAxis.AxisDependency.LEFT);
            // Highlights the bar at x = size - 1, which is the last record in the caller's
            // original order, in the only data set (index 0).
            bpChart.highlightValue(chartBpRecords.size() - 1.0f, 0);

        } catch (Exception e) {
            // A failure here is only logged. createChartBitmap still draws the chart in whatever
            // state it reached.
            e.printStackTrace();
        }
    }

    /**
     * Same bounds rule, applied to values in the display unit. Example in mmol/L with readings
     * from 5.0 to 8.0: padding is max(3.0, 1.6) / 5 = 0.6. The minimum is 4.4, which floors to 0.
     * The top is 8.6, so the range rounds up to 10. The axis runs from 0 to 10.
     */
    private void setupBsData(BarChart bsChart, ArrayList<BarEntry> yListBs,
                              ArrayList<Integer> colorListBs, float maxValue, float minValue) {
        float yMax = maxValue - minValue;
        float avg = maxValue / 5f;
        try {
            // Pad the value range and round the axis bounds to steps of 5 or 25
            float maxRange = Math.max(yMax, avg) / 5f;
            float yAxisMax = 0f;
            float paddingTop = maxRange;
            float yAxisMin = minValue - paddingTop;
            if (yAxisMin < 0) {
                yAxisMin = 0f;
            }
            int space = 5;
            yAxisMin = (int) (Math.floor(yAxisMin / space)) * space;
            yAxisMax = maxValue + paddingTop;
            float range = yAxisMax - yAxisMin;
            if (range < 25f) {
                range = 5 * (int) Math.ceil(range / 5f);
            } else {
                range = 25 * (int) Math.ceil(range / 25f);
            }
            bsChart.getAxisLeft().setAxisMaximum(yAxisMin + range);
            bsChart.getAxisLeft().setAxisMinimum(yAxisMin);
            // Uses the list captured by drawBsChart for the record count, which equals the number
            // of entries.
            bsChart.getXAxis().setAxisMaximum(Math.max(6.5f, chartBsRecords.size() - 0.5f));
            bsChart.setVisibleXRangeMaximum(7f);
            bsChart.q();


            BarDataSet set1 = new BarDataSet(yListBs, "");
            set1.setVisible(true);
            set1.setDrawValues(true);
            set1.setDrawIcons(false);
            set1.setValueTypeface(TypefaceCache.getSecondaryTypeface());
            set1.setValueTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
            set1.setValueTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });

            set1.setColors(colorListBs);
            set1.setHighlightEnabled(true);
            set1.b2(0);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);
            bsChart.setData(data);
            bsChart.b0(chartBsRecords.size() - 1, 0f, YAxis.AxisDependency.LEFT);
            bsChart.highlightValue(chartBsRecords.size() - 1.0f, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same bounds rule for bpm. Example with a single reading of 72: padding is max(0, 14.4) / 5 =
     * 2.88. The minimum is 69.12, which floors to 65. The top is 74.88, so the range of 9.88
     * rounds up to 10. The axis runs from 65 to 75 in steps of 2.
     */
    private void setupHrData(BarChart hrChart, ArrayList<BarEntry> yListHr,
                              ArrayList<Integer> colorListHr, float maxValue, float minValue) {
        float yMax = maxValue - minValue;
        float avg = maxValue / 5f;
        try {
            // Pad the value range and round the axis bounds to steps of 5 or 25
            float maxRange = Math.max(yMax, avg) / 5f;
            float yAxisMax = 0f;
            float paddingTop = maxRange;
            float yAxisMin = minValue - paddingTop;
            if (yAxisMin < 0) {
                yAxisMin = 0f;
            }
            int space = 5;
            yAxisMin = (int) (Math.floor(yAxisMin / space)) * space;
            yAxisMax = maxValue + paddingTop;
            float range = yAxisMax - yAxisMin;
            if (range < 25f) {
                range = 5 * (int) Math.ceil(range / 5f);
            } else {
                range = 25 * (int) Math.ceil(range / 25f);
            }
            hrChart.getAxisLeft().setAxisMaximum(yAxisMin + range);
            hrChart.getAxisLeft().setAxisMinimum(yAxisMin);
            hrChart.getXAxis().setAxisMaximum(Math.max(6.5f, chartHrRecords.size() - 0.5f));
            hrChart.setVisibleXRangeMaximum(7f);
            hrChart.q();


            BarDataSet set1 = new BarDataSet(yListHr, "");
            set1.setVisible(true);
            set1.setDrawValues(true);
            set1.setDrawIcons(false);
            set1.setValueTypeface(TypefaceCache.getSecondaryTypeface());
            set1.setValueTextSize(App.context().getResources().getInteger(R.integer.text_size_sp12));
            set1.setValueTextColor(App.context().getResources().getColor(R.color.noti_sub_txt_color));
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });

            set1.setColors(colorListHr);
            set1.setHighlightEnabled(true);
            set1.b2(0);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);
            hrChart.setData(data);
            hrChart.b0(chartHrRecords.size() - 1, 0f, YAxis.AxisDependency.LEFT);
            // Highlights the newest bar in the caller's original order. With an empty list the x
            // value passed is -1.
            hrChart.highlightValue(chartHrRecords.size() - 1.0f, 0);

        } catch (Exception e) {
            // As in the other setup methods, the error is only printed, and the partly set up
            // chart is still rendered.
            e.printStackTrace();
        }
    }
}
