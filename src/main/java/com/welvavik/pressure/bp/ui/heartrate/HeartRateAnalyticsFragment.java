/*
 * Shows charts and lists for the heart-rate records that the history view model loads for a range
 * computed in initViews. Each delivered list is stored and drawn as a trend line chart, a pie
 * chart of three levels, max/min/average labels, the first four entries in a list and a row of
 * recommended articles. selectedTab (0 pulse, 1 stress, 2 SDNN, 3 energy) picks which record value
 * both charts use, and switching it redraws from the stored list without reloading. Ordinary
 * records hide the guide overlay, while sample records show it. In tracker mode the back button is
 * hidden and the status bar is recoloured while the page is visible.
 */
package com.welvavik.pressure.bp.ui.heartrate;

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

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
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
import com.welvavik.pressure.bp.databinding.FragmentHeartRateAnalyticsBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureHistoryActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureHistoryAdapter;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 心率分析页。
 */
public class HeartRateAnalyticsFragment extends BaseFragment {

    /**
     * Null until onCreateView inflates it. It is package-private so AlarmDialogListener can show
     * and hide the alarm bubble, and methods that may run late check it for null first.
     */
    FragmentHeartRateAnalyticsBinding binding;

    private ArrayList<String> dates;
    /**
     * Copy of the last list delivered by either observer. It is null until the first delivery, and
     * refreshCharts and drawPieChart do nothing while it is null.
     */
    private ArrayList<HrvRecordModel> records;
    /**
     * Created in setupRecyclerView and given at most the first four records.
     */
    private MeasureHistoryAdapter adapter;

    /**
     * Scoped to this fragment. It loads records for startTime..endTime and publishes them through
     * two LiveData streams.
     */
    private HistoryViewModel historyViewModel;
    private HomeViewModel    homeViewModel;

    /**
     * 时间
     */
    private long startTime, endTime;

    /**
     * 是否正在展示引导气泡
     */
    private boolean isFloating = false;


    /**
     * 是否是跟踪页面进来
     */
    private boolean isTracker = false;


    /**
     * 展示那个类别报表
     * 0 脉率
     * 1 压力
     * 2 SDNN
     * 3 能量
     */
    private int selectedTab = 0;

    /**
     * 初始化View
     */
    private void initViews() {
        // The native view gets a predicate that reports whether the fragment is currently RESUMED,
        // so it can check the lifecycle state itself.
        binding.nativeView.setPredicate(this::isResumedState);

        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        // Tracker mode uses the 22sp title dimension instead of 18sp. The size is passed as pixels
        // because getDimensionPixelSize has already converted it.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));

        // Always starts on the pulse tab. updateTabUi writes through binding, so initViews must
        // run after onCreateView.
        selectedTab = 0;
        updateTabUi();

        binding.tvPulse.setOnClickListener(this::onPulseTabClick);
        binding.tvStress.setOnClickListener(this::onStressTabClick);
        binding.tvHrv.setOnClickListener(this::onHrvTabClick);
        binding.tvEnergy.setOnClickListener(this::onEnergyTabClick);

        binding.btnReminder.setOnClickListener(this::onAlarmButtonClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);

        binding.lyAddAlarm.setOnClickListener(this::onAlarmSettingsClick);
        binding.btnAddRecord.setOnClickListener(this::onMeasureClick);

        // The start is 00:00 of the date built from these fields with the first field lowered by
        // one, and the end is 23:59 of the unchanged date. onActivityCreated passes both to
        // loadHrv.
        int[] fields = DateUtils.getDateFields(System.currentTimeMillis());
        startTime = DateUtils.toMillis(fields[0] - 1, fields[1], fields[2], 0, 0);
        endTime = DateUtils.toMillis(fields[0], fields[1], fields[2], 23, 59);

        String startTimeStr = DateUtils.formatTime(startTime, StringDecoder.decode("", ""));
        String endTimeStr = DateUtils.formatTime(endTime, StringDecoder.decode("", ""));

        // Both ends use the same decoded pattern and are joined by a decoded separator to form the
        // range label.
        binding.tvDateRange.setText(startTimeStr + StringDecoder.decode("", "") + endTimeStr);
    }

    /**
     * InfoClick
     *
     * @param infoModel infoModel
     * @param view      view
     */
    private void onInfoClick(InfoCateModel infoModel, View view) {
        // Only the model is passed to the detail screen; the clicked view is not used.
        InfoDetailActivity.launch(getContext(), infoModel);
    }

    /**
     * 展示记录
     *
     * @param records 记录
     */
    private void showRecords(List<HrvRecordModel> records) {
        // Observer for getHrvRecords. It does nothing when there is no binding to write to.
        if (binding == null) return;


        // Ordinary records end the guide state. isFloating is cleared so a later measure tap
        // passes false, and the mask and bubble are hidden with their animation stopped.
        isFloating = false;
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);

        // The native view is shown only when at least one record exists.
        binding.nativeView.setVisibility(records != null && !records.isEmpty() ? View.VISIBLE : View.GONE);

        // Copied so later tab switches can redraw from a list this fragment holds.
        this.records = new ArrayList<>(records);
        refreshCharts();

        // Only the first four records reach the adapter. With 6 records it gets indices 0 to 3;
        // with 2 it gets both. The subList is copied into a new list before it is handed over.
        if (this.records.size() >= 4) {
            adapter.setData(new ArrayList(this.records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList(this.records));
        }
        adapter.notifyDataSetChanged();

        // 推荐猜你喜欢
        ArrayList<InfoCateModel> items = InfoCategories.getHomeHighlights();
        // Cleared first so each delivery rebuilds the recommendations instead of appending another
        // set. Each item is inflated straight into the container and opens its article on tap.
        binding.lyRecommendItemContainer.removeAllViews();
        for (InfoCateModel infoModel : items) {
            ItemInsightsRecommendBinding insightsBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommendItemContainer, true);
            insightsBinding.ivCover.setImageResource(infoModel.getInfoCover());
            insightsBinding.tvTitle.setText(infoModel.getInfoTitle());
            insightsBinding.getRoot().setOnClickListener(v -> onInfoClick(infoModel, v));
        }

        // When records exist and the heart-rate alarm flag is set, the flag is cleared before the
        // dialog is shown. Later deliveries then find it cleared and skip the dialog.
        if (!this.records.isEmpty()) {
            if (AppSettings.isAlarmEnabled(getContext(), MainFunctionID.HEART_RATE)) {
                AppSettings.disableAlarm(getContext(), MainFunctionID.HEART_RATE);
                // 首次测量，自动弹提醒框
                SetAlarmDialogFragment.showFixedType(MainFunctionID.HEART_RATE,
                        getChildFragmentManager(), new AlarmDialogListener(this));
            }
        }
    }

    /**
     * showTrackerRecords
     *
     * @param records List<HrvRecordModel>
     */
    private void showTrackerRecords(List<HrvRecordModel> records) {
        // Observer for getHrvSamples. It does the reverse of showRecords's guide handling: it sets
        // isFloating, scrolls to the top and shows the mask and a floating bubble. It leaves the
        // native view, recommendations and alarm dialog untouched.
        if (binding == null) return;

        isFloating = true;
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));

        this.records = new ArrayList<>(records);

        refreshCharts();
        if (this.records.size() >= 4) {
            adapter.setData(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.setData(new ArrayList(this.records));
        }
        adapter.notifyDataSetChanged();
    }

    private boolean isResumedState() {
        // True only while the lifecycle is exactly RESUMED.
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View v) {
        goBack();
    }

    private void onPulseTabClick(View v) {
        // Each tab handler returns early when its tab is already selected, avoiding a redundant
        // redraw. Otherwise it updates the selection, the labels and both charts.
        if (selectedTab == 0) {
            return;
        }
        selectedTab = 0;
        updateTabUi();
        refreshCharts();
    }

    private void onStressTabClick(View v) {
        if (selectedTab == 1) {
            return;
        }
        selectedTab = 1;
        updateTabUi();
        refreshCharts();
    }

    private void onHrvTabClick(View v) {
        if (selectedTab == 2) {
            return;
        }
        selectedTab = 2;
        updateTabUi();
        refreshCharts();
    }

    private void onEnergyTabClick(View v) {
        if (selectedTab == 3) {
            return;
        }
        selectedTab = 3;
        updateTabUi();
        refreshCharts();
    }

    private void onAlarmButtonClick(View v) {
        // Opens the alarm screen for the heart-rate function, then logs an analytics event under a
        // decoded name.
        AlarmActivity.startWithType(getActivity(), MainFunctionID.HEART_RATE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onHistoryClick(View v) {
        // Opens the full measurement history, then logs an analytics event.
        MeasureHistoryActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onAlarmSettingsClick(View v) {
        AlarmActivity.startWithType(getActivity(), MainFunctionID.HEART_RATE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void onMeasureClick(View v) {
        // isFloating tells the measure screen whether the tracker guide was showing when the user
        // tapped.
        MeasureHrActivity.start(getActivity(), isFloating);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    /**
     * refreshAdView
     */
    private void refreshAdView() {
        // Runs through postDelayed from onResume, so the binding is checked again at run time.
        if (binding == null) return;
        binding.nativeView.refresh();
    }

    /**
     * newInstance
     *
     * @param isTracker 是否是Tracker
     * @return HeartRateAnalyticsFragment
     */
    public static HeartRateAnalyticsFragment newInstance(boolean isTracker) {
        HeartRateAnalyticsFragment fragment = new HeartRateAnalyticsFragment();
        // isTracker is assigned directly on the new instance before it is returned; initViews,
        // onHiddenChanged and onResume read it.
        fragment.isTracker = isTracker;
        return fragment;
    }

    /**
     * 绘制曲线图
     *
     * @param size     数据size
     * @param values   values
     * @param colors   颜色集合
     * @param maxValue 最大值
     * @param minValue 最小值
     * @param goal     目标
     */
    private void drawLineChart(LineChart chartView, int size, ArrayList<Entry> values,
                               ArrayList<Integer> colors, float maxValue, float minValue, float goal) {
        // Any exception while building the chart is printed instead of propagating to the caller.
        try {
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();

            // color holds a color resource id, not a color value. The first entry of colors
            // overrides the default, and getResources().getColor resolves it wherever it is used.
            int color = R.color.blue_color_f3;
            if (colors != null && !colors.isEmpty()) {
                color = colors.get(0);
            }

            // 画目标线
            if (goal > 0) {
                // Only a positive goal draws a dashed limit line. min and max are widened to
                // include the goal so the line stays inside the axis. refreshCharts passes -1, so
                // it never draws one.
                LimitLine limitLine = new LimitLine(goal);
                limitLine.setLabel(getString(R.string.goal));
                limitLine.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
                limitLine.setTypeface(TypefaceCache.getSecondaryTypeface());
                limitLine.setTextColor(getResources().getColor(color));
                limitLine.setLineWidth(1);
                limitLine.enableDashedLine(10, 10, 0);
                limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                limitLine.setLineColor(getResources().getColor(color));
                // Existing limit lines are removed first so repeated draws don't stack them.
                chartView.getAxisLeft().removeAllLimitLines();
                chartView.getAxisLeft().addLimitLine(limitLine);

                maxValue = Math.max(maxValue, goal);
                minValue = Math.min(minValue, goal);
            }

            LineDataSet dataSet = new LineDataSet(values, "");
            dataSet.setDrawValues(true);  // 允许画点 value
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(TypefaceCache.getSecondaryTypeface()); // 点 value 字体
            dataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12)); // 点 value 字体
            dataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));

            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Each point label is formatted with a decoded pattern in the default locale.
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });

            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataSet.setHighlightEnabled(true);        // 允许画点
            dataSet.X1(false);      // 允许点被填充
            dataSet.setColor(getResources().getColor(color)); // 点被填充的颜色

            dataSet.setLineWidth(2f); // 线宽
            dataSet.setValueTextColor(getResources().getColor(color));
            dataSet.setCircleRadius(4); // 点大小
            dataSet.setCircleColor(getResources().getColor(R.color.white)); // 点颜色
            dataSet.setDrawCircleHole(true); // 允许画孔
            dataSet.setCircleHoleRadius(2f); // 孔大小
            dataSet.setCircleHoleColor(getResources().getColor(color)); // 孔颜色

            dataSets.add(dataSet);

            // 上、下各一格
            float range = Math.max(maxValue - minValue, maxValue / 5) / 5;
            // range is one fifth of the spread, or of max/5 when the spread is smaller, and serves
            // as a margin. The floor is rounded down to a multiple of 5 and never below 0.
            // Example: max 90, min 60 gives range max(30,18)/5 = 6, min floor(54/5)*5 = 50, max
            // 96, span 46.
            float computedMin = (int) Math.floor(Math.max(minValue - range, 0) / 5) * 5;
            float computedMax = maxValue + range;
            float axisRange = computedMax - computedMin;
            // Spans under 25 round up to a multiple of 5 and larger ones to a multiple of 25. With
            // the six forced labels that gives five whole-number steps. Example: span 46 becomes
            // 50, so the axis is 50..100. Equal values of 70 give range 2.8, min 65, span 7.8
            // rounded to 10, so the axis is 65..75.
            if (axisRange < 25) {
                axisRange = (int) Math.ceil(axisRange / 5) * 5;
            } else {
                axisRange = (int) Math.ceil(axisRange / 25) * 25;
            }

            chartView.f0();

            chartView.getAxisLeft().setAxisMaximum(computedMin + axisRange);
            chartView.getAxisLeft().setAxisMinimum(computedMin);

            // The x axis reaches at least 6, or size-1 when there are more points. Only 6 units
            // are visible at once, so more than seven points require dragging.
            chartView.getXAxis().setAxisMaximum(Math.max(7 - 1, size - 1));
            chartView.setVisibleXRangeMaximum(7 - 1);

            chartView.q();

            chartView.setData(new LineData(dataSets));

            chartView.b0(size - 1, 0f, YAxis.AxisDependency.LEFT);
            // x = size-1 belongs to the first record in the list, because refreshCharts assigns x
            // positions in reverse.
            chartView.highlightValue(size - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新图表
     */
    private void refreshCharts() {
        // Nothing is drawn until a list has been delivered.
        if (records == null) {
            return;
        }

        // An empty list hides the line chart behind the no-data view. The pie chart is still
        // drawn, so its center shows a count of 0.
        if (records.isEmpty()) {
            binding.lineChartView.setVisibility(View.GONE);
            binding.lyNoData.setVisibility(View.VISIBLE);
            setupPieChartStyle(binding.pieChartView);
            drawPieChart(binding.pieChartView);
            return;
        }

        binding.lineChartView.setVisibility(View.VISIBLE);
        binding.lyNoData.setVisibility(View.GONE);

        // draw line chart

        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<String> dates = new ArrayList<>();

        // 0 stands for unset: the first value seeds both min and max through the == 0 checks
        // below.
        float maxValue = 0;
        float minValue = 0;
        float average = 0;
        for (int i = 0; i < records.size(); i++) {
            HrvRecordModel record = records.get(i);
            // dates and values are built by inserting at index 0, and record i gets x = size-1-i.
            // With 3 records, record 0 sits at x = 2, and its date ends up at dates[2], so each
            // x-axis label matches its point.
            dates.add(0, DateUtils.formatTime(record.getDataChangesTime(), StringDecoder.decode("", "")));
            colors.add(R.color.blue_color_f3);

            // Pulse is the default value; tabs 1 to 3 replace it with stress, SDNN or energy.
            float value = record.getPulse();
            if (selectedTab == 1) {
                value = record.getStress();
            } else if (selectedTab == 2) {
                value = record.getSdnn();
            } else if (selectedTab == 3) {
                value = record.getEnergy();
            }
            values.add(0, new Entry(records.size() - 1 - i, value));

            if (maxValue == 0) maxValue = value;
            if (minValue == 0) minValue = value;
            maxValue = Math.max(maxValue, value);
            minValue = Math.min(minValue, value);
            average += value;
        }

        binding.tvMax.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), maxValue));
        binding.tvMin.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minValue));
        // records is non-empty at this point, so the max(...,1) guard leaves this as the plain
        // mean.
        binding.tvAverage.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), average / Math.max(records.size(), 1)));

        // Called on every refresh, so the style, a new renderer and the selection listener are
        // reapplied before each draw.
        setupLineChartStyle(binding.lineChartView, dates, R.color.blue_color_f3, true);
        // Passing -1 as the goal means no goal line.
        drawLineChart(binding.lineChartView, records.size(), values, colors, maxValue, minValue, -1);

        // draw pie chart
        setupPieChartStyle(binding.pieChartView);
        drawPieChart(binding.pieChartView);
    }

    /**
     * 更新Tab
     */
    private void updateTabUi() {
        // Marks exactly one of the four tab views selected, then relabels the three legend rows
        // and both section titles. Pulse and stress use the same drawable order. SDNN and energy
        // share one reordered set of drawables and the same level strings.
        binding.tvPulse.setSelected(selectedTab == 0);
        binding.tvStress.setSelected(selectedTab == 1);
        binding.tvHrv.setSelected(selectedTab == 2);
        binding.tvEnergy.setSelected(selectedTab == 3);

        if (selectedTab == 0) {
            binding.tvHrType0.setText(R.string.hr_level_slow);
            binding.ivHrType0.setImageResource(R.drawable.bg_blue4f_round30);
            binding.tvHrType1.setText(R.string.hr_level_normal);
            binding.ivHrType1.setImageResource(R.drawable.bg_green_round16);
            binding.tvHrType2.setText(R.string.hr_level_fast);
            binding.ivHrType2.setImageResource(R.drawable.bg_blue20_round36);

            String title = getString(R.string.pulse) + " " + getString(R.string.distribution);
            binding.tvDthDistribution.setText(title);
            title = getString(R.string.pulse) + " " + getString(R.string.trends);
            binding.tvDthTrends.setText(title);
        } else if (selectedTab == 1) {
            binding.tvHrType0.setText(R.string.stress_level_yellow);
            binding.ivHrType0.setImageResource(R.drawable.bg_blue4f_round30);
            binding.tvHrType1.setText(R.string.stress_level_green);
            binding.ivHrType1.setImageResource(R.drawable.bg_green_round16);
            binding.tvHrType2.setText(R.string.stress_level_red);
            binding.ivHrType2.setImageResource(R.drawable.bg_blue20_round36);

            String title = getString(R.string.stress) + " " + getString(R.string.distribution);
            binding.tvDthDistribution.setText(title);
            title = getString(R.string.stress) + " " + getString(R.string.trends);
            binding.tvDthTrends.setText(title);
        } else if (selectedTab == 2) {
            binding.tvHrType0.setText(R.string.hrv_level_red);
            binding.ivHrType0.setImageResource(R.drawable.bg_blue20_round36);
            binding.tvHrType1.setText(R.string.hrv_level_yellow);
            binding.ivHrType1.setImageResource(R.drawable.bg_blue4f_round30);
            binding.tvHrType2.setText(R.string.hrv_level_green);
            binding.ivHrType2.setImageResource(R.drawable.bg_green_round16);

            // The SDNN titles take a decoded prefix instead of a string resource.
            String title = StringDecoder.decode("", "") + getString(R.string.distribution);
            binding.tvDthDistribution.setText(title);
            title = StringDecoder.decode("", "") + getString(R.string.trends);
            binding.tvDthTrends.setText(title);
        } else if (selectedTab == 3) {
            binding.tvHrType0.setText(R.string.hrv_level_red);
            binding.ivHrType0.setImageResource(R.drawable.bg_blue20_round36);
            binding.tvHrType1.setText(R.string.hrv_level_yellow);
            binding.ivHrType1.setImageResource(R.drawable.bg_blue4f_round30);
            binding.tvHrType2.setText(R.string.hrv_level_green);
            binding.ivHrType2.setImageResource(R.drawable.bg_green_round16);

            String title = getString(R.string.energy) + " " + getString(R.string.distribution);
            binding.tvDthDistribution.setText(title);
            title = getString(R.string.energy) + " " + getString(R.string.trends);
            binding.tvDthTrends.setText(title);
        }
    }

    /**
     * 配置表格样式
     */
    private void setupLineChartStyle(LineChart chartView, ArrayList<String> titles,
                                     @ColorRes int color, boolean canSelected) {
        chartView.setLogEnabled(false); // 打印 log 信息
        // Replaces the chart's default renderer with BsLineChartRenderer; every refresh installs a
        // new one.
        chartView.setRenderer(new BsLineChartRenderer(chartView,
                chartView.getAnimator(), chartView.getViewPortHandler()));

        // 基本配置
        chartView.setDrawGridBackground(false);
        chartView.getDescription().setEnabled(false); // 不显示描述
        chartView.setNoDataText("");         // 暂无描述

        // 触摸配置
        chartView.setHighlightPerTapEnabled(true);  // 可以点击
        chartView.setHighlightPerDragEnabled(false);
        chartView.setTouchEnabled(true);        // 触摸滑动
        chartView.setDragEnabled(true);         // 拖拽滚动效果, 若为 false 仅第一次滚动
        chartView.setScaleEnabled(false);       // zoom-in-out
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);

        // x坐标轴设置
        XAxis xAxis = chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // These bounds are only a default; drawLineChart later resets the maximum to max(6,
        // size-1).
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to an index into titles; 2.0 shows titles[2]. Negative
                // values or indices past the end give an empty label.
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (titles == null || titles.size() <= index) {
                    return "";
                }
                return titles.get(index);
            }
        });

        // 右边的y轴线不显示
        chartView.getAxisRight().setEnabled(false);

        // 左边的y轴线显示
        YAxis axisLeft = chartView.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART); // 标签位置
        axisLeft.setDrawAxisLine(false);                 // 是否显示平行轴线
        axisLeft.setDrawGridLines(true);                  // 是否显示轴线
        axisLeft.setGridLineWidth(1f);                    // 轴线宽度
        axisLeft.setGridColor(getResources().getColor(R.color.grid_line_color)); // 轴线颜色
        axisLeft.setDrawLabels(true);                  // 是否显示标签
        axisLeft.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        axisLeft.setTypeface(TypefaceCache.getSecondaryTypeface());
        axisLeft.setTextColor(getResources().getColor(R.color.text_light_color));
        // Six labels are forced at even spacing. drawLineChart sizes the axis span as a multiple
        // of 5 so the steps come out whole.
        axisLeft.setLabelCount(6, true);
        axisLeft.setXOffset(12f);
        axisLeft.setValueFormatter(new ValueFormatter() { // 自定义标签
            @Override
            public String getFormattedValue(float value) {
                // Left-axis labels are shown as rounded integers.
                return "" + Math.round(value);
            }
        });

        // 与曲线相关偏移
        chartView.setMinOffset(0);
        chartView.setExtraOffsets(0f, 24f, 12f, 12f);

        // 图例
        chartView.getLegend().setEnabled(false);

        // 透明 Marker
        chartView.setMarker(null);
        chartView.setDrawMarkers(false);

        // 触摸高亮效果
        if (canSelected) {
            chartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // Rebuilds the data set's color list with one entry per point. The selected
                    // entry gets the full color and every other entry a zero-alpha version.
                    LineDataSet dataSet = (LineDataSet) chartView.getData().getDataSetByIndex(0);
                    int index = dataSet.getEntryIndex(e);

                    // color is the resource id passed to setupLineChartStyle, so the listener
                    // resolves it on each selection.
                    int selectedColor = getResources().getColor(color);
                    int transparentColor = Color.argb(0, Color.red(selectedColor), Color.blue(selectedColor), Color.green(selectedColor));

                    ArrayList<Integer> colors = new ArrayList<>();
                    for (int i = 0; i < dataSet.getEntryCount(); i++) {
                        colors.add(i == index ? selectedColor : transparentColor);
                    }
                    dataSet.setColors(colors);
                }

                @Override
                public void onNothingSelected() {
                    // With nothing selected, the list is replaced by a single zero-alpha color.
                    LineDataSet dataSet = (LineDataSet) chartView.getData().getDataSetByIndex(0);
                    int selectedColor = getResources().getColor(color);
                    int transparentColor = Color.argb(0, Color.red(selectedColor), Color.blue(selectedColor), Color.green(selectedColor));
                    ArrayList<Integer> colors = new ArrayList<>();
                    colors.add(transparentColor);
                    dataSet.setColors(colors);
                }
            });
        }
    }


    /**
     * 配置饼图样式
     */
    private void setupPieChartStyle(PieChart chartView) {
        chartView.setLogEnabled(false);
        chartView.getDescription().setEnabled(false); // 不显示描述
        chartView.setNoDataText("");
        chartView.setUsePercentValues(false);
        chartView.setDragDecelerationFrictionCoef(0.95f);

        // 中间空心
        chartView.setDrawHoleEnabled(true);
        chartView.setHoleRadius(60f);
        chartView.setHoleColor(getResources().getColor(R.color.white));
        // The transparent circle matches the hole radius and is fully opaque white, so it blends
        // into the hole.
        chartView.setTransparentCircleRadius(60f);
        chartView.setTransparentCircleColor(getResources().getColor(R.color.white));
        chartView.setTransparentCircleAlpha(255);
        chartView.setDrawCenterText(true);

        // 不可旋转、不可点击
        chartView.setRotationAngle(0f);
        chartView.setRotationEnabled(false);
        chartView.setHighlightPerTapEnabled(false);

        chartView.getLegend().setEnabled(false);
        // Entry labels are drawn transparent, so only the value text shows on the slices.
        chartView.setEntryLabelColor(Color.TRANSPARENT);
    }

    /**
     * 绘制饼图
     */
    private void drawPieChart(PieChart chartView) {
        if (records == null) {
            return;
        }

        // Counts records for each level index 0..2 of the selected tab's value. The index from
        // HealthIndicatorUtils is used directly as the array position.
        int[] values = new int[]{0, 0, 0};
        for (int i = 0; i < records.size(); i++) {
            int level = HealthIndicatorUtils.getHeartRateLevelIndex(records.get(i).getPulse());
            if (selectedTab == 1) {
                level = HealthIndicatorUtils.getStressLevelIndex(records.get(i).getStress());
            } else if (selectedTab == 2) {
                level = HealthIndicatorUtils.getSdnnLevelIndex(records.get(i).getSdnn());
            } else if (selectedTab == 3) {
                level = HealthIndicatorUtils.getEnergyLevelIndex(records.get(i).getEnergy());
            }

            values[level]++;
        }

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        // Only levels with a nonzero count become slices, and each color is picked by tab and
        // level, so entries and colors stay aligned. Example: counts {3,0,2} give two slices, for
        // levels 0 and 2.
        for (int i = 0; i < 3; i++) {
            if (values[i] > 0) {
                entries.add(new PieEntry(values[i], String.valueOf(values[i])));
                colors.add(getLevelColor(selectedTab, i));
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, ""); // label
        dataSet.setColors(colors);
        dataSet.setSliceSpace(0);
        dataSet.setSelectionShift(0);
        dataSet.setValueLineColor(Color.TRANSPARENT);
        dataSet.d2(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // 没有数据时加个空的
        if (records.size() == 0) {
            // With no records, a single placeholder slice of weight 1 in the text_color_10p color
            // is added, and value drawing is turned off below.
            entries.add(new PieEntry(1f, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        PieData data = new PieData(dataSet);
        // usePercentValues is off, so each slice value is its raw record count, formatted by
        // PercentFormatter.
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        data.setValueTextColor(Color.WHITE);        // 文字颜色
        data.setValueTypeface(TypefaceCache.getSecondaryTypeface());  // 数据标签字体
        data.setDrawValues(records.size() != 0);

        chartView.setData(data);
        // The center text shows the current record count.
        chartView.setCenterText(buildCenterText());

        // Clears any highlight before the chart is redrawn.
        chartView.highlightValues(null); // 高亮
        chartView.invalidate();
    }

    /**
     * 观察 ViewModel
     */
    private void observeViewModels() {
        // Both streams are observed with the fragment as lifecycle owner. Records go to
        // showRecords and samples to showTrackerRecords, and each delivery replaces the stored
        // list.
        historyViewModel.getHrvRecords().observe(this, this::showRecords);
        historyViewModel.getHrvSamples().observe(this, this::showTrackerRecords);
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
    }


    /**
     * 构建文字
     */
    private SpannableString buildCenterText() {
        // The count and the in-total text are formatted with a decoded pattern. The count covers
        // the first countText.length() characters, and the second set of spans starts one
        // character later. The ranges assume the pattern puts the count first, followed by one
        // separator character.
        String countText = String.valueOf(records.size());
        String totalText = getString(R.string.in_total);
        SpannableString spanText = new SpannableString(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""), countText, totalText));

        // Custom typeface spans apply only from Android P (API 28); the color and size spans apply
        // on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spanText.setSpan(new CustomTypefaceSpan(TypefaceCache.getPrimaryTypeface()), 0, countText.length(), 0);
            spanText.setSpan(new CustomTypefaceSpan(TypefaceCache.getSecondaryTypeface()), countText.length() + 1, spanText.length(), 0);
        }
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, countText.length(), 0);
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), countText.length() + 1, spanText.length(), 0);
        // The sizes come from integer resources and are converted to pixels as dp values.
        spanText.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, countText.length(), 0);
        spanText.setSpan(new AbsoluteSizeSpan(SystemUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), countText.length() + 1, spanText.length(), 0);
        return spanText;
    }

    /**
     * 对应结果颜色
     *
     * @param type  type
     * @param level level
     * @return int
     */
    private int getLevelColor(int type, int level) {
        // Levels outside 0..2 keep color_hrv_level_0. For pulse (type 0), levels 0 and 1 swap
        // colors: level 0 gets color_hrv_level_1 and level 1 gets color_hrv_level_0. Every other
        // tab maps level n to color_hrv_level_n.
        int color = getResources().getColor(R.color.color_hrv_level_0);
        if (type == 0) {
            switch (level) {
                case 0:
                    color = getResources().getColor(R.color.color_hrv_level_1);
                    break;
                case 1:
                    color = getResources().getColor(R.color.color_hrv_level_0);
                    break;
                case 2:
                    color = getResources().getColor(R.color.color_hrv_level_2);
                    break;
            }
        } else {
            switch (level) {
                case 0:
                    color = getResources().getColor(R.color.color_hrv_level_0);
                    break;
                case 1:
                    color = getResources().getColor(R.color.color_hrv_level_1);
                    break;
                case 2:
                    color = getResources().getColor(R.color.color_hrv_level_2);
                    break;
            }
        }

        return color;
    }

    /**
     * 初始化 RecyclerView
     */
    private void setupRecyclerView() {
        // Creates the adapter that showRecords and showTrackerRecords fill.
        adapter = new MeasureHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /*****************************************************************************
     * Overrides
     *****************************************************************************/

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initViews must run first: it needs the binding from onCreateView and computes startTime
        // and endTime before loadHrv reads them.
        initViews();

        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadHrv(startTime, endTime);

        observeViewModels();
        setupRecyclerView();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Not attached to container here, because the fragment manager adds the returned root view
        // itself.
        binding = FragmentHeartRateAnalyticsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both bubble animations. The binding is checked because no view may have been
        // created.
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // In tracker mode, becoming visible again sets a gray status bar with light-status-bar
        // styling.
        if (isTracker && !hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies the same status-bar styling on resume, but only when the tracker page is not
        // hidden.
        if (isTracker && !isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBar(getActivity(), true);
        }

        if (binding != null) {
            // Only non-paid users get the ad refresh, run 300 ms after resuming.
            if (!AppSettings.isPaidUser(getContext())) {
                ThreadUtils.postDelayed(this::refreshAdView, 300);
            }
        }
    }
}
