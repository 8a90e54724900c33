/*
 * Shows a dashboard of four health summaries (heart-rate variability, blood pressure, blood sugar
 * and weight/BMI), each with a record count, a unit label and a scrollable MPAndroidChart.
 * HomeViewModel LiveData for the four record lists, plus the unit settings LiveData, all feed
 * updateSummaryViews. That method rebuilds every section on any change by calling one update
 * method per chart. Each update method turns its records into chart entries and labels, calls a
 * setup method for static styling and then a render method for the data and a rounded Y range.
 * Buttons open add, detail and measure screens, logging an analytics event each time, and two
 * animated views are refreshed after the page is shown or resumed.
 */
package com.welvavik.pressure.bp.ui.analytics;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.chart.render.BarChartCustomRenderer;
import com.welvavik.pressure.bp.chart.render.BsLineChartRenderer;
import com.welvavik.pressure.bp.chart.render.CustomYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentAnalyticsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.bloodpressure.AddBloodPressureActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.AddBloodSugarActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.bmi.AddWeightBmiActivity;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.heartrate.HeartRateDetailActivity;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.widget.HeartRateMarkerView;
import com.welvavik.pressure.healthapp.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class AnalyticsFragment extends BaseFragment {

    /**
     * Set in onCreateView; callbacks that can arrive before that, such as the animated-view
     * predicates, updateSummaryViews and the posted refreshes, check it for null first.
     */
    private FragmentAnalyticsBinding binding;
    /**
     * Obtained with ViewModelProvider(this), so the model is scoped to this fragment rather than
     * to the host activity.
     */
    private HomeViewModel homeViewModel;

    /**
     * Released in onDestroy together with the fragment.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds mg/dL until the blood sugar unit LiveData delivers a value; updateBsChart converts
     * readings to mmol/L only when this is false.
     */
    private boolean sugarUnitMgDl = true;  // true = mg/dL, false = mmol/L
    /**
     * Holds kg until the weight unit LiveData delivers a value; updateBmiChart converts readings
     * to pounds only when this is false.
     */
    private boolean weightUnitKg = true; // true = kg, false = lb
    /**
     * Becomes true whenever the HRV list is null or empty, and is passed to the heart rate measure
     * screen when that button is tapped.
     */
    private boolean showMeasureGuide = false;
    /**
     * Lets onResume skip its delayed refresh exactly once, on the first resume of this fragment
     * instance.
     */
    private boolean firstResume = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false, because the fragment framework attaches the returned
        // root view itself.
        binding = FragmentAnalyticsBinding.inflate(inflater, container, false);

        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // Observers are registered here, before any click can happen; the same call also starts
        // the four data loads whose results reach those observers.
        bindViewModelObservers();

        binding.btnBpAdd.setOnClickListener(this::onAddBpClick);
        binding.btnBpMore.setOnClickListener(this::onBpDetailClick);
        binding.btnMeasure.setOnClickListener(this::onHeartRateMeasureClick);
        binding.btnHrMore.setOnClickListener(this::onHeartRateDetailClick);
        binding.btnBsAdd.setOnClickListener(this::onAddBsClick);
        binding.btnBsMore.setOnClickListener(this::onBsDetailClick);
        binding.btnWbAdd.setOnClickListener(this::onAddBmiClick);
        binding.btnWbMore.setOnClickListener(this::onBmiDetailClick);

        // Gives each animated view a callback it can query to learn whether this page is currently
        // active.
        bindNativeViewPredicates();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing after super.onDestroy ends any subscription still held, so none can outlive
        // the fragment.
        disposables.dispose();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with show/hide get this callback instead of onResume, so the status
        // bar styling is applied here as well as in onResume.
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
            // Refresh the animated views shortly after the page becomes visible.
            ThreadUtils.postDelayed(this::refreshNativeViewsOnShow, 200L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment still receives onResume when its activity resumes, so the status bar
        // is changed only when this page is the visible one.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
            // Skip the refresh on the first resume.
            if (firstResume) {
                firstResume = false;
                return;
            }
            // Later resumes, such as returning from one of the activities the buttons launch, post
            // a refresh after 300 ms.
            ThreadUtils.postDelayed(this::refreshNativeViewsOnResume, 300L);
        }
    }

    private static final int BAR_VISIBLE_COUNT = 6;      // The X axis shows 6 records at a time and can be slid by dragging.
    private static final float X_AXIS_MIN = -0.5f;       // Add a 0.5 record gap on the left side of the X axis
    /**
     * A granularity of 1 keeps X labels on whole record indices, which is what the label
     * formatters use to look up time strings.
     */
    private static final float X_AXIS_GRANULARITY = 1f;

    /**
     * Sets a rounded Y range, the X window and a stacked bar data set, then highlights the
     * rightmost bar. The range pads min and max by a fifth of the larger of (max - min) and max/5.
     * Example with max 140 and min 70: offset = max(70, 28) / 5 = 14, min becomes 56 and is
     * floored to 55, the span 154 - 55 = 99 rounds up to 100, so the axis runs from 55 to 155.
     */
    private void renderBarData(BarChart chart, int dataCount, ArrayList<BarEntry> entries, ArrayList<Integer> colors, float maxValue, float minValue) {
        float range = maxValue - minValue;
        float childRange = maxValue / 5;
        try {
            float offset = Math.max(range, childRange) / 5;
            // The lower bound never goes below zero, and it is then floored to a multiple of 5.
            float targetMin = Math.max(minValue - offset, 0);
            targetMin = ((int) Math.floor(targetMin / 5)) * 5;
            float maxRange = maxValue + offset;
            float targetRange = maxRange - targetMin;
            float targetMax;
            // Spans under 25 round up to a multiple of 5, larger spans to a multiple of 25; in
            // both cases the six forced axis labels set in setupBarChart fall on whole numbers
            // (span 100 gives steps of 20).
            if (targetRange < 25) {
                targetMax = ((int) Math.ceil(targetRange / 5)) * 5;
            } else {
                targetMax = ((int) Math.ceil(targetRange / 25)) * 25;
            }

            chart.f0();
            // The maximum is the rounded span added to the floored minimum, not the padded maximum
            // itself, so the top edge also lands on a round value.
            chart.getAxisLeft().setAxisMaximum(targetMax + targetMin);
            chart.getAxisLeft().setAxisMinimum(targetMin);
            // The X axis displays at least 6 records (6 large divisions), sliding by dragging for more
            chart.getXAxis().setAxisMaximum(Math.max(BAR_VISIBLE_COUNT, dataCount - 0.5f));
            chart.setVisibleXRangeMaximum(BAR_VISIBLE_COUNT);
            chart.q();

            // The label is empty because the legend is turned off in setupBarChart.
            BarDataSet barDataSet = new BarDataSet(entries, "");
            barDataSet.setVisible(true);//If it's false, it won't appear.
            barDataSet.setDrawValues(true);
            barDataSet.setDrawIcons(false);
            barDataSet.setValueTypeface(TypefaceCache.getSecondaryTypeface());
            barDataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            barDataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Negative values get no text, so nothing is printed for them above the bars.
                    if (value < 0) {
                        return "";
                    }
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            // These are resolved color ints, one per entry in the same order as the entries, so
            // each bar gets the color of its reading's level.
            barDataSet.setColors(colors);
            barDataSet.setHighlightEnabled(true);
            barDataSet.b2(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);

            BarData barData = new BarData(dataSets);
            // Each bar takes 0.6 of a one-unit X slot, leaving a 0.4 gap between neighbours.
            barData.setBarWidth(0.6f);
            chart.setData(barData);
            chart.b0(dataCount - 1, 0, YAxis.AxisDependency.LEFT);
            // X = dataCount - 1 is the rightmost bar, which holds the first element of the
            // caller's record list; when dataCount is 0 this asks for x = -1.
            chart.highlightValue(dataCount - 1f, 0);
        } catch (Exception e) {
            // Any failure while building the chart is printed and swallowed, so the chart keeps
            // whatever state it had reached.
            e.printStackTrace();
        }
    }

    /**
     * Renders one line series with an optional dashed goal line and the same rounded Y range rule
     * as renderBarData. The colors list holds color resource IDs, not color ints, and only its
     * first element is used. Example with the empty blood sugar defaults max 7 and min 4: offset =
     * max(3, 1.4) / 5 = 0.6, min 3.4 floors to 0, the span 7.6 rounds up to 10, giving an axis
     * from 0 to 10 with labels every 2.
     */
    private void renderLineData(LineChart chart, int dataCount, ArrayList<Entry> entries, ArrayList<Integer> colors, float maxValue, float minValue, float target) {
        try {
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            int colorRes = (colors == null || colors.isEmpty()) ? R.color.blue_color_f3 : colors.get(0);
            // Only a positive target draws a goal line; every caller in this class passes -1, so
            // none is drawn from here.
            if(target > 0){
                LimitLine limitLine = new LimitLine(target);
                limitLine.setLabel(getString(R.string.goal));
                limitLine.setTextSize(getResources().getInteger(R.integer.text_size_sp12));//字体大小
                limitLine.setTypeface(TypefaceCache.getSecondaryTypeface());//字体
                limitLine.setTextColor(getResources().getColor(colorRes));
                limitLine.setLineWidth(1F);
                limitLine.enableDashedLine(10f,10f,0f);
                limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                limitLine.setLineColor(getResources().getColor(colorRes));
                // Clearing before adding keeps at most one goal line on the axis across repeated
                // renders.
                chart.getAxisLeft().removeAllLimitLines();
                chart.getAxisLeft().addLimitLine(limitLine);
                // Widening the value range to include the target keeps the goal line inside the
                // visible axis.
                maxValue = Math.max(maxValue, target);
                minValue = Math.min(minValue, target);
            }
            LineDataSet dataSet = new LineDataSet(entries, "");
            dataSet.setDrawValues(true);//如果为false，则不会出现。
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(TypefaceCache.getSecondaryTypeface());
            dataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            dataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            // Horizontal Bezier smooths the curve between points while keeping each point at its
            // own X.
            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataSet.setHighlightEnabled(true);
            dataSet.X1(false);
            dataSet.setColor(getResources().getColor(colorRes));
            dataSet.setLineWidth(2);
            // This overrides the light value text color set above, so point values are drawn in
            // the line's own color.
            dataSet.setValueTextColor(getResources().getColor(colorRes));
            dataSet.setCircleRadius(4);
            dataSet.setCircleColor(getResources().getColor(R.color.white));
            dataSet.setDrawCircleHole(true);
            dataSet.setCircleHoleRadius(2f);//单位是 dp ，在拐点处显示一个空心的圆，我这里设置的半径是2
            dataSet.setCircleHoleColor(getResources().getColor(colorRes));//对应的圆的颜色
            dataSets.add(dataSet);

            float range = maxValue - minValue;
            float childRange = maxValue / 5;
            float offset = Math.max(range, childRange) / 5;
            float targetMin = Math.max(minValue - offset, 0);
            targetMin = ((int) Math.floor(targetMin / 5)) * 5;
            float maxRange = maxValue + offset;
            float targetRange = maxRange - targetMin;
            float targetMax;
            if (targetRange < 25) {
                targetMax = ((int) Math.ceil(targetRange / 5)) * 5;
            } else {
                targetMax = ((int) Math.ceil(targetRange / 25)) * 25;
            }

            chart.f0();
            chart.getAxisLeft().setAxisMaximum(targetMax + targetMin);
            chart.getAxisLeft().setAxisMinimum(targetMin);
            // Points sit on whole X values with no bar half-width, so the limit is dataCount - 1:
            // 10 points give 9, while up to 7 points keep the minimum window of 6.
            chart.getXAxis().setAxisMaximum(Math.max(BAR_VISIBLE_COUNT, dataCount - 1f));
            chart.setVisibleXRangeMaximum(BAR_VISIBLE_COUNT);
            chart.q();

            LineData lineData = new LineData(dataSets);
            chart.setData(lineData);
            // The view and the highlight both target the last X, the entry built from the first
            // record of the caller's list.
            chart.b0(dataCount - 1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(dataCount - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws several line series on one shared Y scale, adding a marker view for tapped points. The
     * parallel lists colorsArray and targetValues are read at each series index, so each must have
     * at least as many elements as entrySeries; a shorter list throws inside the try block and the
     * exception is only printed.
     */
    private void renderMultiLineData(LineChart chart, int dataCount, ArrayList<ArrayList<Entry>> entrySeries, ArrayList<ArrayList<Integer>> colorsArray, ArrayList<Float> maxValues, ArrayList<Float> minValues, ArrayList<Float> targetValues) {
        try {
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            float maxValue = 0;
            for (int i = 0; i < maxValues.size(); i++) {
                // The shared maximum is the largest of the per-series maxima, starting from 0.
                maxValue = Math.max(maxValue, maxValues.get(i));
            }
            float minValue = 0;
            for (int i = 0; i < minValues.size(); i++) {
                // The shared minimum starts at 0 and can only decrease, so when every series
                // minimum is zero or above the axis starts at 0. Example: maxima 90, 60 and 75
                // give max 90 and min 0, offset = 90 / 5 = 18, the span 108 rounds up to 125, so
                // the axis runs from 0 to 125.
                minValue = Math.min(minValue, minValues.get(i));
            }
            // Value labels are drawn only when there is at most one series; updateHrvChart passes
            // three, so that chart shows values only through the marker.
            boolean showLayer = entrySeries.size() <= 1;
            for (int i = 0; i < entrySeries.size(); i++) {
                ArrayList<Integer> colors = colorsArray.get(i);
                int colorRes = (colors == null || colors.isEmpty()) ? R.color.blue_color_f3 : colors.get(0);
                float target = targetValues.get(i);
                if(target > 0){
                    LimitLine limitLine = new LimitLine(target);
                    limitLine.setLabel(getString(R.string.goal));
                    limitLine.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
                    limitLine.setTypeface(TypefaceCache.getSecondaryTypeface());
                    limitLine.setTextColor(getResources().getColor(colorRes));
                    limitLine.setLineWidth(1F);
                    limitLine.enableDashedLine(10f, 10f, 0f);
                    limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                    limitLine.setLineColor(getResources().getColor(colorRes));
                    // Each series with a positive target replaces the goal line of the previous
                    // one, so only the last such series keeps its line.
                    chart.getAxisLeft().removeAllLimitLines();
                    chart.getAxisLeft().addLimitLine(limitLine);
                    maxValue = Math.max(maxValue, target);
                    minValue = Math.min(minValue, target);
                }
                ArrayList<Entry> entries = entrySeries.get(i);
                LineDataSet dataSet = new LineDataSet(entries, "");
                if(showLayer){
                    dataSet.setDrawValues(true);//如果为false，则不会出现。
                    dataSet.setDrawIcons(false);
                    dataSet.setValueTypeface(TypefaceCache.getSecondaryTypeface());
                    dataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
                    dataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
                    dataSet.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                        }
                    });
                }else{
                    dataSet.setDrawValues(false);
                }
                dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                dataSet.setHighlightEnabled(true);
                dataSet.X1(false);
                dataSet.setColor(getResources().getColor(colorRes));
                dataSet.setLineWidth(2);
                dataSet.setValueTextColor(getResources().getColor(colorRes));
                dataSet.setCircleRadius(4);
                dataSet.setCircleColor(getResources().getColor(R.color.white));
                dataSet.setDrawCircleHole(true);
                dataSet.setCircleHoleRadius(2f);//单位是 dp ，在拐点处显示一个空心的圆，我这里设置的半径是2
                dataSet.setCircleHoleColor(getResources().getColor(colorRes));//对应的圆的颜色

                dataSets.add(dataSet);
            }

            //Calculate minimum value
            float range = maxValue - minValue;
            float childRange = maxValue / 5;
            float offset = Math.max(range, childRange) / 5;
            float targetMin = Math.max(minValue - offset, 0f);
            targetMin = ((int) Math.floor(targetMin / 5)) * 5;

            //Calculate maximum value
            float maxRange = maxValue + offset;
            float targetRange = maxRange - targetMin;
            float targetMax;
            if (targetRange < 25) {
                targetMax = ((int) Math.ceil(targetRange / 5)) * 5;
            } else {
                targetMax = ((int) Math.ceil(targetRange / 25)) * 25;
            }

            chart.f0();
            chart.getAxisLeft().setAxisMaximum(targetMax + targetMin);
            chart.getAxisLeft().setAxisMinimum(targetMin);
            chart.getXAxis().setAxisMaximum(Math.max(BAR_VISIBLE_COUNT, dataCount - 1f));
            chart.setVisibleXRangeMaximum(BAR_VISIBLE_COUNT);
            chart.q();

            // setupLineChart clears the marker, so it has to run before this method; otherwise the
            // marker set here would be removed again.
            MarkerView markerView = new HeartRateMarkerView(getContext(), R.layout.mp_chart_custom_marker_view);
            markerView.setChartView(chart);
            chart.setMarker(markerView);
            chart.setDrawMarkers(true);

            LineData lineData = new LineData(dataSets);
            chart.setData(lineData);
            chart.b0(dataCount - 1, 0, YAxis.AxisDependency.LEFT);
            chart.highlightValue(dataCount - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the static styling of the blood pressure chart and installs an X label formatter
     * that captures xAxisLabels. It runs on every update, before renderBarData, so the formatter
     * always reads the latest labels.
     */
    private void setupBarChart(BarChart chart, ArrayList<String> xAxisLabels) {
        chart.setLogEnabled(false);
        chart.setRenderer(new BarChartCustomRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));

        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");

        // For stacked entries, a tap highlights the whole bar rather than a single segment.
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        // Highlighting is off while dragging, so a horizontal drag only scrolls the window of
        // records.
        chart.setHighlightPerDragEnabled(false);

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        // Scaling and zoom are off, so the visible window stays at BAR_VISIBLE_COUNT records and
        // dragging is the only way to reach older ones.
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        xAxis.setAxisMinimum(X_AXIS_MIN);
        // This gives an initial range of -0.5 to 6.5; renderBarData later replaces the maximum
        // based on the record count.
        xAxis.setAxisMaximum(BAR_VISIBLE_COUNT - X_AXIS_MIN);
        xAxis.setGranularity(X_AXIS_GRANULARITY);//Spacing between scales
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Axis values are rounded to the nearest slot index: 2.0 maps to the third label,
                // and the -0.5 padding or any index past the list end gets an empty label.
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (xAxisLabels != null && xAxisLabels.size() > index) {
                    return xAxisLabels.get(index);
                }
                return "";
            }
        });

        chart.getAxisRight().setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        // The left axis gets a custom renderer created from the same handler, axis and transformer
        // the chart uses.
        chart.setRendererLeftYAxis(new CustomYAxisRenderer(chart.getViewPortHandler(), leftAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));

        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // The grid lines are dashed with 1 dp dashes and 6 dp gaps, converted to pixels for the
        // current density.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{SystemUtils.dpToPx(getContext(), 1f), SystemUtils.dpToPx(getContext(), 6f)}, 0));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forcing exactly six labels spreads them evenly from the axis minimum to the maximum,
        // which is why the render methods round the range so each of the five steps is a whole
        // number.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels are rounded to integers; the range rounding in the render methods keeps
                // these from hiding fractional steps.
                return "" + Math.round(value);
            }
        });

        chart.setMinOffset(0f);
        chart.setDragOffsetX(100f);
        chart.setExtraOffsets(0f, 24f, 12f, 12f);

        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        // Values are drawn inside the bars instead of above them.
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Applies the static styling shared by the three line charts. When isIndicatorTag is true it
     * installs a selection listener that recolors the first data set so that only the tapped point
     * stands out. colorRes is the color resource that listener uses. This method runs before each
     * render call, and each run replaces the listener.
     */
    private void setupLineChart(LineChart chart, ArrayList<String> xAxisLabels, @ColorRes int colorRes, boolean isIndicatorTag) {
        chart.setLogEnabled(false);
        // Uses the custom line renderer for every line chart on this page, including the HRV
        // chart.
        chart.setRenderer(new BsLineChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));

        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");

        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        xAxis.setAxisMinimum(X_AXIS_MIN);
        xAxis.setAxisMaximum(BAR_VISIBLE_COUNT - X_AXIS_MIN);
        xAxis.setGranularity(X_AXIS_GRANULARITY);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (xAxisLabels != null && xAxisLabels.size() > index) {
                    return xAxisLabels.get(index);
                }
                return "";
            }
        });

        chart.getAxisRight().setEnabled(false);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        // Line charts use a solid 1-unit grid, while the bar chart uses a dashed 2-unit grid.
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        chart.setMinOffset(0f);
        chart.setExtraOffsets(0f, 24f, 12f, 12f);

        chart.getLegend().setEnabled(false);
        // Any marker is cleared here; renderMultiLineData adds one back afterwards for the HRV
        // chart.
        chart.setMarker(null);
        chart.setDrawMarkers(false);

        // The blood sugar and weight charts pass true; the HRV chart passes false and relies on
        // its marker instead.
        if (isIndicatorTag) {
            chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // Only data set 0 is recolored; that is the only set those two charts have.
                    LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(0);
                    int index = set.getEntryIndex(e);
                    int selectedColor = getResources().getColor(colorRes);
                    // Builds a fully transparent color (alpha 0) from the components of the
                    // selected color.
                    int colorAlpha = Color.argb(0, Color.red(selectedColor), Color.blue(selectedColor), Color.green(selectedColor));
                    ArrayList<Integer> colors = new ArrayList<>();
                    // One color per entry: with 5 entries and a tap on index 4 the list is four
                    // transparent colors followed by the opaque one.
                    for (int i = 0; i < set.getEntryCount(); i++) {
                        colors.add(i == index ? selectedColor : colorAlpha);
                    }
                    set.setColors(colors);
                }

                @Override
                public void onNothingSelected() {
                    LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(0);
                    int selectedColor = getResources().getColor(colorRes);
                    int colorAlpha = Color.argb(0, Color.red(selectedColor), Color.blue(selectedColor), Color.green(selectedColor));
                    ArrayList<Integer> colors = new ArrayList<>();
                    // With no selection the whole set gets a single transparent color; the next
                    // render call resets the line color through setColor.
                    colors.add(colorAlpha);
                    set.setColors(colors);
                }
            });
        }
    }

    /**
     * Both predicates are queried by the animated views themselves to decide whether they should
     * currently be active.
     */
    private void bindNativeViewPredicates() {
        binding.nativeView.setPredicate(this::isNativeViewActive);
        binding.nativeView2.setPredicate(this::isNativeView2Active);
    }

    /**
     * The list only decides the measure-guide flag; updateSummaryViews then rereads all four
     * LiveData values, so one change redraws every section.
     */
    private void onHrvRecordsChanged(List<HrvRecordModel> model) {
        if (model == null || model.isEmpty()) {
            showMeasureGuide = true;
        } else {
            showMeasureGuide = false;
        }
        updateSummaryViews();
    }

    /**
     * The argument is ignored because updateSummaryViews reads the current value from the view
     * model.
     */
    private void onBpRecordsChanged(List<BpRecordModel> model) {
        updateSummaryViews();
    }

    private void onBsRecordsChanged(List<BsRecordModel> model) {
        updateSummaryViews();
    }

    private void onBmiRecordsChanged(List<BmiRecordModel> model) {
        updateSummaryViews();
    }

    private void onSugarUnitChanged(Integer value) {
        // Any value other than MG_DL is treated as mmol/L.
        sugarUnitMgDl = value == BloodSugarUnit.MG_DL;
        updateSummaryViews();
    }

    private void onWeightUnitChanged(Integer value) {
        // Any value other than KG is treated as pounds.
        weightUnitKg = value == BodyWeightUnit.KG;
        updateSummaryViews();
    }

    /**
     * Returns false until the view binding exists, then true exactly while this fragment is not
     * hidden.
     */
    private boolean isNativeViewActive() {
        if (binding == null) {
            return false;
        }
        return !isHidden();
    }

    private boolean isNativeView2Active() {
        if (binding == null) {
            return false;
        }
        return !isHidden();
    }

    /**
     * Add blood pressure
     */
    private void onAddBpClick(View v) {
        // Passes the first record of the current list to prefill the add screen, or an empty model
        // when the list is null or empty.
        List<BpRecordModel> dataList = homeViewModel.getBp().getValue();
        AddBloodPressureActivity.launchWithRecord(getActivity(), (dataList != null && !dataList.isEmpty()) ? dataList.get(0) : new BpRecordModel(), false);
        // Logs an analytics event whose name comes from StringDecoder.
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Blood pressure Record
     */
    private void onBpDetailClick(View v) {
        BloodPressureDetailActivity.start(getActivity(), false);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Measure heart rate
     */
    private void onHeartRateMeasureClick(View v) {
        // The flag is true when there are no HRV records, and tells the measure screen whether to
        // show its guide.
        MeasureHrActivity.start(getActivity(), showMeasureGuide);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Heart Rate Record
     */
    private void onHeartRateDetailClick(View v) {
        HeartRateDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Add blood sugar
     */
    private void onAddBsClick(View v) {
        List<BsRecordModel> dataList = homeViewModel.getBs().getValue();
        // Prefills the add screen the same way as the blood pressure button, using the first blood
        // sugar record if there is one.
        AddBloodSugarActivity.start(getActivity(), (dataList != null && !dataList.isEmpty()) ? dataList.get(0) : new BsRecordModel());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Blood sugar record
     */
    private void onBsDetailClick(View v) {
        BloodSugarDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Add weight BMI
     */
    private void onAddBmiClick(View v) {
        List<BmiRecordModel> dataList = homeViewModel.getBmi().getValue();
        // Prefills the add screen with the first weight record, or an empty model when there is
        // none.
        AddWeightBmiActivity.start(getActivity(), (dataList != null && !dataList.isEmpty()) ? dataList.get(0) : new BmiRecordModel());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Weight BMI Record
     */
    private void onBmiDetailClick(View v) {
        WeightBmiDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Refreshes the two animated views after the page becomes visible.
     */
    private void refreshNativeViewsOnShow() {
        // The refresh is posted with a delay, so by the time it runs the fragment may be detached
        // or may not have a view; in that case nothing happens.
        if (binding != null && isAdded()) {
            binding.nativeView.refresh();
            binding.nativeView2.refresh();
        }
    }

    /**
     * Refreshes the two animated views after the page is resumed.
     */
    private void refreshNativeViewsOnResume() {
        // Same guard as refreshNativeViewsOnShow, because this too runs 300 ms after being posted.
        if (binding != null && isAdded()) {
            binding.nativeView.refresh();
            binding.nativeView2.refresh();
        }
    }

    public static AnalyticsFragment newInstance() {
        return new AnalyticsFragment();
    }

    /**
     * Builds three series over the same records: pulse, SDNN and energy, with blue_color_f3,
     * blue_4f and green_color respectively. For each series the minimum and maximum start from the
     * first nonzero value. All three go to renderMultiLineData with no goal lines.
     */
    private void updateHrvChart(List<HrvRecordModel> models) {
        if (models == null || models.isEmpty()) {
            // With no records the chart is rendered with empty lists; all ranges are then 0, so
            // the Y axis runs from 0 to 0.
            renderMultiLineData(binding.lineChartHr, 0, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            binding.lineChartHr.setNoDataText("");
            return;
        }

        ArrayList<ArrayList<Entry>> entrySeries = new ArrayList<>();
        ArrayList<ArrayList<Integer>> colorsArray = new ArrayList<>();
        ArrayList<Float> maxValues = new ArrayList<>();
        ArrayList<Float> minValues = new ArrayList<>();
        ArrayList<Float> targetValues = new ArrayList<>();
        ArrayList<String> xAxisLabels = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            ArrayList<Entry> entries = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            float maxValue = 0;
            float minValue = 0;
            for (int k = 0; k < models.size(); k++) {
                HrvRecordModel record = models.get(k);
                if (i == 0) {
                    // Time labels are collected only on the first pass so the three series share
                    // one label list instead of tripling it.
                    String time = DateUtils.formatTime(record.getDataChangesTime(), StringDecoder.decode("", ""));
                    xAxisLabels.add(0, time);
                }

                int colorRes = R.color.blue_color_f3;
                if (i == 1) {
                    colorRes = R.color.blue_4f;
                }else if(i == 2){
                    colorRes = R.color.green_color;
                }
                // Every entry gets the same series color resource; renderMultiLineData only reads
                // the first one.
                colors.add(colorRes);

                float value = record.getPulse();
                if (i == 1) {
                    value = record.getSdnn();
                } else if (i == 2) {
                    value = record.getEnergy();
                }

                // Record k is plotted at x = size - 1 - k and inserted at the front, so the list
                // ends up in ascending X order (as MPAndroidChart expects) and the first record
                // sits at the right end.
                entries.add(0, new Entry(models.size() - 1 - k, value));

                // Min and max start from the first nonzero value instead of 0, so the minimum is
                // not stuck at 0. For readings 62 then 58, both start at 62 and the minimum then
                // drops to 58.
                if (maxValue == 0) {
                    maxValue = value;
                }
                if (minValue == 0) {
                    minValue = value;
                }
                maxValue = Math.max(maxValue, value);
                minValue = Math.min(minValue, value);
            }
            entrySeries.add(entries);
            colorsArray.add(colors);
            maxValues.add(maxValue);
            minValues.add(minValue);
            // A target of -1 means the series gets no goal line.
            targetValues.add(-1f);
        }

        // Setup must come before the render call, which adds the marker that setup would otherwise
        // clear.
        setupLineChart(binding.lineChartHr, xAxisLabels, R.color.blue_color_f3, false);
        renderMultiLineData(binding.lineChartHr, models.size(), entrySeries, colorsArray, maxValues, minValues, targetValues);
    }

    private void updateBpChart(List<BpRecordModel> models) {
        if (models == null || models.isEmpty()) {
            // With no records the defaults 100 and 70 still give a sensible empty axis: offset =
            // max(30, 20) / 5 = 6, min 64 floors to 60, the span 46 rounds up to 50, so the axis
            // runs from 60 to 110.
            renderBarData(binding.barChartBp, 0, new ArrayList<>(), new ArrayList<>(), 100, 70);
            binding.barChartBp.setNoDataText("");
            return;
        }

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<String> xAxisLabels = new ArrayList<>();
        float maxSystolic = 0;
        float maxDiastolic = 0;
        float minSystolic = 0;
        float minDiastolic = 0;
        for (int i = 0; i < models.size(); i++) {
            BpRecordModel record = models.get(i);
            String time = DateUtils.formatTime(record.getDataChangesTime(), StringDecoder.decode("", ""));
            // Labels are inserted at the front, matching the reversed entry order, so label index
            // equals X.
            xAxisLabels.add(0, time);

            int systolic = record.getSystolic();
            int diastolic = record.getDiastolic();
            // Colors are inserted at the front like the entries, so each color lines up with its
            // bar; the second value of the returned pair is resolved as a color resource.
            colors.add(0, getResources().getColor(HealthIndicatorUtils.getBloodPressureLevelColor(systolic, diastolic).second));

            // A stacked entry holding systolic then diastolic, placed at the reversed X index of
            // this record.
            entries.add(0, new BarEntry(models.size() - 1 - i, new float[]{systolic, diastolic}));

            // Each bound starts from the first nonzero reading so the minima do not stay at 0.
            if (maxSystolic == 0) {
                maxSystolic = systolic;
            }
            if (maxDiastolic == 0) {
                maxDiastolic = diastolic;
            }
            if (minSystolic == 0) {
                minSystolic = systolic;
            }
            if (minDiastolic == 0) {
                minDiastolic = diastolic;
            }
            maxSystolic = Math.max(maxSystolic, systolic);
            maxDiastolic = Math.max(maxDiastolic, diastolic);
            minSystolic = Math.min(minSystolic, systolic);
            minDiastolic = Math.min(minDiastolic, diastolic);
        }

        setupBarChart(binding.barChartBp, xAxisLabels);
        // The Y range spans from the highest systolic reading down to the lowest diastolic one, so
        // both parts of every reading fit.
        renderBarData(binding.barChartBp, models.size(), entries, colors, maxSystolic, minDiastolic);
    }

    private void updateBsChart(List<BsRecordModel> models) {
        if (models == null || models.isEmpty()) {
            // Default bounds 7 and 4 with no target; this yields an axis from 0 to 10 with no
            // records.
            renderLineData(binding.lineChartBs, 0, new ArrayList<>(), new ArrayList<>(), 7, 4, -1);
            binding.lineChartBs.setNoDataText("");
            return;
        }

        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<String> xAxisLabels = new ArrayList<>();
        float maxValue = 0;
        float minValue = 0;
        for (int i = 0; i < models.size(); i++) {
            BsRecordModel record = models.get(i);
            String time = DateUtils.formatTime(record.getDataChangesTime(), StringDecoder.decode("", ""));
            xAxisLabels.add(0, time);

            // Color resource IDs, not color ints; renderLineData resolves only the first one.
            colors.add(R.color.blue_color_f3);

            float sugarValue = record.getBloodSugar();
            if (!sugarUnitMgDl) {
                // Stored readings are treated as mg/dL and converted only for display in mmol/L,
                // so the axis range also follows the chosen unit.
                sugarValue = UnitConverter.mgdlToMmol(sugarValue);
            }
            entries.add(0, new Entry(models.size() - 1 - i, sugarValue));

            if (maxValue == 0) {
                maxValue = sugarValue;
            }
            if (minValue == 0) {
                minValue = sugarValue;
            }
            maxValue = Math.max(maxValue, sugarValue);
            minValue = Math.min(minValue, sugarValue);
        }

        setupLineChart(binding.lineChartBs, xAxisLabels, R.color.blue_color_f3, true);
        // Passing -1 as the target means no goal line is drawn.
        renderLineData(binding.lineChartBs, models.size(), entries, colors, maxValue, minValue, -1);
    }

    private void updateBmiChart(List<BmiRecordModel> models) {
        if (models == null || models.isEmpty()) {
            // Defaults 80 and 50: offset = max(30, 16) / 5 = 6, min 44 floors to 40, the span 46
            // rounds up to 50, so the axis runs from 40 to 90.
            renderLineData(binding.lineChartWb, 0, new ArrayList<>(), new ArrayList<>(), 80, 50, -1);
            binding.lineChartWb.setNoDataText("");
            return;
        }

        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<String> xAxisLabels = new ArrayList<>();

        float maxValue = 0;
        float minValue = 0;
        for (int i = 0; i < models.size(); i++) {
            BmiRecordModel record = models.get(i);
            String time = DateUtils.formatTime(record.getDataChangesTime(), StringDecoder.decode("", ""));
            xAxisLabels.add(0, time);

            colors.add(R.color.blue_color_f3);

            float weightValue = record.getWeight();
            if (!weightUnitKg) {
                // Stored weights are treated as kilograms and converted to pounds only for
                // display.
                weightValue = UnitConverter.kgToLb(weightValue);
            }
            entries.add(0, new Entry(models.size() - 1 - i, weightValue));
            if (maxValue == 0) {
                maxValue = weightValue;
            }
            if (minValue == 0) {
                minValue = weightValue;
            }
            maxValue = Math.max(maxValue, weightValue);
            minValue = Math.min(minValue, weightValue);
        }

        setupLineChart(binding.lineChartWb, xAxisLabels, R.color.blue_color_f3, true);
        renderLineData(binding.lineChartWb, models.size(), entries, colors, maxValue, minValue, -1);
    }

    /**
     * Counts distinct values of DateUtils.daysBetween from each timestamp to now, so timestamps
     * that give the same result count once; an empty list returns 0.
     */
    private int countDistinctDays(ArrayList<Long> timeArray) {
        long now = System.currentTimeMillis();
        HashSet<Object> dayOffsets = new HashSet<>();
        for (int k = 0; k < timeArray.size(); k++) {
            dayOffsets.add(DateUtils.daysBetween(timeArray.get(k), now));
        }
        return dayOffsets.size();
    }

    private void bindViewModelObservers() {
        // Each observer is bound to the fragment's lifecycle, so it is called only while the
        // fragment is at least started and is removed when the fragment is destroyed.
        homeViewModel.getHrv().observe(this, this::onHrvRecordsChanged);
        homeViewModel.getBp().observe(this, this::onBpRecordsChanged);
        homeViewModel.getBs().observe(this, this::onBsRecordsChanged);
        homeViewModel.getBmi().observe(this, this::onBmiRecordsChanged);

        // Unit changes also redraw every section, because both handlers end in updateSummaryViews.
        AppSettings.getInstance().liveData.getBloodSugarUnit().observe(this, this::onSugarUnitChanged);
        AppSettings.getInstance().liveData.getWeightUnit().observe(this, this::onWeightUnitChanged);

        // The loads run in order; an IllegalArgumentException from any of them is printed and
        // skips the loads after it.
        try {
        homeViewModel.loadScanCount();
        homeViewModel.loadBp();
        homeViewModel.loadBs();
        homeViewModel.loadBmi();
        } catch (IllegalArgumentException blankDatabaseName) { blankDatabaseName.printStackTrace(); }
    }

    /**
     * Redraws all four sections from the view model's current values. For each section it shows
     * either the chart or the no-data layout, sets the record count text and updates the chart. It
     * returns early while there is no view binding, because LiveData can deliver before the view
     * exists.
     */
    private void updateSummaryViews() {
        if (binding == null) {
            return;
        }
        binding.tvBpUnit.setText(R.string.mmhg);
        binding.tvBsUnit.setText(sugarUnitMgDl ? R.string.mg_dl : R.string.m_mol_l);
        // The weight unit label is one of two decoded strings, chosen by the kg flag.
        binding.tvWbUnit.setText(weightUnitKg ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));

        List<HrvRecordModel> hrvModels = homeViewModel.getHrv().getValue();
        if (hrvModels != null && !hrvModels.isEmpty()) {
            binding.lyNoDataHr.setVisibility(View.GONE);
            binding.lineChartHr.setVisibility(View.VISIBLE);
            // The plural format string is used for more than one record and the singular one for
            // exactly one; the empty branch below uses the singular string with a count of 0.
            binding.tvRecordHr.setText(String.format(Locale.getDefault(), hrvModels.size() > 1 ? getResources().getString(R.string.total_dth_records) : getResources().getString(R.string.total_dth_record), hrvModels.size()));
        } else {
            binding.lyNoDataHr.setVisibility(View.VISIBLE);
            binding.lineChartHr.setVisibility(View.GONE);
            binding.tvRecordHr.setText(String.format(Locale.getDefault(), getResources().getString(R.string.total_dth_record), 0));
        }
        // The chart is updated even when it is hidden, so it already has default ranges when
        // records appear.
        updateHrvChart(hrvModels);

        List<BpRecordModel> bpModels = homeViewModel.getBp().getValue();
        if (bpModels != null && !bpModels.isEmpty()) {
            binding.lyNoDataBp.setVisibility(View.GONE);
            binding.barChartBp.setVisibility(View.VISIBLE);
            binding.tvRecordBp.setText(String.format(Locale.getDefault(), bpModels.size() > 1 ? getResources().getString(R.string.total_dth_records) : getResources().getString(R.string.total_dth_record), bpModels.size()));
        } else {
            binding.lyNoDataBp.setVisibility(View.VISIBLE);
            binding.barChartBp.setVisibility(View.GONE);
            binding.tvRecordBp.setText(String.format(Locale.getDefault(), getResources().getString(R.string.total_dth_record), 0));
        }
        updateBpChart(bpModels);

        List<BsRecordModel> bsModels = homeViewModel.getBs().getValue();
        if (bsModels != null && !bsModels.isEmpty()) {
            binding.lyNoDataBs.setVisibility(View.GONE);
            binding.lineChartBs.setVisibility(View.VISIBLE);
            binding.tvRecordBs.setText(String.format(Locale.getDefault(), bsModels.size() > 1 ? getResources().getString(R.string.total_dth_records) : getResources().getString(R.string.total_dth_record), bsModels.size()));
        } else {
            binding.lyNoDataBs.setVisibility(View.VISIBLE);
            binding.lineChartBs.setVisibility(View.GONE);
            binding.tvRecordBs.setText(String.format(Locale.getDefault(), getResources().getString(R.string.total_dth_record), 0));
        }
        updateBsChart(bsModels);

        List<BmiRecordModel> bmiModels = homeViewModel.getBmi().getValue();
        if (bmiModels != null && !bmiModels.isEmpty()) {
            binding.lyNoDataWb.setVisibility(View.GONE);
            binding.lineChartWb.setVisibility(View.VISIBLE);
            binding.tvRecordWb.setText(String.format(Locale.getDefault(), bmiModels.size() > 1 ? getResources().getString(R.string.total_dth_records) : getResources().getString(R.string.total_dth_record), bmiModels.size()));
        } else {
            binding.lyNoDataWb.setVisibility(View.VISIBLE);
            binding.lineChartWb.setVisibility(View.GONE);
            binding.tvRecordWb.setText(String.format(Locale.getDefault(), getResources().getString(R.string.total_dth_record), 0));
        }
        updateBmiChart(bmiModels);
    }
}
