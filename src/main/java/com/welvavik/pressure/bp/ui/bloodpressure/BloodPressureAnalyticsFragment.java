/*
 * Shows a blood pressure analytics screen: it loads readings for a chosen time range, then fills a
 * stacked bar chart, a level-distribution pie chart, a summary row, a short history list and
 * recommended articles. The fragment-scoped HistoryViewModel delivers either real records or
 * samples, and both feed the shared records list that refreshCharts, setBarData and setPieData
 * read. startTime and endTime are set in onCreateView before onActivityCreated uses them for the
 * first load, and the date picker later reloads the same ViewModel with a new range. A
 * notification-permission and alarm-dialog flow runs from onResume after the user returns from
 * adding a record, and the reloadPending and static returnedFromAdd flags carry that state between
 * callbacks.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.chart.render.BarChartCustomRenderer;
import com.welvavik.pressure.bp.chart.render.CustomYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureAnalyticsBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.NoticePermissionDialog;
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
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.vellaria.ad.manager.AdLoaderRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BloodPressureAnalyticsFragment extends BaseFragment {

    /**
     * View binding created in onCreateView; every handler reads views through it, and the data
     * callbacks return early while it is null.
     */
    private FragmentBloodPressureAnalyticsBinding binding;
    /**
     * Activity-scoped ViewModel obtained in observeViewModels so it is shared with other screens
     * of the same activity.
     */
    private HomeViewModel homeViewModel;
    /**
     * Fragment-scoped ViewModel whose two LiveData streams drive onRecordsLoaded and
     * onSamplesLoaded.
     */
    private HistoryViewModel historyViewModel;

    /**
     * Latest data set, with index 0 treated as the newest reading by the history list, the
     * insights choice, the "latest" stat and onAddRecordClick.
     */
    private ArrayList<BpRecordModel> records;
    /**
     * X-axis labels rebuilt by refreshCharts, where position i holds the date of the bar at x = i;
     * the axis formatter reads this list lazily.
     */
    private ArrayList<String> dateLabels;
    /**
     * Always kept in 0..4 by the modulo-5 arithmetic in the sort handlers and also used as an
     * index into the app_sorting string array.
     */
    private int sortMode = 0; // 0, today's average;  1, latest;  2, minimum;  3, maximum;  4, average;
    /**
     * Bounds of the loaded range, passed to loadBpRange and converted to and from local millis for
     * the date picker.
     */
    private long startTime, endTime;

    /**
     * Adapter for the short history list, which never holds more than four records.
     */
    private BpHistoryAdapter historyAdapter;

    /**
     * Static, so it is shared by every instance of this fragment; set when the add screen is
     * opened and cleared in onResume once the follow-up flow runs.
     */
    private static boolean returnedFromAdd = false;

    /**
     * Set only through newInstance; no shown code reads it.
     */
    private boolean fromResult = false;

    /**
     * Starts true and is updated only by onRecordsLoaded, so sample data never changes it; it
     * gates the add-record and post-add flows.
     */
    private boolean noRecords = true;
    /**
     * When true, the next onResume that does not take the post-add branch leaves the screen
     * through goBack.
     */
    private boolean reloadPending = false;

    /**
     * Request code used when no rationale is needed; onRequestPermissionsResult accepts this one
     * and the rationale code.
     */
    private final int permissionRequestCode = 10;
    private final int permissionRationaleCode = 11;
    /**
     * Runtime permissions checked and requested for alarm notifications, holding a single entry.
     */
    private final String[] permissions = new String[]{
            StringDecoder.decode("", "")
    };

    /**
     * Returns true only if every entry is granted, so an empty array would also return true.
     */
    private boolean hasAllPermissions() {
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Both observers use the fragment as lifecycle owner, so callbacks stop after it is destroyed
     * and replay the latest value when it restarts.
     */
    private void observeViewModels() {
        historyViewModel.getBpRecords().observe(this, this::onRecordsLoaded);

        historyViewModel.getBpSamples().observe(this, this::onSamplesLoaded);

        // Resolved against the activity rather than the fragment, so it shares state with the
        // hosting activity.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
    }

    /**
     * Builds the pie chart's center text: a large, darker record count followed by a smaller,
     * lighter label.
     */
    private SpannableString buildTotalLabel() {
        String num = String.valueOf(records.size());
        String label = getString(R.string.in_total);

        // The span offsets below assume the formatted text begins with the count and has exactly
        // one character between it and the label.
        SpannableString spanString = new SpannableString(String.format(Locale.getDefault(), StringDecoder.decode("", ""), num, label));

        // Custom typeface spans are only applied on API 28 and above; colour and size spans apply
        // on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spanString.setSpan(new CustomTypefaceSpan(TypefaceCache.getPrimaryTypeface()), 0, num.length(),
                    0);
            spanString.setSpan(new CustomTypefaceSpan(TypefaceCache.getSecondaryTypeface()), num.length() + 1, spanString.length(),
                    0);
        }

        // Count and label get separate colour and size spans; for example, with 12 records the
        // count covers characters 0..2 and the label starts at index 3.
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)),
                0, num.length(), 0);
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)),
                num.length() + 1, spanString.length(), 0);
        spanString.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))),
                0, num.length(), 0);
        spanString.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))),
                num.length() + 1, spanString.length(), 0);

        return spanString;
    }

    /**
     * Recomputes all charts and the three stat texts from records; it is called after each data
     * load and after each sort-mode change.
     */
    private void refreshCharts() {
        // Nothing is drawn until the first load has assigned records.
        if (records == null) {
            return;
        }

        // Empty view
        if (records.isEmpty()) {
            // With no records, the bar chart is swapped for the empty view, the stats are reset,
            // and the pie chart still gets its placeholder slice.
            binding.barChart.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);

            binding.systolicStatText.setText(StringDecoder.decode("", ""));
            binding.diastolicStatText.setText(StringDecoder.decode("", ""));
            binding.pulseStatText.setText(StringDecoder.decode("", ""));

            stylePieChart(binding.pieChart);
            setPieData(binding.pieChart);

            return;
        }

        binding.barChart.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);

        // Bar entries and their colours are built in parallel so the colour at a position matches
        // the bar at that position.
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        // Recreated on each refresh so labels always match the current bar positions.
        dateLabels = new ArrayList<>();

        ///// Stats
        float maxHigh = 0, maxLow = 0, maxPulse = 0, minHigh = 0, minLow = 0, minPulse = 0;
        float totalHigh = 0, totalLow = 0, totalPulse = 0;

        int total = 0;

        float todayHigh, todayLow, todayPulse;
        int todayCount;

        todayHigh = 0;
        todayLow = 0;
        todayPulse = 0;

        todayCount = 0;

        ////// End of Stats

        for (int i = 0; i < records.size(); i++) {
            // Records arrive newest first; each one is inserted at the front of the lists, which
            // reverses the order so the oldest bar sits at x = 0.
            BpRecordModel r = records.get(i);

            int bpHigh = r.getSystolic(), bpLow = r.getDiastolic(), bpPulse = r.getPulse();
            long dataChangesTime = r.getDataChangesTime();

            // The level colour is looked up from both systolic and diastolic values, and .second
            // of the returned pair is used as the colour resource.
            colors.add(0, getResources().getColor(HealthIndicatorUtils.getBloodPressureLevelColor(bpHigh, bpLow).second));
            String dateFormat = DateUtils.formatTime(dataChangesTime, StringDecoder.decode("", ""));
            dateLabels.add(0, dateFormat);

            // The x value mirrors the insertion order: with three records, i = 0 (newest) gets x =
            // 2 and ends up last, and i = 2 gets x = 0. Each bar stacks systolic and diastolic.
            barEntries.add(0, new BarEntry(records.size() - 1 - i, new float[]{bpHigh, bpLow}));

            // Calculate max, min and average values
            if (i == 0) { // Get first record to initialize max and min value
                // Seeding the extremes from the first record prevents the zero starting values
                // from winning every minimum.
                maxHigh = bpHigh;
                minHigh = bpHigh;
                maxLow = bpLow;
                minLow = bpLow;
                maxPulse = bpPulse;
                minPulse = bpPulse;
            }
            // Find max and min high/low/pulse
            maxHigh = Math.max(maxHigh, bpHigh);
            // Running maximum and minimum for each measure, which feed the min and max sort modes
            // and the bar chart's y range.
            maxLow = Math.max(maxLow, bpLow);
            maxPulse = Math.max(maxPulse, bpPulse);
            minHigh = Math.min(minHigh, bpHigh);
            minLow = Math.min(minLow, bpLow);
            minPulse = Math.min(minPulse, bpPulse);

            // Running sums for the overall average in sort mode 4.
            totalHigh += bpHigh;
            totalLow += bpLow;
            totalPulse += bpPulse;

            // Easy way to get total records count;
            total++;

            // Check the date of record time
            long diff = System.currentTimeMillis() - dataChangesTime;
            // Today is the last 24 hours
            if (diff < 24 * 3600 * 1000) {
                // Only readings from the rolling last 24 hours, not the calendar day, feed the
                // "today" average in sort mode 0.
                todayHigh += bpHigh;
                todayLow += bpLow;
                todayPulse += bpPulse;

                todayCount++;
            }
        }
        ////// End for

        if (sortMode == 0) {
            // Math.max(count, 1) avoids division by zero: two readings today of 120 and 130 show
            // 125, and none show 0.
            binding.systolicStatText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), todayHigh / Math.max(todayCount, 1)));
            binding.diastolicStatText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), todayLow / Math.max(todayCount, 1)));
            binding.pulseStatText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), todayPulse / Math.max(todayCount, 1)));
        } else if (sortMode == 1) {
            // Latest
            binding.systolicStatText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), records.isEmpty() ? 120 : records.get(0).getSystolic()));
            // Uses the newest record; the fallback values are only reachable if records were
            // empty, which the early return above has already ruled out.
            binding.diastolicStatText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), records.isEmpty() ? 75 : records.get(0).getDiastolic()));
            binding.pulseStatText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), records.isEmpty() ? 70 : records.get(0).getPulse()));
        } else if (sortMode == 2) {
            // Min
            binding.systolicStatText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minHigh));
            binding.diastolicStatText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minLow));
            binding.pulseStatText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minPulse));
        } else if (sortMode == 3) {
            // Max
            binding.systolicStatText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxHigh));
            binding.diastolicStatText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxLow));
            binding.pulseStatText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxPulse));
        } else if (sortMode == 4) {
            // Average
            binding.systolicStatText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), totalHigh / Math.max(total, 1)));
            binding.diastolicStatText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), totalLow / Math.max(total, 1)));
            binding.pulseStatText.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), totalPulse / Math.max(total, 1)));
        }

        // The renderer and axes are reconfigured on every refresh before new data is set.
        styleBarChart(binding.barChart);
        // Passes the overall highest systolic and lowest diastolic so the y range spans every
        // stacked bar.
        setBarData(binding.barChart, barEntries, colors, maxHigh, minLow);

        stylePieChart(binding.pieChart);
        setPieData(binding.pieChart);
    }

    /**
     * Returns true if the system advises a rationale for any listed permission, which selects the
     * request code used later.
     */
    private boolean shouldShowPermissionRationale() {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets up the bar chart with a custom renderer, tap highlighting of whole bars, horizontal
     * dragging without zoom, date labels on the x axis and rounded labels on a dashed-grid left
     * axis.
     */
    private void styleBarChart(BarChart chart) {
        /// Chart
        chart.setLogEnabled(false);

        // Set renderer
        chart.setRenderer(new BarChartCustomRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));

        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");

        // A tap highlights the whole stacked bar rather than one segment, and dragging never
        // changes the highlight.
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);

        // Dragging is allowed so the user can scroll when there are more than seven bars, while
        // all scaling and zoom gestures are off.
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        /// X Axis
        XAxis xAxis = chart.getXAxis();
        // The default window from -0.5 to 6.5 fits seven bars centred on whole numbers; setBarData
        // widens the maximum when there are more records.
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
        xAxis.setYOffset(12f);

        // Rounds the axis value to a bar index and returns its date, or an empty label for
        // negative or out-of-range positions such as the padding at -0.5.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }

                // Return formatted date for this index, or empty if invalid/no data
                if (dateLabels != null && dateLabels.size() > index) {
                    return dateLabels.get(index);
                }
                return "";
            }
        });

        /// Y Axis
        chart.getAxisRight().setEnabled(false);

        // The custom left-axis renderer is attached before the axis is styled; the right axis is
        // disabled, so all values use the left one.
        YAxis lAxis = chart.getAxisLeft();
        chart.setRendererLeftYAxis(new CustomYAxisRenderer(chart.getViewPortHandler(), lAxis,
                chart.getTransformer(YAxis.AxisDependency.LEFT)));

        lAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        lAxis.setDrawAxisLine(false);
        lAxis.setDrawGridLines(true);
        lAxis.setGridLineWidth(2f);
        lAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        lAxis.setGridDashedLine(new DashPathEffect(new float[]{SystemUtils.dpToPx(getContext(), 1f), SystemUtils.dpToPx(getContext(), 6f)}, 0));

        lAxis.setDrawLabels(true);
        lAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        lAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        lAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forcing exactly six labels spreads them evenly from the minimum to the maximum set in
        // setBarData.
        lAxis.setLabelCount(6, true);
        lAxis.setXOffset(12f);
        lAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        // Extra top padding leaves room above the bars for the value labels.
        chart.setMinOffset(0f);
        chart.setDragOffsetX(100);
        chart.setExtraOffsets(0f, 24f, 12f, 12f);

        chart.getLegend().setEnabled(false);

        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    /**
     * Configures the pie chart as a static donut with no rotation, no tap highlight, no legend and
     * hidden slice labels; the center text is supplied by setPieData.
     */
    private void stylePieChart(PieChart pieChart) {
        pieChart.setLogEnabled(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setNoDataText("");

        pieChart.setUsePercentValues(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        // The hole and the transparent circle share the same radius and are both opaque white, so
        // only one plain ring shows.
        pieChart.setHoleRadius(60f);
        pieChart.setHoleColor(getResources().getColor(R.color.white));
        pieChart.setTransparentCircleRadius(60f);
        pieChart.setTransparentCircleColor(getResources().getColor(R.color.white));
        pieChart.setTransparentCircleAlpha(255);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);

        pieChart.getLegend().setEnabled(false);

        pieChart.setEntryLabelColor(Color.TRANSPARENT);
    }

    /**
     * Must run before the first data callback, because both load handlers call the adapter without
     * a null check.
     */
    private void setupHistoryList() {
        historyAdapter = new BpHistoryAdapter();
        binding.historyList.setAdapter(historyAdapter);
    }

    /**
     * Opens the detail screen for the article whose row was tapped.
     */
    private void onInsightClick(InfoCateModel model, View v) {
        InfoDetailActivity.launch(getContext(), model);
    }

    /**
     * Handles real records: it removes the sample-mode mask and animations, records whether any
     * data exists, redraws everything and rebuilds the insights list.
     */
    private void onRecordsLoaded(List<BpRecordModel> data) {
        if (binding == null) {
            return;
        }

        // Hide all loading dots
        binding.bubbleView.clearAnimation();
        // Undoes the mask, status bar tint and float animations that onSamplesLoaded shows.
        binding.loadingView.setVisibility(View.GONE);

        StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.transparent);
        binding.fingerView.clearAnimation();

        // Hide swipe remind ui
        binding.fingerView.setVisibility(View.GONE);
        binding.bubbleView.setVisibility(View.GONE);

        // No records and swipe hint ui
        if (data == null || data.isEmpty()) {
            // The swipe hint is shown only when there is at least one real record.
            noRecords = true;
            binding.swipeHintView.setVisibility(View.GONE);
        } else {
            noRecords = false;
            binding.swipeHintView.setVisibility(View.VISIBLE);
        }

        // Copied into a fresh list so later changes in the ViewModel's list do not alter what the
        // charts read.
        records = new ArrayList<>(data);

        refreshCharts();

        // With five records, the list shows indices 0..3, the four newest; with two, it shows
        // both.
        if (records.size() >= 4) {
            // Get latest 4 records
            historyAdapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            historyAdapter.setItems(new ArrayList<>(records));
        }
        historyAdapter.notifyDataSetChanged();

        // Articles are chosen by the level of the newest reading, and level index 1 is used when
        // there are no records.
        int levelIndex = records.isEmpty() ? 1 : HealthIndicatorUtils.getBloodPressureLevelIndex(records.get(0).getSystolic(), records.get(0).getDiastolic());
        // Views are removed before inflating so repeated loads do not stack duplicate articles.
        ArrayList<InfoCateModel> articles = InfoCategories.getHypertensionArticlesByType(levelIndex);
        // Clear old articles
        binding.insightsContainer.removeAllViews();

        for (InfoCateModel article : articles) {
            // Inflating with attach set to true adds each row straight into the container.
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.insightsContainer, true);
            itemBinding.ivCover.setImageResource(article.getInfoCover());
            itemBinding.tvTitle.setText(article.getInfoTitle());

            itemBinding.getRoot().setOnClickListener(v -> onInsightClick(article, v));
        }
    }

    /**
     * Handles sample data: it scrolls to the top, shows a dark mask with floating finger and
     * bubble animations, and draws the charts from the samples.
     */
    private void onSamplesLoaded(List<BpRecordModel> data) {
        if (binding == null) {
            return;
        }

        // Scrolls to the top so the mask and hint animations line up with the top of the content.
        binding.scrollView.scrollTo(0, 0);

        // Show mask
        binding.loadingView.setVisibility(View.VISIBLE);
        StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.transparent_black_60p);
        binding.fingerView.setVisibility(View.VISIBLE);
        binding.fingerView.clearAnimation();
        binding.fingerView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));

        // The bubble animation runs alongside the finger animation; onRecordsLoaded and onDestroy
        // clear both.
        binding.bubbleView.setVisibility(View.VISIBLE);
        binding.bubbleView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));

        // The samples replace records, so the stats and charts show them until real records
        // arrive.
        records = new ArrayList<>(data);

        refreshCharts();
        // Get latest 4 records
        if (records.size() >= 4) {
            // Same four-newest rule as onRecordsLoaded, but the insights list and noRecords are
            // left unchanged here.
            historyAdapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            historyAdapter.setItems(new ArrayList<>(records));
        }
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Back button handler that delegates to the base fragment's navigation.
     */
    private void onBackClick(View v) {
        goBack();
    }

    /**
     * Opens the alarm screen for blood pressure and logs an analytics event.
     */
    private void onAlarmButtonClick(View v) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.BLOOD_PRESSURE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Used as the swipe hint's predicate so it only acts while this fragment is in the resumed
     * state.
     */
    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The ViewModel is scoped to this fragment, and startTime and endTime were already set in
        // onCreateView, which runs first.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadBpRange(startTime, endTime);
        // Observers are registered after the load is started; LiveData still delivers a value
        // posted before observation once the owner is active.
        observeViewModels();
        setupHistoryList();

        // Starts loading two native ad placements named by string resources ahead of use.
        AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_high_lang), StringDecoder.decode("", ""), false);
        AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_wall_language), StringDecoder.decode("", ""), false);
    }

    /**
     * Inflates the binding, wires every click handler, sets the default date range and the initial
     * sort label, and gives the swipe hint its lifecycle check.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBloodPressureAnalyticsBinding.inflate(inflater, container, false);

        binding.backButton.setOnClickListener(this::onBackClick);
        binding.alarmButton.setOnClickListener(this::onAlarmButtonClick);
        binding.dateRangeButton.setOnClickListener(this::showDateRangePicker);
        binding.historyButton.setOnClickListener(this::onHistoryButtonClick);
        binding.alarmShortcutButton.setOnClickListener(this::onAlarmShortcutClick);
        binding.addRecordButton.setOnClickListener(this::onAddRecordClick);

        //////// Default values ///////////
        int[] currentDate = DateUtils.getDateFields(System.currentTimeMillis());

        // The start is built from the current date fields with the first field reduced by one at
        // 0,0, and the end is the current date at 23,59.
        startTime = DateUtils.toMillis(currentDate[0] - 1, currentDate[1], currentDate[2], 0, 0);
        endTime = DateUtils.toMillis(currentDate[0], currentDate[1], currentDate[2], 23, 59);

        String start = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        String end = DateUtils.formatTime(endTime, StringDecoder.decode("", ""));
        binding.dateRangeText.setText(start + StringDecoder.decode("", "") + end);

        // sortMode starts at 0, so the label first shows the array's first entry.
        binding.sortText.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);

        binding.prevSortButton.setOnClickListener(this::onPreviousSortClick);
        binding.nextSortButton.setOnClickListener(this::onNextSortClick);
        binding.sortText.setOnClickListener(this::onSortClick);

        // The predicate is evaluated later by the hint view, so it reflects the lifecycle state at
        // that moment.
        binding.swipeHintView.setPredicate(() -> isLifecycleResumed());

        return binding.getRoot();
    }

    /**
     * Stops the header, bubble and finger animations so none keep running after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (binding != null) {
            binding.headerAnimView.clearAnimation();
            binding.bubbleView.clearAnimation();
            binding.fingerView.clearAnimation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Public accessor for the flag that onRecordsLoaded maintains.
     */
    public boolean hasNoRecords() {
        return noRecords;
    }

    /**
     * Receives the picker's start and end day values and reloads the range.
     */
    private void onDateRangePicked(Pair<Long, Long> selection) {
        // MaterialDatePicker returns UTC-midnight millis, so each bound is converted with
        // fromLocalMillis before use.
        startTime = DateUtils.fromLocalMillis(selection.first);
        // Moves the end to one minute before the next midnight so the last day is included: adding
        // 86,400,000 ms and subtracting 60,000 ms lands at 23:59.
        endTime = DateUtils.fromLocalMillis(selection.second + 24 * 3600 * 1000 - 60 * 1000);
        // Reloading triggers the observers again, which refreshes the charts for the new range.
        historyViewModel.loadBpRange(startTime, endTime);

        String start = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        String end = DateUtils.formatTime(endTime, StringDecoder.decode("", ""));
        binding.dateRangeText.setText(start + StringDecoder.decode("", "") + end);
    }

    /**
     * Builds a date range picker that opens at the current end date with the current range
     * preselected, with bounds converted to the picker's local form.
     */
    private void showDateRangePicker(View src) {
        MaterialDatePicker<Pair<Long, Long>> rangepick = MaterialDatePicker.Builder
                .<Pair<Long, Long>>dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(DateUtils.toLocalMillis(endTime)).build())
                .setSelection(
                        new Pair<>(DateUtils.toLocalMillis(startTime), DateUtils.toLocalMillis(endTime)))
                .setTitleText(StringDecoder.decode("", ""))
                .build();
        // Only a confirmed selection applies a new range; cancelling leaves the range unchanged.
        rangepick.addOnPositiveButtonClickListener(this::onDateRangePicked);

        rangepick.show(getChildFragmentManager(), StringDecoder.decode("", ""));
    }

    private void onHistoryButtonClick(View v) {
        HistoryActivity.start(getActivity(), MainFunctionID.BLOOD_PRESSURE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onAlarmShortcutClick(View v) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.BLOOD_PRESSURE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * Opens the add screen, prefilled from the newest record when real records exist, or with a
     * new empty model and the empty flag otherwise.
     */
    private void onAddRecordClick(View v) {
        boolean isEmpty = hasNoRecords();

        // records.get(0) is only used when noRecords is false, which onRecordsLoaded sets only for
        // a non-empty list.
        BpRecordModel r = isEmpty ? new BpRecordModel() : records.get(0);
        AddBloodPressureActivity.launchWithRecord(getActivity(), r, isEmpty);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        new StringBuilder().append(StringDecoder.decode("", "")).append(isEmpty);

        // Marks the return so the next onResume can start the notification and alarm flow.
        returnedFromAdd = true;
        binding.fingerView.clearAnimation();
    }

    // Set after opening the notification settings; handled in onResume
    private void markReloadPending() {
        // Called 100 ms after the notification settings are opened; the next onResume then calls
        // goBack.
        reloadPending = true;
    }

    /**
     * Asks the swipe hint view to load its ad content, skipping the call if the view is already
     * gone.
     */
    private void showSwipeHint() {
        if (binding == null) {
            return;
        }

        // The hint view's own predicate decides whether it acts while the fragment is not resumed.
        binding.swipeHintView.loadAd();
    }

    /**
     * Switches the main function to blood pressure unless it is already selected, then closes the
     * menu.
     */
    private void onTrackerBpClicked(PopupWindow window, View v) {
        // Switch main function
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.BLOOD_PRESSURE) {
            // The setting is only written when it differs from the stored value.
            AppSettings.getInstance().setMainFunction(getContext(), MainFunctionID.BLOOD_PRESSURE);
        }

        // Close menu
        try {
            // Dismissing is wrapped so a failure, for example a window no longer attached, only
            // logs a stack trace.
            window.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as the blood pressure item, but selects blood sugar.
     */
    private void onTrackerBsClicked(PopupWindow window, View v) {
        // Switch main function
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.BLOOD_SUGAR) {
            AppSettings.getInstance().setMainFunction(getContext(), MainFunctionID.BLOOD_SUGAR);
        }

        // Close menu
        try {
            window.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern, but selects weight and BMI.
     */
    private void onTrackerBmiClicked(PopupWindow window, View v) {
        // Switch main function
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.WEIGHT_BMI) {
            AppSettings.getInstance().setMainFunction(getContext(), MainFunctionID.WEIGHT_BMI);
        }

        // Close menu
        try {
            window.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPreviousSortClick(View v) {
        // Adding 5 before subtracting keeps the result non-negative: from 0 it moves to (0 + 4) %
        // 5 = 4.
        sortMode = (sortMode + 5 - 1) % 5;
        binding.sortText.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        refreshCharts();
    }

    private void onNextSortClick(View v) {
        // Moves forward with wrap-around: from 4 it moves to (4 + 6) % 5 = 0.
        sortMode = (sortMode + 5 + 1) % 5;
        binding.sortText.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        refreshCharts();
    }

    /**
     * Tapping the label moves forward, just like the next button.
     */
    private void onSortClick(View v) {
        sortMode = (sortMode + 5 + 1) % 5;
        binding.sortText.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        refreshCharts();
    }

    /**
     * Creates the fragment and stores the flag directly in the field.
     */
    public static BloodPressureAnalyticsFragment newInstance(boolean fromResult) {
        BloodPressureAnalyticsFragment f = new BloodPressureAnalyticsFragment();
        f.fromResult = fromResult;
        return f;
    }

    /**
     * Handles the two permission request codes: granted leads to the alarm dialog, and denied
     * either still shows the dialog or sends the user to notification settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Results for any other request code are ignored.
        if (requestCode == permissionRequestCode || requestCode == permissionRationaleCode) {
            // Permission state is re-read instead of trusting grantResults, so every listed
            // permission must be granted.
            if (hasAllPermissions()) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                showSetAlarmDialog();
            } else {
                // A rationale-code request, or a case where the system would still show a
                // rationale, counts as a soft denial and still opens the alarm dialog.
                if (requestCode == permissionRationaleCode || shouldShowPermissionRationale()) {
                    // Permission denied
                    AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

                    showSetAlarmDialog();
                } else {
                    // Permission denied
                    AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

                    // Open notification settings to let user enable permission
                    SystemUtils.openNotificationSettings(getContext());

                    // Mark flag to handle on return
                    ThreadUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Setting the flag after a short delay makes the return from settings
                            // trigger goBack in onResume.
                            markReloadPending();
                        }
                    }, 100);
                }
            }
        }
    }

    /**
     * On API 33 and above, when notifications are off, a notice dialog asks first; otherwise the
     * alarm dialog opens directly.
     */
    private void checkNotificationPermission() {
        // The system service lookup is cast to NotificationManager to check the app-wide enable
        // state.
        if (SystemUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU) &&
                !((NotificationManager) getActivity().getSystemService(StringDecoder.decode("", ""))).areNotificationsEnabled()) {
            // The request only happens after the user confirms the notice dialog; dismissing it
            // without confirming does nothing further.
            NoticePermissionDialog.showDialog(getChildFragmentManager(), new NoticePermissionDialog.ConfirmListener() {
                @Override
                public void onConfirmed() {
                    // If permission was granted in the meantime, the system prompt is skipped.
                    if (hasAllPermissions()) {
                        showSetAlarmDialog();
                    } else {
                        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                        // The request code records whether a rationale applied, which
                        // onRequestPermissionsResult uses to choose its branch.
                        requestPermissions(permissions, shouldShowPermissionRationale() ? permissionRationaleCode : permissionRequestCode);
                    }
                }
            });
        } else {
            // Below API 33, or with notifications already enabled, no permission step is needed.
            showSetAlarmDialog();
        }
    }

    /**
     * Schedules the swipe hint for users who have not paid, then either runs the post-add flow or
     * handles a pending return from settings.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (binding != null && !AppSettings.isPaidUser(getContext())) {
            // The 300 ms delay lets the resume finish before the hint loads; showSwipeHint
            // rechecks binding when it runs.
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSwipeHint();
                }
            }, 300);
        }

        // Returned from adding a record
        if (binding != null && AppSettings.isAgreedFlag(getContext()) && returnedFromAdd && !noRecords) {
            // Every condition must hold: a binding, the agreed flag, a return from the add screen
            // and real records; both flags are cleared at once so the flow runs once.
            returnedFromAdd = false;
            AppSettings.clearAgreedFlag(getContext());

            // Starts the permission check that can end in the alarm dialog.
            checkNotificationPermission();

            AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_high_lang), StringDecoder.decode("", ""), false);
            AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_wall_language), StringDecoder.decode("", ""), false);
        } else {
            // Reached on any resume that skips the post-add branch, including the return from
            // notification settings.
            if (reloadPending) {
                goBack();
            }
        }
    }

    /**
     * Sets the left-axis range to rounded bounds with padding, widens the x axis for all records,
     * builds the stacked bar data set and scrolls to and highlights the newest bar; any exception
     * is only logged.
     */
    private void setBarData(BarChart chart, ArrayList<BarEntry> series, ArrayList<Integer> colors, float max, float min) {
        // The span used for padding is at least a fifth of the maximum, so a narrow range such as
        // 120 to 118 still gets a visible margin.
        float valueWithMinOffset = Math.max(max - min, max / 5f);
        float yMin;
        float yMax;
        try {
            // Padding is a fifth of that span; for max 140 and min 80 the span is 60 and the
            // padding is 12.
            float yOffset = valueWithMinOffset / 5f;
            // The lower bound is the padded minimum, clamped at zero and rounded down to a
            // multiple of 5: max(80 - 12, 0) = 68 gives 65.
            yMin = (float) ((int) Math.floor(Math.max(min - yOffset, 0) / 5f)) * 5f;
            // The height needed above the lower bound: 140 + 12 - 65 = 87.
            float maxOffset = max + yOffset - yMin;
            // Heights under 25 round up to a multiple of 5 and larger ones to a multiple of 25, so
            // 87 becomes 100; with six forced labels, that gives steps of 20.
            yMax = maxOffset < 5f * 5f ? (float) ((int) Math.ceil(maxOffset / 5f)) * 5f : (float) ((int) Math.ceil(maxOffset / (5f * 5f))) * 5f * 5f;
            // The height is shifted back by the lower bound, so the example axis runs from 65 to
            // 165.
            yMax = yMax + yMin;

            chart.getAxisLeft().setAxisMaximum(yMax);
            chart.getAxisLeft().setAxisMinimum(yMin);

            // With more than seven records, the axis ends at the last bar plus half a slot; for
            // ten records that is 9.5.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            // Only seven bars show at once, and the rest are reached by dragging.
            chart.setVisibleXRangeMaximum(7f);
            chart.q();

            com.github.mikephil.charting.data.BarDataSet dataSet;
            {
                // The data set uses the x-ordered entries and the matching colour list from
                // refreshCharts.
                dataSet = new com.github.mikephil.charting.data.BarDataSet(series, "");
                dataSet.setVisible(true);
                dataSet.setDrawValues(true);
                dataSet.setDrawIcons(false);
                dataSet.setValueTypeface(TypefaceCache.getSecondaryTypeface());
                dataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
                dataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
                // Each stacked segment's value is formatted with the current locale.
                dataSet.setValueFormatter(new ValueFormatter() {
                    @Override
                    public String getFormattedValue(float value) {
                        return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                    }
                });
                dataSet.setColors(colors);
                dataSet.setHighlightEnabled(true);
                dataSet.b2(0);
            }

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);

            com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(dataSets);
            // A width of 0.6 leaves a gap of 0.4 between bars spaced one unit apart.
            barData.setBarWidth(0.6f);

            // Setting data after the axis bounds keeps the explicit minimum and maximum set above.
            chart.setData(barData);

            //Jump to last
            chart.b0(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            // Highlights the newest bar at x = size - 1 on its first stack segment.
            chart.highlightValue(records.size() - 1.0f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts records per blood pressure level and shows one coloured slice for each level that
     * occurs, with the total count in the center.
     */
    private void setPieData(PieChart chart) {
        if (records == null) {
            return;
        }

        // Each count is indexed by the level index from HealthIndicatorUtils, so six slots are
        // used.
        int[] counts = new int[6];

        // Each record adds one to the slot of its level.
        for (int j = 0; j < records.size(); j++) {
            int levelIndex = HealthIndicatorUtils.getBloodPressureLevelIndex(records.get(j).getSystolic(), records.get(j).getDiastolic());
            counts[levelIndex]++;
        }

        // Entries and colours are filled in step, so each slice gets the colour of its own level.
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        // Levels with zero readings are skipped, so no empty slice is drawn and colours stay
        // aligned with entries.
        for (int index = 0; index < 6; index++) {
            if (counts[index] > 0) {
                // The entry's label is the count as text; labels are hidden because stylePieChart
                // makes entry labels transparent.
                entries.add(new PieEntry(counts[index], String.valueOf(counts[index])));

                // Maps each level index to its colour resource in the same order as the counts.
                switch (index) {
                    case 0:
                        colors.add(getResources().getColor(R.color.color_bp_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_bp_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_bp_level_2));
                        break;
                    case 3:
                        colors.add(getResources().getColor(R.color.color_bp_level_3));
                        break;
                    case 4:
                        colors.add(getResources().getColor(R.color.color_bp_level_4));
                        break;
                    case 5:
                        colors.add(getResources().getColor(R.color.color_bp_level_5));
                        break;
                }
            }
        }

        // Slices have no spacing and no selection shift, so the donut stays a smooth ring.
        com.github.mikephil.charting.data.PieDataSet pieDataSet = new com.github.mikephil.charting.data.PieDataSet(entries, StringDecoder.decode("", ""));
        pieDataSet.setColors(colors);

        pieDataSet.setSliceSpace(0);
        pieDataSet.setSelectionShift(0);
        pieDataSet.setValueLineColor(Color.TRANSPARENT);

        pieDataSet.d2(com.github.mikephil.charting.data.PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // With no records, a single faint placeholder entry of value 1 is added so the ring still
        // draws.
        if (records.size() == 0) {
            entries.add(new PieEntry(1.0f, ""));

            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        com.github.mikephil.charting.data.ChartData<IPieDataSet> pdata = new PieData(pieDataSet);
        // Slice values use a percent formatter in white text.
        pdata.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        pdata.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));

        pdata.setValueTextColor(Color.WHITE);
        pdata.setValueTypeface(TypefaceCache.getSecondaryTypeface());

        // Values are hidden when there are no records, so the placeholder slice shows no number.
        pdata.setDrawValues(records.size() != 0);

        chart.setData(pdata);

        // The center always shows the record count from buildTotalLabel, including 0.
        chart.setCenterText(buildTotalLabel());

        // Clears any highlight and forces a redraw with the new data.
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * Shows a drop-down menu of the three trackers below the anchor view, with the current main
     * function marked as selected.
     */
    private void showTrackerMenu() {
        // Init content view
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());

        // Each button's selected state is compared against the stored main function.
        int mode = AppSettings.getMainFunction(getContext());

        menuBinding.btnTrackerBp.setSelected(mode == MainFunctionID.BLOOD_PRESSURE);
        menuBinding.btnTrackerBmi.setSelected(mode == MainFunctionID.WEIGHT_BMI);
        menuBinding.btnTrackerBs.setSelected(mode == MainFunctionID.BLOOD_SUGAR);

        // Focusable with outside touches allowed, so tapping outside or pressing back closes the
        // popup.
        PopupWindow popupWindow = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        // Placed 10 dp below the anchor.
        popupWindow.showAsDropDown(binding.anchorView, 0, SystemUtils.dpToPx(getContext(), 10f));

        // Each handler receives the window so it can dismiss the popup after switching.
        menuBinding.btnTrackerBp.setOnClickListener(view -> onTrackerBpClicked(popupWindow, view));
        menuBinding.btnTrackerBs.setOnClickListener(view -> onTrackerBsClicked(popupWindow, view));
        menuBinding.btnTrackerBmi.setOnClickListener(view -> onTrackerBmiClicked(popupWindow, view));
    }

    /**
     * Acts only when the blood pressure alarm is currently enabled: it turns the alarm off and
     * shows the fixed-type alarm dialog; otherwise nothing happens.
     */
    private void showSetAlarmDialog() {
        // When the alarm is disabled, the method returns without showing anything, so the caller's
        // flow ends here.
        if (AppSettings.isAlarmEnabled(getContext(), MainFunctionID.BLOOD_PRESSURE)) {
            AppSettings.disableAlarm(getContext(), MainFunctionID.BLOOD_PRESSURE);

            // Save and delete do nothing here, and only dismissal has an effect.
            SetAlarmDialogFragment.showFixedType(
                    MainFunctionID.BLOOD_PRESSURE,
                    getChildFragmentManager(),
                    new SetAlarmDialogFragment.AlarmCallback() {
                        @Override
                        public void onSave(AlarmModel alarmModel) {
                        }

                        @Override
                        public void onDelete() {
                        }

                        // Closing the dialog in any way leaves this screen through goBack.
                        @Override
                        public void onDismiss() {
                            BloodPressureAnalyticsFragment.this.goBack();
                        }
                    });
        }
    }
}
