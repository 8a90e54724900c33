/*
 * Shows a weight and BMI summary for a date range: two bar charts, a pie of BMI levels,
 * min/max/average figures, the first four records and a set of reading links. onCreateView sets a
 * default range, and onActivityCreated asks HistoryViewModel to load it. Real records arrive in
 * onRecordsLoaded and sample data in onSamplesLoaded; both store the shared records list and call
 * refreshCharts, which rebuilds every chart from it. The weight-unit setting and the
 * activity-scoped HomeViewModel time value are also observed, to redraw in pounds or to show a
 * one-time tracker hint. When created as a tracker, the screen hides the back button and offers a
 * popup for switching the main function.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.chart.render.CustomYAxisRenderer;
import com.welvavik.pressure.bp.chart.render.GradientBarRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.healthapp.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WeightBmiDetailFragment extends BaseFragment {

    /**
     * Package-visible so AlarmSetListenerImpl can reach the alarm bubble. It is null before
     * onCreateView, so the callbacks that may run without a view check it before touching views.
     */
    FragmentWeightBmiDetailBinding binding;
    /**
     * Records are used in the order given: element 0 becomes the rightmost bar, the first adapter
     * row and the template for a new record. The field is null until the first load, and
     * refreshCharts and renderBmiPie treat that as nothing to draw.
     */
    private ArrayList<BmiRecordModel> records;
    /**
     * X-axis labels in left-to-right bar order. refreshCharts rebuilds them, the x-axis formatter
     * reads them, and both bar charts share them.
     */
    private ArrayList<String> dateLabels;
    private HistoryViewModel historyViewModel;
    private HomeViewModel homeViewModel;
    private BmiHistoryAdapter adapter;
    /**
     * Follows the weight-unit setting. When it is false, refreshCharts converts each weight from
     * kg to lb before computing stats and bars.
     */
    private boolean isMetric = true;
    /**
     * Epoch-millisecond bounds passed to loadBmiRange. onCreateView sets the default values and
     * onDateRangePicked replaces them.
     */
    private long rangeStart;
    private long rangeEnd;
    private static final String ARG_TRACKER = "tracker";
    /**
     * Set by newInstance, then read back from the arguments in onCreateView. The bundle survives
     * re-creation of the fragment, but the field value does not.
     */
    private boolean isTracker = false;

    /**
     * True only after real records, not samples, have arrived. maybeShowBubble requires it before
     * it shows the tracker hint.
     */
    private boolean hasLoadedData = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so rangeStart and rangeEnd already hold the default range and
        // binding exists for setupAdapter. The adapter can be set after the observers are
        // registered because LiveData delivers values only once the fragment is started.
        super.onActivityCreated(savedInstanceState);
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadBmiRange(rangeStart, rangeEnd);
        observeViewModels();
        setupAdapter();
    }

    /**
     * Stores the flag both on the instance and in the arguments bundle; onCreateView relies on the
     * bundle copy.
     */
    public static WeightBmiDetailFragment newInstance(boolean isTracker) {
        WeightBmiDetailFragment fragment = new WeightBmiDetailFragment();
        fragment.isTracker = isTracker;
        Bundle args = new Bundle();
        args.putBoolean(ARG_TRACKER, isTracker);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentWeightBmiDetailBinding.inflate(inflater, container, false);
        // requireArguments throws if the fragment was created without the arguments that
        // newInstance supplies.
        isTracker = requireArguments().getBoolean(ARG_TRACKER);
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        // The title uses a larger text size in tracker mode, where it sits beside the tracker
        // selector instead of the back button.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        setupTrackerMode();
        binding.btnReminder.setOnClickListener(this::openAlarm);
        binding.btnPickDate.setOnClickListener(this::showDatePicker);
        binding.btnAllHistory.setOnClickListener(this::openHistory);
        binding.lyAddAlarm.setOnClickListener(this::openAlarmSettings);
        binding.btnAddRecord.setOnClickListener(this::openAddRecord);

        // Default range: the start moves the first field of today's date back by one and begins at
        // 00:00, and the end is today at 23:59, so records from late today are included.
        int[] today = DateUtils.getDateFields(System.currentTimeMillis());
        rangeStart = DateUtils.toMillis(today[0] - 1, today[1], today[2], 0, 0);
        rangeEnd = DateUtils.toMillis(today[0], today[1], today[2], 23, 59);

        // The range label is the formatted start, a separator and the formatted end;
        // onDateRangePicked builds the same shape.
        binding.tvDateRange.setText(
                DateUtils.formatTime(rangeStart, StringDecoder.decode("", "")).concat(StringDecoder.decode("", ""))
                        .concat(DateUtils.formatTime(rangeEnd, StringDecoder.decode("", ""))));

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
            binding.lyTrackerBubble.clearAnimation();
        }
    }

    private void setupAdapter() {
        adapter = new BmiHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void observeViewModels() {
        // Observers use the fragment, not its view, as lifecycle owner, so they can fire while
        // binding is null; the record and sample callbacks guard against that.
        historyViewModel.getBmiRecords().observe(this, this::onRecordsLoaded);
        historyViewModel.getBmiSamples().observe(this, this::onSamplesLoaded);
        AppSettings.getInstance().liveData.getWeightUnit().observe(this, this::onUnitChanged);
        // Scoped to the activity, so this fragment shares one HomeViewModel and its time value
        // with other fragments of the same activity.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getTime().observe(this, this::maybeShowBubble);

    }

    /**
     * Handles real records: hides the sample-data guide that onSamplesLoaded shows, sets
     * hasLoadedData, works on its own copy of the list, redraws the charts, fills the list and
     * recommendations, and may open the alarm dialog.
     */
    private void onRecordsLoaded(List<BmiRecordModel> list) {
        if (binding == null) return;
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        hasLoadedData = true;
        records = new ArrayList<>(list);
        refreshCharts();
        // At most the first four records go to the adapter. subList is only a view over records,
        // so it is copied into a new list.
        if (records.size() >= 4) {
            adapter.setData(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
        ArrayList<InfoCateModel> infos = InfoCategories.getWeightHighlights();
        // Keeps only the existing first child of the recommendation section and drops the items
        // added on earlier loads, so repeated loads do not duplicate them.
        View firstChild = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(firstChild);
        for (InfoCateModel info : infos) {
            // Passing true attaches each inflated item directly to lyRecommend after the kept
            // first child.
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemBinding.ivCover.setImageResource(info.getInfoCover());
            itemBinding.tvTitle.setText(info.getInfoTitle());
            itemBinding.getRoot().setOnClickListener((itemView) -> {
                openInfo(info, itemView);
            });
        }
        // Only when records exist and the weight/BMI alarm flag is on. The flag is switched off
        // before the dialog opens, so later loads do not open it again. AlarmSetListenerImpl
        // handles the dialog's save and dismiss.
        if (!records.isEmpty() && AppSettings.isAlarmEnabled(getContext(), MainFunctionID.WEIGHT_BMI)) {
            AppSettings.disableAlarm(getContext(), MainFunctionID.WEIGHT_BMI);
            SetAlarmDialogFragment.showFixedType(MainFunctionID.WEIGHT_BMI, getChildFragmentManager(), new AlarmSetListenerImpl(this));
        }
    }


    private void openInfo( InfoCateModel infoModel, View view) {
        InfoDetailActivity.launch(getContext(), infoModel);
    }

    private void onUnitChanged(Integer unit) {
        // Any unit other than BodyWeightUnit.KG is treated as pounds.
        isMetric = (unit == BodyWeightUnit.KG);
        binding.tvUnitWeight.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""), StringDecoder.decode(isMetric ? "" : "", isMetric ? "" : "")));
        // Charts and list rows both show weights, so both are redrawn when the unit changes.
        refreshCharts();
        adapter.notifyDataSetChanged();
    }

    /**
     * Applies the look and touch behaviour of one bar chart. refreshCharts calls it for both
     * charts on every refresh, before renderBarData overrides the axis ranges.
     */
    private void setupBarChart(BarChart chartView) {
        chartView.setLogEnabled(false);
        chartView.setRenderer(new GradientBarRenderer(chartView, chartView.getAnimator(), chartView.getViewPortHandler()));
        chartView.setDrawGridBackground(false);
        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");

        // Entries are two-value stacks, and full-bar highlighting makes a tap select the whole
        // stack rather than one segment.
        chartView.setHighlightFullBarEnabled(true);
        chartView.setHighlightPerTapEnabled(true);
        chartView.setHighlightPerDragEnabled(false);

        chartView.setTouchEnabled(true);
        chartView.setDragEnabled(true);
        // Dragging is on but scaling is off, so with more than the seven visible bars the user
        // scrolls sideways rather than zooming.
        chartView.setScaleEnabled(false);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // The range from -0.5 to 6.5 fits seven bars at indices 0 to 6 with half a slot of margin
        // on each side. renderBarData raises the maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Axis values are rounded to the nearest bar index. Negative indexes, such as the
                // -0.5 margin, and indexes past the label list give an empty label.
                int idx = Math.round(value);
                if (idx < 0) return "";
                if (dateLabels == null || dateLabels.size() <= idx) return "";
                // Chỉ hiện nhãn ở ngày đầu tiên trong nhóm cùng ngày
                if (idx > 0 && dateLabels.get(idx).equals(dateLabels.get(idx - 1))) return "";
                return dateLabels.get(idx);
            }
        });


        chartView.getAxisRight().setEnabled(false);
        YAxis leftYAxis = chartView.getAxisLeft();
        // The left axis is drawn by CustomYAxisRenderer instead of the chart's default axis
        // renderer.
        chartView.setRendererLeftYAxis(new CustomYAxisRenderer(chartView.getViewPortHandler(),leftYAxis,chartView.getTransformer(YAxis.AxisDependency.LEFT)));
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setGridLineWidth(2f);
        leftYAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Dashed grid lines: 1 dp dashes separated by 6 dp gaps.
        leftYAxis.setGridDashedLine(new DashPathEffect(new float[]{SystemUtils.dpToPx(getContext(), 1),
                SystemUtils.dpToPx(getContext(), 6)}, 0));
        leftYAxis.setDrawLabels(true);
        leftYAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftYAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        leftYAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forces exactly six evenly spaced labels between the bounds renderBarData sets. For
        // example, 20 to 145 gives 20, 45, 70, 95, 120 and 145.
        leftYAxis.setLabelCount(6, true);
        leftYAxis.setXOffset(12f);
        leftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis labels are whole numbers, so forced positions that fall between integers
                // are rounded.
                return "" + Math.round(value);
            }
        });

        chartView.setMinOffset(0);
        chartView.setDragOffsetX(100f);
        // Extra space of 24 at the top, 12 on the right and 12 at the bottom keeps value text and
        // labels from being clipped.
        chartView.setExtraOffsets(0, 24f, 12f, 12f);

        chartView.getLegend().setEnabled(false);

        chartView.setMarker(null);
        chartView.setDrawMarkers(false);

        chartView.setDrawBarShadow(false);
        chartView.setDrawValueAboveBar(false);
    }

    /**
     * Builds a donut: the hole and the transparent circle are both 60 and white, so no translucent
     * ring shows. Rotation and tap highlighting are off, and entry labels are transparent, so only
     * the values and the centre text appear.
     */
    private void setupPieChart(PieChart chartView) {
        chartView.setLogEnabled(false);
        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");
        chartView.setUsePercentValues(false);
        chartView.setDragDecelerationFrictionCoef(0.95f);

        chartView.setDrawHoleEnabled(true);
        chartView.setHoleRadius(60f);
        chartView.setHoleColor(getResources().getColor(R.color.white));
        chartView.setTransparentCircleRadius(0f + 60f);
        chartView.setTransparentCircleColor(getResources().getColor(R.color.white));
        chartView.setTransparentCircleAlpha(255);
        chartView.setDrawCenterText(true);

        chartView.setRotationAngle(0);
        chartView.setRotationEnabled(false);
        chartView.setHighlightPerTapEnabled(false);
        chartView.getLegend().setEnabled(false);
        chartView.setEntryLabelColor(Color.TRANSPARENT);

    }

    /**
     * Rebuilds everything derived from records: bar entries, colours and date labels, the six stat
     * texts, both bar charts and the pie. Before the first load, records is null and nothing
     * happens.
     */
    private void refreshCharts() {
        if (records == null) return;

        ArrayList<BarEntry> weightEntries = new ArrayList<>();
        ArrayList<BarEntry> bmiEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();

        float wmax = 0, wmin = 0, bmax = 0, bmin = 0, weightSum = 0, bmiSum = 0;
        // Each entry is inserted at position 0, so the lists come out reversed against records.
        // With three records, records[0] gets x = 2 and ends last in each list, while records[2]
        // gets x = 0 and ends first.
        for (int i = 0; i < records.size(); i++) {
            BmiRecordModel r = records.get(i);
            float w = r.getWeight();
            // The conversion happens before the min, max and sum updates, so all weight stats
            // appear in the chosen unit.
            if (!isMetric) w = UnitConverter.kgToLb(w);
            float bmi = r.getBmi();
            // The second element of the level pair is used as a colour resource. The one colour
            // list is passed to both charts, so weight bars are also coloured by the record's BMI
            // level.
            colors.add(0, getResources().getColor(HealthIndicatorUtils.getBmiLevelColor(bmi).second));
            dateLabels.add(0, DateUtils.formatTime(r.getDataChangesTime(), StringDecoder.decode("", "")));
            // x index counts back from the first record, so it gets the rightmost bar
            weightEntries.add(0, new BarEntry(records.size() - 1 - i, new float[]{w, 0}));
            bmiEntries.add(0, new BarEntry(records.size() - 1 - i, new float[]{bmi, 0}));
            // The first record seeds min and max so they do not start from 0. With no records,
            // every stat stays 0.
            if (i == 0) {
                wmin = wmax = w;
                bmax = bmin = bmi;
            }
            wmax = Math.max(wmax, w);
            wmin = Math.min(wmin, w);
            weightSum += w;
            bmax = Math.max(bmax, bmi);
            bmin = Math.min(bmin, bmi);
            bmiSum += bmi;
        }
        binding.tvMaxWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), wmax));
        binding.tvMinWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), wmin));
        // Dividing by at least 1 makes an empty list show 0 instead of NaN.
        binding.tvAverageWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), weightSum / Math.max(records.size(), 1)));
        binding.tvMaxBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), bmax));
        binding.tvMinBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), bmin));
        binding.tvAverageBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), bmiSum / Math.max(records.size(), 1)));

        // Render weight bar chart
        setupBarChart(binding.barChartViewWeight);
        // Weight and BMI bars share dateLabels and colours but get their own entries and axis
        // bounds.
        renderBarData(binding.barChartViewWeight, weightEntries, colors, wmax, wmin);

        setupBarChart(binding.barChartViewBmi);
        renderBarData(binding.barChartViewBmi, bmiEntries, colors, bmax, bmin);


        // Render BMI pie chart
        setupPieChart(binding.pieChartView);
        renderBmiPie(binding.pieChartView);
    }

    /**
     * Fits the y-axis to the data. It adds headroom, snaps the baseline down to a multiple of 5,
     * then rounds the span up to a multiple of 5, or of 25 for spans of 25 or more. With no
     * records, max and min are 0, so the axis runs from 0 to 0.
     */
    private void renderBarData(BarChart chart, ArrayList<BarEntry> entries, ArrayList<Integer> colors, float rawMax, float rawMin) {
        // Headroom is a fifth of the spread, but the spread used is never below a fifth of the
        // max, so a flat series still gets room. For max 80 and min 70: max(10, 16) / 5 = 3.2.
        float topPadding = Math.max(rawMax - rawMin, rawMax / 5) / 5;
        // The baseline never goes below zero. With the numbers above it is 80 less... rather 70 -
        // 3.2 = 66.8.
        float baseline = Math.max(rawMin - topPadding, 0);

        // Snaps down to a multiple of 5: 66.8 / 5 = 13.36, floor 13, giving 65.
        baseline = (int) Math.floor(baseline / 5) * 5;

        // Round the axis range up to a multiple of 5, or of 25 for wide ranges
        float step = ((rawMax + topPadding) - baseline < 25) ?
                (int) Math.ceil((rawMax + topPadding - baseline) / 5) * 5 :
                (int) Math.ceil((rawMax + topPadding - baseline) / 25) * 25;
        // Continuing the example: the span 83.2 - 65 = 18.2 is under 25 and rounds up to 20, so
        // the axis runs from 65 to 85. For max 120 and min 40, the baseline is 20 and the span of
        // 116 rounds up to 125, giving an axis from 20 to 145.
        float yMax = step + baseline;
        // Any exception while applying data is printed and not rethrown, so the rest of
        // refreshCharts still runs.
        try {
            chart.getAxisLeft().setAxisMaximum(yMax);
            chart.getAxisLeft().setAxisMinimum(baseline);
            // Gives every record a slot: ten records make the maximum 9.5, and fewer than eight
            // keep the default of 6.5.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));

            // At most seven bars are visible at once; the rest are reached by dragging.
            chart.setVisibleXRangeMaximum(7);
            chart.q();
            BarDataSet set = new BarDataSet(entries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(TypefaceCache.getSecondaryTypeface());
            set.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(),
                            StringDecoder.decode("", ""), value);
                }
            });
            set.setColors(colors);
            set.setHighlightEnabled(true);
            set.b2(0);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);
            BarData data = new BarData(dataSets);
            // A width of 0.6 leaves a 0.4 gap between bars one unit apart.
            data.setBarWidth(0.6f);
            chart.setData(data);
            chart.b0(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            // Highlights x = size - 1, which refreshCharts assigns to records[0], in data set 0,
            // the only set.
            chart.highlightValue(records.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts records per BMI level and adds one slice for each level that has any records, with
     * the count as both value and label.
     */
    private void renderBmiPie(PieChart chartView) {
        if (records == null) return;
        int[] levelCounts = new int[8];

        for (int i = 0; i < records.size(); i++) {
            int level = HealthIndicatorUtils.getBmiLevelIndex(records.get(i).getBmi());
            // getBmiLevelIndex must return a value from 0 to 7 to fit the eight counters; any
            // other index throws here.
            levelCounts[level]++;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // Slices and colours are appended together and only for non-zero counts, so they stay
        // aligned. Counts of 3 at level 1 and 1 at level 3 give two slices, level 1 first.
        for (int i = 0; i < 8; i++) {
            int count = levelCounts[i];
            if (count > 0) {
                entries.add(new PieEntry(count, String.valueOf(count)));
                switch (i) {
                    case 0:
                        colors.add(getResources().getColor(R.color.color_bmi_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_bmi_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_bmi_level_2));
                        break;
                    case 3:
                        colors.add(getResources().getColor(R.color.color_bmi_level_3));
                        break;
                    case 4:
                        colors.add(getResources().getColor(R.color.color_bmi_level_4));
                        break;
                    case 5:
                        colors.add(getResources().getColor(R.color.color_bmi_level_5));
                        break;
                    case 6:
                        colors.add(getResources().getColor(R.color.color_bmi_level_6));
                        break;
                    case 7:
                        colors.add(getResources().getColor(R.color.color_bmi_level_7));
                        break;
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, StringDecoder.decode("", ""));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(0);
        dataSet.setSelectionShift(0f);
        dataSet.setValueLineColor(Color.TRANSPARENT);
        dataSet.d2(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // With no records, a single neutral slice of value 1 fills the ring so the donut still
        // draws. Value text is switched off for that case below.
        if (records.size() == 0) {
            entries.add(new PieEntry(1, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(TypefaceCache.getSecondaryTypeface());
        data.setDrawValues(records.size() != 0);
        chartView.setData(data);
        chartView.setCenterText(buildCenterText());
        // Clears any earlier selection; tap highlighting is disabled anyway.
        chartView.highlightValues(null);

        chartView.invalidate();
    }

    /**
     * Formats the record count and the in-total text into one string. The count, characters 0 to
     * countStr.length, is styled large and dark, and the text from one character after it is
     * styled smaller and lighter. The offsets assume the format puts the count first, then exactly
     * one character, then the total text. With 12 records, the first span covers indexes 0 to 2
     * and the second starts at index 3.
     */
    private SpannableString buildCenterText() {
        String countStr = String.valueOf(records.size());
        String totalStr = getString(R.string.in_total);
        String full = String.format(Locale.getDefault(), StringDecoder.decode("", ""), countStr, totalStr);
        SpannableString span = new SpannableString(full);
        // Typeface spans are applied only from API 28 on; older versions keep the view's own font
        // for the centre text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            span.setSpan(new CustomTypefaceSpan(TypefaceCache.getPrimaryTypeface()), 0, countStr.length(), 0);
            span.setSpan(new CustomTypefaceSpan(TypefaceCache.getSecondaryTypeface()), countStr.length() + 1, span.length(), 0);
        }
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, countStr.length(), 0);
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), countStr.length() + 1, span.length(), 0);
        // The integer size resources are treated as dp and converted to pixels for
        // AbsoluteSizeSpan.
        span.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, countStr.length(), 0);
        span.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), countStr.length() + 1, span.length(), 0);
        return span;
    }

    /**
     * Shows sample data under a guide overlay. It scrolls to the top so the overlay is visible,
     * shows the mask and bubble, and clears hasLoadedData so the tracker hint stays off. It then
     * draws the samples like real records, but skips the recommendation and alarm steps.
     */
    private void onSamplesLoaded(List<BmiRecordModel> samples) {
        if (binding == null) return;
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        hasLoadedData = false;
        records = new ArrayList<>(samples);
        refreshCharts();
        if (records.size() >= 4) {
            adapter.setData(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void openAlarm(View v) {
        // Opens the alarm screen for weight/BMI and logs an analytics event; openAlarmSettings
        // does the same from the add-alarm row.
        AlarmActivity.startWithType(getActivity(), MainFunctionID.WEIGHT_BMI);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * The picker reports the start of each chosen day. Adding 24 h minus 1 min (86,340,000 ms,
     * which fits in an int) moves the end to 23:59 of the last day, matching the default range.
     * Both values are converted with fromLocalMillis before the reload.
     */
    private void onDateRangePicked(Pair<Long, Long> selection) {
        rangeStart = DateUtils.fromLocalMillis(selection.first);
        rangeEnd = DateUtils.fromLocalMillis(selection.second + 24 * 60 * 60 * 1000 - 60 * 1000);
        historyViewModel.loadBmiRange(rangeStart, rangeEnd);
        String start = DateUtils.formatTime(rangeStart, StringDecoder.decode("", ""));
        String end = DateUtils.formatTime(rangeEnd, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(start + StringDecoder.decode("", "") + end);
    }

    /**
     * Opens the range picker on the month of the current end and preselects the current range.
     * Values are converted to the picker's form with toLocalMillis, and onDateRangePicked converts
     * them back.
     */
    private void showDatePicker(View v) {
        MaterialDatePicker.Builder<Pair<Long, Long>> builder =
                MaterialDatePicker.Builder.dateRangePicker();
        builder.setTheme(R.style.MdDatePicker).setCalendarConstraints(new CalendarConstraints.Builder()
                        .setOpenAt(DateUtils.toLocalMillis(rangeEnd)).build())
                .setSelection(new Pair<>(DateUtils.toLocalMillis(rangeStart), DateUtils.toLocalMillis(rangeEnd)))
                .setTitleText(StringDecoder.decode("", ""));
        MaterialDatePicker<Pair<Long, Long>> picker = builder.build();
        // Only the positive button updates the range; cancelling leaves it as it was.
        picker.addOnPositiveButtonClickListener(this::onDateRangePicked);
        picker.show(getChildFragmentManager(), StringDecoder.decode("", ""));
    }

    private void openHistory(View v) {
        HistoryActivity.start(getActivity(), MainFunctionID.WEIGHT_BMI);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void openAlarmSettings(View v) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.WEIGHT_BMI);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void openAddRecord(View v) {
        // Passes the first record as starting values, or an empty model when nothing has loaded or
        // the list is empty.
        AddWeightBmiActivity.start(getActivity(), records != null && !records.isEmpty() ? records.get(0) : new BmiRecordModel());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Guards against a missing binding because it also runs from the delayed post in
     * maybeShowBubble.
     */
    private void hideBubble() {
        if (binding == null) return;
        binding.lyTrackerBubble.clearAnimation();
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    private void dismissBubble() {
        hideBubble();
    }

    /**
     * Shows the tracker hint at most once. It needs a time value above 1, real data already
     * loaded, and the hint flag set. The flag is cleared before the bubble appears, and the bubble
     * hides itself 3.5 seconds later. A time value delivered before real records arrive shows
     * nothing; a later value can.
     */
    private void maybeShowBubble(Integer time) {
        if (binding != null) {
            if (time > 1 && hasLoadedData && AppSettings.isShowHint(getContext())) {
                AppSettings.clearShowHint(getContext());
                binding.lyTrackerBubble.setVisibility(View.VISIBLE);
                binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
                ThreadUtils.postDelayed(WeightBmiDetailFragment.this::dismissBubble, 3500);
            }
        }
    }

    /**
     * Opening the tracker menu also hides the hint bubble, since the hint is no longer needed.
     */
    private void onTrackerMenuClick(View v) {
        showTrackerMenu();
        hideBubble();
    }

    /**
     * Writes the main function only when it differs, then closes the popup; a failing dismiss is
     * printed and ignored. The blood-sugar and weight/BMI handlers below follow the same steps.
     */
    private void onTrackerBpClick(PopupWindow window, View v) {
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.BLOOD_PRESSURE)
            AppSettings.getInstance().setMainFunction(getContext(),MainFunctionID.BLOOD_PRESSURE);
        try {
            window.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void onTrackerBsClick(PopupWindow window, View v) {
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.BLOOD_SUGAR)
            AppSettings.getInstance().setMainFunction(getContext(),MainFunctionID.BLOOD_SUGAR);
        try {
            window.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onTrackerBmiClick(PopupWindow window, View v) {
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.WEIGHT_BMI)
            AppSettings.getInstance().setMainFunction(getContext(),MainFunctionID.WEIGHT_BMI);
        try {
            window.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The tracker selector appears only in tracker mode. Its hint bubble starts hidden until
     * maybeShowBubble shows it.
     */
    private void setupTrackerMode() {
        binding.btnSelectTracker.setOnClickListener(this::onTrackerMenuClick);
        binding.btnSelectTracker.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    /**
     * Builds a new popup on each call, marks the current main function's button as selected, and
     * shows it 10 dp below the title. It is focusable and outside-touchable, so a tap outside
     * closes it. Each button handler receives the window so it can dismiss it.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        int mainFunction = AppSettings.getMainFunction(getContext());
        menuBinding.btnTrackerBp.setSelected(mainFunction==MainFunctionID.BLOOD_PRESSURE);
        menuBinding.btnTrackerBmi.setSelected(mainFunction==MainFunctionID.WEIGHT_BMI);
        menuBinding.btnTrackerBs.setSelected(mainFunction==MainFunctionID.BLOOD_SUGAR);
        final PopupWindow window = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.showAsDropDown(binding.tvTitle, 0, SystemUtils.dpToPx(getContext(), 10));
        menuBinding.btnTrackerBp.setOnClickListener((v) -> {
            onTrackerBpClick(window, v);
        });
        menuBinding.btnTrackerBs.setOnClickListener((v) -> {
            onTrackerBsClick(window, v);
        });
        menuBinding.btnTrackerBmi.setOnClickListener((v) -> {
            onTrackerBmiClick(window, v);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // show and hide transactions call onHiddenChanged but not onResume. This branch therefore
        // reapplies the tracker status bar colour and turns off light-status-bar mode when the
        // fragment is shown again.
        if (isTracker && !hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers returning to the activity while this tracker fragment is the visible one; hidden
        // instances leave the status bar to the visible fragment.
        if (isTracker && !isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
    }


}
