/*
 * Shows blood sugar analytics: a line chart of readings, a ring chart of how readings fall into
 * four level bands, the first four records in a list, and article recommendations chosen by the
 * first record's level. Data arrives through LiveData observers registered in onActivityCreated.
 * Unit and state settings feed onUnitChanged and onStateChanged, and the latter asks the history
 * view model to reload records for the chosen state. Records come back either as real records or
 * as samples. Both paths store them in the shared records list and redraw through refreshCharts,
 * which sets up and fills both charts. Samples show a guide mask and bubble, and real records hide
 * them again.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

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
import android.widget.PopupWindow;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BsRecordModel;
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
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarAnalyticsBinding;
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

public class BloodSugarAnalyticsFragment extends BaseFragment {

    /**
     * Package-visible so AlarmDialogCallback can show and hide the alarm bubble; it is null until
     * onCreateView inflates the layout.
     */
    FragmentBloodSugarAnalyticsBinding binding;
    private BsHistoryAdapter adapter;
    private HistoryViewModel historyViewModel;
    private HomeViewModel homeViewModel;
    /**
     * Holds the last delivered records or samples in the view model's order; null before the first
     * delivery, which refreshCharts and drawPieChart treat as nothing to draw yet. Element 0
     * drives the recommendation level and is the template passed to the add-record screen.
     */
    private ArrayList<BsRecordModel> records;
    private ArrayList<String> labels;

    /**
     * When false, refreshCharts converts each reading with UnitConverter.mgdlToMmol before
     * plotting, so chart values follow the unit setting.
     */
    private boolean isMgDl = true;
    /**
     * The state filter last received from settings; -1 means all states, as shown by
     * onStateChanged. It chooses the recommendation level for the first record.
     */
    @BloodSugarState
    private int bloodSugarState = BloodSugarState.FASTING;
    /**
     * Set only through newInstance; in tracker mode the back button is hidden, the title is larger
     * and the status bar is recoloured when the fragment becomes visible.
     */
    private boolean isTracker = false;


    public BloodSugarAnalyticsFragment() {
    }

    public static BloodSugarAnalyticsFragment newInstance(boolean isTracker) {
        BloodSugarAnalyticsFragment fragment = new BloodSugarAnalyticsFragment();
        fragment.isTracker = isTracker;
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // The observers are registered before the adapter exists, which works because LiveData
        // dispatches to a lifecycle owner only once it reaches STARTED, after this method has
        // finished.
        bindViewModels();
        initAdapter();

        // Requests native ads for two placements through the shared registry; the last argument is
        // passed as false for both.
        AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_high_lang), StringDecoder.decode("", ""), false);
        AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_wall_language), StringDecoder.decode("", ""), false);
    }

    private void initAdapter() {
        adapter = new BsHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void bindViewModels() {
        // Two separate streams, real records and sample records, both end in refreshCharts and the
        // four-item history list.
        historyViewModel.getBsRecords().observe(this, this::onRecordsLoaded);
        historyViewModel.getBsSamples().observe(this, this::onSamplesLoaded);
        // Changing the state setting triggers onStateChanged, which reloads the records and so
        // comes back through onRecordsLoaded or onSamplesLoaded.
        AppSettings.getInstance().liveData.getBloodSugarUnit().observe(this, this::onUnitChanged);
        AppSettings.getInstance().liveData.getBloodSugarState().observe(this, this::onStateChanged);
        // Scoped to the host activity rather than this fragment, so it is the instance other
        // fragments of the same activity receive.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
    }

    private void onSamplesLoaded(List<BsRecordModel> records) {
        if (binding == null) {
            return;
        }
        // Samples come with a guide overlay: the page scrolls to the top so the mask and floating
        // bubble line up with the content.
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        // A copy is kept so later changes to the delivered list do not alter what the charts and
        // adapter read.
        this.records = new ArrayList<>(records);
        refreshCharts();
        // The history list previews at most four items; for example, 7 records show items 0 to 3,
        // and 2 records show both.
        if (this.records.size() >= 4) {
            adapter.setItems(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(this.records));
        }
        adapter.notifyDataSetChanged();
    }

    private void onRecordsLoaded(List<BsRecordModel> records) {
        if (binding == null) {
            return;
        }

        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        // The native ad is shown only when there is at least one real record.
        binding.nativeView.setVisibility(records == null || records.isEmpty() ? View.GONE : View.VISIBLE);
        this.records = new ArrayList<>(records);
        refreshCharts();
        if (this.records.size() >= 4) {
            adapter.setItems(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(this.records));
        }
        adapter.notifyDataSetChanged();
        // With no records, level 1 is used; otherwise the first record's reading is graded against
        // the current state filter, not the record's own state as the pie chart does.
        int level = this.records.isEmpty() ? 1 : HealthIndicatorUtils.getBloodSugarLevelIndex(getContext(), this.records.get(0).getBloodSugar(), bloodSugarState);
        ArrayList<InfoCateModel> recommendInfos = InfoCategories.getDiabetesArticlesByType(level);
        // Old recommendation rows are removed first so repeated loads do not stack duplicates;
        // each article then inflates one row attached to the container.
        binding.lyRecommendItemContainer.removeAllViews();
        for (final InfoCateModel infoCateModel : recommendInfos) {
            ItemInsightsRecommendBinding itemsBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommendItemContainer, true);
            itemsBinding.ivCover.setImageResource(infoCateModel.getInfoCover());
            itemsBinding.tvTitle.setText(infoCateModel.getInfoTitle());
            itemsBinding.getRoot().setOnClickListener(v -> onInfoClicked(infoCateModel, v));
        }
        // The blood sugar alarm flag is cleared before the dialog is shown, so later reloads do
        // not open the dialog again until the flag is set once more.
        if (!this.records.isEmpty() && AppSettings.isAlarmEnabled(getContext(), MainFunctionID.BLOOD_SUGAR)) {
            AppSettings.disableAlarm(getContext(), MainFunctionID.BLOOD_SUGAR);
            SetAlarmDialogFragment.showFixedType(MainFunctionID.BLOOD_SUGAR, getChildFragmentManager(), new AlarmDialogCallback(this));
        }
    }

    private void onInfoClicked(InfoCateModel infoCateModel, View view) {
        InfoDetailActivity.launch(getContext(), infoCateModel);
    }

    private void onUnitChanged(Integer unit) {
        // Any unit other than MG_DL is treated as mmol/L.
        isMgDl = unit == BloodSugarUnit.MG_DL;
        binding.tvBsUnitValue.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        // Redraws the charts with converted values and rebinds the list so its rows pick up the
        // new unit.
        refreshCharts();
        adapter.notifyDataSetChanged();
    }

    private void onStateChanged(Integer state) {
        bloodSugarState = state;
        // A state of -1 shows the "all" label instead of a state name.
        binding.tvState.setText(state == -1 ? getString(R.string.all) : HealthIndicatorUtils.getBloodSugarStateText(getContext(), state));
        historyViewModel.loadBsByState(bloodSugarState);
    }

    private void refreshCharts() {
        // Null means no data has arrived yet, so nothing is drawn. An empty list hides the line
        // chart, shows the no-data panel and still draws the pie chart as a placeholder ring.
        if (records == null) {
            return;
        }
        if (records.isEmpty()) {
            binding.lineChartViewBs.setVisibility(View.GONE);
            binding.lyNoDataBs.setVisibility(View.VISIBLE);
            setupPieChart(binding.pieChartView);
            drawPieChart(binding.pieChartView);
            return;
        }
        binding.lyNoDataBs.setVisibility(View.GONE);
        binding.lineChartViewBs.setVisibility(View.VISIBLE);
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        float maxBs = 0;
        float minBs = 0;
        // Entries and labels are built in reverse. With 3 records, record 0 gets x = 2 and record
        // 2 gets x = 0, and inserting at index 0 keeps labels[x] matching the entry at x. The
        // first record therefore sits at the right end.
        for (int i = 0; i < records.size(); i++) {
            BsRecordModel recordModel = records.get(i);
            // Each label is the record's change time formatted with the pattern from
            // StringDecoder.
            labels.add(0, DateUtils.formatTime(recordModel.getDataChangesTime(), StringDecoder.decode("", "")));
            colors.add(R.color.blue_color_f3);
            float bs = recordModel.getBloodSugar();
            if (!isMgDl) {
                bs = UnitConverter.mgdlToMmol(bs);
            }
            entries.add(0, new Entry(records.size() - 1 - i, bs));
            // Zero marks a bound as not yet set, so the first reading seeds both bounds, and a
            // bound that reaches 0 is reseeded by the next reading.
            if (maxBs == 0) {
                maxBs = bs;
            }
            if (minBs == 0) {
                minBs = bs;
            }
            maxBs = Math.max(maxBs, bs);
            minBs = Math.min(minBs, bs);
        }
        setupLineChart(binding.lineChartViewBs, labels, R.color.blue_color_f3, true);
        // A goal of -1 fails the goal > 0 test in drawLineChart, so no limit line is drawn here.
        drawLineChart(binding.lineChartViewBs, records.size(), entries, colors, maxBs, minBs, -1);

        setupPieChart(binding.pieChartView);
        drawPieChart(binding.pieChartView);
    }

    private void drawLineChart(LineChart chartView, int count, ArrayList<Entry> entries, ArrayList<Integer> colors, final float maxVal, final float minVal, final float goal) {
        try {
            ArrayList<ILineDataSet> sets = new ArrayList<>();
            int color = R.color.blue_color_f3;
            // Only the first colour in the list is used for the line, value text and circle holes;
            // with a null or empty list the blue resource is the fallback.
            if (colors != null && !colors.isEmpty()) {
                color = colors.get(0);
            }
            float maxTemp = maxVal;
            float minTemp = minVal;
            // A positive goal adds a dashed limit line and widens the value range to include it,
            // so the line is never clipped off the axis.
            if (goal > 0) {
                LimitLine limitLine = new LimitLine(goal);
                limitLine.setLabel(getString(R.string.goal));
                limitLine.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
                limitLine.setTypeface(TypefaceCache.getSecondaryTypeface());
                limitLine.setTextColor(getResources().getColor(color));
                limitLine.setLineWidth(1);
                limitLine.enableDashedLine(10f, 10f, 0f);
                limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                limitLine.setLineColor(getResources().getColor(color));
                // Existing limit lines are removed first so repeated redraws do not stack goal
                // lines.
                chartView.getAxisLeft().removeAllLimitLines();
                chartView.getAxisLeft().addLimitLine(limitLine);
                maxTemp = Math.max(maxVal, goal);
                minTemp = Math.min(minVal, goal);
            }
            LineDataSet dataSet = new LineDataSet(entries, "");

            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(TypefaceCache.getSecondaryTypeface());
            dataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            dataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            // Each point's value label uses a format pattern from StringDecoder in the default
            // locale.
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
            dataSet.setLineWidth(2f);
            dataSet.setValueTextColor(getResources().getColor(color));
            dataSet.setCircleRadius(4f);
            dataSet.setCircleColor(getResources().getColor(R.color.white));
            dataSet.setDrawCircleHole(true);
            dataSet.setCircleHoleRadius(2f);
            dataSet.setCircleHoleColor(getResources().getColor(color));
            sets.add(dataSet); // add the data sets

            // pad the value range and round the axis bounds to steps of 5 (or 25 for wide ranges)
            float dis = Math.max(maxTemp - minTemp, maxTemp / 5.0f);
            // Worked example for readings of 90 to 130: dis = max(40, 26) = 40, so min = floor(82
            // / 5) * 5 = 80 and max = 130 + 8 = 138. A single reading of 100 gives dis = 20, min
            // 95 and max 104. The minimum never goes below 0.
            minTemp = (int) Math.floor(Math.max(minTemp - dis / 5f, 0f) / 5f) * 5;
            maxTemp = maxTemp + dis / 5f;
            float lowerStep = maxTemp - minTemp;

            // The span is rounded up to a multiple of 5 under 25, otherwise to a multiple of 25.
            // In the examples, a span of 58 becomes 75 (axis 80 to 155), and a span of 9 becomes
            // 10 (axis 95 to 105). With six forced labels these give steps of 15 and 2.
            if (lowerStep < 25f) {
                lowerStep = (int) Math.ceil(lowerStep / 5.0f) * 5;
            } else {
                lowerStep = (int) Math.ceil(lowerStep / 25.0f) * 25;
            }
            chartView.f0();
            chartView.getAxisLeft().setAxisMaximum(minTemp + lowerStep);
            chartView.getAxisLeft().setAxisMinimum(minTemp);
            // The x axis always spans at least 7 slots, so few points leave empty label slots to
            // the right. With more points, only 6 units are visible at once and the chart is
            // dragged sideways.
            chartView.getXAxis().setAxisMaximum(Math.max(6f, count - 1f));
            chartView.setVisibleXRangeMaximum(6f);
            chartView.q();
            // create a data object with the data sets
            LineData data = new LineData(sets);
            // set data
            chartView.setData(data);
            chartView.b0(count - 1, 0f, YAxis.AxisDependency.LEFT);
            // Highlighting the last entry (the first record) fires the selection listener from
            // setupLineChart, which gives only that point the full colour.
            chartView.highlightValue(count - 1f, 0);
        } catch (Exception e) {
            // Any failure while building the chart is only printed, which leaves the chart as it
            // was before.
            e.printStackTrace();
        }
    }

    private void drawPieChart(PieChart chartView) {
        if (records == null) {
            return;
        }
        if (records.isEmpty()) {
            chartView.setNoDataText("");
        }
        // Counts readings per level band. getBloodSugarLevelIndex must return 0 to 3, or the
        // increment goes out of bounds.
        int[] levels = {0, 0, 0, 0};
        for (int i = 0; i < records.size(); i++) {
            // Each record is graded with its own stored state, so a mixed-state list is split
            // correctly even when the filter is "all".
            levels[HealthIndicatorUtils.getBloodSugarLevelIndex(getContext(), records.get(i).getBloodSugar(), records.get(i).getState())]++;
        }

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Only non-empty bands get a slice. The colour is added in the same step so slice i
            // and colour i stay paired; for example, counts {3, 0, 1, 0} give two slices coloured
            // by level 0 and level 2.
            if (levels[i] > 0) {
                entries.add(new PieEntry(levels[i], String.valueOf(levels[i])));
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

        PieDataSet set = new PieDataSet(entries, StringDecoder.decode("", ""));
        set.setColors(colors);
        set.setSliceSpace(0);
        set.setSelectionShift(0);

        set.setValueLineColor(Color.TRANSPARENT);
        set.d2(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        if (records.size() == 0) {
            entries.add(new PieEntry(1, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }
        PieData data = new PieData(set);
        // Slice values go through PercentFormatter, drawn in white at 18 sp.
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(TypefaceCache.getSecondaryTypeface());

        data.setDrawValues(records.size() != 0);
        chartView.setData(data);
        // The centre shows the record count; it is rebuilt on every draw so it follows the current
        // list size.
        chartView.setCenterText(buildCenterText());
        // Clearing highlights keeps any earlier selection from shifting a slice after new data is
        // set.
        chartView.highlightValues(null);
        chartView.invalidate();
    }

    private SpannableString buildCenterText() {
        String countTxt = String.valueOf(records.size());
        String desTxt = getString(R.string.in_total);
        // The spans below assume the formatted text starts with the count followed by exactly one
        // separator character. For "12 in total", indexes 0 to 2 style the count and 3 to the end
        // style the description.
        String strText = String.format(Locale.getDefault(), StringDecoder.decode("", ""), countTxt, desTxt);
        SpannableString ss = new SpannableString(strText);
        // Typeface spans are applied only on Android 9 (API 28) and later; colour and size spans
        // apply on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ss.setSpan(new CustomTypefaceSpan(TypefaceCache.getPrimaryTypeface()), 0, countTxt.length(), 0);
            ss.setSpan(new CustomTypefaceSpan(TypefaceCache.getSecondaryTypeface()), countTxt.length() + 1, ss.length(), 0);
        }
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, countTxt.length(), 0);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), countTxt.length() + 1, ss.length(), 0);
        // The count is drawn at the 26 size and the description at the 14 size, both converted
        // with dpToPx.
        ss.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, countTxt.length(), 0);
        ss.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), countTxt.length() + 1, ss.length(), 0);
        return ss;
    }


    /**
     * Called on every refresh, so the custom BsLineChartRenderer, axis styles and selection
     * listener are reinstalled each time. The label formatter uses the labels list passed in on
     * that call.
     */
    private void setupLineChart(LineChart chartView, ArrayList<String> labels, @ColorRes int selectColor, boolean enableSelected) {
        chartView.setLogEnabled(false);
        chartView.setRenderer(new BsLineChartRenderer(chartView, chartView.getAnimator(), chartView.getViewPortHandler()));
        chartView.setDrawGridBackground(false);
        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");
        chartView.setHighlightPerTapEnabled(true);
        chartView.setHighlightPerDragEnabled(false);
        chartView.setTouchEnabled(true);
        chartView.setDragEnabled(true);
        chartView.setScaleEnabled(false);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // The initial 7-slot window from -0.5 to 6.5; drawLineChart later replaces the maximum.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Axis positions are rounded to the nearest entry index. Negative positions or
                // positions past the label list show blank, which covers the padding slots.
                int position = Math.round(value);
                if (position < 0) {
                    return "";
                }
                if (labels != null && labels.size() > position) {
                    return labels.get(position);
                }
                return "";
            }
        });

        chartView.getAxisRight().setEnabled(false);
        YAxis yAxis = chartView.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridLineWidth(1f);
        yAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        yAxis.setDrawLabels(true);
        yAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        yAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        yAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Six labels are forced to be evenly spaced from the axis minimum to the maximum that
        // drawLineChart sets, and the formatter rounds each one to an integer.
        yAxis.setLabelCount(6, true);
        yAxis.setXOffset(12f);
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

        chartView.setMinOffset(0f);
        chartView.setExtraOffsets(0f, 24f, 12f, 12f);

        // customize legend
        chartView.getLegend().setEnabled(false);
        chartView.setMarker(null);
        chartView.setDrawMarkers(false);
        if (enableSelected) {
            // Selection recolours the data set per entry: the selected index keeps the full colour
            // and every other entry gets alpha 0. Clearing the selection leaves one fully
            // transparent colour.
            chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    LineDataSet dataSet = (LineDataSet) chartView.getData().getDataSetByIndex(0);
                    int selectedIndex = dataSet.getEntryIndex(e);
                    int colorInt = getResources().getColor(selectColor);
                    int colorNoAlpha = Color.argb(0, Color.red(colorInt), Color.blue(colorInt), Color.green(colorInt));
                    ArrayList<Integer> colors = new ArrayList<>();
                    // One colour per entry so indexes line up with getEntryIndex; an entry not
                    // found in the set leaves every colour transparent.
                    for (int i = 0; i < dataSet.getEntryCount(); i++) {
                        colors.add(i == selectedIndex ? colorInt : colorNoAlpha);
                    }
                    dataSet.setColors(colors);
                }

                @Override
                public void onNothingSelected() {
                    LineDataSet dataSet = (LineDataSet) chartView.getData().getDataSetByIndex(0);
                    int colorInt = getResources().getColor(selectColor);
                    int colorNoAlpha = Color.argb(0, Color.red(colorInt), Color.blue(colorInt), Color.green(colorInt));
                    ArrayList<Integer> colors = new ArrayList<>();
                    colors.add(colorNoAlpha);
                    dataSet.setColors(colors);
                }
            });
        }
    }

    private void setupPieChart(PieChart chartView) {
        chartView.setLogEnabled(false);
        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");
        // Raw counts are passed as slice values.
        chartView.setUsePercentValues(false);
        chartView.setDragDecelerationFrictionCoef(0.95f);

        chartView.setDrawHoleEnabled(true);
        chartView.setHoleRadius(60f);
        chartView.setHoleColor(getResources().getColor(R.color.white));

        // The transparent circle matches the hole radius and is fully opaque white, so no
        // translucent ring shows around the hole.
        chartView.setTransparentCircleRadius(60f);
        chartView.setTransparentCircleColor(getResources().getColor(R.color.white));
        chartView.setTransparentCircleAlpha(255);
        chartView.setDrawCenterText(true);

        chartView.setRotationAngle(0);
        chartView.setRotationEnabled(false);
        // Slices cannot be tapped, so drawPieChart's highlight reset is the only highlight change.
        chartView.setHighlightPerTapEnabled(false);

        chartView.getLegend().setEnabled(false);
        // Slice labels (the count strings) are made invisible; only the formatted values and the
        // centre text are seen.
        chartView.setEntryLabelColor(Color.TRANSPARENT);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        binding = FragmentBloodSugarAnalyticsBinding.inflate(inflater, container, false);
        // The native ad view is only allowed to act while this fragment's lifecycle is RESUMED.
        binding.nativeView.setPredicate(() -> isResumedState());
        binding.btnBack.setOnClickListener(v -> onBackClick(v));
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        // In tracker mode the title uses the 22 sp dimension instead of 18 sp.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        binding.btnReminder.setOnClickListener(v -> onAlarmClick(v));

        binding.btnSelectState.setOnClickListener(v -> onStatePickerClick(v));

        binding.btnAllHistory.setOnClickListener(v -> onHistoryClick(v));
        binding.lyAddAlarm.setOnClickListener(v -> onAlarmSettingClick(v));

        binding.btnAddRecord.setOnClickListener(v -> onAddRecordClick(v));
        return binding.getRoot();
    }

    private void onAddRecordClick(View v) {
        // The first record is passed as a starting template; if there are none yet or nothing has
        // loaded, an empty model is passed.
        AddBloodSugarActivity.start(getActivity(), records != null && !records.isEmpty() ? records.get(0) : new BsRecordModel());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onAlarmSettingClick(View v) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.BLOOD_SUGAR);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onHistoryClick(View v) {
        HistoryActivity.start(getActivity(), MainFunctionID.BLOOD_SUGAR);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onStatePickerClick(View v) {
        // The picker saves through the static method below; the settings LiveData then calls
        // onStateChanged, which updates the label and reloads the records.
        BsStateDialogPicker.show(bloodSugarState, getChildFragmentManager(), BloodSugarAnalyticsFragment::saveBloodSugarState);
    }

    /**
     * Static because it only writes the shared setting and needs no fragment state.
     */
    private static void saveBloodSugarState(int state) {
        AppSettings.getInstance().setBloodSugarState(state);
    }

    private void onAlarmClick(View v) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.WEIGHT_BMI);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onBackClick(View view) {
        goBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // Stops the floating animations on both bubbles so none are left running on the views.
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onResume, so the tracker status bar colour is
        // applied here as well.
        if (isTracker && !hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isTracker && !isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
        // Paid users get no ad refresh. The 300 ms delayed refresh checks the binding again when
        // it runs.
        if (binding != null && !AppSettings.isPaidUser(getContext())) {
            ThreadUtils.postDelayed(this::refreshAdView, 300);
        }
    }

    private void refreshAdView() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void showTrackerMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        // The button for the current main function is marked selected.
        int type = AppSettings.getMainFunction(getContext());
        menuBinding.btnTrackerBp.setSelected(type == MainFunctionID.BLOOD_PRESSURE);
        menuBinding.btnTrackerBmi.setSelected(type == MainFunctionID.WEIGHT_BMI);
        menuBinding.btnTrackerBs.setSelected(type == MainFunctionID.BLOOD_SUGAR);
        final PopupWindow popup = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        popup.setFocusable(true);
        // The popup drops down 10 dp below the title; being focusable and outside-touchable, a tap
        // outside closes it.
        popup.showAsDropDown(binding.tvTitle, 0, SystemUtils.dpToPx(getContext(), 10));
        menuBinding.btnTrackerBp.setOnClickListener(v -> onTrackerBpClick(popup, v));
        menuBinding.btnTrackerBs.setOnClickListener(v -> onTrackerBsClick(popup, v));

        menuBinding.btnTrackerBmi.setOnClickListener(v -> onTrackerBmiClick(popup, v));
    }

    private void onTrackerBmiClick(PopupWindow popup, View v) {
        // The setting is written only when it changes; the popup is dismissed either way, and an
        // error while dismissing is only printed.
        if (AppSettings.getMainFunction(getContext()) != MainFunctionID.WEIGHT_BMI) {
            AppSettings.getInstance().setMainFunction(getContext(), MainFunctionID.WEIGHT_BMI);
        }
        try {
            popup.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
}
