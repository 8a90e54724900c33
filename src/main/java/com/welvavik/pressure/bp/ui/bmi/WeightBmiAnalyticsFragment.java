/*
 * Shows a person's weight and BMI history: a line chart for each, maximum, minimum and average
 * text, a pie chart of records per BMI level, a list of at most four records and a row of
 * recommended articles. onCreateView fixes a time window and onActivityCreated asks
 * HistoryViewModel to load records in it, then observes real records, sample records and the
 * weight unit. Each of those callbacks replaces the shared records list (or the unit flag) and
 * calls refreshCharts, which rebuilds every chart from that list. Buttons open the alarm, history
 * and add-record screens and log an analytics event; native ad views are refreshed on resume for
 * users who have not paid.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.graphics.Color;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.chart.render.BsLineChartRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiAnalyticsBinding;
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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.vellaria.ad.manager.AdLoaderRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WeightBmiAnalyticsFragment extends BaseFragment {
    /**
     * View binding set in onCreateView; the loaders, the ad refresh and the alarm listener check
     * it for null before touching any view.
     */
    FragmentWeightBmiAnalyticsBinding binding;

    // True when the unit setting is 0; weights are then shown without conversion.
    private boolean metricUnits = true;

    private HistoryViewModel historyViewModel;
    private HomeViewModel homeViewModel;

    /**
     * Records currently shown, copied from the latest LiveData delivery; null until the first
     * delivery, which refreshCharts and renderPieChart treat as nothing to draw. Index 0 is
     * plotted as the rightmost point and is used as the template for a new record.
     */
    private ArrayList<BmiRecordModel> records;
    /**
     * X-axis labels rebuilt by refreshCharts in chart order, oldest first, so label i matches the
     * entry at x = i.
     */
    private ArrayList<String> dates;
    private BmiHistoryAdapter adapter;

    /**
     * Start and end of the load window in milliseconds, computed in onCreateView and passed to
     * loadBmiRange.
     */
    private long startTime;
    private long endTime;

    /**
     * Set only through newInstance; when true the back button is hidden, the title is larger and
     * the status bar is tinted gray while the fragment is visible.
     */
    private boolean trackerMode = false;

    /**
     * Factory that stores the tracker-mode flag directly on the new instance rather than in an
     * arguments bundle.
     */
    public static WeightBmiAnalyticsFragment newInstance(boolean trackerMode) {
        WeightBmiAnalyticsFragment fragment = new WeightBmiAnalyticsFragment();
        fragment.trackerMode = trackerMode;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWeightBmiAnalyticsBinding.inflate(inflater, container, false);
        // The native ad view is given a check that the fragment is resumed, so it can tell whether
        // the screen is in the foreground.
        binding.nativeView.setPredicate(this::isLifecycleResumed);
        // Init Binding
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnBack.setVisibility(trackerMode ? View.GONE : View.VISIBLE);
        // Title size is read as a pixel dimension and applied in pixels, 22sp in tracker mode and
        // 18sp otherwise.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(trackerMode ?  R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        binding.btnReminder.setOnClickListener(this::onAlarmClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.lyAddAlarm.setOnClickListener(this::onAlarmCardClick);
        binding.btnAddRecord.setOnClickListener(this::onAddRecordClick);
        // The window ends at 23:59 on the current date and starts at 00:00 on the date whose first
        // field is one lower, with the other two fields unchanged.
        int[] dateFields = DateUtils.getDateFields(System.currentTimeMillis());
        startTime = DateUtils.toMillis(dateFields[0] - 1, dateFields[1], dateFields[2], 0, 0);
        endTime = DateUtils.toMillis(dateFields[0], dateFields[1], dateFields[2], 23, 59);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModel is scoped to this fragment, so the loaded records belong to this screen
        // only.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // The load is requested before the observers are added; LiveData still hands the latest
        // value to an observer once it becomes active, so no result is lost.
        historyViewModel.loadBmiRange(startTime, endTime);
        observeViewModels();
        setupAdapter();
        // Both native ad placements are preloaded here so they are ready when the ad view
        // refreshes.
        AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_high_lang), StringDecoder.decode("", ""), false);
        AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_wall_language), StringDecoder.decode("", ""), false);
    }

    private void setupAdapter() {
        adapter = new BmiHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar tint is applied only in tracker mode and only when the fragment is not
        // hidden by its container.
        if(trackerMode && !isHidden()){
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
        if (binding != null) {
            if (!AppSettings.isPaidUser(getContext())) {
                // The ad refresh is delayed 300 ms and re-checks the binding when it runs, since
                // the view may be gone by then.
                ThreadUtils.postDelayed(this::refreshAdView, 300);
            }
        }
    }
    /**
     * Showing a hidden fragment does not trigger onResume, so the tracker-mode status bar tint is
     * reapplied here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(trackerMode&&!hidden){
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Floating bubble animations are stopped so they do not keep running after the fragment
        // ends.
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
        }
    }

    /**
     * Observers are bound to the fragment's own lifecycle, so they deliver only while it is
     * started.
     */
    private void observeViewModels() {
        historyViewModel.getBmiRecords().observe(this, this::onHistoryLoaded);
        historyViewModel.getBmiSamples().observe(this, this::onSamplesLoaded);
        AppSettings.getInstance().liveData.getWeightUnit().observe(this, this::onUnitChanged);
        // This ViewModel comes from the hosting activity, so its state is shared with other
        // fragments of that activity.
        homeViewModel= new ViewModelProvider(getActivity()).get(HomeViewModel.class);
    }

    /**
     * Handles real records: it hides the sample-data guide overlay that onSamplesLoaded shows,
     * shows the native ad only when there is at least one record, and redraws everything.
     * recordModels must be non-null because it is copied without a check.
     */
    private void onHistoryLoaded(List<BmiRecordModel> recordModels) {
        if (binding == null) {
            return;
        }
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        binding.nativeView.setVisibility(recordModels == null || recordModels.isEmpty() ? View.GONE : View.VISIBLE);
        records = new ArrayList<>(recordModels);
        refreshCharts();
        // The list on screen shows the first four records at most; with seven records only indices
        // 0 to 3 are passed to the adapter.
        if (records.size() >= 4) {
            adapter.setRecords(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setRecords(new ArrayList<>(records));
        }

        adapter.notifyDataSetChanged();
        ArrayList<InfoCateModel> weightHighlights = InfoCategories.getWeightHighlights();
        // The container is cleared first because this runs on every delivery and would otherwise
        // stack duplicate article rows.
        binding.lyRecommendItemContainer.removeAllViews();
        for (InfoCateModel model : weightHighlights) {
            ItemInsightsRecommendBinding item = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommendItemContainer, true);
            item.ivCover.setImageResource(model.getInfoCover());
            item.tvTitle.setText(model.getInfoTitle());
            item.getRoot().setOnClickListener(v -> onInfoItemClick(model, v));
        }

        // The alarm flag is turned off before the dialog is shown, so the dialog appears once
        // after the first load that has records and not on later loads.
        if (!records.isEmpty() && AppSettings.isAlarmEnabled(getContext(), MainFunctionID.WEIGHT_BMI)) {
            AppSettings.disableAlarm(getContext(), MainFunctionID.WEIGHT_BMI);
            SetAlarmDialogFragment.showFixedType(MainFunctionID.WEIGHT_BMI, getChildFragmentManager(), new AlarmDialogListener(this));
        }
    }

    private void onInfoItemClick(InfoCateModel model, View view) {
        InfoDetailActivity.launch(getContext(), model);
    }

    /**
     * Handles sample records: scrolls to the top so the guide overlay and its floating bubble are
     * in view, then draws the charts and list from the samples. Unlike onHistoryLoaded it leaves
     * the ad view, articles and alarm dialog untouched.
     */
    private void onSamplesLoaded(List<BmiRecordModel> recordModels) {
        if (binding == null) {
            return;
        }
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        records = new ArrayList<>(recordModels);
        refreshCharts();
        if (records.size() >= 4) {
            adapter.setRecords(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setRecords(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Any unit other than KG switches weights to pounds; the charts are rebuilt because
     * refreshCharts converts weights while building entries, and the adapter is notified so its
     * rows redraw.
     */
    private void onUnitChanged(Integer unit) {
        metricUnits = unit == BodyWeightUnit.KG;
        binding.tvWbUnit.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), metricUnits ? StringDecoder.decode("", ""): StringDecoder.decode("", "")));
        refreshCharts();
        adapter.notifyDataSetChanged();
    }

    /**
     * Predicate given to the native ad view in onCreateView.
     */
    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }


    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Opens the alarm screen for the weight and BMI function and logs an analytics event.
     */
    private void onAlarmClick(View view) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.WEIGHT_BMI);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Opens the full history screen for the weight and BMI function and logs an analytics event.
     */
    private void onHistoryClick(View view) {
        HistoryActivity.start(getActivity(), MainFunctionID.WEIGHT_BMI);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * The alarm card leads to the same alarm screen as the reminder button but logs its own event.
     */
    private void onAlarmCardClick(View view) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.WEIGHT_BMI);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

    }

    private void onAddRecordClick(View view) {
        // The newest record is passed as a starting point for the new entry; before any load or
        // with no records an empty model is passed instead.
        AddWeightBmiActivity.start(getActivity(), records != null && !records.isEmpty() ? records.get(0) : new BmiRecordModel());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Runs from the delayed post in onResume, so the binding may already be gone.
     */
    private void refreshAdView() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    /**
     * The main function is written only when it differs from the current one. Dismiss errors are
     * caught and printed so a tap on the menu cannot crash the screen.
     */
    private void onTrackerBpClick(PopupWindow popupWindow, View view) {
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.BLOOD_PRESSURE) {
            AppSettings.getInstance().setMainFunction(getContext(), MainFunctionID.BLOOD_PRESSURE);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTrackerBsClick(PopupWindow popupWindow, View view) {
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.BLOOD_SUGAR) {
            AppSettings.getInstance().setMainFunction(getContext(), MainFunctionID.BLOOD_SUGAR);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTrackerBmiClick(PopupWindow popupWindow, View view) {
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.WEIGHT_BMI) {
            AppSettings.getInstance().setMainFunction(getContext(), MainFunctionID.WEIGHT_BMI);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws one series of n entries. Only the first element of colors is used and it is a color
     * resource id, not a color value; with no colors a blue resource is used. A goal of zero or
     * less draws no goal line, and refreshCharts always passes -1.
     */
    private void renderLineChart(LineChart chart, int n, ArrayList<Entry> values, ArrayList<Integer> colors, float maxValue, float minValue, float goal) {
        try {
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            int color = colors == null || colors.isEmpty() ? R.color.blue_color_f3 : colors.get(
                    0);
            if (goal > 0) {
                LimitLine goalLine = new LimitLine(goal);
                goalLine.setLabel(getString(R.string.goal));
                goalLine.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
                goalLine.setTypeface(TypefaceCache.getSecondaryTypeface());
                goalLine.setTextColor(getResources().getColor(color));
                goalLine.setLineWidth(1);
                goalLine.enableDashedLine(10, 10, 0);
                goalLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                goalLine.setLineColor(getResources().getColor(color));
                chart.getAxisLeft().removeAllLimitLines();
                chart.getAxisLeft().addLimitLine(goalLine);
                // With a goal, the value range is widened to include it so the dashed line stays
                // inside the axis.
                maxValue = Math.max(maxValue, goal);
                minValue = Math.min(minValue, goal);
            }
            LineDataSet dataSet = new LineDataSet(values, "");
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
            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            dataSet.setHighlightEnabled(true);
            dataSet.X1(false);

            dataSet.setColor(getResources().getColor(color));
            dataSet.setLineWidth(2);
            dataSet.setValueTextColor(getResources().getColor(color));
            dataSet.setCircleRadius(4);
            dataSet.setCircleColor(getResources().getColor(R.color.white));
            dataSet.setDrawCircleHole(true);
            dataSet.setCircleHoleRadius(2);
            dataSet.setCircleHoleColor(getResources().getColor(color));
            dataSets.add(dataSet);

            // Pad the value range and round the axis bounds to steps of 5 or 25.
            float padding = Math.max(maxValue - minValue, maxValue / 5) / 5;
            // The lower bound never drops below zero, then is rounded down to a multiple of 5.
            minValue = Math.max(minValue - padding, 0);
            minValue = (int)Math.floor(minValue / 5) * 5;
            maxValue += padding;
            float range = maxValue - minValue;
            float gap;
            // Ranges of 25 or more round up to a multiple of 25; a range of 30 gives a gap of 50.
            if (range < 25) {
                gap = (int) Math.ceil(range / 5) * 5;
            } else {
                gap = (int)Math.ceil(range / 25) * 25;
            }
            chart.f0();
            // The axis top is minValue plus the rounded gap, not the padded maximum; since the gap
            // is a multiple of 5 the six forced labels from setupLineChart fall on whole steps of
            // gap / 5.
            chart.getAxisLeft().setAxisMaximum(minValue+gap);
            chart.getAxisLeft().setAxisMinimum(minValue);
            // The x axis always spans at least seven slots and shows at most seven at once; with
            // 10 records the axis reaches 9 and older points are reached by dragging.
            chart.getXAxis().setAxisMaximum(Math.max(6.0F, n-1));
            chart.setVisibleXRangeMaximum(6.0F);
            chart.q();
            LineData data = new LineData(dataSets);
            chart.setData(data);

            // Move to the last entry.
            chart.b0(n-1, 0f, YAxis.AxisDependency.LEFT);
            // The last entry, the newest record, starts out highlighted.
            chart.highlightValue(n-1, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Counts records per BMI level and draws one slice for each level that has at least one
     * record. getBmiLevelIndex must return 0 to 7, the size of the counts array.
     */
    private void renderPieChart(PieChart chart) {
        if (records == null) {
            return;
        }
        int[] levelCounts = new int[] {0, 0, 0, 0, 0, 0, 0, 0};
        for (int i = 0; i< records.size(); i++) {
            int level = HealthIndicatorUtils.getBmiLevelIndex(records.get(i).getBmi());
            levelCounts[level]++;
        }
        ArrayList<PieEntry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            int count = levelCounts[i];
            // Colors are added in the same order as the slices, so slice k gets the color of its
            // level. Three records at level 1 and two at level 4 give two slices labelled 3 and 2
            // with the level-1 and level-4 colors.
            if (count > 0) {
                values.add(new PieEntry(count, String.valueOf(count)));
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

        PieDataSet dataSet = new PieDataSet(values, StringDecoder.decode("", ""));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        dataSet.setValueLineColor(Color.TRANSPARENT);
        dataSet.d2(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // With no records a placeholder entry of 1 with a muted color is appended to the same
        // lists, and value text is switched off below.
        if ( records.size() == 0) {
            values.add(new PieEntry(1, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }
        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        pieData.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(TypefaceCache.getSecondaryTypeface());
        pieData.setDrawValues( records.size() != 0);
        chart.setData(pieData);

        chart.setCenterText(buildTotalText());
        // Clearing highlights removes any slice selection left from a previous draw.
        chart.highlightValues(null);
        chart.invalidate();
    }
    /**
     * Builds the pie's center text from the record count and a title. The spans assume the
     * formatted text starts with the count followed by one separator character, so the count and
     * the title each get their own typeface, color and size.
     */
    private SpannableString buildTotalText() {
        String valueString = String.valueOf( records.size() );
        String title = getString(R.string.in_total);
        String totalText = String.format(Locale.getDefault(), StringDecoder.decode("", ""), valueString, title);
        SpannableString spannableString = new SpannableString(totalText);
        // Typeface spans are set only on Android P and later; older versions keep the default
        // typeface but still get the color and size spans.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(new CustomTypefaceSpan(TypefaceCache.getPrimaryTypeface()), 0, valueString.length(), 0);
            spannableString.setSpan(new CustomTypefaceSpan(TypefaceCache.getSecondaryTypeface()), valueString.length() + 1, spannableString.length(), 0);
        }
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, valueString.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), valueString.length() + 1, spannableString.length(), 0);
        // Text sizes are read as integers and converted from dp to pixels for the absolute size
        // spans.
        spannableString.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, valueString.length(), 0);
        spannableString.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), valueString.length() + 1, spannableString.length(), 0);
        return spannableString;
    }
    /**
     * Marks the current main function as selected and shows the menu 10dp below the title. Being
     * focusable and touchable outside lets a tap elsewhere dismiss it, and each button's listener
     * captures the popup so it can close it.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        int function = AppSettings.getMainFunction(getContext());
        menuBinding.btnTrackerBp.setSelected(function == MainFunctionID.BLOOD_PRESSURE);
        menuBinding.btnTrackerBmi.setSelected(function == MainFunctionID.WEIGHT_BMI);
        menuBinding.btnTrackerBs.setSelected(function == MainFunctionID.BLOOD_SUGAR);
        PopupWindow popupWindow =
                new PopupWindow(menuBinding.getRoot(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.tvTitle, 0, SystemUtils.dpToPx(getContext(), 10));
        menuBinding.btnTrackerBp.setOnClickListener(view -> onTrackerBpClick(popupWindow, view));
        menuBinding.btnTrackerBs.setOnClickListener(view -> onTrackerBsClick(popupWindow, view));
        menuBinding.btnTrackerBmi.setOnClickListener(view -> onTrackerBmiClick(popupWindow, view));
    }
    /**
     * The hole and the transparent circle share a 60 percent radius, so no translucent ring shows.
     * Rotation, tap highlighting and the legend are off, and entry labels are transparent so only
     * the value text is drawn.
     */
    private void setupPieChart(PieChart chart) {
        chart.setLogEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setUsePercentValues(false);
        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleRadius(60f);
        chart.setHoleColor(getResources().getColor(R.color.white));
        chart.setTransparentCircleRadius(60f);
        chart.setTransparentCircleColor(getResources().getColor(R.color.white));
        chart.setTransparentCircleAlpha(255);
        chart.setDrawCenterText(true);
        chart.setRotationAngle(0f);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setEntryLabelColor(Color.TRANSPARENT);
    }

    /**
     * color is a color resource id, looked up when a value is selected; touchEnable decides
     * whether the selection listener is attached. Taps highlight a point but drags do not, and all
     * zooming is off.
     */
    private void setupLineChart(LineChart chart, ArrayList<String> dateLabels, @ColorRes int color, boolean touchEnable ) {
        chart.setLogEnabled(false);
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
        // The axis runs from -0.5 to 6.5 so the first and seventh points sit half a slot in from
        // the edges; renderLineChart later widens the maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity( 1f);
        xAxis.setYOffset(12.0f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The x value is rounded to the nearest slot and used as an index into dateLabels;
                // negative or out-of-range indices get an empty label.
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (dateLabels != null && dateLabels.size() > index) {
                    return dateLabels.get(index);
                }
                return "";
            }
        });

        chart.getAxisRight().setEnabled(false);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12.0f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Y labels are shown as whole numbers.
                return "" + Math.round(value);
            }
        });
        chart.setMinOffset(.0f);
        chart.setExtraOffsets(0, 24.0f, 12.0f, 12.0f);

        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        if(touchEnable) {
            chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {

                    LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(0);

                    int selectedIndex = set.getEntryIndex(e);

                    ArrayList<Integer> colors = new ArrayList<>();
                    int initColor = getResources().getColor(color);
                    int transparentColor = Color.argb(0, Color.red(initColor), Color.blue(initColor), Color.green(initColor));

                    // Only the selected entry keeps a visible color.
                    for (int i = 0; i < set.getEntryCount(); i++) {
                        if (i == selectedIndex) {
                            colors.add(initColor);
                        } else {
                            colors.add(transparentColor);
                        }
                    }
                    set.setColors(colors);

                }

                @Override
                public void onNothingSelected() {
                    LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(0);

                    ArrayList<Integer> colors = new ArrayList<>();
                    int initColor = getResources().getColor(color);
                    int transparentColor = Color.argb(0, Color.red(initColor), Color.blue(initColor), Color.green(initColor));
                    colors.add(transparentColor);

                    set.setColors(colors);
                }
            });

        }
    }
    /**
     * Rebuilds all charts and the summary text from records for the current unit. With no records
     * the line charts are replaced by their no-data views and only the pie chart, with its
     * placeholder, is drawn.
     */
    private void refreshCharts() {
        if (records == null) {
            return;
        }
        if (records.isEmpty()) {
            binding.lineChartViewWeight.setVisibility(View.GONE);
            binding.lyNoDataWeight.setVisibility(View.VISIBLE);
            binding.lineChartViewBmi.setVisibility(View.GONE);
            binding.lyNoDataBmi.setVisibility(View.VISIBLE);
            setupPieChart(binding.pieChartView);
            renderPieChart(binding.pieChartView);
            return;
        } else {
            binding.lineChartViewWeight.setVisibility(View.VISIBLE);
            binding.lyNoDataWeight.setVisibility(View.GONE);
            binding.lineChartViewBmi.setVisibility(View.VISIBLE);
            binding.lyNoDataBmi.setVisibility(View.GONE);
        }

        ArrayList<Entry> weightEntries = new ArrayList<>();
        ArrayList<Entry> bmiEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        float weightMax = 0, weightMin = 0, weightSum = 0;
        float bmiMax = 0, bmiMin = 0, bmiSum =0;
        dates = new ArrayList<>();
        // Each entry is inserted at the front, so the lists end oldest first: with three records,
        // the newest (index 0) gets x = 2 and ends last, the oldest gets x = 0 and ends first, and
        // dates follow the same order.
        for (int i = 0; i < records.size(); i++) {
            BmiRecordModel model = records.get(i);
            dates.add(0, DateUtils.formatTime(model.getDataChangesTime(), StringDecoder.decode("", "")));
            colors.add(R.color.blue_color_f3);

            float value = model.getWeight();
            // Only weight is converted to pounds; BMI is plotted as stored.
            if(!metricUnits) {
                value = UnitConverter.kgToLb(value);
            }
            weightEntries.add(0, new Entry(records.size() - 1 - i, value));
            // Zero is used as the unset marker, so the first non-zero value seeds the maximum and
            // minimum before Math.max and Math.min compare later values.
            if (weightMax == 0) {
                weightMax = value;
            }
            if (weightMin == 0) {
                weightMin = value;
            }
            weightMax = Math.max(weightMax, value);
            weightMin = Math.min(weightMin, value);
            weightSum += value;

            value = model.getBmi();
            bmiEntries.add(0, new Entry(records.size() - 1 - i, value));
            if (bmiMax == 0) {
                bmiMax = value;
            }
            if (bmiMin == 0) {
                bmiMin = value;
            }
            bmiMax = Math.max(bmiMax, value);
            bmiMin = Math.min(bmiMin, value);
            bmiSum += value;
        }
        binding.tvMaxWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), weightMax ));
        binding.tvMinWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), weightMin ));
        // The average divides by at least 1 so it can never divide by zero.
        binding.tvAverageWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), weightSum / Math.max(records.size(), 1)));

        binding.tvMaxBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), bmiMax ));
        binding.tvMinBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), bmiMin ));
        binding.tvAverageBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), bmiSum / Math.max(records.size(), 1) ));
        // Both line charts use the same blue and pass -1 as the goal, so neither draws a goal
        // line.
        setupLineChart(binding.lineChartViewWeight, dates, R.color.blue_color_f3, true);
        renderLineChart(binding.lineChartViewWeight, records.size(), weightEntries, colors, weightMax, weightMin, -1f);
        setupLineChart(binding.lineChartViewBmi, dates, R.color.blue_color_f3, true);
        renderLineChart(binding.lineChartViewBmi, records.size(), bmiEntries, colors, bmiMax, bmiMin, -1f);

        setupPieChart(binding.pieChartView);
        renderPieChart(binding.pieChartView);
    }

    /**
     * Reacts to the reminder dialog shown in onHistoryLoaded through an explicit reference to the
     * fragment.
     */
    private class AlarmDialogListener implements SetAlarmDialogFragment.AlarmCallback {
        final WeightBmiAnalyticsFragment fragment;

        AlarmDialogListener(WeightBmiAnalyticsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSave(AlarmModel alarmModel) {
            // After a save, if the app cannot post notifications the system settings screen is
            // opened so the reminder can be delivered.
            if (!NotificationManagerCompat.from(fragment.getContext()).areNotificationsEnabled()) {
                SystemUtils.openNotificationSettings(fragment.getContext());
            }
        }

        @Override
        public void onDelete() {
        }

        /**
         * On dismiss a floating bubble is shown over the alarm card for 3.5 seconds and then
         * hidden; the binding is checked both times because the view may be gone when the delayed
         * hide runs.
         */
        @Override
        public void onDismiss() {
            if (fragment.binding != null) {
                fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
                fragment.binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float));
                ThreadUtils.postDelayed(this::hideBubble, 3500);
            }
        }

        private void hideBubble() {
            if (fragment.binding != null) {
                fragment.binding.lyAlarmBubble.clearAnimation();
                fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
            }
        }
    }

}
