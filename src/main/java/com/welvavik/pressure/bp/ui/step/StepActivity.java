/*
 * Shows today's step count with a progress arc and the calories, distance and walking time derived
 * from it, plus a bar chart of daily step history measured against a user-set goal. onCreate reads
 * the goal from settings and starts the shared StepCounter, whose listener pushes each new count
 * into updateStepViews. initViews then wires the clicks, the spinner and the permission panel,
 * configures the chart, and asks HistoryViewModel for history. Loaded history is reversed, padded
 * with zero-step days by padHistory and drawn by drawBarChart. The goal dialog feeds
 * applyStepGoal, which saves the goal and rebuilds the axis range and the goal line; goalSteps,
 * stepCount, maxSteps and stepInfos are shared by the views, the chart formatters and the renderer
 * callback.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.chart.render.AxisLabelRenderer;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.welvavik.pressure.bp.chart.render.IconLimitLine;
import com.welvavik.pressure.bp.chart.render.LeftYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.ActivityStepBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DialogResultListener;
import com.welvavik.pressure.bp.ui.common.SoftKeyboardBaseActivity;
import com.welvavik.pressure.bp.ui.dialog.InputDialogFragment;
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
import com.vellaria.ad.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Step screen activity; the keyboard-state callback required by SoftKeyboardBaseActivity is
 * overridden with an empty body.
 */
public class StepActivity extends SoftKeyboardBaseActivity {

    private final String logTag = StringDecoder.decode("", "");
    private final long defaultGoal = 10000;

    ActivityStepBinding binding;
    com.tbruyelle.rxpermissions2.RxPermissions rxPermissions;

    private long lastSyncTime = 0;

    HistoryViewModel historyViewModel;

    /**
     * Stays null until the first history arrives. After that it holds the ViewModel's days in
     * reverse order, padded with zero-step days, and bar index i maps to stepInfos.get(i), which
     * both the x-axis label formatter and the archive checker rely on.
     */
    private ArrayList<StepInfo> stepInfos;

    /**
     * The initial 6000 is replaced in onCreate by the stored goal before any view uses it. The
     * progress arc divides by this value, so it must stay nonzero; the goal dialog only lets
     * values above 500 through.
     */
    private int goalSteps = 6000;

    /**
     * Latest count reported by StepCounter, either read directly or written by its change
     * listener.
     */
    private int stepCount;

    /**
     * Largest daily step count in the data last drawn. It is recomputed by drawBarChart and read
     * by chartYMax and applyStepGoal to size the y axis, and it stays 0 until the chart is first
     * drawn.
     */
    private int maxSteps = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below touches a view.
        binding = ActivityStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBar(this, true);

        // Read before startStepCounter, because updateStepViews divides by goalSteps as soon as
        // counting starts.
        goalSteps = AppSettings.getStepGoal(this);

        // Runs unconditionally here, and initStepViews calls it again when the permission check
        // passes.
        startStepCounter();

        initViews();


        AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
    }

    @Override
    public void onKeyboardStateChanged(boolean isVisible) {

    }

    /**
     * setupChart runs before loadHistory so the axes, formatters and renderers are in place before
     * the observer can trigger drawBarChart.
     */
    private void initViews() {
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.lyStepGoal.setOnClickListener(this::onGoalClick);

        binding.tvStepGoal.setText(String.valueOf(goalSteps));

        setupSpinner();

        initStepViews();
        setupChart(binding.barChart);
        loadHistory();
    }


    /**
     * The collapsed spinner row is built for selectedType rather than for the position it is asked
     * for, while dropdown rows keep their own positions.
     */
    public class SelectedItemAdapter extends ArrayAdapter<String> {
        public SelectedItemAdapter(@NonNull Context context, int layout, int textViewResourceId, @NonNull String[] objects) {
            super(context, layout, textViewResourceId, objects);

        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return super.getDropDownView(position, convertView, parent);
        }


        // Always shows the currently selected type in the collapsed spinner
        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return super.getView(selectedType, convertView, parent);
        }
    }

    /**
     * Index into the step_data_type array. The spinner listener sets it and
     * SelectedItemAdapter.getView reads it; it starts at 0 to match setSelection(0).
     */
    private int selectedType = 0;

    private void setupSpinner() {

        ArrayAdapter adapter = new SelectedItemAdapter(this,
                R.layout.app_spinner_item,
                R.id.tv_item,
                getResources().getStringArray(R.array.step_data_type));
        adapter.setDropDownViewResource(R.layout.app_spinner_down_item);
        // The 30 dp dropdown offset is converted to pixels for the device density.
        binding.spinner.setDropDownVerticalOffset(SystemUtils.dpToPx(this, 30));
        binding.spinner.setAdapter(adapter);
        binding.spinner.setSelection(0);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedType = position;
                // Forces getView to run again so the collapsed row redraws with the new
                // selectedType.
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    /**
     * The permission is only checked on Android 10 (Q) and later. On earlier versions
     * hasPermission stays false, so the permission panel stays visible, and onPermissionClick is
     * gated the same way.
     */
    private void initStepViews() {
        binding.tvUnlockSth.setText(getString(R.string.unlock_step, getString(R.string.step_counter)));
        rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(this);

        boolean hasPermission = false;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            hasPermission = rxPermissions.isGranted(StringDecoder.decode("", ""));
        }
        // The unlock panel is shown only while the permission is not granted.
        binding.lyPermission.setVisibility(hasPermission ? View.GONE : View.VISIBLE);

        if (hasPermission) {
            //start count
            startStepCounter();
        }

        binding.btnUnlock.setOnClickListener(this::onPermissionClick);
    }

    /**
     * Starts counting and turns force-save on, which onDestroy turns back off. It then registers a
     * listener that stores each new count and refreshes the views.
     */
    private void startStepCounter() {
        StepCounter.getInstance().startCounting(this);
        StepCounter.getInstance().setForceSave(true);
        StepCounter.getInstance().setStepCounterListener(new com.today.step.lib.OnStepCounterListener() {
            @Override
            public void onStepCounterClean() {
                LogUtil.logInfo(StringDecoder.decode("", ""));
            }

            @Override
            public void onChangeStepCounter(int steps) {
                LogUtil.logInfo(StringDecoder.decode("", "") + steps);
                stepCount = steps;
                updateStepViews();

            }
        });
        // Reads the current count right away so the views show a value before the listener's first
        // callback.
        stepCount = StepCounter.getInstance().getSteps();
        updateStepViews();

    }


    /**
     * Receives the grant result from the RxPermissions request. A grant hides the panel and starts
     * counting; a denial leaves the panel showing.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        binding.lyPermission.setVisibility(granted ? View.GONE : View.VISIBLE);
        if (granted) {
            //start count
            startStepCounter();
        }
        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    private void onPermissionClick(View v) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // The subscription delivers the grant result to onPermissionResult.
            rxPermissions.request(StringDecoder.decode("", "")).subscribe(this::onPermissionResult);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onGoalClick(View v) {
        showGoalDialog();
    }

    /**
     * Does nothing when the goal is unchanged. Otherwise it saves the goal, updates the arc and
     * the label, and rebuilds the y-axis range and the goal line. Example: with maxSteps 8000 and
     * a goal of 6000 the axis maximum is 11000; with a goal of 9000 it is 10000.
     */
    private void applyStepGoal(int steps) {
        try {
            if (steps != goalSteps) {
                goalSteps = steps;
                AppSettings.getInstance().setStepGoal(goalSteps);

                binding.arcProgress.setProgress((stepCount * 100F) / goalSteps);
                binding.tvStepGoal.setText("" + steps);

                binding.barChart.getAxisLeft().setAxisMaximum((maxSteps > goalSteps ? maxSteps + 3000 : goalSteps + 1000));

                binding.barChart.getAxisLeft().setAxisMinimum(0);

                // At least 6.5 keeps seven slots visible (-0.5 to 6.5); with 10 days the maximum
                // becomes 9.5. If stepInfos is still null this throws, and the catch below leaves
                // the steps already taken in effect, including the saved goal.
                binding.barChart.getXAxis().setAxisMaximum(Math.max(6.5f, stepInfos.size() - 0.5f));

                // At most seven bars show at once; the rest are reached by dragging, since
                // dragging is on and scaling is off.
                binding.barChart.setVisibleXRangeMaximum(7f);

                AxisBase axisLeft = binding.barChart.getAxisLeft();

                // The old goal line is cleared first so only one line, at the new goal, is drawn.
                axisLeft.removeAllLimitLines();

                IconLimitLine goalY = new IconLimitLine(this.goalSteps);
                goalY.setContext(this);
                goalY.setIconResId(R.drawable.ic_archive_ok);
                goalY.setLineWidth(1);
                goalY.enableDashedLine(10, 10, 0);

                goalY.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                goalY.setLineColor(getResources().getColor(R.color.blue_color));
                axisLeft.addLimitLine(goalY);
                // The data change is registered, then the chart is redrawn.
                binding.barChart.notifyDataSetChanged();
                binding.barChart.invalidate();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Progress is a percentage: 3000 steps of a 6000 goal gives 50. Distances above 1000 are
     * divided by 1000 and use one format, smaller ones use the other; for example, 2500 becomes
     * 2.5.
     */
    private void updateStepViews() {

        LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", "") + stepCount);


        binding.tvTodayStep.setText("" + stepCount);

        binding.arcProgress.setProgress((stepCount * 100F) / goalSteps);

        binding.tvTodayCalories.setText(String.format(StringDecoder.decode("", ""), StepCounter.stepsToCalories(stepCount), getString(R.string.kcal)));
        float distance = StepCounter.stepsToDistance(stepCount);
        if (distance > 1000) {
            binding.tvStepDistance.setText(String.format(StringDecoder.decode("", ""), (distance / 1000F)));
        } else {
            binding.tvStepDistance.setText(String.format(StringDecoder.decode("", ""), distance));
        }
        // StepCounter's duration in milliseconds is split into an hours and minutes pair, whose
        // first and second values go into the format.
        Pair durations = DateUtils.toHoursMinutes(StepCounter.stepsToDurationMillis(stepCount));
        binding.tvStepTime.setText(String.format(StringDecoder.decode("", ""), durations.first, durations.second));
    }


    /**
     * The dialog opens prefilled with the current goal. Results of 500 or less are discarded, so
     * 400 is ignored while 501 is applied.
     */
    private void showGoalDialog() {
        InputDialogFragment dialog = InputDialogFragment.newInstance(goalSteps, new DialogResultListener() {
            @Override
            public void onResult(int result) {
                if (result > 500) {
                    try {
                        applyStepGoal(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        dialog.show(getSupportFragmentManager(), StringDecoder.decode("", ""));
    }

    /**
     * Launches this screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StepActivity.class);
        context.startActivity(intent);
    }


    /**
     * Linear scan for an entry whose stepId equals stepId exactly. It returns null for a null or
     * empty list or when nothing matches, so the ids being searched must sit on the same day
     * boundaries as the stored ones.
     */
    private StepInfo findStepInfo(long stepId, ArrayList<StepInfo> stepInfos) {
        if (stepInfos != null && stepInfos.size() > 0) {
            for (int i = 0; i < stepInfos.size(); i++) {
                if (stepInfos.get(i).getStepId() == stepId) {
                    return stepInfos.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Takes the entries at index and index + 1, orders them by stepId, and appends a zero-step
     * entry for each whole day strictly between them. The new entries go to the end of the list,
     * not between the two. Example: ids three days apart give days = 3 and two appended entries.
     */
    private void fillMissingDays(int index, ArrayList<StepInfo> stepInfos) {
        if (stepInfos.size() > index + 1) {
            StepInfo beforeDay = stepInfos.get(index);
            StepInfo afterDay = stepInfos.get(index + 1);
            if (beforeDay.getStepId() > afterDay.getStepId()) {
                StepInfo tmp = beforeDay;
                beforeDay = afterDay;
                afterDay = tmp;
            }

            int days = DateUtils.daysBetween(beforeDay.getStepId(), afterDay.getStepId());
            if (days > 1) {
                for (int d = 1; d < days; d++) {
                    StepInfo fakeInfo = new StepInfo();
                    // The L suffix keeps the day arithmetic in long, so large d cannot overflow
                    // int.
                    fakeInfo.setStepId(beforeDay.getStepId() + (24 * 3600 * 1000L * d));
                    fakeInfo.setDate(DateUtils.formatShortDate(fakeInfo.getStepId()));
                    fakeInfo.setSteps(0);
                    stepInfos.add(fakeInfo);
                }
            }
        }
    }

    /**
     * Pads the history to whole days. One entry gets six following days appended, for seven in
     * total. Several entries spanning fewer than seven days are rebuilt as seven days from the
     * earliest. A longer span is rebuilt as every day from the earliest through the latest,
     * inclusive. In the rebuilds, a stored entry survives only if its stepId equals the earliest
     * id plus a whole number of days.
     */
    private void padHistory(ArrayList<StepInfo> stepInfos) {
        long todayTime = System.currentTimeMillis();
        long todayStartDay = DateUtils.startOfDay(todayTime);
        if (null != stepInfos && !stepInfos.isEmpty()) {
            //at least one day of step infos
            int datasSize = stepInfos.size();
            long startDataDay = stepInfos.get(datasSize - 1).getStepId();
            long endDataDay = stepInfos.get(0).getStepId();
            // Orders the two ends so startDataDay is never after endDataDay, whatever order the
            // list is in.
            if (startDataDay >= endDataDay) {
                long d = endDataDay;
                endDataDay = startDataDay;
                startDataDay = d;
            }
            if (datasSize == 1) { //add 6 days to stepInfos
                // Starting i at datasSize (1) appends the days endDataDay + 1 day through
                // endDataDay + 6 days.
                for (int i = datasSize; i < 7; i++) {
                    StepInfo fakeInfo = new StepInfo();
                    // 86,400,000 fits in an int, and assigning it to a long makes i * dayMillis
                    // long arithmetic.
                    long dayMillis = 24 * 3600 * 1000;
                    fakeInfo.setStepId(endDataDay + i * dayMillis);
                    fakeInfo.setDate(DateUtils.formatShortDate(fakeInfo.getStepId()));
                    fakeInfo.setSteps(0);
                    stepInfos.add(fakeInfo);
                }
            } else {
                ArrayList<StepInfo> newStepInfos = new ArrayList<>();
                int days = DateUtils.daysBetween(startDataDay, endDataDay);
                // Example: entries 3 days apart give a seven-day list from the earliest date, with
                // the missing days set to 0 steps.
                if (days < 7) { //fill a full week from the start date
                    for (int i = 0; i < 7; i++) {
                        long dayMillis = 24 * 3600 * 1000;
                        long stepId = startDataDay + i * dayMillis;
                        StepInfo foundInfo = findStepInfo(stepId, stepInfos);
                        if (null == foundInfo) {
                            foundInfo = new StepInfo();
                            foundInfo.setStepId(stepId);
                            foundInfo.setDate(DateUtils.formatShortDate(foundInfo.getStepId()));
                            foundInfo.setSteps(0);
                        }
                        newStepInfos.add(foundInfo);
                    }
                    stepInfos.clear();
                    stepInfos.addAll(newStepInfos);
                } else { //fill dates if missing
                    // The inclusive bound means a span of 9 days yields 10 entries.
                    for (int i = 0; i <= days; i++) {
                        long dayMillis = 24 * 3600 * 1000;
                        long stepId = startDataDay + i * dayMillis;
                        StepInfo foundInfo = findStepInfo(stepId, stepInfos);
                        if (null == foundInfo) {
                            foundInfo = new StepInfo();
                            foundInfo.setStepId(stepId);
                            foundInfo.setDate(DateUtils.formatShortDate(foundInfo.getStepId()));
                            foundInfo.setSteps(0);
                        }
                        newStepInfos.add(foundInfo);
                    }
                    stepInfos.clear();
                    stepInfos.addAll(newStepInfos);
                }
            }
        } else { //not loaded
            ArrayList<StepInfo> newStepInfos = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                long dayMillis = 24 * 3600 * 1000;
                StepInfo fakeInfo = new StepInfo();
                fakeInfo.setStepId(todayStartDay + i * dayMillis);
                fakeInfo.setDate(DateUtils.formatShortDate(todayStartDay + i * dayMillis));
                fakeInfo.setSteps(0);
                newStepInfos.add(fakeInfo);
            }
        }
    }

    private void refreshChart() {
        drawBarChart(binding.barChart);
    }

    /**
     * LiveData observer. A null list is ignored, and the list object is reused once it exists. The
     * history is reversed, padded, and then redrawn on the UI thread.
     */
    private void onHistoryLoaded(List<StepInfo> historyStepInfos) {
        if (historyStepInfos != null) {
            if (null == stepInfos) {
                stepInfos = new ArrayList<>();
            } else {
                stepInfos.clear();
            }
            stepInfos.addAll(historyStepInfos);
            Collections.reverse(stepInfos);
            padHistory(stepInfos);
            runOnUiThread(this::refreshChart);
        }
    }

    private void loadHistory() {
        // The ViewModel is scoped to this activity. loadSteps starts the fetch, whose result
        // arrives at onHistoryLoaded through the observer.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.getStepInfos().observe(this, this::onHistoryLoaded);
        historyViewModel.loadSteps();
    }


    /**
     * Does nothing for null or empty data. Otherwise it recomputes maxSteps before the y-axis
     * maximum is set from it, builds one bar per day with a single colour, and highlights the bar
     * at the last index.
     */
    private void drawBarChart(BarChart chart) {
        if (stepInfos != null && !stepInfos.isEmpty()) {

            maxSteps = 0;

            int minSteps = maxSteps;

            ArrayList<BarEntry> stepEntries = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();

            int stepSize = stepInfos.size();
            for (int i = 0; i < stepSize; i++) {
                float steps = stepInfos.get(i).getSteps();
                if (i == 0) {
                    minSteps = (int) steps;
                    maxSteps = (int) steps;
                } else {
                    maxSteps = Math.max(maxSteps, (int) steps);
                    minSteps = Math.min(minSteps, (int) steps);
                }
                // Each bar is a two-value stacked entry whose second value is 0; full-bar
                // highlighting is enabled in setupChart.
                stepEntries.add(new BarEntry(i, new float[]{steps, 0}));
                colors.add(getResources().getColor(R.color.blue_color));

            }

            try {
                chart.f0();
                chart.getAxisLeft().setAxisMaximum(chartYMax());
                chart.getAxisLeft().setAxisMinimum(0);
                // Same x range rule as in applyStepGoal: never narrower than seven slots.
                chart.getXAxis().setAxisMaximum(Math.max(6.5f, stepInfos.size() - 0.5f));

                chart.setVisibleXRangeMaximum(7f);
                chart.q();


                BarDataSet ds = new BarDataSet(stepEntries, "");
                ds.setVisible(true);
                ds.setDrawValues(true);
                ds.setDrawIcons(false);
                ds.setValueTypeface(TypefaceCache.getSecondaryTypeface());
                ds.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
                ds.setValueTextColor(getResources().getColor(R.color.text_light_color));
                // Bar values are shown as truncated integers, so 1234.7 shows as 1234.
                ds.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return "" + (int) value;
                    }
                });
                ds.setColors(colors);
                ds.setHighlightEnabled(true);
                ds.b2(0);
                ArrayList<IBarDataSet> barDataSets = new ArrayList<>();
                barDataSets.add(ds);
                BarData barData = new BarData(barDataSets);
                // Each bar fills 0.6 of its one-unit slot.
                barData.setBarWidth(0.6f);
                chart.setData(barData);
                chart.b0(stepInfos.size() - 1, 0, YAxis.AxisDependency.LEFT);
                // Highlights the last bar in data set 0.
                chart.highlightValue(stepInfos.size() - 1, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Example: maxSteps 8000 with a goal of 6000 gives 12000; maxSteps 5000 with a goal of 6000
     * gives 8000; equal values take the goal + 2000 branch.
     */
    private float chartYMax() {
        if (maxSteps > goalSteps) {
            return 1.5f * maxSteps;
        }
        return goalSteps + 2000;
    }

    /**
     * One-time chart setup that draws no data. Until history is drawn, the y axis runs from 0 to
     * goal + 1000 with a single goal line.
     */
    private void setupChart(BarChart chart) {
        chart.setLogEnabled(false);
        chart.setRenderer(new BarChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));

        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // Enables highlighting values or "selecting" values when dragging.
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
        // The range -0.5 to 6.5 centres seven bars at 0 to 6, with half a slot of margin on each
        // side.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1.0f); //axis step size
        xAxis.setYOffset(12f);
        // Rounds the axis value to a list index and formats that day's date. When it matches
        // today's date in the same pattern, the "today" string is shown instead; indices outside
        // the list get an empty label.
        xAxis.setValueFormatter(new ValueFormatter() { //format x value
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int intValue = Math.round(value);
                if (intValue >= 0 && stepInfos.size() > intValue) {
                    long stepId = stepInfos.get(intValue).getStepId();
                    String stepDate = DateUtils.formatTime(stepId, StringDecoder.decode("", ""));
                    String toDay = DateUtils.formatTime(System.currentTimeMillis(), StringDecoder.decode("", ""));
                    if (toDay.equalsIgnoreCase(stepDate)) {
                        return getResources().getString(R.string.today);
                    }
                    return stepDate;
                }
                return "";
            }
        });
        //axis icon
        Drawable okIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_archive_ok, getTheme());
        Drawable noIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_archive_no, getTheme());

        Drawable[] axisIcons = new Drawable[]{okIcon, noIcon};

        // The custom x-axis renderer gets two icons and a checker. The checker reports whether the
        // day at an index reached the goal; for example, with a goal of 6000, a day with exactly
        // 6000 steps counts as reached.
        chart.setXAxisRenderer(new AxisLabelRenderer(chart.getViewPortHandler(),
                xAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT),
                axisIcons, new AxisLabelRenderer.ArchiveChecker() {
            @Override
            public boolean isArchived(int index) {
                if (null != stepInfos && stepInfos.size() > index && index >= 0) {
                    return stepInfos.get(index).getSteps() >= goalSteps;
                }
                return false;
            }
        }));

        YAxis yRightAxis = chart.getAxisRight();
        // The right axis is disabled, so only the left axis shows labels.
        yRightAxis.setEnabled(false);

        YAxis axisLeft = chart.getAxisLeft();

        chart.setRendererLeftYAxis(new LeftYAxisRenderer(chart.getViewPortHandler(),
                axisLeft,
                chart.getTransformer(YAxis.AxisDependency.LEFT)));

        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridLineWidth(1.0f);

        axisLeft.setGridColor(getResources().getColor(R.color.grid_line_color));

        // Initial goal line at the loaded goal; applyStepGoal replaces it whenever the goal
        // changes.
        IconLimitLine goalY = new IconLimitLine(goalSteps);
        goalY.setContext(this);
        goalY.setIconResId(R.drawable.ic_archive_ok);
        goalY.setLineWidth(1);
        goalY.enableDashedLine(10, 10, 0);

        goalY.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        goalY.setLineColor(getResources().getColor(R.color.blue_color));
        axisLeft.addLimitLine(goalY);

        axisLeft.setDrawLabels(true);

        axisLeft.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        axisLeft.setTypeface(TypefaceCache.getSecondaryTypeface());
        axisLeft.setTextColor(getResources().getColor(R.color.text_light_color));

        axisLeft.setAxisMaximum(goalSteps + 1000);
        axisLeft.setAxisMinimum(0);

        // Forces five evenly spaced labels from minimum to maximum; a maximum of 7000 gives 0,
        // 1750, 3500, 5250 and 7000.
        axisLeft.setLabelCount(5, true);
        axisLeft.setXOffset(12f);

        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });
        chart.setMinOffset(0f);
        // Extra offsets are given in the order left, top, right, bottom.
        chart.setExtraOffsets(0f, 24.0f, 12, 28);
        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        // Bar values are drawn inside the bars rather than above them.
        chart.setDrawValueAboveBar(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns force-save off to pair with startStepCounter; counting itself is not stopped here.
        StepCounter.getInstance().setForceSave(false);
    }
}
