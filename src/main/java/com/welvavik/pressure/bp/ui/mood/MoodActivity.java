/*
 * Shows a mood summary for one period: a seven-column calendar grid that marks days with records,
 * a donut chart with per-mood counts, and a preview of up to four records. MoodViewModel owns the
 * period. setupViewModel asks it to load the current month, and its date-range LiveData drives
 * onRangeLoaded, which relabels the header, blanks the grid and requests that period's records.
 * The records LiveData then drives onRecordsLoaded, which refills the grid, chart, counters and
 * preview. The arrow buttons move the view model's period, while rangeStart and rangeEnd hold a
 * separate span that is shown as text and seeds the range picker.
 */
package com.welvavik.pressure.bp.ui.mood;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.MoodManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.ActivityMoodBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.vellaria.ad.util.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MoodActivity extends BaseActivity {
    private ActivityMoodBinding binding;
    private MoodViewModel viewModel;

    private MoodMonthAdapter monthAdapter;

    private MoodHistoryAdapter historyAdapter;

    /**
     * Millisecond bounds of the span shown in tvDateRange and preselected in the range picker;
     * initViews sets them to thirty days ending today, and onDatePicked replaces them. They are
     * separate from the view model's month range.
     */
    private long rangeStart = 0;
    private long rangeEnd = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBar(MoodActivity.this, true);

        AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));

        // initViews must run before setupViewModel: once observers are registered, they call
        // buildCalendarDays and updateHistoryPreview, which use monthAdapter and historyAdapter.
        initViews();
        setupViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();

        try{
            // 设置Native广告
            if (binding != null) {
                if (!AppSettings.isPaidUser(this)) {
                    // Only non-paid users get the refresh, and it runs 300 ms after resuming
                    // rather than inside onResume itself.
                    ThreadUtils.postDelayed(() -> {
                        refreshDelayed();
                    }, 300);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshDelayed() {
        // The delayed runnable can fire after binding is gone, so it checks again before touching
        // the view.
        if (binding == null) return;

        binding.nativeView.refresh();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MoodActivity.class);
        context.startActivity(intent);
    }

    private void initViews() {
        // The native view is given isResumedState as its predicate, so it can test whether this
        // screen is currently in the RESUMED lifecycle state.
        binding.nativeView.setPredicate(this::isResumedState);
        // 初始化日历RecyclerView
        setupMonthGrid();
        setupHistoryAdapter();

        binding.btnBack.setOnClickListener(this::onCloseClick);
        binding.btnAdd.setOnClickListener(this::onAddClick);

        //chart
        styleChart(binding.chartPie);

        binding.btnPickDate.setVisibility(View.GONE);
        binding.btnPickDate.setOnClickListener(this::onDateRangeClick);

        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);

        // rangeEnd is today at 23:59 built from the current date fields. rangeStart is thirty days
        // earlier plus one second, so the span covers thirty day lengths minus one second.
        int[] currentDates = DateUtils.getDateFields(System.currentTimeMillis());
        rangeEnd = DateUtils.toMillis(currentDates[0], currentDates[1], currentDates[2],
                23, 59);
        rangeStart = rangeEnd - 30 * 24L * 60 * 60 * 1000 + 1000L;

        String rangeStartText = DateUtils.formatTime(rangeStart, StringDecoder.decode("", ""));
        String rangeEndText = DateUtils.formatTime(rangeEnd, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(rangeStartText + StringDecoder.decode("", "") + rangeEndText);

        binding.btnLeftMonth.setOnClickListener(this::onPrevRangeClick);
        binding.btnRightMonth.setOnClickListener(this::onNextRangeClick);
    }

    /**
     * Runs whenever the view model publishes a new period; the period's start is formatted with
     * the decoded pattern to make the header text.
     */
    private void onRangeLoaded(Pair<Long, Long> monthRange) {
        String dateFormat = StringDecoder.decode("", "");
        String month = DateUtils.formatTime(monthRange.first, dateFormat);
        binding.tvDateHistory.setText(month);

        String currentDate = DateUtils.formatTime(System.currentTimeMillis(), dateFormat);
        // If the period's start formats to the same text as now, the period is the current one, so
        // the next arrow is disabled and greyed out; any earlier period re-enables it.
        if (month.equalsIgnoreCase(currentDate)) {
            binding.btnRightMonth.setEnabled(false);
            binding.btnRightMonth.setImageResource(R.drawable.ic_right_gray);
        } else {
            binding.btnRightMonth.setEnabled(true);
            binding.btnRightMonth.setImageResource(R.drawable.ic_right);
        }

        // Passing null blanks the grid for the new period straight away, before loadDay's records
        // arrive through onRecordsLoaded.
        buildCalendarDays(null);
        viewModel.loadDay(monthRange.first, monthRange.second);
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onAddClick(View view) {
        // The add screen is launched and this activity finishes, so it is not left under the add
        // screen.
        AddMoodActivity.startAddMood(this);

        finish();
    }

    private void onDatePicked(Pair<Long, Long> dateRange) {
        // The picker's selections are converted back with fromLocalMillis; the end day is first
        // pushed forward by 23 h 59 min, so a single picked day runs from its start to 23:59.
        rangeStart = DateUtils.fromLocalMillis(dateRange.first);
        rangeEnd = DateUtils.fromLocalMillis(dateRange.second +
                23 * 60 * 60 * 1000 + 59 * 60 * 1000); /* 23时59分 */
        viewModel.loadMonth(rangeStart, rangeEnd);

        String rangeStartText = DateUtils.formatTime(rangeStart, StringDecoder.decode("", ""));
        String rangeEndText = DateUtils.formatTime(rangeEnd, StringDecoder.decode("", ""));
        binding.tvDateRange.setText(rangeStartText + StringDecoder.decode("", "") + rangeEndText);
    }

    private void onDateRangeClick(View view) {
        // The picker opens on the month of rangeEnd, with the current rangeStart to rangeEnd span
        // preselected; both are converted with toLocalMillis.
        MaterialDatePicker<Pair<Long, Long>> rangePicker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(
                        new CalendarConstraints.Builder()
                                .setOpenAt(DateUtils.toLocalMillis(rangeEnd))
                                .build()
                )
                .setSelection(new Pair<>(DateUtils.toLocalMillis(rangeStart), DateUtils.toLocalMillis(rangeEnd)))
                .setTitleText(StringDecoder.decode("", ""))
                .build();
        rangePicker.addOnPositiveButtonClickListener(selection -> {
            onDatePicked(selection);
        });
        // show picker
        rangePicker.show(getSupportFragmentManager(), StringDecoder.decode("", ""));
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(this, MainFunctionID.MOOD_TRACKER);
    }

    private void onPrevRangeClick(View view) {
        // The arrows only ask the view model to shift its period; the screen updates when the new
        // date range reaches onRangeLoaded.
        viewModel.moveToPrevious();
    }

    private void onNextRangeClick(View view) {
        viewModel.moveToNext();
    }

    private void onRecordsLoaded(List<MoodModel> records) {
        // The grid receives a copy of the list, while the counters and preview receive the list
        // itself.
        buildCalendarDays(new ArrayList<>(records));

        //绘制图表
        updateMoodCounts(records);
        //历史记录预览
        updateHistoryPreview(records);
    }

    /**
     * Styles the donut once: a 60 radius hole with an opaque white transparent-circle of the same
     * radius, no rotation, tap highlight or legend, and transparent entry labels, so only the
     * slice values and the center text show.
     */
    private void styleChart(PieChart chart) {
        // disable description text
        chart.setLogEnabled(false);
        chart.getDescription().setEnabled(false);

        // enable hole and configure
        chart.setNoDataText("");
        chart.setUsePercentValues(false);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleRadius(60);

        chart.setHoleColor(getResources().getColor(R.color.white));

        // disable rotation and tap highlighting
        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setTransparentCircleRadius(60);
        chart.setTransparentCircleColor(getResources().getColor(R.color.white));
        chart.setTransparentCircleAlpha(255);

        chart.setDrawCenterText(true);

        chart.getLegend().setEnabled(false);

        chart.setEntryLabelColor(Color.TRANSPARENT);
    }

    /**
     * counts is indexed by mood type: slot i gets the color of the TYPE constant equal to i, and
     * zero slots are skipped. For counts {50, 0, 25, 25, 0, 0}, three slices are drawn with the
     * great, okay and bored colors.
     */
    private void drawMoodChart(PieChart chart, List<MoodModel> moods, int counts[]) {
        if (moods == null) return;
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < counts.length; ++i) {
            int val = counts[i];
            if (val <= 0) continue;

            // Each slice's label is its own value as text; styleChart makes these labels
            // transparent.
            entries.add(new PieEntry(val, String.valueOf(val)));
            if (i == MoodModel.TYPE_GREAT) {
                colors.add(getResources().getColor(R.color.color_great));
            } else if (i == MoodModel.TYPE_GOOD) {
                colors.add(getResources().getColor(R.color.color_good));
            } else if (i == MoodModel.TYPE_OKAY) {
                colors.add(getResources().getColor(R.color.color_okay));
            } else if (i == MoodModel.TYPE_BORED) {
                colors.add(getResources().getColor(R.color.color_bored));
            } else if (i == MoodModel.TYPE_NOT_GREAT) {
                colors.add(getResources().getColor(R.color.color_not_great));
            } else if (i == MoodModel.TYPE_BAD) {
                colors.add(getResources().getColor(R.color.color_bad));
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, StringDecoder.decode("", ""));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        dataSet.setValueLineColor(Color.TRANSPARENT);
        dataSet.d2(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // An empty mood list adds one grey slice of value 1 to the entry and color lists, so the
        // ring still draws as a full circle.
        if (moods.size() == 0) {
            entries.add(new PieEntry(1f, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
            }
        });
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(TypefaceCache.getSecondaryTypeface());
        // Slice values are drawn only when there is at least one record, so the grey placeholder
        // carries no number.
        data.setDrawValues(moods.size() != 0);

        chart.setData(data);
        // The center shows the number of records, not the sum of the percentages.
        chart.setCenterText(buildCenterSummary(moods.size()));

        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * Builds the center text from the decoded pattern with the count and the in_total string. The
     * second set of spans starts one character past the number, so the character right after the
     * number gets none of the second span styles.
     */
    private SpannableString buildCenterSummary(int count) {
        String number = String.valueOf(count);
        String ending = getString(R.string.in_total);
        String summary = String.format(Locale.getDefault(), StringDecoder.decode("", ""), number, ending);
        SpannableString spannableString = new SpannableString(summary);
        // The custom typeface spans are applied only on API 28 (P) and above; the color and size
        // spans below apply on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(new CustomTypefaceSpan(TypefaceCache.getPrimaryTypeface()), 0, number.length(), 0);
            spannableString.setSpan(new CustomTypefaceSpan(TypefaceCache.getSecondaryTypeface()), number.length() + 1, spannableString.length(), 0);
        }
        // setSpan works with foreground and absolute size
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, number.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), number.length() + 1,
                spannableString.length(), 0);
        // The 26 and 14 values are read from integer resources and converted with dpToPx to
        // absolute pixel sizes: large for the number, small for the rest.
        spannableString.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(this, getResources().getInteger(R.integer.text_size_sp26))), 0, number.length(), 0);
        spannableString.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(this, getResources().getInteger(R.integer.text_size_sp14))), number.length() + 1, spannableString.length(), 0);
        return spannableString;
    }

    /**
     * Counts each of the six mood types, turns them into whole percentages for the chart, and
     * writes the name, count and singular/plural word for every type. Any exception is printed and
     * the rest of the update is skipped.
     */
    private void updateMoodCounts(List<MoodModel> records) {
        try {
            int greatCount = 0, goodCount = 0, okayCount = 0, boredCount = 0, notGreatCount = 0, badCount = 0;
            if (records != null && !records.isEmpty()) {
                int totalCount = records.size();
                greatCount = countMoodType(records, MoodModel.TYPE_GREAT);
                goodCount = countMoodType(records, MoodModel.TYPE_GOOD);
                okayCount = countMoodType(records, MoodModel.TYPE_OKAY);
                boredCount = countMoodType(records, MoodModel.TYPE_BORED);
                notGreatCount = countMoodType(records, MoodModel.TYPE_NOT_GREAT);
                badCount = countMoodType(records, MoodModel.TYPE_BAD);

                // Integer division truncates, so the percentages can add up to less than 100: with
                // 3 great out of 7 records, 3*100/7 = 42.
                int greatPercent = greatCount * 100 / totalCount;
                int goodPercent = goodCount * 100 / totalCount;
                int okayPercent = okayCount * 100 / totalCount;
                int boredPercent = boredCount * 100 / totalCount;
                int notGreatPercent = notGreatCount * 100 / totalCount;
                int badPercent = badCount * 100 / totalCount;
                // The array order great, good, okay, bored, not great, bad is read by
                // drawMoodChart as slot index equals mood type constant.
                drawMoodChart(binding.chartPie, records, new int[]{greatPercent, goodPercent, okayPercent, boredPercent, notGreatPercent, badPercent});
            }else {
                // With no records, all counts stay zero and the chart gets an empty list, which
                // makes it draw the grey placeholder ring.
                drawMoodChart(binding.chartPie, new ArrayList<>(), new int[]{});
            }

            binding.tvGreat.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.mood_great)));
            binding.tvGood.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.mood_good)));
            binding.tvOkay.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.mood_okay)));
            binding.tvNotGreat.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.mood_not_great)));
            binding.tvBored.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.mood_bored)));
            binding.tvBad.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), getString(R.string.mood_bad)));

            binding.tvGreatValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), greatCount));
            binding.tvGoodValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), goodCount));
            binding.tvOkayValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), okayCount));
            binding.tvNotGreatValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), notGreatCount));
            binding.tvBoredValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), boredCount));
            binding.tvBadValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), badCount));

            // The plural string is used only for counts above 1, so 0 and 1 both take the singular
            // string.
            binding.tvGreatRecord.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), greatCount > 1 ? getString(R.string.records) : getString(R.string.record)));
            binding.tvGoodRecord.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), goodCount > 1 ? getString(R.string.records) : getString(R.string.record)));
            binding.tvOkayRecord.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), okayCount > 1 ? getString(R.string.records) : getString(R.string.record)));
            binding.tvNotGreatRecord.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), notGreatCount > 1 ? getString(R.string.records) : getString(R.string.record)));
            binding.tvBoredRecord.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), boredCount > 1 ? getString(R.string.records) : getString(R.string.record)));
            binding.tvBadRecord.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), badCount > 1 ? getString(R.string.records) : getString(R.string.record)));

        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan per type, so updateMoodCounts walks the list six times.
     */
    private int countMoodType(List<MoodModel> records, int type) {
        if (records == null) return 0;

        int count = 0;
        for (int i = 0; i < records.size(); i++) {
            MoodModel record = records.get(i);
            if (record.getMoodType() == type) {
                count ++;
            }
        }

        return count;
    }

    private void updateHistoryPreview(List<MoodModel> records) {
        // With no records, the preview area is hidden entirely instead of showing an empty list.
        if (records == null || records.isEmpty()) {
            binding.lyHistoryContainer.setVisibility(View.GONE);
        } else {
            binding.lyHistoryContainer.setVisibility(View.VISIBLE);

            // 只显示最近四条记录
            if (records.size() >= 4) {
                // The first four records in list order are copied, so the preview depends on the
                // order in which the view model supplies them.
                historyAdapter.setItems(new ArrayList<>(records.subList(0, 4)));
            } else { // 如果总记录数小于4条，就显示所有记录
                historyAdapter.setItems(new ArrayList<>(records));
            }

            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the grid cells for the view model's current period; it returns early until a date
     * range exists.
     */
    private void buildCalendarDays(ArrayList<MoodModel> records) {
        if (viewModel == null || viewModel.getDateRange().getValue() == null) return;

        Pair<Long, Long> period = viewModel.getDateRange().getValue();
        // 计算两个时间戳之间的天数
        int size = (int) ((period.second - period.first + 1000L) / (24 * 60 * 60 * 1000));
        int firstDayWeek = DateUtils.getDayOfWeek(period.first, null);
        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + size + StringDecoder.decode("", "") + firstDayWeek);

        ArrayList<MoodMonthAdapter.DayItem> days = new ArrayList<>();
        // 补齐第一天之前的空白格
        for (int i = 1; i < firstDayWeek; ++i) {
            MoodMonthAdapter.DayItem day = new MoodMonthAdapter.DayItem();
            day.setDay(-1);
            day.setToday(false);
            days.add(day);
        }
        // 当前日期
        long currentTime = System.currentTimeMillis();
        for (int i = 0; i < size; ++i) {
            MoodMonthAdapter.DayItem day = new MoodMonthAdapter.DayItem();
            day.setDay(i + 1);
            // Each cell's timestamp is the period start plus i whole days, so cells keep the
            // period start's time of day.
            day.setTimestamp(period.first + i * 24L * 60 * 60 * 1000);

            //判断是否为今日
            long daysFromToday = DateUtils.daysBetween(currentTime, day.getTimestamp());
            day.setToday(daysFromToday == 0);

            // 按照日期填充数据
            if (records != null && !records.isEmpty()) {
                for (int j = 0; j < records.size(); ++j) {
                    // Every record is checked against every day. A day with any record on it is
                    // marked finished, and its icon comes from the record with the latest time on
                    // that day.
                    long daysToRecord = DateUtils.daysBetween(day.getTimestamp(), records.get(j).getRecordTime());
                    if (daysToRecord == 0) {
                        day.setFinished(true);
                    	if(day.getRecordTime() <= records.get(j).getRecordTime()){
	                        day.setRecordTime(records.get(j).getRecordTime());
	                        day.setMoodResId(MoodManager.getMoodIcon(records.get(j).getMoodType()));
						}
                    }
                }
            }
            days.add(day);
        }

        // The new list replaces the adapter's items; blank cells and day cells share the same
        // DayItem type.
        monthAdapter.setItems(days);
    }

    /**
     * The first loadDay covers the current month. Observers are attached afterwards; LiveData
     * hands them its latest value once the activity is started, so onRangeLoaded then calls
     * loadDay again for the published range.
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(MoodViewModel.class);

        Pair<Long, Long> monthRange = DateUtils.getCurrentMonthRange();
        viewModel.loadDay(monthRange.first, monthRange.second);

        viewModel.getDateRange().observe(this, this::onRangeLoaded);
        viewModel.getDayMoods().observe(this, this::onRecordsLoaded);
    }

    private void setupMonthGrid() {
        monthAdapter = new MoodMonthAdapter();
        // Seven columns, one per weekday, which matches the blank padding in buildCalendarDays.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 7);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setAdapter(monthAdapter);
    }

    private void setupHistoryAdapter(){
        this.historyAdapter = new MoodHistoryAdapter(this);
        binding.recyclerViewHistory.setAdapter(historyAdapter);
    }
}
