/*
 * Shows heart-rate readings for a chosen date range as a bar chart of bpm per record, a pie chart
 * of record counts per heart-rate level, max/min/average figures, up to four records in a list and
 * a row of info cards. onCreateView inflates the binding, wires the buttons and sets the default
 * range. onActivityCreated then asks HistoryViewModel to load that range and observes it. Real
 * records reach showHeartRateData and sample records reach showEmptyData; both replace the records
 * field and call updateCharts, which fills the figures and both charts. Picking a new range
 * reloads through the same view model, and tracker mode (from newInstance) swaps the back button
 * for a tracker-switch menu and tints the status bar.
 */
package com.welvavik.pressure.bp.ui.heartrate;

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
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.chart.render.GradientBarRenderer;
import com.welvavik.pressure.bp.chart.render.CustomYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.HeartRateLevel;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.FragmentHeartRateDetailBinding;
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
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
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
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HeartRateDetailFragment extends BaseFragment {
    /**
     * Scoped to this fragment; its heart-rate LiveData feeds showHeartRateData and its sample
     * LiveData feeds showEmptyData.
     */
    private HistoryViewModel historyViewModel;
    /**
     * Scoped to the host activity, so its time value is shared with anything else using that
     * activity's view model; each change goes to showBubbleIfNeeded.
     */
    private HomeViewModel homeViewModel;

    /**
     * The list currently drawn, replaced whole on every delivery; null until the first delivery,
     * which updateCharts and setPieChartData check before use. Element 0 becomes the rightmost bar
     * and the first row in the list.
     */
    private ArrayList<HrRecordModel> records;
    /**
     * X-axis labels indexed by bar x position, rebuilt in reverse order by updateCharts so that
     * dateLabels.get(x) labels the bar at x.
     */
    private ArrayList<String> dateLabels;
    private HrHistoryAdapter adapter;

    /**
     * Range bounds in epoch milliseconds; set to a default in onCreateView, replaced in
     * onDateRangeSelected and used to preselect the picker.
     */
    private long startTime;
    private long endTime;

    /**
     * True when the last delivery came from the sample LiveData; handed to MeasureHrActivity when
     * measuring starts.
     */
    private boolean isEmpty = false;

    private static final String ARG_TRACKER = "tracker";
    /**
     * Also stored in the arguments bundle; onCreateView reads it back from there, so the bundle
     * value is what counts after the fragment is recreated.
     */
    private boolean isTracker = false;

    /**
     * Set only by the two delivery handlers; the tracker hint bubble is shown only while real
     * records are displayed.
     */
    private boolean hasData = false;

    /**
     * Package-visible so SetAlarmListener can reach the bubble views, which it does only after a
     * null check.
     */
    FragmentHeartRateDetailBinding binding;

    /**
     * Hole and transparent circle share a 60% radius, white colour and full alpha, so the ring has
     * no translucent inner band; entry labels are transparent and taps don't highlight, leaving
     * only the value texts and the centre text visible.
     */
    private void setupPieChartStyle(PieChart pieChartView) {
        pieChartView.setLogEnabled(false);
        pieChartView.getDescription().setEnabled(false);
        pieChartView.setNoDataText("");
        pieChartView.setUsePercentValues(false);
        pieChartView.setDragDecelerationFrictionCoef(0.95f);
        pieChartView.setDrawHoleEnabled(true);
        pieChartView.setHoleRadius(60f);
        pieChartView.setHoleColor(getResources().getColor(R.color.white));
        pieChartView.setTransparentCircleRadius(60f);
        pieChartView.setTransparentCircleColor(getResources().getColor(R.color.white));
        pieChartView.setTransparentCircleAlpha(255);
        pieChartView.setDrawCenterText(true);
        pieChartView.setRotationAngle(0);
        pieChartView.setRotationEnabled(false);
        pieChartView.setHighlightPerTapEnabled(false);
        pieChartView.getLegend().setEnabled(false);
        pieChartView.setEntryLabelColor(Color.TRANSPARENT);
    }

    private void setupAdapter() {
        adapter = new HrHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Posted with a delay from showBubbleIfNeeded so the tracker hint hides itself.
     */
    private void hideBubble() {
        clearBubbleAnimation();
    }

    /**
     * Shows the tracker hint at most once per hint flag: clearShowHint runs before showing, so
     * later time updates fail the isShowHint check. For example, a time of 1 never shows it; a
     * time of 2 with records loaded and the flag set shows it and hides it 3500 ms later.
     */
    private void showBubbleIfNeeded(Integer time) {
        if (binding != null && time > 1 && hasData && AppSettings.isShowHint(getContext())) {
            AppSettings.clearShowHint(getContext());
            binding.lyTrackerBubble.setVisibility(View.VISIBLE);
            binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            ThreadUtils.postDelayed(this::hideBubble, 3500);
        }
    }

    private void openInfoDetail(InfoCateModel infoCate, View view) {
        InfoDetailActivity.launch(getContext(), infoCate);
    }

    /**
     * Handles real records. The guide mask and bubble from the empty state are hidden, and the
     * list is copied so later changes to the delivered list don't alter what is drawn.
     */
    private void showHeartRateData(List<HrRecordModel> list) {
        if (binding == null) {
            return;
        }

        isEmpty = false;

        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);

        hasData = true;

        records = new ArrayList<>(list);

        updateCharts();

        // The list shows at most the first four records: 10 records give indices 0 to 3, 2 records
        // give both.
        if (records.size() >= 4) {
            adapter.setData(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();

        ArrayList<InfoCateModel> infoCateList = InfoCategories.getHomeHighlights();
        // The first child is kept and everything after it removed before the cards are added
        // again, so repeated deliveries don't stack duplicate cards.
        View firstChild = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(firstChild);
        for (InfoCateModel infoCate : infoCateList) {
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemBinding.ivCover.setImageResource(infoCate.getInfoCover());
            itemBinding.tvTitle.setText(infoCate.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(v -> openInfoDetail(infoCate, v));
        }

        // 检测是否开启过引导设置提醒，没有再开启提醒弹窗
        if (!records.isEmpty() && AppSettings.isAlarmEnabled(getContext(), MainFunctionID.HEART_RATE)) {
            // The flag is switched off before the dialog opens, so later deliveries don't open it
            // again unless the setting is enabled once more.
            AppSettings.disableAlarm(getContext(), MainFunctionID.HEART_RATE);
            SetAlarmDialogFragment.showFixedType(MainFunctionID.HEART_RATE, getChildFragmentManager(), new SetAlarmListener(this));
        }
    }

    /**
     * Handles sample records: the view scrolls to the top so the guide mask and its floating
     * bubble are in view, while the sample values are still drawn in the charts and list
     * underneath.
     */
    private void showEmptyData(List<HrRecordModel> list) {
        if (binding == null) {
            return;
        }

        isEmpty = true;

        binding.scrollView.scrollTo(0, 0);

        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));

        hasData = false;

        records = new ArrayList<>(list);

        updateCharts();

        if (records.size() >= 4) {
            adapter.setData(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Opens the alarm screen for heart rate and logs an analytics event; onAlarmClick does the
     * same from the add-alarm row.
     */
    private void onAlarmSettingClick(View view) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.HEART_RATE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Extends the last picked day by (24 * 3600 - 60) * 1000 = 86,340,000 ms, so an end day picked
     * at 00:00 ends at 23:59, the same end time onCreateView uses; the range is then reloaded and
     * the label rewritten.
     */
    private void onDateRangeSelected(Pair<Long, Long> dates) {
        startTime = DateUtils.fromLocalMillis(dates.first);
        endTime = DateUtils.fromLocalMillis(dates.second + (24 * 3600 - 60) * 1000);

        historyViewModel.loadHr(startTime, endTime);

        String startTimeString = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        String endTimeString = DateUtils.formatTime(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(startTimeString + StringDecoder.decode("", "") + endTimeString);
    }

    /**
     * The picker opens on the month of the current end time with the current range preselected,
     * converted with toLocalMillis; a positive click goes to onDateRangeSelected. It is shown
     * through the child fragment manager, so it is tied to this fragment.
     */
    private void onDateRangeClick(View view) {
        MaterialDatePicker<Pair<Long, Long>> datePicker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder()
                        .setOpenAt(DateUtils.toLocalMillis(endTime))
                        .build())
                .setSelection(new Pair<>(DateUtils.toLocalMillis(startTime), DateUtils.toLocalMillis(endTime)))
                .setTitleText(StringDecoder.decode("", ""))
                .build();
        datePicker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
        datePicker.show(getChildFragmentManager(), StringDecoder.decode("", ""));
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(getActivity(), MainFunctionID.HEART_RATE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onAlarmClick(View view) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.HEART_RATE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * isEmpty tells the measuring screen whether only sample data was on show.
     */
    private void onMeasureClick(View view) {
        MeasureHrActivity.start(getActivity(), isEmpty);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Opening the menu also hides the tracker hint bubble, so it doesn't float over the popup.
     */
    private void onTrackerClick(View view) {
        showTrackerMenu();
        clearBubbleAnimation();
    }

    /**
     * Writes the main function only when it differs from the stored one, then closes the popup; an
     * exception from dismiss is caught and printed so the click handler doesn't throw.
     */
    private void onTrackerBpClick(PopupWindow popupWindow, View v) {
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.BLOOD_PRESSURE) {
            AppSettings.getInstance().setMainFunction(getContext(), MainFunctionID.BLOOD_PRESSURE);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as the blood-pressure handler, for blood sugar.
     */
    private void onTrackerBsClick(PopupWindow popupWindow, View v) {
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.BLOOD_SUGAR) {
            AppSettings.getInstance().setMainFunction(getContext(), MainFunctionID.BLOOD_SUGAR);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as the blood-pressure handler, for weight and BMI.
     */
    private void onTrackerBmiClick(PopupWindow popupWindow, View v) {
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
     * Sets the field directly for the fresh instance and also puts it in the arguments, which
     * onCreateView reads.
     */
    public static HeartRateDetailFragment newInstance(boolean isTracker) {
        HeartRateDetailFragment fragment = new HeartRateDetailFragment();
        fragment.isTracker = isTracker;
        Bundle args = new Bundle();
        args.putBoolean(ARG_TRACKER, isTracker);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fits the left axis around the data with padding and rounds it to multiples of 5 or 25.
     * Example: max 90, min 60 gives range 30, padding 6, top 96, bottom 54, start 50, span 46,
     * rounded up to 50, so the axis runs 50 to 100. With max = min = 70 the padding comes from max
     * / 5 = 14, giving 2.8, so start is 65, the span 7.8 rounds to 10 and the axis runs 65 to 75.
     * Any exception here is caught and printed and leaves the chart unchanged.
     */
    private void setBarChartData(BarChart barChart, ArrayList<BarEntry> entries, ArrayList<Integer> colors, float max, float min) {
        float range = max - min;
        float minRange = max / 5f;
        try {
            // Padding is a fifth of the larger of the real range and max / 5, so a flat series
            // still gets some room above and below.
            float padding = Math.max(range, minRange) / 5f;
            float top = max + padding;
            float bottom = Math.max(min - padding, 0);

            float groupCount = 5f;
            // Below 25 the span is rounded up to a multiple of 5, otherwise to a multiple of 25;
            // with the six forced labels both give evenly spaced grid lines.
            float start = (int) Math.floor(bottom / groupCount) * groupCount;
            float end = top - start;
            if (end < groupCount * 5) {
                end = (int) Math.ceil(end / groupCount) * groupCount;
            } else {
                end = (int) Math.ceil(end / (groupCount * 5)) * (groupCount * 5);
            }

            barChart.getAxisLeft().setAxisMaximum(end + start);
            barChart.getAxisLeft().setAxisMinimum(start);
            // At least seven slots (-0.5 to 6.5) are always laid out, so a few records don't
            // stretch to fill the width; 10 records widen it to 9.5, and only seven slots show at
            // once, with dragging to scroll.
            barChart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));

            barChart.setVisibleXRangeMaximum(7);
            barChart.q();

            // draw bars
            BarDataSet barDataSet = new BarDataSet(entries, "");
            barDataSet.setVisible(true);
            barDataSet.setDrawValues(true);
            barDataSet.setDrawIcons(false);
            barDataSet.setValueTypeface(TypefaceCache.getSecondaryTypeface());
            barDataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            barDataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            // Bar values are formatted from the float bpm with the default locale.
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            barDataSet.setColors(colors);
            barDataSet.setHighlightEnabled(true);
            barDataSet.b2(Color.TRANSPARENT);

            ArrayList<IBarDataSet> sets = new ArrayList<>();
            sets.add(barDataSet);

            BarData data = new BarData(sets);
            // Each bar takes 0.6 of its 1.0 slot, leaving a 0.4 gap between neighbours.
            data.setBarWidth(0.6f);
            barChart.setData(data);
            barChart.b0(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            // Highlights x = size - 1, the rightmost bar, which holds records.get(0).
            barChart.highlightValue(records.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts records per level index and draws one slice per non-empty level. The index from
     * getHeartRateLevelIndex must be 0, 1 or 2, or the count array overflows. Example: counts {2,
     * 0, 5} give two slices coloured with level 0 and level 2, because entries and colours are
     * appended together and stay paired.
     */
    private void setPieChartData(PieChart pieChartView) {
        if (records == null) {
            return;
        }

        int[] levelValues = new int[]{0, 0, 0};

        for (int i = 0; i < records.size(); i++) {
            HrRecordModel record = records.get(i);
            int level = HealthIndicatorUtils.getHeartRateLevelIndex(record.getBpm());
            levelValues[level]++;
        }

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        for (int i = 0; i < levelValues.length; i++) {
            int value = levelValues[i];
            if (value > 0) {
                entries.add(new PieEntry(value, String.valueOf(value)));
                switch (i) {
                    case HeartRateLevel.LEVEL_LOW:
                        colors.add(getResources().getColor(R.color.color_hr_level_0));
                        break;

                    case HeartRateLevel.LEVEL_MID:
                        colors.add(getResources().getColor(R.color.color_hr_level_1));
                        break;

                    case HeartRateLevel.LEVEL_HIGH:
                        colors.add(getResources().getColor(R.color.color_hr_level_2));
                        break;
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, StringDecoder.decode("", ""));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        dataSet.setValueLineColor(Color.TRANSPARENT);
        dataSet.d2(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // With no records a single grey slice of weight 1 is appended to the same lists the data
        // set was built from, and value texts are turned off below.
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

        pieChartView.setData(data);
        pieChartView.setCenterText(buildCenterText());
        pieChartView.highlightValues(null);
        pieChartView.invalidate();
    }

    /**
     * The switch button exists only in tracker mode; its hint bubble starts hidden until
     * showBubbleIfNeeded shows it.
     */
    private void setupTrackerButton() {
        binding.btnSelectTracker.setOnClickListener(this::onTrackerClick);
        binding.btnSelectTracker.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    /**
     * The current main function is shown as selected. The popup is focusable and touchable
     * outside, so a tap outside closes it; it sits 10 dp below the title. The click handlers
     * capture the window so each can close it after switching.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());

        int mode = AppSettings.getMainFunction(getContext());
        menuBinding.btnTrackerBp.setSelected(mode == MainFunctionID.BLOOD_PRESSURE);
        menuBinding.btnTrackerBmi.setSelected(mode == MainFunctionID.WEIGHT_BMI);
        menuBinding.btnTrackerBs.setSelected(mode == MainFunctionID.BLOOD_SUGAR);

        PopupWindow popupWindow = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.tvTitle, 0, SystemUtils.dpToPx(getContext(), 10));
        menuBinding.btnTrackerBp.setOnClickListener(v -> onTrackerBpClick(popupWindow, v));
        menuBinding.btnTrackerBs.setOnClickListener(v -> onTrackerBsClick(popupWindow, v));
        menuBinding.btnTrackerBmi.setOnClickListener(v -> onTrackerBmiClick(popupWindow, v));
    }

    /**
     * The history observers use the fragment as lifecycle owner; the home view model comes from
     * the activity so its time value is shared.
     */
    private void observeViewModels() {
        historyViewModel.getHrRecords().observe(this, this::showHeartRateData);
        historyViewModel.getHrSamples().observe(this, this::showEmptyData);
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getTime().observe(this, this::showBubbleIfNeeded);
    }

    /**
     * onCreateView has already run, so loadHr uses the default range. The adapter is created after
     * the observers are attached, but LiveData only delivers once the fragment is started, so the
     * adapter exists before showHeartRateData or showEmptyData needs it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadHr(startTime, endTime);

        observeViewModels();

        setupAdapter();
    }

    /**
     * Tracker mode hides the back button and uses a 22 sp title instead of 18 sp. The default
     * range starts at 00:00 of the date whose first field is today's minus one and ends at 23:59
     * of today's date.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentHeartRateDetailBinding.inflate(inflater, container, false);
        isTracker = requireArguments().getBoolean(ARG_TRACKER);

        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        setupTrackerButton();
        binding.btnReminder.setOnClickListener(this::onAlarmSettingClick);

        binding.btnPickDate.setOnClickListener(this::onDateRangeClick);

        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);

        binding.lyAddAlarm.setOnClickListener(this::onAlarmClick);
        binding.btnAddRecord.setOnClickListener(this::onMeasureClick);

        int[] todayFields = DateUtils.getDateFields(System.currentTimeMillis());
        startTime = DateUtils.toMillis(todayFields[0] - 1, todayFields[1], todayFields[2], 0, 0);
        endTime = DateUtils.toMillis(todayFields[0], todayFields[1], todayFields[2], 23, 59);
        String startTimeString = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        String endTimeString = DateUtils.formatTime(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(startTimeString + StringDecoder.decode("", "") + endTimeString);

        return binding.getRoot();
    }

    /**
     * Stops all three bubble animations so no float animation keeps running on a dying view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
            binding.lyTrackerBubble.clearAnimation();
        }
    }

    /**
     * Hide and show transactions call this but not onResume, so the status-bar tint is applied
     * here as well as in onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isTracker && !hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
    }

    /**
     * Applies the blue tint with light-status-bar mode off, but only when this tracker fragment is
     * actually visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isTracker && !isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
    }

    private void clearBubbleAnimation() {
        if (binding != null) {
            binding.lyTrackerBubble.clearAnimation();
            binding.lyTrackerBubble.setVisibility(View.GONE);
        }
    }

    /**
     * The spans assume the formatted text begins with the count, then one separator character,
     * then the unit. Example: 12 records puts "12" at 0 to 2 and the unit from 3 to the end.
     * Typeface spans are added only on API 28 and up; colour and size spans on all versions, with
     * the integer size resources converted through dpToPx.
     */
    private SpannableString buildCenterText() {
        String countString = String.valueOf(records.size());
        String unitString = getString(R.string.in_total);
        SpannableString centerText = new SpannableString(String.format(Locale.getDefault(), StringDecoder.decode("", ""), countString, unitString));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            centerText.setSpan(new CustomTypefaceSpan(TypefaceCache.getPrimaryTypeface()), 0, countString.length(), 0);
            centerText.setSpan(new CustomTypefaceSpan(TypefaceCache.getSecondaryTypeface()), countString.length() + 1, centerText.length(), 0);
        }

        centerText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, countString.length(), 0);
        centerText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), countString.length() + 1, centerText.length(), 0);
        centerText.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, countString.length(), 0);
        centerText.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), countString.length() + 1, centerText.length(), 0);

        return centerText;
    }

    /**
     * Inserting at index 0 reverses the order. Records r0, r1, r2 get x = 2, 1, 0, and after the
     * inserts entries, colours and dateLabels all run from x = 0 (r2) to x = 2 (r0), so bar,
     * colour and label share an index. Max and min are seeded from the first record so min doesn't
     * stay at 0; an empty list leaves all three figures at 0, and dividing by at least 1 avoids
     * dividing by zero.
     */
    private void updateCharts() {
        if (records == null) {
            return;
        }

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        float maxValue = 0;
        float minValue = 0;
        float totalValue = 0;
        for (int i = 0; i < records.size(); i++) {
            HrRecordModel record = records.get(i);
            int value = record.getBpm();
            colors.add(0, getResources().getColor(HealthIndicatorUtils.getHeartRateLevelColor(value).second));
            dateLabels.add(0, DateUtils.formatTime(record.getDataChangesTime(), StringDecoder.decode("", "")));
            // Each entry is a two-value stack whose second part is 0.
            entries.add(0, new BarEntry(records.size() - 1 - i, new float[]{value, 0}));
            if (i == 0) {
                maxValue = value;
                minValue = maxValue;
            }
            maxValue = Math.max(maxValue, value);
            minValue = Math.min(minValue, value);
            totalValue += value;
        }

        binding.tvMax.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxValue));
        binding.tvMin.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minValue));
        binding.tvAverage.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), totalValue / Math.max(records.size(), 1)));

        // The bar style is reapplied before the data on every update, and setBarChartData then
        // widens the x-axis maximum set here.
        setupBarChartStyle(binding.barChartView);
        setBarChartData(binding.barChartView, entries, colors, maxValue, minValue);

        setupPieChartStyle(binding.pieChartView);
        setPieChartData(binding.pieChartView);
    }

    /**
     * Bars are drawn by GradientBarRenderer. Only taps highlight, and dragging scrolls with zoom
     * turned off. Granularity 1 gives one x label per bar slot.
     */
    private void setupBarChartStyle(BarChart barChartView) {
        barChartView.setLogEnabled(false);
        barChartView.setRenderer(new GradientBarRenderer(barChartView, barChartView.getAnimator(), barChartView.getViewPortHandler()));

        barChartView.setDrawGridBackground(false);
        barChartView.getDescription().setEnabled(false);
        barChartView.setNoDataText("");

        barChartView.setHighlightFullBarEnabled(true);
        barChartView.setHighlightPerTapEnabled(true);
        barChartView.setHighlightPerDragEnabled(false);
        barChartView.setTouchEnabled(true);
        barChartView.setDragEnabled(true);
        barChartView.setScaleEnabled(false);

        barChartView.setPinchZoom(false);
        barChartView.setDoubleTapToZoomEnabled(false);

        // 设置X轴
        XAxis xAxis = barChartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12);
        // Rounds the x value to a bar index. A negative or out-of-range index, or a label equal to
        // the previous bar's, gives a blank label, so records on the same date are labelled once:
        // labels A, A, B show as "A", "", "B".
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int id = Math.round(value);
                if (id < 0) {
                    return "";
                }

                if (dateLabels != null && dateLabels.size() > id) {
                    if (id > 0 && dateLabels.get(id).equals(dateLabels.get(id - 1))) {
                        return "";
                    }
                    return dateLabels.get(id);
                }
                return "";
            }
        });

        // 设置Y轴
        barChartView.getAxisRight().setEnabled(false);

        YAxis leftAxis = barChartView.getAxisLeft();
        barChartView.setRendererLeftYAxis(new CustomYAxisRenderer(barChartView.getViewPortHandler(), leftAxis, barChartView.getTransformer(YAxis.AxisDependency.LEFT)));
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
        // Exactly six labels, the top and bottom bounds included, spread evenly over the range
        // chosen in setBarChartData, and shown as rounded integers over dashed grid lines of 1 dp
        // on and 6 dp off.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });
        barChartView.setMinOffset(0f);
        barChartView.setDragOffsetX(100);
        barChartView.setExtraOffsets(0, 24, 12, 12);

        barChartView.getLegend().setEnabled(false);
        barChartView.setMarker(null);
        barChartView.setDrawMarkers(false);
        barChartView.setDrawBarShadow(false);
        barChartView.setDrawValueAboveBar(false);
    }

    /**
     * Static nested callback that holds the fragment explicitly; every view access goes through
     * the fragment's binding after a null check.
     */
    static class SetAlarmListener implements SetAlarmDialogFragment.AlarmCallback {
        final HeartRateDetailFragment fragment;

        SetAlarmListener(final HeartRateDetailFragment fragment) {
            this.fragment = fragment;
        }

        private void hideBubble() {
            if (this.fragment.binding != null) {
                this.fragment.binding.lyAlarmBubble.clearAnimation();
                this.fragment.binding.lyAlarmBubble.setVisibility(View.GONE);
            }
        }

        /**
         * Deleting from the fixed-type alarm dialog needs no change here.
         */
        @Override
        public void onDelete() {
        }

        /**
         * After the alarm dialog closes, the alarm bubble floats into view and hideBubble removes
         * it 3500 ms later.
         */
        @Override
        public void onDismiss() {
            if (this.fragment.binding != null) {
                this.fragment.binding.lyAlarmBubble.setVisibility(View.VISIBLE);
                this.fragment.binding
                    .lyAlarmBubble
                    .setAnimation(AnimationUtils.loadAnimation(this.fragment.getContext(), R.anim.bubble_float));
                ThreadUtils.postDelayed(this::hideBubble, 3500L);
            }
        }

        /**
         * Saving an alarm while notifications are disabled for the app opens the system
         * notification settings, since the alarm could not otherwise be shown.
         */
        @Override
        public void onSave(AlarmModel alarmModel) {
            if (!NotificationManagerCompat.from(this.fragment.getContext()).areNotificationsEnabled()) {
                SystemUtils.openNotificationSettings(this.fragment.getContext());
            }
        }
    }
}
