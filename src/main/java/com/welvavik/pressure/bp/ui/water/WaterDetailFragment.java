/*
 * Shows a bar chart of daily water intake next to a short list of recent records, with buttons for
 * reminders, full history, adding a record and cycling the chart mode. When the view is created it
 * first starts a background thread that fills gaps since the first stored record with zero-volume
 * days. It then subscribes to the history view model's recent and filtered water lists and the
 * capacity-unit setting, and reads the goal and wires the click handlers. Each filtered list
 * replaces the cached waterModels and calls refreshUi. refreshUi converts volumes to the display
 * unit, fills the summary texts, reconfigures the chart and hands it the bar entries. A unit
 * change reruns the same refresh.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.chart.render.AxisLabelRenderer;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.welvavik.pressure.bp.chart.render.IconLimitLine;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.FragmentWaterDetailBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.healthapp.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.vellaria.ad.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WaterDetailFragment extends BaseFragment {

    /**
     * Chart modes, cycled by onModeClicked in the order 1, 2, 3, 1. Only MODE_GOAL draws the goal
     * line and cup icons and shows the goal instead of the average in the summary.
     */
    public static final int MODE_GOAL = 1;
    public static final int MODE_AVERAGE = 2;
    public static final int MODE_HISTORY = 3;

    private FragmentWaterDetailBinding binding;
    private HistoryViewModel viewModel;
    private WaterHistoryAdapter adapter;

    private long startTime;
    private long endTime;
    /**
     * Days shown in the chart, newest first: index 0 is drawn at the rightmost x position. It is
     * replaced wholesale by onWaterModelsChanged, and refreshUi may append placeholders to it.
     */
    private ArrayList<WaterModel> waterModels = new ArrayList<>();
    /**
     * Always held in ml, even in ounce mode; it is converted with mlToOz only where it is
     * displayed or drawn.
     */
    private float goal = 2000;  // 目标值 (ml)
    private int mode = MODE_GOAL;
    private boolean loading = false;
    /**
     * True when the capacity-unit setting equals ML; any other value makes every displayed volume,
     * goal and axis headroom go through UnitConverter.mlToOz.
     */
    private boolean metric = true;

    private void updateUnit(Integer value) {
        // Rebuilds the whole chart because the axis maximum, goal line and summary values all
        // depend on the unit.
        metric = value == WaterCapacityUnit.ML;
        refreshUi();
    }

    /**
     * Callback for the goal-mode x-axis renderer that maps a chart slot back to list index
     * size-1-i. With 7 days, slot 6 reads index 0, the newest day. It compares raw ml volume with
     * the ml goal, so the result does not depend on the display unit, and slots outside the list
     * give false.
     */
    private boolean isCupAboveGoal(int i) {
        if (waterModels != null) {
            int index = waterModels.size() - 1 - i;
            if (waterModels.size() > index && index >= 0) {
                if (waterModels.get(index).getCupVol() >= goal) {
                    return true;
                }
            }
        }
        return false;
    }

    //点击了返回
    private void onBackClicked(View view) {
        goBack();
    }

    //点击了提醒
    private void onAlarmClicked(View view) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.WATER_TRACKER);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    //点击了日期
    private void onModeClicked(View view) {
        // Cycles 1→2→3→1: 1+1=2 stays 2, 2+1=3 becomes 0 and is mapped back to 3, and 3+1=4
        // becomes 1. The reload reaches the chart through the filtered-water observer.
        mode++;
        mode = mode % 3;
        if (mode == 0) {
            mode = 3;
        }
        viewModel.loadWater(mode);
    }

    //点击了查看历史记录
    private void onHistoryClicked(View view) {
        HistoryActivity.start(getActivity(), MainFunctionID.WATER_TRACKER);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    //点击了设置提醒
    private void onAlarmSettingClicked(View view) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.WATER_TRACKER);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    //点击了添加饮水量
    private void onAddClicked(View view) {
        // Only navigates back and logs the tap; no record is added on this screen.
        goBack();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    public static WaterDetailFragment newInstance() {
        return new WaterDetailFragment();
    }

    /**
     * Puts the entries into one data set and sets the y maximum from calcAxisMax. It then moves
     * the view to the last x slot and highlights it, which is the newest day. Exceptions are
     * caught and printed, so a failure can leave the chart partly configured.
     */
    private void renderBarData(BarChart barChart, ArrayList<BarEntry> data, ArrayList<Integer> colors, float max) {
        try {
            barChart.f0();

            barChart.getAxisLeft().setAxisMaximum(calcAxisMax(max));
            barChart.getAxisLeft().setAxisMinimum(0);

            // The x range is never narrower than -0.5 to 6.5, so seven slots are laid out even for
            // short lists. Longer lists extend it to size-0.5, for example 9.5 for 10 days, and
            // with at most 7 visible they scroll by drag.
            barChart.getXAxis().setAxisMaximum(Math.max(6.5f, waterModels.size() - 0.5f));
            barChart.setVisibleXRangeMaximum(7);

            barChart.q();
            BarDataSet barDataSet = new BarDataSet(data, "");

            barDataSet.setVisible(true);
            barDataSet.setDrawValues(true);
            barDataSet.setDrawIcons(false);

            barDataSet.setValueTypeface(TypefaceCache.getSecondaryTypeface());
            barDataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            barDataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));


            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });

            // refreshUi passes a colors list it never fills, so through that path every bar takes
            // the single blue colour.
            if (colors != null && !colors.isEmpty()) {
                barDataSet.setColors(colors);
            } else {
                barDataSet.setColor(getResources().getColor(R.color.blue_color));
            }

            barDataSet.setHighlightEnabled(true);
            barDataSet.b2(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);

            BarData barData = new BarData(dataSets);
            // A width of 0.6 of one x unit leaves a 0.4 gap between neighbouring days.
            barData.setBarWidth(0.6f);
            barChart.setData(barData);
            barChart.b0(waterModels.size() - 1, 0f, YAxis.AxisDependency.LEFT);
            // Selects the newest day's bar in data set 0, the only one. refreshUi adds
            // placeholders to an empty list, so the index is not negative on that path.
            barChart.highlightValue(waterModels.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs only when data exists and the water alarm setting is enabled, and it turns that setting
     * off before showing the dialog, so a later call does not show it again. Dismissing the dialog
     * floats the alarm bubble, which is hidden 3500 ms later.
     */
    private void showAlarmDialogIfNeeded() {
        if (waterModels != null && !waterModels.isEmpty() && !waterModels.isEmpty() && AppSettings.isAlarmEnabled(getContext(), MainFunctionID.WATER_TRACKER)) {
            AppSettings.disableAlarm(getContext(), MainFunctionID.WATER_TRACKER);
            SetAlarmDialogFragment.showFixedType(MainFunctionID.WATER_TRACKER, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmCallback() {
                @Override
                public void onDelete() {

                }

                @Override
                public void onSave(AlarmModel alarmModel) {

                }

                @Override
                public void onDismiss() {
                    if (binding != null) {
                        binding.lyAlarmBubble.setVisibility(View.VISIBLE);
                        binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
                        ThreadUtils.postDelayed(() ->
                                hideBubble(), 3500);
                    }
                }

                // Re-checks binding because it runs from the delayed post, after the view may have
                // changed.
                private void hideBubble() {
                    if (binding != null) {
                        binding.lyAlarmBubble.clearAnimation();
                        binding.lyAlarmBubble.setVisibility(View.GONE);
                    }
                }
            });
        }
    }


    private void backfillMissingDaysAsync() {
        // The method reference is static, so the thread holds no reference to the fragment while
        // it reads and writes storage.
        new Thread(WaterDetailFragment::backfillMissingDays).start();
    }

    /**
     * The fragment, not its view, is the lifecycle owner. LiveData dispatches only once the
     * fragment is started, which is after onViewCreated has also run initViews, so goal and
     * adapter are set before the callbacks run. It requests the ten most recent records for the
     * list and the current mode's days for the chart.
     */
    private void observeData() {
        viewModel.getRecentWater().observe(this, this::onHistoryLoaded);
        viewModel.getFilteredWater().observe(this, this::onWaterModelsChanged);
        viewModel.loadWaterLimit(10);
        viewModel.loadWater(mode);
        AppSettings.getInstance().liveData.getWaterCapacityUnit().observe(this, this::updateUnit);
    }

    /**
     * The y maximum is 20% above the tallest bar when that exceeds the goal, otherwise the goal
     * plus 800 ml of headroom, both in the display unit. In ml with goal 2000, a maximum of 2500
     * gives 3000 and a maximum of 1500 gives 2800.
     */
    private float calcAxisMax(float maxValue) {
        float axisHeadroom = 800;
        if (!metric) {
            axisHeadroom = UnitConverter.mlToOz(axisHeadroom);
        }

        float goalValue = metric ? goal : UnitConverter.mlToOz(goal);

        if (maxValue > goalValue) {
            return maxValue * 1.2f;
        } else {
            return goalValue + axisHeadroom;
        }
    }

    private void refreshUi() {
        // With no data, seven zero-volume placeholders are stored for now and each of the six
        // previous 24-hour steps, newest first. The chart still shows a week of empty slots, and
        // labels and icons find models for every slot.
        if (waterModels.isEmpty()) {
            long dayStart = System.currentTimeMillis();
            long dayRange = 86400000L;

            for (int i = 0; i < 7; i++) {
                long time = dayStart - i * dayRange;
                WaterModel waterModel = WaterModel.emptyWater(time);
                waterModels.add(waterModel);
            }
        }

        ArrayList<BarEntry> data = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        float max = 0;
        float min = 0;
        // Accumulates the display-unit total, which is divided by the list size when shown;
        // placeholder and backfilled zero days pull it down.
        float average = 0;

        float cupVol;
        for (int i = 0; i < waterModels.size(); i++) {
            WaterModel waterModel = waterModels.get(i);
            cupVol = waterModel.getCupVol();

            if (!metric) {
                cupVol = UnitConverter.mlToOz(cupVol);
            }

            average += cupVol;

            // x runs from size-1 for index 0 down to 0, and inserting at the front leaves the list
            // in ascending x order: with 7 days, index 0 becomes x=6 and ends up last. The
            // trailing 0 makes each entry a two-value stacked bar.
            BarEntry barEntry = new BarEntry(waterModels.size() - i - 1, new float[]{cupVol, 0});
            data.add(0, barEntry);

            // The first day seeds both max and min so they start from a real volume.
            if (i == 0) {
                max = cupVol;
                min = max;
            }

            max = Math.max(max, cupVol);
            min = Math.min(min, cupVol);
        }

        binding.tvMax.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""), max));
        binding.tvMaxUnit.setText(StringDecoder.decode(metric ? "" :
                "", metric ? "" : ""));
        binding.tvAverageUnit.setText(StringDecoder.decode(metric ? "" :
                "", metric ? "" : ""));
        // Goal mode shows the goal in the display unit. The other modes show the mean over every
        // listed day.
        if (mode == MODE_GOAL) {
            binding.tvAverTitle.setText(R.string.goal);
            binding.tvAverage.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                    metric ? goal : UnitConverter.mlToOz(goal)));
        } else {
            binding.tvAverTitle.setText(R.string.average);
            binding.tvAverage.setText(String.format(Locale.getDefault(),
                    StringDecoder.decode("", ""), average / waterModels.size()));
        }

        // Runs on every refresh because the x-axis renderer, the limit line and the goal value
        // depend on the current mode and unit.
        setupChart(binding.barChart);

        renderBarData(binding.barChart, data, colors, max);
    }

    /**
     * Sets appearance, a fixed -0.5 to 6.5 x range, date labels and the left axis. renderBarData
     * later widens the x maximum and replaces the y maximum set here.
     */
    private void setupChart(BarChart barChart) {
        barChart.q();
        barChart.setLogEnabled(false);

        // Set custom renderer for the chart
        barChart.setRenderer(new BarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler()));

        // Chart appearance
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText("");
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);  // 启用拖拽
        barChart.setScaleEnabled(false); // 尝试禁用所有缩放
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);

        // Setup X-axis
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  // 移到底部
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
        xAxis.setGranularity(1);
        xAxis.setYOffset(12);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to a slot and reads the model at size-1-position, the same
                // mapping the bar entries use. The label is the formatted date, or the today
                // string when the current time formats the same. Slots past the list get an empty
                // label.
                int position = Math.round(value);

                if (position >= 0 && waterModels.size() > position) {
                    String time = DateUtils.formatTime(waterModels.get(waterModels.size() - 1 - position).getRecordTime(),
                            StringDecoder.decode("", ""));
                    if (DateUtils.formatTime(System.currentTimeMillis(), StringDecoder.decode("", "")).equalsIgnoreCase(time)) {
                        return getResources().getString(R.string.today);
                    }
                    return time;
                }

                return "";
            }
        });

        // Custom renderer with cup icons in goal mode
        if (mode == MODE_GOAL) {
            Resources.Theme theme = getContext().getTheme();
            Drawable[] icons = new Drawable[2];

            icons[0] = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_cup_fill, theme);
            icons[1] = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_cup_frame, theme);

            // Receives the filled and outline cup drawables plus isCupAboveGoal as the per-slot
            // test.
            AxisLabelRenderer xAxisRenderer = new AxisLabelRenderer(
                    barChart.getViewPortHandler(),
                    xAxis,
                    barChart.getTransformer(YAxis.AxisDependency.LEFT),
                    icons,
                    this::isCupAboveGoal);
            barChart.setXAxisRenderer(xAxisRenderer);
        } else {
            // 使用默认的X轴渲染器
            barChart.setXAxisRenderer(new XAxisRenderer(
                    barChart.getViewPortHandler(),
                    xAxis,
                    barChart.getTransformer(YAxis.AxisDependency.LEFT)));
        }

        // Setup left Y-axis
        barChart.getAxisRight().setEnabled(false);

        YAxis leftAxis = barChart.getAxisLeft();
        LeftYAxisRenderer leftAxisRenderer = new LeftYAxisRenderer(
                barChart.getViewPortHandler(),
                leftAxis,
                barChart.getTransformer(YAxis.AxisDependency.LEFT));
        barChart.setRendererLeftYAxis(leftAxisRenderer);

        // Configure Y-axis to show levels
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Cleared on each call so repeated refreshes and mode changes do not stack goal lines.
        leftAxis.removeAllLimitLines();

        // Only add goal line in GOAL mode
        if (mode == MODE_GOAL) {
            // Drawn at the goal in the display unit as a dashed line, 10 on and 10 off.
            IconLimitLine goalLine = new IconLimitLine(metric ? goal : UnitConverter.mlToOz(goal));
            goalLine.setContext(getContext());
            goalLine.setIconResId(R.drawable.ic_cup_fill);
            goalLine.setLineWidth(1f);
            goalLine.enableDashedLine(10f, 10f, 0f);
            goalLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
            goalLine.setLineColor(getResources().getColor(R.color.blue_color));
           leftAxis.addLimitLine(goalLine);
        }

        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Provisional maximum in raw ml; renderBarData overrides it with calcAxisMax, which
        // accounts for the unit.
        leftAxis.setAxisMaximum(goal + 1000);
        leftAxis.setAxisMinimum(0f);

        // Forces five evenly spaced labels from 0 to the maximum, e.g. 0, 700, 1400, 2100, 2800
        // for a maximum of 2800.
        leftAxis.setLabelCount(5, true);
        leftAxis.setXOffset(12);

        // Set value formatter for left axis
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
            }
        });

        // Offsets
        barChart.setMinOffset(0f);
        barChart.setDragOffsetX(100f);
        barChart.setExtraOffsets(0, 24, 12, 32);
        barChart.getLegend().setEnabled(false);
        barChart.setMarker(null);

        // Additional chart settings
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
    }

    private void setupAdapter() {
        adapter = new WaterHistoryAdapter(getContext());
        binding.recyclerView.setAdapter(adapter);
    }

    private void initViews() {
        // Read here, so a goal changed in settings takes effect only when this view is created
        // again.
        goal = AppSettings.getWaterGoal(getContext());

        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnReminder.setOnClickListener(this::onAlarmClicked);
        binding.btnPickDate.setOnClickListener(this::onModeClicked);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClicked);
        binding.lyAddAlarm.setOnClickListener(this::onAlarmSettingClicked);
        binding.btnAddRecord.setOnClickListener(this::onAddClicked);

        int[] dateFields = DateUtils.getDateFields(System.currentTimeMillis());
        // startTime is 00:00 on a date whose first field is one less than today's, and endTime is
        // 23:59 today. Both are used only for the date-range text.
        startTime = DateUtils.toMillis(dateFields[0] - 1, dateFields[1], dateFields[2], 0, 0);
        endTime = DateUtils.toMillis(dateFields[0], dateFields[1], dateFields[2], 23, 59);
        String start = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        String end = DateUtils.formatTime(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(start + StringDecoder.decode("", "") + end);

        // The adapter is created after the observers were registered; onHistoryLoaded depends on
        // it existing by the time callbacks are dispatched.
        setupAdapter();
    }

    /**
     * 从第一条记录的时间起，按天补充空记录直到当前时间
     */
    private static void backfillMissingDays() {
        // Uses the first returned record as the starting point and does nothing when storage holds
        // no records.
        List<WaterModel> waterModels = BpRecordRepository.getInstance().getWaterSync();
        if (waterModels != null && !waterModels.isEmpty()) {
            WaterModel firstWaterRecord = waterModels.get(0);

            long now = System.currentTimeMillis();
            // For each of diff days one zero-volume record is dated a further 24 hours after the
            // first record. Times past now are clamped to 10 seconds before now. For a first
            // record 3 days ago, records go at +1, +2 and +3 days, the last one clamped if it
            // would be in the future.
            int diff = DateUtils.daysBetween(firstWaterRecord.getRecordTime(), now);
            if (diff > 0) {
                List<WaterModel> addedWaterList = new ArrayList<>();
                for (int i = 0; i < diff; i++) {
                    WaterModel waterModel = new WaterModel();
                    waterModel.setCupVol(0);
                    // The 1000L factor makes the millisecond product a long.
                    long time = firstWaterRecord.getRecordTime() + (i + 1) * 24 * 3600 * 1000L;
                    if (time > now) {
                        time = now - 10000L;
                    }

                    waterModel.setRecordTime(time);
                    addedWaterList.add(waterModel);
                }
                if (!addedWaterList.isEmpty()) {
                    LogUtil.logInfo(StringDecoder.decode("", "") + addedWaterList.size());
                    BpRecordRepository.getInstance().saveWaterList(addedWaterList);
                }
            }
        }
    }

    private void onHistoryLoaded(List<WaterModel> list) {
        // Returns early when the view binding has not been created.
        if (binding == null) {
            return;
        }
        loading = false;
        binding.lyGuideMask.setVisibility(View.GONE);

        // Shows at most the first four records. The sublist is copied because subList is only a
        // view backed by the observed list.
        if (list.size() >= 4) {
            List<WaterModel> showList = list.subList(0, 4);
            adapter.setItems(new ArrayList<>(showList));
        } else {
            adapter.setItems(new ArrayList<>(list));
        }

        adapter.notifyDataSetChanged();
        binding.lyRecommend.setVisibility(View.GONE);
    }

    private void onWaterModelsChanged(List<WaterModel> waterModels) {
        // The incoming list is copied rather than kept, because refreshUi may append placeholders
        // to waterModels.
        this.waterModels.clear();
        this.waterModels.addAll(waterModels);
        refreshUi();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWaterDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the bubble animation that onDismiss may have started.
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model lives and is cleared with it.
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);

        // The backfill runs in parallel with the first loads, so the added days reach the screen
        // only through later emissions.
        backfillMissingDaysAsync();
        observeData();
        initViews();
    }
}
