/*
 * Shows the blood-sugar summary screen: the latest value, windowed averages, a draggable bar chart
 * of readings, a pie chart of level buckets, the newest records and suggested articles. Data
 * arrives through LiveData: real or sample records come from a fragment-scoped HistoryViewModel,
 * and the display unit and selected measurement state come from app settings. Each change reruns
 * refreshData, which rebuilds the statistics and both charts from the records field. records,
 * dateLabels and isMgDlUnit are shared by refreshData, the chart formatters and the click
 * handlers. In tracker mode the screen hides its close button, offers a menu for picking the main
 * tracked function and tints the status bar.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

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
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BsRecordModel;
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
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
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
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;


public class BloodSugarDetailFragment extends BaseFragment {

    /**
     * Set in onCreateView; the callbacks check it for null before touching views.
     */
    FragmentBloodSugarDetailBinding binding;
    private BsHistoryAdapter adapter;
    /**
     * Follows the unit setting. When false, refreshData converts each stored mg/dL value to mmol/L
     * before computing and charting.
     */
    private boolean isMgDlUnit = true;
    /**
     * State picked by the user, where -1 means all states (see onStateChanged). It is also used to
     * classify the newest record when choosing articles.
     */
    @BloodSugarState
    private int bloodSugarState = BloodSugarState.FASTING;

    private static final String ARG_TRACKER = "tracker";
    /**
     * Set in newInstance and re-read from the arguments in onCreateView, so the value survives
     * when the fragment is recreated from its arguments.
     */
    private boolean isTracker = false;
    /**
     * True only while real records, not samples, are shown; showTipBubble requires it.
     */
    private boolean dataLoaded = false;

    /**
     * Copy of the latest list from the view model, with index 0 treated as the newest record. It
     * is null until the first load, and refreshData and drawPieData return early in that case.
     */
    private ArrayList<BsRecordModel> records;
    /**
     * One date label per bar, indexed by bar x position. refreshData rebuilds it, and the x-axis
     * formatter reads the current list each time labels are drawn.
     */
    private ArrayList<String> dateLabels;
    private HistoryViewModel historyViewModel;
    private HomeViewModel homeViewModel;

    public static BloodSugarDetailFragment newInstance(boolean isTracker) {
        BloodSugarDetailFragment fragment = new BloodSugarDetailFragment();
        fragment.isTracker = isTracker;
        Bundle args = new Bundle();
        args.putBoolean(ARG_TRACKER, isTracker);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static so it can serve as the picker callback. It only stores the picked state and changes
     * nothing on screen directly.
     */
    private static void saveState(int state) {
        AppSettings.getInstance().setBloodSugarState(state);
    }

    private void setupAdapter() {
        adapter = new BsHistoryAdapter();
        binding.rvHistory.setAdapter(adapter);
    }

    /**
     * Only tracker mode shows the switch button. The tip bubble starts hidden until showTipBubble
     * decides to show it.
     */
    private void setupTrackerView() {
        binding.btnTrackerSwitch.setOnClickListener(this::onTrackerSwitchClick);
        binding.btnTrackerSwitch.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        binding.bubbleTrackerTip.setVisibility(View.GONE);
    }

    /**
     * The fragment is the lifecycle owner, so LiveData delivers values only once the fragment is
     * started, after onActivityCreated has also created the adapter these callbacks use.
     * homeViewModel comes from the activity's provider, so the same instance is returned to any
     * caller using that activity.
     */
    private void observeViewModels() {
        historyViewModel.getBsRecords().observe(this, this::onRecordsLoaded);
        historyViewModel.getBsSamples().observe(this, this::onSamplesLoaded);

        AppSettings.getInstance().liveData.getBloodSugarUnit().observe(this, this::onUnitChanged);
        AppSettings.getInstance().liveData.getBloodSugarState().observe(this, this::onStateChanged);
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getTime().observe(BloodSugarDetailFragment.this, this::showTipBubble);
    }

    /**
     * Updates every unit label, then refreshData recomputes all values in the new unit and the
     * list is redrawn. refreshData does nothing until records have loaded.
     */
    private void onUnitChanged(Integer unit) {
        isMgDlUnit = unit == BloodSugarUnit.MG_DL;
        binding.tvLatestUnit.setText(isMgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvRecentUnit.setText(isMgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvWeekUnit.setText(isMgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvMonthUnit.setText(isMgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvYearUnit.setText(isMgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAverageUnit.setText(isMgDlUnit ? R.string.mg_dl : R.string.m_mol_l);
        refreshData();
        adapter.notifyDataSetChanged();
    }

    /**
     * -1 shows the "all" text; any other value is named by HealthIndicatorUtils. The stored state
     * is then passed to the view model to reload records for it.
     */
    private void onStateChanged(Integer state) {
        this.bloodSugarState = state;
        String text = state == -1 ? getString(R.string.all) : HealthIndicatorUtils.getBloodSugarStateText(getContext(), state);
        binding.tvState.setText(text);
        historyViewModel.loadBsByState(this.bloodSugarState);
    }

    /**
     * Needs a time above 1 and real data loaded, not samples. The hint flag is cleared before the
     * bubble appears, so the next call finds it cleared. The bubble floats for 3.5 seconds before
     * onTipTimeout hides it.
     */
    private void showTipBubble(Integer time) {
        if (binding == null) {
            return;
        }
        if (time > 1 && dataLoaded) {
            if (AppSettings.isShowHint(getContext())) {
                AppSettings.clearShowHint(getContext());
                binding.bubbleTrackerTip.setVisibility(View.VISIBLE);
                binding.bubbleTrackerTip.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
                ThreadUtils.postDelayed(BloodSugarDetailFragment.this::onTipTimeout, 3500);
            }
        }
    }

    private void onTipTimeout() {
        hideTipBubble();
    }

    private void hideTipBubble() {
        if (binding != null) {
            binding.bubbleTrackerTip.clearAnimation();
            binding.bubbleTrackerTip.setVisibility(View.GONE);
        }
    }

    private void openInfo(InfoCateModel model, View itemView) {
        InfoDetailActivity.launch(getContext(), model);
    }

    /**
     * Real records replace any sample preview: the sample overlay and its animated bubble are
     * hidden, dataLoaded turns on, and the list is copied into records before the charts are
     * rebuilt.
     */
    private void onRecordsLoaded(List<BsRecordModel> list) {
        if (binding == null) {
            return;
        }
        binding.bubbleSample.clearAnimation();
        binding.layoutSample.setVisibility(View.GONE);
        binding.bubbleSample.setVisibility(View.GONE);
        dataLoaded = true;
        records = new ArrayList<>(list);
        refreshData();
        // The list shows at most the first four records. For example, 10 records give items 0 to
        // 3, and 2 records give both.
        if (records.size() >= 4) {
            adapter.setData(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
        // The article type comes from the newest record, classified under the selected state. With
        // no records, type 1 is used.
        int typeIndex = records.isEmpty() ? 1 : HealthIndicatorUtils.getBloodSugarLevelIndex(getContext(), records.get(0).getBloodSugar(), bloodSugarState);
        ArrayList<InfoCateModel> articles = InfoCategories.getDiabetesArticlesByType(typeIndex);
        // The first child is the section title. It is kept while all other children are removed,
        // so repeated loads don't stack article rows.
        View title = binding.llInsights.getChildAt(0);
        binding.llInsights.removeAllViews();
        binding.llInsights.addView(title);
        for (InfoCateModel info : articles) {
            // Inflated with attachToParent true, so each row is already added to llInsights.
            ItemInsightsRecommendBinding descBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.llInsights, true);
            descBinding.ivCover.setImageResource(info.getInfoCover());
            descBinding.tvTitle.setText(info.getInfoTitle());
            descBinding.getRoot().setOnClickListener(infoView -> openInfo(info, infoView));
        }
        if (!records.isEmpty()) {
            // The flag is cleared before the dialog opens, so the prompt appears on the first load
            // with records after the flag was set, and not again until it is set once more.
            if (AppSettings.isAlarmEnabled(getContext(), MainFunctionID.BLOOD_SUGAR)) {
                AppSettings.disableAlarm(getContext(), MainFunctionID.BLOOD_SUGAR);
                SetAlarmDialogFragment.showFixedType(MainFunctionID.BLOOD_SUGAR, getChildFragmentManager(), new AlarmDialogListener(BloodSugarDetailFragment.this));
            }
        }
    }

    /**
     * Sample data scrolls the page to the top and shows the floating sample bubble. dataLoaded is
     * set false, so the tracker tip stays hidden over samples. Chart and list handling matches
     * onRecordsLoaded, but articles and the alarm prompt are not touched.
     */
    private void onSamplesLoaded(List<BsRecordModel> list) {
        if (binding == null) {
            return;
        }
        binding.scrollView.scrollTo(0, 0);
        binding.layoutSample.setVisibility(View.VISIBLE);
        binding.bubbleSample.setVisibility(View.VISIBLE);
        binding.bubbleSample.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        dataLoaded = false;
        records = new ArrayList<>(list);
        refreshData();
        if (records.size() >= 4) {
            adapter.setData(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
    }

    private void onCloseClick(View view) {
        goBack();
    }

    /**
     * Opens the alarm screen for blood sugar and logs an analytics event; onReminderClick does the
     * same.
     */
    private void onAlarmClick(View view) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.BLOOD_SUGAR);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onStateSelectClick(View view) {
        // Offers an "all" choice alongside single states, starting from the current one, and hands
        // the choice to saveState.
        BsStateDialogPicker.showWithAll(bloodSugarState, getChildFragmentManager(), BloodSugarDetailFragment::saveState);
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(getActivity(), MainFunctionID.BLOOD_SUGAR);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onReminderClick(View view) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.BLOOD_SUGAR);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onAddClick(View view) {
        // Passes the newest record, or a new empty model when none are loaded.
        AddBloodSugarActivity.start(getActivity(), records != null && !records.isEmpty() ? records.get(0) : new BsRecordModel());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onTrackerSwitchClick(View view) {
        showTrackerMenu();
        hideTipBubble();
    }

    /**
     * Walks records from index 0 onward. It builds bar entries, colours and labels in reverse
     * order, so index 0 ends up as the right-most bar, and keeps running statistics along the way.
     */
    private void refreshData() {
        if (records == null) {
            return;
        }
        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        long currentTime = System.currentTimeMillis();
        int[] currentYMD = DateUtils.getDateFields(currentTime);
        // The recent window starts at midnight two days ago. For example, at 15:00 on the 10th it
        // starts at 00:00 on the 8th, covering three calendar days.
        int[] recentStartFields = DateUtils.getDateFields(currentTime - TimeUnit.DAYS.toMillis(2));
        long startOfRecent = DateUtils.toMillis(recentStartFields[0], recentStartFields[1], recentStartFields[2], 0, 0);
        // The week starts at midnight of the date that lies getDayOfWeek days before now.
        long dateOfWeek = DateUtils.getDayOfWeek(currentTime, null);
        int[] dateWeek = DateUtils.getDateFields(currentTime - TimeUnit.DAYS.toMillis(dateOfWeek));
        long startOfWeek = DateUtils.toMillis(dateWeek[0], dateWeek[1], dateWeek[2], 0, 0);
        long startOfMonth = DateUtils.toMillis(currentYMD[0], currentYMD[1], 1, 0, 0);
        long startOfYear = DateUtils.toMillis(currentYMD[0], 0, 1, 0, 0);
        float min = 0, max = 0, total = 0, current = 0;
        float avgRecent = 0, avgWeek = 0, avgMonth = 0, avgYear = 0;
        int totalCount = 0;
        for (int i = 0; i < records.size(); i++) {
            float level = records.get(i).getBloodSugar();
            long time = records.get(i).getDataChangesTime();
            // Colour is chosen from the stored value and the record's own state before any unit
            // conversion, so it does not change with the unit.
            int colorRes = HealthIndicatorUtils.getBloodSugarLevelColor(getContext(), level, records.get(i).getState()).second;
            // Inserting at 0 keeps colours, labels and entries in bar x order. With 3 records,
            // record 0 is inserted first and ends at index 2, which matches its x of 3-1-0=2.
            colors.add(0, getResources().getColor(colorRes));
            dateLabels.add(0, DateUtils.formatTime(records.get(i).getDataChangesTime(), StringDecoder.decode("", "")));
            if (!isMgDlUnit) {
                level = UnitConverter.mgdlToMmol(level);
            }
            // Stacked entry whose second part is 0. x runs from size-1 for record 0 down to 0 for
            // the last record.
            values.add(0, new BarEntry(records.size() - 1 - i, new float[]{level, 0}));
            // min, max and current start from the first record, so with an empty list all three
            // stay 0.
            if (i == 0) {
                min = max = current = level;
            }
            max = Math.max(max, level);
            min = Math.min(min, level);
            total += level;
            totalCount++;
            // Totals accumulate from index 0, so each window's average ends as the running mean at
            // the last record still inside that window. Strict comparison leaves out a record
            // exactly at the window start, and a window with no record stays 0. For example,
            // values 120 and 100 today followed by 140 last week give avgRecent 110 and, if all
            // three fall in the month, avgMonth 120.
            if (time > startOfRecent) {
                avgRecent = total / totalCount;
            }
            if (time > startOfWeek) {
                avgWeek = total / totalCount;
            }
            if (time > startOfMonth) {
                avgMonth = total / totalCount;
            }
            if (time > startOfYear) {
                avgYear = total / totalCount;
            }
        }
        // Math.max keeps the overall average at 0, instead of dividing by zero, when the list is
        // empty.
        float avg = total / Math.max(1, totalCount);
        binding.tvLatestValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), current));
        binding.tvRecentAvg.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), avgRecent));
        binding.tvWeekAvg.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), avgWeek));
        binding.tvMonthAvg.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), avgMonth));
        binding.tvYearAvg.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), avgYear));
        binding.tvAverageValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), avg));
        // The axis settings and formatters are applied again on every refresh, before the new data
        // is drawn.
        setupBarChart(binding.barChart);
        drawBarData(binding.barChart, values, colors, max, min);
        setupPieChart(binding.pieChart);
        drawPieData(binding.pieChart);
    }

    /**
     * Configures the bar chart so that bars can be dragged and highlighted by a tap, but not
     * scaled or zoomed. Labels use the secondary typeface and light text colour.
     */
    private void setupBarChart(BarChart chart) {
        chart.setLogEnabled(false);
        chart.setRenderer(new GradientBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // With granularity 1, the range -0.5 to 6.5 centres seven bars at x 0 to 6. drawBarData
        // widens the maximum for longer lists.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1.0f);
        xAxis.setYOffset(12);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to a bar index. An index outside dateLabels, or a date
                // equal to the previous bar's, gives an empty label, so a day with several
                // readings is labelled once.
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (dateLabels == null || dateLabels.size() <= index) {
                    return "";
                }
                if (index > 0 && dateLabels.get(index).equals(dateLabels.get(index - 1))) {
                    return "";
                }
                return dateLabels.get(index);
            }
        });
        chart.getAxisRight().setEnabled(false);
        YAxis leftAxis = chart.getAxisLeft();
        chart.setRendererLeftYAxis(new CustomYAxisRenderer(chart.getViewPortHandler(), leftAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{SystemUtils.dpToPx(getContext(), 1), SystemUtils.dpToPx(getContext(), 6)}, 0));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Six forced labels split the range into five steps. drawBarData makes the range a
        // multiple of 5 from a bottom that is a multiple of 5, so each label is a whole number
        // that the formatter below prints exactly.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return Math.round(value) + "";
            }
        });
        chart.setMinOffset(0);
        chart.setDragOffsetX(100);
        chart.setExtraOffsets(0, 24, 12, 12);
        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Draws a donut with a white hole at 60 radius. Taps and rotation are off and slice labels are
     * transparent, leaving the centre text and the values visible.
     */
    private void setupPieChart(PieChart chart) {
        chart.setLogEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setUsePercentValues(false);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleRadius(60);
        chart.setHoleColor(getResources().getColor(R.color.white));
        chart.setTransparentCircleRadius(60);
        chart.setTransparentCircleColor(getResources().getColor(R.color.white));
        chart.setTransparentCircleAlpha(255);
        chart.setDrawCenterText(true);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setEntryLabelColor(Color.TRANSPARENT);
    }

    /**
     * max and min arrive in the display unit from refreshData. The left axis bounds are derived
     * from them before the data set is attached.
     */
    private void drawBarData(BarChart chart, ArrayList<BarEntry> barEntries, ArrayList<Integer> colors, float max, float min) {
        float range = max - min;
        // The max/5 floor keeps a flat series from getting a zero-height axis. For example, all
        // values at 100 give a pad of 4, a top of 104, a bottom of 95 and a span rounded to 10, so
        // the axis runs 95 to 105.
        float minRange = max / 5;
        try {
            // pad the value range and round the axis bounds to multiples of 5 (or 25 for large spans)
            range = Math.max(range, minRange);
            // Example in mg/dL: max 180 and min 90 give range 90 and a pad of 18, so the top is
            // 198. The bottom is floor(72/5)*5 = 70, the span of 128 rounds up to 150, and the
            // axis runs 70 to 220. In mmol/L, max 7 and min 5 give a pad of 0.4, a top of 7.4, a
            // bottom of 0 and a span of 10.
            range /= 5;
            float top = (max + range);
            float bottom = (float) ((int) Math.floor(Math.max(min - range, 0) / 5) * 5);
            float step = top - bottom;
            // min is reused here to hold the rounded span, which is added to bottom for the axis
            // maximum.
            min = step < 25 ? (int) Math.ceil(step / 5) * 5 : (int) Math.ceil(step / 25) * 25;
            chart.getAxisLeft().setAxisMaximum(min + bottom);
            chart.getAxisLeft().setAxisMinimum(bottom);
            // The x maximum reaches the last bar, so every bar lies on the axis while at most
            // seven are visible at once.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            chart.setVisibleXRangeMaximum(7);
            chart.q();
            BarDataSet dataSet;
            dataSet = new BarDataSet(barEntries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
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
            dataSet.setColors(colors);
            dataSet.setHighlightEnabled(true);
            dataSet.b2(Color.TRANSPARENT);
            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);
            chart.setData(data);
            chart.b0(records.size() - 1, 0f, YAxis.AxisDependency.LEFT);
            // Highlights the bar at x size-1, which is record 0.
            chart.highlightValue(records.size() - 1.0f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts records per level bucket, classifying each record with its own state rather than the
     * selected one. getBloodSugarLevelIndex must return 0 to 3, otherwise the array access throws.
     */
    private void drawPieData(PieChart chart) {
        if (records == null) {
            return;
        }
        int[] levels = new int[4];
        for (int i = 0; i < records.size(); i++) {
            int level = HealthIndicatorUtils.getBloodSugarLevelIndex(getContext(), records.get(i).getBloodSugar(), records.get(i).getState());
            levels[level]++;
        }
        ArrayList<PieEntry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        // Only non-empty buckets get a slice, and a colour is appended with each entry so the two
        // lists stay parallel. For example, counts {0,3,1,0} give slices 3 and 1 with the level 1
        // and level 2 colours.
        for (int i = 0; i < 4; i++) {
            if (levels[i] > 0) {
                values.add(new PieEntry(levels[i], String.valueOf(levels[i])));
                switch (i) {
                    case 0:
                        colors.add(getResources().getColor(R.color.color_bs_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_bs_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_bs_level_2));
                        break;
                    case 3:
                        colors.add(getResources().getColor(R.color.color_bs_level_3));
                        break;
                }
            }
        }
        PieDataSet pds = new PieDataSet(values, StringDecoder.decode("", ""));
        pds.setColors(colors);
        pds.setSliceSpace(0);
        pds.setSelectionShift(0);
        pds.setValueLineColor(Color.TRANSPARENT);
        pds.d2(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // With no records, a single placeholder entry and a faint colour are appended, and the
        // value text is switched off below.
        if (records.size() == 0) {
            values.add(new PieEntry(1, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        ChartData<IPieDataSet> pieData = new PieData(pds);
        pieData.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        pieData.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(TypefaceCache.getSecondaryTypeface());
        pieData.setDrawValues(records.size() != 0);
        chart.setData(pieData);
        chart.setCenterText(buildCenterText());
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * The count part gets the large size and main text colour. The label part, which starts one
     * character after the count, gets the smaller size and light colour. Typeface spans are
     * applied only on API 28 (P) and above.
     */
    private SpannableString buildCenterText() {
        String strRecordsSize = String.valueOf(records.size());
        String strInTotal = getString(R.string.in_total);
        SpannableString ss = new SpannableString(String.format(Locale.getDefault(), StringDecoder.decode("", ""), strRecordsSize, strInTotal));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ss.setSpan(new CustomTypefaceSpan(TypefaceCache.getPrimaryTypeface()), 0, strRecordsSize.length(), 0);
            ss.setSpan(new CustomTypefaceSpan(TypefaceCache.getSecondaryTypeface()), strRecordsSize.length() + 1, ss.length(), 0);
        }
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, strRecordsSize.length(), 0); // set color
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), strRecordsSize.length() + 1, ss.length(), 0); // set color
        ss.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, strRecordsSize.length(), 0); // set size
        ss.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), strRecordsSize.length() + 1, ss.length(), 0); // set size
        return ss;
    }

    /**
     * Runs after onCreateView, so binding exists when setupAdapter and the observers use it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        observeViewModels();
        setupAdapter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBloodSugarDetailBinding.inflate(inflater, container, false);
        isTracker = requireArguments().getBoolean(ARG_TRACKER);
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnClose.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        setupTrackerView();
        binding.btnAlarm.setOnClickListener(this::onAlarmClick);
        binding.btnState.setOnClickListener(this::onStateSelectClick);
        binding.btnHistory.setOnClickListener(this::onHistoryClick);
        binding.btnReminder.setOnClickListener(this::onReminderClick);
        binding.btnAdd.setOnClickListener(this::onAddClick);
        return binding.getRoot();
    }

    /**
     * Stops all three bubble animations; the binding itself is left set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.bubbleAlarm.clearAnimation();
            binding.bubbleSample.clearAnimation();
            binding.bubbleTrackerTip.clearAnimation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isTracker) {
            return;
        }
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isTracker) {
            return;
        }
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
    }

    /**
     * The popup is anchored 10dp below the title, and each button starts selected according to the
     * stored main function. Because it is focusable and outside-touchable, a touch outside
     * dismisses it.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        int selectedTrackerMode = AppSettings.getMainFunction(getContext());
        menuBinding.btnTrackerBp.setSelected(selectedTrackerMode == MainFunctionID.BLOOD_PRESSURE);
        menuBinding.btnTrackerBmi.setSelected(selectedTrackerMode == MainFunctionID.WEIGHT_BMI);
        menuBinding.btnTrackerBs.setSelected(selectedTrackerMode == MainFunctionID.BLOOD_SUGAR);
        PopupWindow window = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setFocusable(true);
        window.showAsDropDown(binding.tvTitle, 0, SystemUtils.dpToPx(getContext(), 10));
        menuBinding.btnTrackerBp.setOnClickListener((v) -> onTrackerBpClick(window, v));
        menuBinding.btnTrackerBs.setOnClickListener((v) -> onTrackerBsClick(window, v));
        menuBinding.btnTrackerBmi.setOnClickListener((v) -> onTrackerBmiClick(window, v));
    }

    /**
     * Writes the setting only when it differs, then closes the menu; a failing dismiss is only
     * printed. The two handlers below work the same way for their own function.
     */
    private void onTrackerBpClick(PopupWindow window, View v) {
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.BLOOD_PRESSURE) {
            AppSettings.getInstance().setMainFunction(getContext(), MainFunctionID.BLOOD_PRESSURE);
        }
        try {
            window.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTrackerBsClick(PopupWindow window, View v) {
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.BLOOD_SUGAR) {
            AppSettings.getInstance().setMainFunction(getContext(), MainFunctionID.BLOOD_SUGAR);
        }
        try {
            window.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTrackerBmiClick(PopupWindow window, View v) {
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.WEIGHT_BMI) {
            AppSettings.getInstance().setMainFunction(getContext(), MainFunctionID.WEIGHT_BMI);
        }
        try {
            window.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
