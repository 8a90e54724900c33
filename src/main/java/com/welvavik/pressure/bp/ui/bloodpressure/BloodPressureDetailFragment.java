/*
 * Shows the blood pressure detail screen: stat cards, a stacked bar chart, a level pie chart, the
 * latest four records and recommended articles, all for a chosen date range. HistoryViewModel
 * delivers either real records or sample records for that range. onRecordsLoaded and
 * onSamplesLoaded copy them into the records field and call refreshStats, which fills the cards
 * and redraws both charts. The date picker, the sort arrows and the tracker menu change
 * startTime/endTime, sortMode or the app's main function. onCreateView must set the default range
 * before onActivityCreated makes the first loadBpRange call.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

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
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureDetailBinding;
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
import com.welvavik.pressure.bp.StringDecoder;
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
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BloodPressureDetailFragment extends BaseFragment {
    
    /**
     * Scoped to this fragment and created in onActivityCreated, so every handler that reloads data
     * assumes it is non-null.
     */
    private HistoryViewModel historyViewModel;
    
    private HomeViewModel homeViewModel;
    
    /**
     * Null until onCreateView; the asynchronous callbacks below check it before touching views.
     */
    FragmentBloodPressureDetailBinding binding;
    
    /**
     * Ordered newest first: index 0 is treated as the latest record by the stat cards, the article
     * choice and the add-record action.
     */
    private ArrayList<BpRecordModel> records;
    private BpHistoryAdapter adapter;
    
    /**
     * Rebuilt on every refreshStats in chart x order (oldest first) and read later by the x-axis
     * formatter, so both must stay index-aligned with the bar entries.
     */
    private ArrayList<String> dateLabels;
    
    /**
     * Epoch millis of the shown range, set to a default in onCreateView and replaced by
     * onDateRangePicked.
     */
    private long startTime;
    private long endTime;
    
    /**
     * Index 0..4 into the stat modes listed in refreshStats and into R.array.app_sorting, so that
     * array needs five entries.
     */
    private int sortMode = 0;

    private static final String ARG_TRACKER = "tracker";
    private boolean isTracker = false;
    
    /**
     * True once real records have arrived and false while samples are shown; maybeShowTip uses it
     * so the tracker tip never appears over sample data.
     */
    private boolean hasLoadedData = false;
    
    
    /**
     * Builds the pie center text from the record count and a label, styling the count large and
     * dark and the rest small and light. The span ranges assume the formatted text starts with the
     * count followed by one separating character; with 12 records, chars 0–1 get the count style
     * and chars 3 onward the label style.
     */
    private SpannableString buildTotalLabel() {
        String number = String.valueOf(records.size());
        String label = getString(R.string.in_total);
        String pattern = StringDecoder.decode("", "");
        String combined = String.format(Locale.getDefault(), pattern, number, label);
        
        SpannableString ss = new SpannableString(combined);
        
        // The typeface spans are only applied on API 28 and later; colors and sizes below apply on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ss.setSpan(new CustomTypefaceSpan(TypefaceCache.getPrimaryTypeface()), 0, number.length(), 0);
            ss.setSpan(new CustomTypefaceSpan(TypefaceCache.getSecondaryTypeface()), number.length() + 1, ss.length(), 0);
        }
        
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, number.length(), 0);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), number.length() + 1, ss.length(), 0);
        
        // Sizes come from integer resources and are converted with dpToPx, giving absolute pixel
        // sizes.
        ss.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, number.length(), 0);
        ss.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), number.length() + 1, ss.length(), 0);
        
        return ss;
    }
    
    /**
     * Single pass over records that collects bar entries, bar colors and date labels in chart
     * order, plus sums, minima, maxima and a last-24-hours subtotal. It then writes the three stat
     * texts for the current sortMode and rebuilds both charts. Returns early before any data
     * arrives, since records is still null.
     */
    private void refreshStats() {
        if (records == null) {
            return;
        }

        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<Integer> barColors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        
        int count = 0;
        float sysSum = 0;
        float disSum = 0;
        float pulseSum = 0;
        
        int dayCount = 0;
        float daySysSum = 0;
        float dayDisSum = 0;
        float dayPulseSum = 0;
        
        // For an empty list every bound stays 0; otherwise all six are overwritten by the first
        // record at i == 0.
        float sysMin = records.isEmpty() ? 0 : 0;
        float disMin = records.isEmpty() ? 0 : 0;
        float pulseMin = records.isEmpty() ? 0 : 0;
        
        float sysMax = records.isEmpty() ? 0 : 0;
        float disMax = records.isEmpty() ? 0 : 0;
        float pulseMax = records.isEmpty() ? 0 : 0;
        
        for (int i = 0; i < records.size(); i++) {
            BpRecordModel item = records.get(i);
            
            int systolic = item.getSystolic();
            int diastolic = item.getDiastolic();
            int pulse = item.getPulse();
            long timestamp = item.getDataChangesTime();
            
            // The second element of the pair is a color resource id for the level of this reading.
            Pair<Integer, Integer> levelInfo = HealthIndicatorUtils.getBloodPressureLevelColor(systolic, diastolic);
            int colorRes = levelInfo.second;
            // Inserting at index 0 reverses the newest-first list, so colors, labels and entries
            // all end up oldest first and match each other by index.
            barColors.add(0, getResources().getColor(colorRes));
            
            String label = DateUtils.formatTime(timestamp, StringDecoder.decode("", ""));
            dateLabels.add(0, label);
            
            float sysVal = systolic;
            float disVal = diastolic;
            // Each bar is stacked from {systolic, diastolic}. Its x runs opposite to i: with 3
            // records, i = 0 gets x = 2, i = 1 gets x = 1, and i = 2 gets x = 0. After the front
            // inserts the list reads x = 0, 1, 2, so the newest record sits at the right end.
            barEntries.add(0, new BarEntry(records.size() - 1 - i, new float[]{sysVal, disVal}));
            
            // Seeding from the first record keeps the 0 defaults from pulling the minima down.
            if (i == 0) {
                pulseMax = pulseMin = pulse;
                sysMax = sysMin = sysVal;
                disMax = disMin = disVal;
            }
            
            sysMax = Math.max(sysMax, sysVal);
            disMax = Math.max(disMax, disVal);
            pulseMax = Math.max(pulseMax, pulse);
            sysMin = Math.min(sysMin, sysVal);
            disMin = Math.min(disMin, disVal);
            pulseMin = Math.min(pulseMin, pulse);
            
            sysSum += sysVal;
            disSum += disVal;
            pulseSum += pulse;
            count++;
            
            // 86,400,000 ms is 24 hours; a reading counts toward the mode-0 averages when it is
            // less than that old at the moment of this pass.
            long now = System.currentTimeMillis();
            if (now - timestamp < 86400000L) {
                daySysSum += sysVal;
                dayDisSum += disVal;
                dayPulseSum += pulse;
                dayCount++;
            }
        }
        
        // 0: last 24 hours average, 1: latest record, 2: minimum, 3: maximum, 4: overall average
        if (sortMode == 0) {
            // Math.max(count, 1) keeps the division defined: with no readings in the window the
            // sum is 0 and the average shows 0 instead of NaN.
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), daySysSum / Math.max(dayCount, 1)));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dayDisSum / Math.max(dayCount, 1)));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), dayPulseSum / Math.max(dayCount, 1)));
        } else if (sortMode == 1) {
            // Fixed fallback readings are shown when the list is empty.
            int latestSystolic = records.isEmpty() ? 120 : records.get(0).getSystolic();
            int latestDiastolic = records.isEmpty() ? 75 : records.get(0).getDiastolic();
            int latestPulse = records.isEmpty() ? 70 : records.get(0).getPulse();
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), latestSystolic));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), latestDiastolic));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), latestPulse));
        } else if (sortMode == 2) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), sysMin));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), disMin));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pulseMin));
        } else if (sortMode == 3) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), sysMax));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), disMax));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pulseMax));
        } else if (sortMode == 4) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), sysSum / Math.max(count, 1)));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), disSum / Math.max(count, 1)));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pulseSum / Math.max(count, 1)));
        }
        
        // The bar axis is scaled from the highest systolic value down to the lowest diastolic
        // value, the two ends of the stacked bars.
        setupBarChart(binding.barChartView);
        drawBars(binding.barChartView, barEntries, barColors, sysMax, disMin);
        
        setupPieChart(binding.pieChartView);
        drawPie(binding.pieChartView);
    }
    
    /**
     * Configures the bar chart's look and touch handling: drag to scroll horizontally, no zooming,
     * tap highlights a whole stacked bar, and custom renderers draw the bars and the left axis.
     * drawBars later sets the data and the axis bounds that depend on it.
     */
    private void setupBarChart(BarChart chart) {
        chart.setLogEnabled(false);
        chart.setRenderer(new BarChartCustomRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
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
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // -0.5 to 6.5 frames seven bar slots centred on x = 0..6; drawBars widens the maximum when
        // there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The value is rounded to an index into dateLabels; indexes outside the list get
                // an empty label.
                int idx = Math.round(value);
                if (idx < 0) {
                    return "";
                }
                if (dateLabels == null || dateLabels.size() <= idx) {
                    return "";
                }
                // Repeated dates are shown only once
                if (idx > 0 && dateLabels.get(idx).equals(dateLabels.get(idx - 1))) {
                    return "";
                }
                return dateLabels.get(idx);
            }
        });
        
        chart.getAxisRight().setEnabled(false);
        
        YAxis leftAxis = chart.getAxisLeft();
        // The custom left-axis renderer must be installed before the axis styling below takes
        // effect in drawing.
        chart.setRendererLeftYAxis(new CustomYAxisRenderer(chart.getViewPortHandler(), leftAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Dash pattern of 1 dp drawn and 6 dp gap, giving dotted grid lines.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{SystemUtils.dpToPx(getContext(), 1f), SystemUtils.dpToPx(getContext(), 6f)}, 0));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        
        // Forcing exactly six labels spreads them evenly from the axis minimum to the maximum;
        // with bounds 65 and 165 they fall at 65, 85, 105, 125, 145 and 165.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12f);
        
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });
        
        // Zero minimum offset plus explicit extra offsets leave room on the top, right and bottom
        // for labels drawn by the custom renderers.
        chart.setMinOffset(0f);
        chart.setDragOffsetX(100f);
        chart.setExtraOffsets(0f, 24f, 12f, 12f);
        
        chart.getLegend().setEnabled(false);
        
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }
    
    /**
     * Configures a static donut: a white hole, no rotation, no tap highlight, no legend and
     * invisible entry labels, so only the counts drawn outside the slices and the center text
     * carry information.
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
        
        // The transparent circle has the same radius as the hole and is fully opaque white, so no
        // translucent ring shows around the hole.
        chart.setTransparentCircleRadius(60f);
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
     * Picks left-axis bounds that pad the value range and snap to round numbers, sizes the x axis
     * to the record count, then builds the stacked bar data set and highlights the newest bar. For
     * example, maxVal 140 and minVal 80 give range 60, threshold 28, span 60 and pad 12. The
     * bottom is 5·floor(68/5) = 65, the top is 152, and the height 87 rounds up to 100, so the
     * axis runs 65..165.
     */
    private void drawBars(BarChart chart, ArrayList<BarEntry> entries, ArrayList<Integer> colors, float maxVal, float minVal) {
        float range = maxVal - minVal;
        // When the range is small compared with the peak, a fifth of the peak is used instead, so
        // nearly equal values still get visible padding.
        float maxThreshold = maxVal / 5f;
        float span = Math.max(range, maxThreshold);
        float pad = span / 5f;
        
        try {
            // Axis bounds are rounded to multiples of 5 (or 25 for wider ranges)
            float rangeMin = Math.max(minVal - pad, 0);
            float step = 5;
            float bottom = step * (int) Math.floor(rangeMin / step);
            
            float top = maxVal + pad;
            float visibleRange = top - bottom;
            
            // Heights under 25 round up to a multiple of 5 and larger ones to a multiple of 25.
            // With no records every input is 0, so both bounds come out 0.
            if (visibleRange < 25) {
                visibleRange = 5 * (int) Math.ceil(visibleRange / 5);
            } else {
                visibleRange = 25 * (int) Math.ceil(visibleRange / 25);
            }
            float finalTop = bottom + visibleRange;
            
            chart.getAxisLeft().setAxisMaximum(finalTop);
            chart.getAxisLeft().setAxisMinimum(bottom);
            
            // At least seven slots are kept; with 10 records the axis ends at 9.5, and the next
            // line limits the view to seven bars at a time with drag scrolling.
            float xMax = Math.max(6.5f, records.size() - 0.5f);
            chart.getXAxis().setAxisMaximum(xMax);
            chart.setVisibleXRangeMaximum(7);
            
            chart.q();
            
            // A single data set holds all stacked bars; the colors list is index-aligned with the
            // entries, which gives each bar the color of its pressure level.
            BarDataSet dataSet = new BarDataSet(entries, "");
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
            dataSet.b2(0);
            
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            
            BarData data = new BarData(dataSets);
            // 0.6 of the one-unit slot is bar width, leaving a gap between neighbours.
            data.setBarWidth(0.6f);
            
            chart.setData(data);
            
            chart.b0(records.size() - 1, 0f, YAxis.AxisDependency.LEFT);
            // Highlights the rightmost bar, which holds the newest record.
            chart.highlightValue(records.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Counts records per pressure level and draws one slice for each level that has records,
     * colored by level, with the total in the center.
     */
    private void drawPie(PieChart chart) {
        if (records == null) {
            return;
        }
        
        // Six buckets, so getBloodPressureLevelIndex must return 0..5 for every record.
        int[] levelCounts = {0, 0, 0, 0, 0, 0};
        
        for (int i = 0; i < records.size(); i++) {
            BpRecordModel item = records.get(i);
            int levelIndex = HealthIndicatorUtils.getBloodPressureLevelIndex(item.getSystolic(), item.getDiastolic());
            levelCounts[levelIndex]++;
        }
        
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        
        // Levels with a count of 0 add neither an entry nor a color, which keeps the two lists
        // aligned; counts {3,0,2,0,0,0} give two slices colored level 0 and level 2.
        for (int i = 0; i < 6; i++) {
            int count = levelCounts[i];
            if (count > 0) {
                entries.add(new PieEntry(count, String.valueOf(count)));
                switch (i) {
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
        
        PieDataSet dataSet = new PieDataSet(entries, StringDecoder.decode("", ""));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        dataSet.setValueLineColor(Color.TRANSPARENT);
        dataSet.d2(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        
        // Placeholder slice so an empty chart still draws a ring
        if (records.size() == 0) {
            entries.add(new PieEntry(1, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }
        
        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new LargeValueFormatter());
        pieData.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(TypefaceCache.getSecondaryTypeface());
        // Values are hidden for an empty chart, so the placeholder slice shows no number.
        pieData.setDrawValues(records.size() != 0);
        
        chart.setData(pieData);
        chart.setCenterText(buildTotalLabel());
        // Clearing highlights before invalidate redraws the chart with no selected slice.
        chart.highlightValues(null);
        chart.invalidate();
    }
    
    /**
     * Must run before the first onRecordsLoaded or onSamplesLoaded, which call setItems on this
     * adapter.
     */
    private void setupAdapter() {
        adapter = new BpHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }
    
    private void onInfoClicked(InfoCateModel model, View view) {
        InfoDetailActivity.launch(getContext(), model);
    }
    
    /**
     * Handles real records for the current range: hides the sample-data guide, shows stats, charts
     * and up to four recent rows, and rebuilds the article list for the level of the latest
     * reading. It may also open a one-time reminder setup dialog.
     */
    private void onRecordsLoaded(List<BpRecordModel> list) {
        if (binding == null) {
            return;
        }
        
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        
        // Marks real data as present so maybeShowTip may run.
        hasLoadedData = true;
        
        // Copied into a new list so later changes to this field do not touch the delivered list.
        records = new ArrayList<>(list);
        
        refreshStats();
        
        // The preview list is capped at the four newest records; subList is copied so the adapter
        // does not hold a view onto records.
        if (records.size() >= 4) {
            adapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
        
        // Level 1 is used for an empty list; otherwise articles are chosen by the level of the
        // newest reading.
        int levelIdx = records.isEmpty() ? 1 : HealthIndicatorUtils.getBloodPressureLevelIndex(records.get(0).getSystolic(), records.get(0).getDiastolic());
        ArrayList<InfoCateModel> articles = InfoCategories.getHypertensionArticlesByType(levelIdx);
        
        // Keep the header view, replace the recommended articles
        View firstChild = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(firstChild);
        
        for (InfoCateModel article : articles) {
            // Inflating with attachToParent true appends each article row directly to lyRecommend.
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            itemBinding.ivCover.setImageResource(article.getInfoCover());
            itemBinding.tvTitle.setText(article.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(v -> onInfoClicked(article, v));
        }
        
        // The settings flag is cleared before the dialog opens, so the prompt appears at most once
        // per time the flag is set and only after some records exist.
        if (!records.isEmpty() && AppSettings.isAlarmEnabled(getContext(), MainFunctionID.BLOOD_PRESSURE)) {
            AppSettings.disableAlarm(getContext(), MainFunctionID.BLOOD_PRESSURE);
            SetAlarmDialogFragment.showFixedType(MainFunctionID.BLOOD_PRESSURE, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmCallback() {
                @Override
                public void onSave(AlarmModel alarm) {
                    // After a reminder is saved, the system notification settings open when
                    // notifications are turned off for the app.
                    if (!NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
                        SystemUtils.openNotificationSettings(getContext());
                    }
                }
                
                @Override
                public void onDelete() {
                }
                
                @Override
                public void onDismiss() {
                    if (binding != null) {
                        binding.lyAlarmBubble.setVisibility(View.VISIBLE);
                        binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
                        // The alarm bubble floats for 3.5 seconds and is then hidden; the binding
                        // check covers a view destroyed in the meantime.
                        ThreadUtils.postDelayed(() -> hideSetupTip(), 3500);
                    }
                }
                
                private void hideSetupTip() {
                    if (binding != null) {
                        binding.lyAlarmBubble.clearAnimation();
                        binding.lyAlarmBubble.setVisibility(View.GONE);
                    }
                }
            });
        }
    }
    
    /**
     * Handles sample records: scrolls to the top and shows the guide mask and floating bubble over
     * the same stats, charts and four-row preview that real records use. It does not rebuild the
     * articles or prompt for reminders.
     */
    private void onSamplesLoaded(List<BpRecordModel> list) {
        if (binding == null) {
            return;
        }
        
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        
        // Keeps the tracker tip from appearing while sample data is on screen.
        hasLoadedData = false;
        
        records = new ArrayList<>(list);
        
        refreshStats();
        
        if (records.size() >= 4) {
            adapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
    }
    
    private void onTipDismissed() {
        hideTipBubble();
    }
    
    /**
     * Shows the tracker tip bubble for 3.5 seconds when the home view model's value exceeds 1,
     * real data is loaded and the hint setting is on. Clearing the setting first makes the tip
     * one-shot.
     */
    private void maybeShowTip(Integer count) {
        if (binding != null && count > 1 && hasLoadedData && AppSettings.isShowHint(getContext())) {
            AppSettings.clearShowHint(getContext());
            binding.lyTrackerBubble.setVisibility(View.VISIBLE);
            binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            ThreadUtils.postDelayed(() -> onTipDismissed(), 3500);
        }
    }
    
    private void onBackClick(View view) {
        goBack();
    }
    
    /**
     * Opens the blood pressure reminder screen and logs an analytics event.
     */
    private void onAlarmClick(View view) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.BLOOD_PRESSURE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }
    
    /**
     * Converts the picker's selection to the stored time base, widens the end to 23:59 of the last
     * picked day, reloads that range and updates the range text. Adding 86,400,000 − 60,000 ms to
     * the end day's midnight moves it 23 h 59 min forward.
     */
    private void onDateRangePicked(Pair<Long, Long> range) {
        startTime = DateUtils.fromLocalMillis(range.first);
        // Range end is moved to 23:59 of the picked day
        endTime = DateUtils.fromLocalMillis(range.second + 24 * 60 * 60 * 1000L - 60000L);
        
        // Only starts the load; the new data reaches the screen through the observers registered
        // in observeViewModels.
        historyViewModel.loadBpRange(startTime, endTime);
        
        String start = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        String end = DateUtils.formatTime(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(start + StringDecoder.decode("", "") + end);
    }
    
    /**
     * Opens a Material date range picker preselected with the current range and opened at its end;
     * toLocalMillis converts the stored times to the picker's values and onDateRangePicked
     * converts them back.
     */
    private void onDateRangeClick(View view) {
        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(DateUtils.toLocalMillis(endTime)).build())
                .setSelection(new Pair<>(DateUtils.toLocalMillis(startTime), DateUtils.toLocalMillis(endTime)))
                .setTitleText(StringDecoder.decode("", ""))
                .build();
        
        picker.addOnPositiveButtonClickListener((Pair<Long, Long> selection) -> {
            onDateRangePicked(selection);
        });
        
        picker.show(getChildFragmentManager(), StringDecoder.decode("", ""));
    }
    
    /**
     * Opens the full blood pressure history and logs an analytics event.
     */
    private void onHistoryClick(View view) {
        HistoryActivity.start(getActivity(), MainFunctionID.BLOOD_PRESSURE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }
    
    /**
     * Same target as onAlarmClick, bound to the add-alarm layout instead of the reminder button.
     */
    private void onReminderClick(View view) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.BLOOD_PRESSURE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }
    
    /**
     * Opens the add screen seeded with the newest record, or with a new empty model when no
     * records are loaded yet.
     */
    private void onAddRecordClick(View view) {
        BpRecordModel latest = (records != null && !records.isEmpty()) ? records.get(0) : new BpRecordModel();
        AddBloodPressureActivity.launchWithRecord(getActivity(), latest, false);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }
    
    /**
     * Steps sortMode back with wrap-around and refreshes the label and stats; adding 5 keeps the
     * operand non-negative, so 0 becomes (0 + 4) % 5 = 4.
     */
    private void onPrevSortClick(View view) {
        sortMode = (sortMode + 5 - 1) % 5;
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        refreshStats();
    }
    
    /**
     * Steps sortMode forward with wrap-around; 4 becomes (4 + 6) % 5 = 0.
     */
    private void onNextSortClick(View view) {
        sortMode = (sortMode + 5 + 1) % 5;
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        refreshStats();
    }
    
    /**
     * Tapping the mode label acts like the right arrow.
     */
    private void onSortLabelClick(View view) {
        sortMode = (sortMode + 5 + 1) % 5;
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        refreshStats();
    }
    
    /**
     * Opening the menu also dismisses any tip bubble still showing.
     */
    private void onTrackerButtonClick(View view) {
        showTrackerMenu();
        hideTipBubble();
    }
    
    /**
     * Stores blood pressure as the main function when it differs, then dismisses the menu; a
     * failure to dismiss is printed and ignored.
     */
    private void onTrackerBpClick(PopupWindow popup, View v) {
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.BLOOD_PRESSURE) {
            AppSettings.getInstance().setMainFunction(getContext(), MainFunctionID.BLOOD_PRESSURE);
        }
        try {
            popup.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Same as onTrackerBpClick but for blood sugar.
     */
    private void onTrackerBsClick(PopupWindow popup, View v) {
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.BLOOD_SUGAR) {
            AppSettings.getInstance().setMainFunction(getContext(), MainFunctionID.BLOOD_SUGAR);
        }
        try {
            popup.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Same as onTrackerBpClick but for weight/BMI.
     */
    private void onTrackerBmiClick(PopupWindow popup, View v) {
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.WEIGHT_BMI) {
            AppSettings.getInstance().setMainFunction(getContext(), MainFunctionID.WEIGHT_BMI);
        }
        try {
            popup.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The flag is also stored in the arguments because onCreateView reads it from there, so a
     * fragment recreated by the system keeps its tracker mode.
     */
    public static BloodPressureDetailFragment newInstance(boolean isTracker) {
        BloodPressureDetailFragment f = new BloodPressureDetailFragment();
        f.isTracker = isTracker;
        Bundle args = new Bundle();
        args.putBoolean(ARG_TRACKER, isTracker);
        f.setArguments(args);
        return f;
    }
    
    /**
     * The tracker selector is shown only in tracker mode, and its tip bubble starts hidden until
     * maybeShowTip shows it.
     */
    private void setupTrackerView() {
        binding.btnSelectTracker.setOnClickListener(v -> onTrackerButtonClick(v));
        binding.btnSelectTracker.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }
    
    /**
     * Builds the tracker menu with the current main function marked selected and shows it 10 dp
     * below the title. The popup is focusable and outside-touchable, so a tap outside closes it.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        
        int mainFunction = AppSettings.getMainFunction(getContext());
        menuBinding.btnTrackerBp.setSelected(mainFunction == MainFunctionID.BLOOD_PRESSURE);
        menuBinding.btnTrackerBmi.setSelected(mainFunction == MainFunctionID.WEIGHT_BMI);
        menuBinding.btnTrackerBs.setSelected(mainFunction == MainFunctionID.BLOOD_SUGAR);
        
        PopupWindow popup = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        popup.setFocusable(true);
        popup.showAsDropDown(binding.tvTitle, 0, SystemUtils.dpToPx(getContext(), 10));
        
        // Each button handler gets the popup so it can dismiss the menu after switching.
        menuBinding.btnTrackerBp.setOnClickListener(v -> onTrackerBpClick(popup, v));
        menuBinding.btnTrackerBs.setOnClickListener(v -> onTrackerBsClick(popup, v));
        menuBinding.btnTrackerBmi.setOnClickListener(v -> onTrackerBmiClick(popup, v));
    }
    
    /**
     * Registers the data observers tied to this fragment's lifecycle; LiveData only delivers once
     * the fragment is started, so setupAdapter, which runs after this call, still comes before the
     * first delivery.
     */
    private void observeViewModels() {
        historyViewModel.getBpRecords().observe(this, list -> onRecordsLoaded(list));
        historyViewModel.getBpSamples().observe(this, list -> onSamplesLoaded(list));
        
        // HomeViewModel is scoped to the activity, so its value is shared with other fragments of
        // the same activity.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getTime().observe(this, count -> maybeShowTip(count));
    }
    
    
    private void hideTipBubble() {
        if (binding != null) {
            binding.lyTrackerBubble.clearAnimation();
            binding.lyTrackerBubble.setVisibility(View.GONE);
        }
    }
    
    /**
     * Creates the view model, starts loading the default range set in onCreateView, then wires the
     * observers and the adapter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        
        historyViewModel.loadBpRange(startTime, endTime);
        
        observeViewModels();
        
        setupAdapter();
    }
    
    /**
     * Inflates the layout, applies tracker mode to the back button, title size and tracker
     * selector, wires the click handlers, and sets the default range and its text. It ends by
     * showing the current sort mode.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBloodPressureDetailBinding.inflate(inflater, container, false);
        // Read from the arguments rather than the field, which is not kept across recreation.
        isTracker = requireArguments().getBoolean(ARG_TRACKER);
        
        binding.btnBack.setOnClickListener(v -> onBackClick(v));
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        
        setupTrackerView();
        
        binding.btnReminder.setOnClickListener(v -> onAlarmClick(v));
        binding.btnPickDate.setOnClickListener(v -> onDateRangeClick(v));
        binding.btnAllHistory.setOnClickListener(v -> onHistoryClick(v));
        binding.lyAddAlarm.setOnClickListener(v -> onReminderClick(v));
        binding.btnAddRecord.setOnClickListener(v -> onAddRecordClick(v));
        
        // Default range: from yesterday 00:00 to today 23:59
        int[] now = DateUtils.getDateFields(System.currentTimeMillis());
        startTime = DateUtils.toMillis(now[0] - 1, now[1], now[2], 0, 0);
        endTime = DateUtils.toMillis(now[0], now[1], now[2], 23, 59);
        
        String start = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        String end = DateUtils.formatTime(endTime, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(start + StringDecoder.decode("", "") + end);
        
        // Shows the label for the initial sortMode of 0.
        binding.tvMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        
        binding.btnLeft.setOnClickListener(v -> onPrevSortClick(v));
        binding.btnRight.setOnClickListener(v -> onNextSortClick(v));
        binding.tvMode.setOnClickListener(v -> onSortLabelClick(v));
        
        return binding.getRoot();
    }
    
    /**
     * Stops any running bubble animations; binding is not cleared here.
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
     * In tracker mode the status bar is switched to blue with light-status-bar mode off whenever
     * the fragment becomes visible again.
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
     * Reapplies the tracker status bar style on resume, but only while the fragment is not hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isTracker && !isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBar(getActivity(), false);
        }
    }
}
