/*
 * Shows one heart-rate record: its bpm, time, tags, level colour, text and range, a description,
 * insight links, and a bar chart of every stored heart-rate record loaded through
 * HistoryViewModel. onCreate reads the record from the intent and then calls initViewModel and
 * bindViews; bindViews fills the views and ends in loadContent. For users who have not paid,
 * loadContent keeps the advice panel locked until an interstitial is shown, or it loads a rewarded
 * interstitial and runs a countdown that shows it. The ad paths share rateTipPending with
 * maybeShowRateTip, which decides between a rating dialog and lowering the day counter. releaseAds
 * clears the callbacks set on the shared ad manager singletons and stops the countdown whenever
 * the screen is left.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.chart.render.CustomYAxisRenderer;
import com.welvavik.pressure.bp.chart.render.GradientBarRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityHeartRateResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vellaria.ad.manager.RewardedInterstitialManager;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.RewardedAdManager;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.manager.LowInterstitialManager;
import com.vellaria.ad.manager.RewardCallback;
import com.vellaria.ad.util.LogUtil;

import rxutils.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HeartRateResultActivity extends BaseActivity {

    /**
     * Intent extra keys; onCreate reads them and both launch helpers write them, so all three must
     * use these same constants.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_FROM_HISTORY = StringDecoder.decode("", "");

    /**
     * Number of bars visible at once; with x running from -0.5 to 6.5, seven bars centred on the
     * whole-number indexes 0 to 6 fit on screen.
     */
    private static final int HISTORY_CHART_COUNT = 7;

    private ActivityHeartRateResultBinding binding;
    private HrRecordModel record;
    /**
     * Set to true by launchFromHistory; it picks the Done button over the Delete button and
     * changes the analytics value suffix.
     */
    private boolean fromHistory = false;
    /**
     * Set in bindViews from the bpm level; both advice methods read its string-array ids, so
     * bindViews must run before them.
     */
    private HealthLevelModel healthLevel;
    private HistoryViewModel historyViewModel;
    /**
     * Latest list from the view model, in the order it was loaded; renderBarChart returns early
     * while this is still null.
     */
    private ArrayList<HrRecordModel> records;
    /**
     * Date labels in reversed list order, so that index x matches the bar drawn at x; the x-axis
     * formatter reads it.
     */
    private ArrayList<String> recordDateLabels;
    private AdLoadingDialogFragment loadingDialog;
    /**
     * The running countdown subscription; cancelCountdown disposes it and sets it back to null.
     */
    private Disposable countdownDisposable;
    /** 为 true 时 maybeShowRateTip 可弹出评分弹窗 */
    boolean rateTipPending = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHeartRateResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color);
        StatusBarUtils.setLightStatusBar(this, false);

        // Extras are read inside a try, so a bad intent leaves record null and the check below
        // finishes the activity instead of crashing it.
        try {
            fromHistory = getIntent().getBooleanExtra(EXTRA_FROM_HISTORY, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning here keeps initViewModel and bindViews from dereferencing a null record.
        if (record == null) {
            finish();
            return;
        }

        // Raised each time a result screen is created with a record; maybeShowRateTip uses this
        // count to decide whether to ask for a rating.
        AppSettings.incrementDayCounter(this);
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + (fromHistory ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        // Starts the asynchronous history load first; the chart is drawn later in onRecordsLoaded,
        // independent of bindViews.
        initViewModel();
        bindViews();
    }

    @Override
    protected void onDestroy() {
        // Clears the ad callbacks and the countdown so the manager singletons keep no listener
        // from this finished screen.
        super.onDestroy();
        releaseAds();
    }

    private void initViewModel() {
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.getHrRecords().observe(this, this::onRecordsLoaded);

        // A start of 0 with an end of now asks for every record up to this moment, not only the
        // last seven; extra bars are reached by dragging the chart.
        long startTime = 0;
        long endTime = System.currentTimeMillis();
        historyViewModel.loadHr(startTime, endTime);
    }

    private void bindViews() {
        // The native ad view gets a predicate that is true only while this activity is in the
        // RESUMED state.
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onBackClick);

        // Done appears only when opened from history, and Delete only when it was not, so exactly
        // one of the two is shown.
        binding.btnDone.setVisibility(fromHistory ? View.VISIBLE : View.GONE);
        binding.btnDone.setOnClickListener(this::onCloseClick);

        binding.btnDelete.setVisibility(fromHistory == false ? View.VISIBLE : View.GONE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);

        binding.lyResult.setOnClickListener(this::onLevelTipsClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);

        // 建议折叠面板
        binding.btnReward.setOnClickListener(this::onRewardClick);
        binding.btnRewardCancel.setOnClickListener(this::onRewardCancelClick);
        binding.btnCollage.setOnClickListener(this::onToggleAdviceClick);

        // Every level-derived value below comes from this one bpm.
        int bpm = record.getBpm();
        binding.tvPulse.setText(String.valueOf(bpm));

        // result card
        int[] timeDetail = DateUtils.getDateFields(record.getDataChangesTime());
        // The second date field is shown one higher than DateUtils returns it; the format string
        // takes five integer fields in order.
        binding.tvTime.setText(String.format(
                Locale.getDefault(),
                StringDecoder.decode("", ""),
                timeDetail[0],
                timeDetail[1] + 1,
                timeDetail[2],
                timeDetail[3],
                timeDetail[4]
        ));

        // Cleared first so that binding again does not duplicate chips; a null or empty tag string
        // leaves the layout empty.
        binding.flowLayout.removeAllViews();
        if (TextUtils.isEmpty(record.getUserTag()) == false) {
            // Each piece becomes one chip; String.split keeps empty pieces between adjacent
            // separators but drops trailing ones.
            String[] tags = record.getUserTag().split(StringDecoder.decode("", ""));
            for (String tag : tags) {
                ViewNoteItemResultBinding itemBind = ViewNoteItemResultBinding.inflate(getLayoutInflater(), binding.flowLayout, true);
                itemBind.tvNote.setText(tag);
            }
        }

        // level card
        Pair<Integer, Integer> levelPair = HealthIndicatorUtils.getHeartRateLevelColor(bpm);
        // levelPair.second is a colour resource id, and levelPair.first is the level key passed to
        // getHeartRateLevel below.
        binding.tvLevel.setTextColor(getResources().getColor(levelPair.second));
        binding.tvLevel.setText(HealthIndicatorUtils.getHeartRateLevelText(this, bpm));
        binding.tvRange.setText(HealthIndicatorUtils.getHeartRateRange(this, bpm));
        binding.hrBar.setBpm(bpm);
        binding.tvResultDesc.setText(Html.fromHtml(HealthIndicatorUtils.getHeartRateDescription(this, bpm)));

        // Must be assigned before loadContent, which can call showAdviceCollapsed and dereference
        // it without a null check.
        healthLevel = HealthIndicatorUtils.getHeartRateLevel(levelPair.first);

        // Insights
        ArrayList<InfoCateModel> insights = InfoCategories.getHomeHighlights();
        // The first child is the section title: it is saved, the container is cleared, and the
        // title is added back so the insight rows follow it; the layout must have at least one
        // child here.
        View insightTitleView = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(insightTitleView);
        for (InfoCateModel inf : insights) {
            ItemInsightsRecommendBinding bind = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);

            bind.ivCover.setImageResource(inf.getInfoCover());
            bind.tvTitle.setText(inf.getInfoTitle());

            // Each row's lambda captures its own model, so a tap opens the matching detail.
            bind.getRoot().setOnClickListener((v) -> {
                onInsightClick(inf, v);
            });
        }

        // 加载内容
        loadContent();
    }

    /**
     * Used as the native view's predicate, so that view can tell whether the screen is currently
     * in front.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Cancelling the countdown hides it, shows the reward button and stops the timer;
     * rateTipPending is set back to true, so the check that follows may show the rating dialog.
     */
    private void onRewardCancelClick(View view) {
        resetAdViews();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        rateTipPending = true;
        maybeShowRateTip();
    }

    /**
     * 广告模式下没必要切换 advie 展示
     */
    private void onToggleAdviceClick(View view) {
        // still locked: nothing to toggle
        if (binding.lyUnlock.getVisibility() == View.VISIBLE) {
            return;
        }

        // The rotation doubles as the toggle state: showAdviceCollapsed sets 90 and
        // showAdviceExpanded sets 270, so 90 means collapsed and a tap expands. The exact float
        // compare works because only these two values are ever set.
        if (binding.ivAdvice.getRotation() == 90) {
            showAdviceExpanded();
        } else {
            showAdviceCollapsed();
        }
    }

    private void onInsightClick(InfoCateModel info, View view) {
        InfoDetailActivity.launch(this, info);
    }

    /**
     * Same as Done: callbacks are released before finishing, not left for onDestroy.
     */
    private void onBackClick(View view) {
        releaseAds();
        finish();
    }

    private void onCloseClick(View view) {
        releaseAds();
        finish();
    }

    private void onDeleteClick(View view) {
        // The dialog reports the button index to onDeleteConfirmed.
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed);
        dialog.show(getSupportFragmentManager(), "");
    }

    /** 提示用户等级的 tips */
    private void onLevelTipsClick(View view) {
        LevelTipsDialogFragment.show(getSupportFragmentManager(), MainFunctionID.HEART_RATE);
    }

    /**
     * Only index 1 counts as confirmation; the delete runs on a background thread and the screen
     * finishes at once without waiting for it.
     */
    private void onDeleteConfirmed(int which) {
        if (which == 1) {
            ThreadUtils.runInBackground(this::deleteRecord);
            finish();
        }
    }

    private void deleteRecord() {
        try {
            // The row is matched by getRecordTime, not by the data-change time shown on the card;
            // failures are only printed.
            BpRecordRepository.getInstance().getRecordDao().deleteHrRecord(record.getRecordTime());
            LogUtil.logDebug(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the history list for heart rate, then releases ads and closes this screen, so the
     * history does not return here.
     */
    private void onHistoryClick(View view) {
        HistoryActivity.start(this, MainFunctionID.HEART_RATE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        releaseAds();
        finish();
    }

    private void onRewardClick(View view) {
        showRewardedAd();
    }

    /**
     * The guard and the copy into a new ArrayList let later chart code index the list freely.
     */
    private void onRecordsLoaded(List data) {
        if (binding == null) {
            return;
        }
        records = new ArrayList<>(data);
        renderBarChart();
    }

    private void renderBarChart() {
        if (records == null) {
            return;
        }

        // Each record is inserted at index 0, so entries, colours and labels all end up reversed.
        // For records [A, B, C], A gets x = 2 and C gets x = 0, and the lists read [C, B, A] in
        // ascending x, so the first loaded record is the rightmost bar.
        ArrayList<BarEntry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        recordDateLabels = new ArrayList<>();
        int rcSize = records.size();
        float minY = 0f, maxY = 0f;

        for (int k = 0; k < rcSize; k++) {
            HrRecordModel item = records.get(k);
            int bpm = item.getBpm();

            Pair<Integer, Integer> levelPair = HealthIndicatorUtils.getHeartRateLevelColor(bpm);
            colors.add(0, getResources().getColor(levelPair.second));

            recordDateLabels.add(0, DateUtils.formatTime(item.getDataChangesTime(), StringDecoder.decode("", "")));

            // A stacked entry of bpm and a zero segment; its x is rcSize - 1 - k, which matches
            // its position after the front inserts.
            values.add(0, new BarEntry(rcSize - 1 - k, new float[] {bpm, 0}));

            // Min and max are seeded from the first bpm; with no records both stay 0.
            if (k == 0) {
                minY = maxY = bpm;
            }

            maxY = Math.max(maxY, bpm);
            minY = Math.min(minY, bpm);
        }
        setupChart(binding.barChartView);
        drawBarChart(binding.barChartView, values, colors, maxY, minY);
    }

    private void setupChart(BarChart chart) {
        /*----------------------------- Enable/Disable features ------------------------------*/
        chart.setLogEnabled(false);
        // Replaces the library's default bar renderer with the project's gradient renderer.
        chart.setRenderer(new GradientBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));

        /*----------------------------- Globals ------------------------------*/
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);

        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(true);
        chart.setHighlightPerTapEnabled(true);
        // A tap highlights a whole bar while dragging does not; with scaling off, a drag only
        // scrolls horizontally.
        chart.setHighlightPerDragEnabled(false);

        /*---------------------- Enable/Disable Pan and Scale controls ---------------------------*/
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);

        /*---------------------------------- Set X Axis ------------------------------------*/
        final XAxis xaxis = chart.getXAxis();
        xaxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xaxis.setDrawAxisLine(true);
        xaxis.setAxisLineWidth(1f);
        xaxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xaxis.setDrawGridLines(false);


        xaxis.setDrawLabels(true);
        xaxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xaxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        xaxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Half-unit margins put the bars on whole-number centres; drawBarChart raises the maximum
        // when there are more than seven records.
        xaxis.setAxisMinimum(- 0.5f);
        xaxis.setAxisMaximum(HISTORY_CHART_COUNT - 0.5f);
        xaxis.setGranularity(1f);

        xaxis.setYOffset(12f);
        xaxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The axis value is rounded to a bar index. Negative indexes and indexes past the
                // labels give blank text, as does a label equal to the one before it, so labels A,
                // A, B draw as A, blank, B.
                int ix = Math.round(value);
                if (ix < 0) {
                    return "";
                }

                if (recordDateLabels == null || recordDateLabels.size() <= ix) {
                    return "";
                }
                // 与前一个标签相同时不重复显示
                if (ix > 0 && recordDateLabels.get(ix).equals(recordDateLabels.get(ix - 1))) {
                    return "";
                }

                return recordDateLabels.get(ix);
            }
        });


        /*-------------------------------- Set Y Axis ----------------------------------*/
        final YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        final YAxis leftAxis = chart.getAxisLeft();
        // A custom renderer draws the left axis with the same transformer the chart uses for that
        // axis.
        chart.setRendererLeftYAxis(new CustomYAxisRenderer(chart.getViewPortHandler(), leftAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Dashed grid lines: 1 dp drawn, then 6 dp skipped.
        leftAxis.setGridDashedLine(new DashPathEffect(
                new float[]{
                        SystemUtils.dpToPx(HeartRateResultActivity.this, 1f),
                        SystemUtils.dpToPx(HeartRateResultActivity.this, 6f)
                },
                0
        ));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forcing six labels gives five equal steps from the axis minimum to the maximum; a
        // 50-unit span from drawBarChart gives labels 10 apart.
        leftAxis.setLabelCount(6, true);

        leftAxis.setXOffset(12f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis labels show whole numbers only.
                return "" + Math.round(value);
            }
        });

        /*------------------------------ other Settings -------------------------------*/
        chart.setMinOffset(0);
        chart.setDragOffsetX(100);
        // Extra padding for left, top, right and bottom, in that order.
        chart.setExtraOffsets(0f, 24f, 12f, 12f);
        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(false);
    }

    private void drawBarChart(
            BarChart chart,
            ArrayList<BarEntry> values,
            ArrayList<Integer> colors,
            float yMax,
            float yMin) {
        // Worked example with yMax 80 and yMin 60: the range is 20 and minRange is 16, so padding
        // is 4. Min is 56, floored to 55. The span is 80 + 4 - 55 = 29, rounded up to 50, giving
        // an axis of 55 to 105. With a single record of 70 the axis is 65 to 75.
        float range = yMax - yMin;
        float minRange = yMax / 5.0f;
        try {
            float padding = Math.max(range, minRange) / 5.0f;

            // Clamped so the axis never goes below zero; with no records every value here is 0 and
            // the axis spans 0 to 0.
            float min = Math.max(yMin - padding, 0.0f);

            // 纵轴下限向下取整到 5 的倍数
            float minSteps = (int) Math.floor(min / 5.0f);
            min = minSteps * 5;

            // 纵轴跨度向上取整到 5 或 25 的倍数
            float span = yMax + padding - min;
            // Spans under 25 are rounded up to a multiple of 5, larger ones to a multiple of 25,
            // so the six forced labels land on round numbers.
            if (span < 25) {
                span = 5.0f * ((float) Math.ceil(span / 5.0f));
            } else {
                span = 25.0f * ((float) Math.ceil(span / 25.0f));
            }

            chart.f0();
            chart.getAxisLeft().setAxisMaximum(span + min);
            chart.getAxisLeft().setAxisMinimum(min);
            // The x maximum is 6.5 or count - 0.5, whichever is larger, so every bar can be
            // reached by dragging; the visible range keeps seven on screen.
            chart.getXAxis().setAxisMaximum(Math.max(HISTORY_CHART_COUNT - 0.5f, records.size() - 0.5f));
            chart.setVisibleXRangeMaximum(HISTORY_CHART_COUNT + 0f);
            chart.q();

            BarDataSet barDataSet = new BarDataSet(values, "");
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
            // Colours are in the same reversed order as the entries, so each bar takes its own
            // level colour.
            barDataSet.setColors(colors);
            barDataSet.setHighlightEnabled(true);
            barDataSet.b2(0);
            ArrayList dataSets = new ArrayList<BarDataSet>();
            dataSets.add(barDataSet);
            BarData data = new BarData(dataSets);
            // Bars take 0.6 of each x unit, leaving a 0.4 gap.
            data.setBarWidth(0.6f);
            chart.setData(data);
            chart.b0(records.size() - 1, 0, YAxis.AxisDependency.LEFT);
            // x = size - 1 is the rightmost bar, which is the first record in the loaded list.
            chart.highlightValue(records.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 初始化广告 */
    private void loadContent() {
        // Armed again at each load, so the rating dialog is allowed unless an ad countdown later
        // clears the flag.
        rateTipPending = true;

        // Paid users skip ads and start with the collapsed advice; ready interstitials unlock the
        // advice in full as soon as the show call returns, without waiting for the ad to close.
        if (AppSettings.isPaidUser(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            showAdviceCollapsed();
            maybeShowRateTip();
        } else if (InterstitialManager.getInstance().isAdReady()) {
            InterstitialManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            onRewardGranted();
            maybeShowRateTip();
        } else if (LowInterstitialManager.getInstance().isLoaded()) {
            LowInterstitialManager.getInstance().tryShowAd(this, StringDecoder.decode("", ""));
            onRewardGranted();
            maybeShowRateTip();
        } else {
            // With no interstitial cached, this falls to the rewarded-interstitial countdown flow.
            loadInterstitialAd();
        }
    }

    private void loadInterstitialAd() {
        // Checks paid status again and returns before any listener is registered.
        if (AppSettings.isPaidUser(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            showAdviceCollapsed();
            return;
        }

        // 已有缓存直接开始倒计时，否则加载
        if (RewardedInterstitialManager.getInstance().isReady()) {
            // Clearing the flag first makes maybeShowRateTip lower the day counter instead of
            // opening a dialog while an ad is about to appear.
            rateTipPending = false;
            maybeShowRateTip();
            startCountdown(6);
        } else {
            // Not ready: a loading indicator is shown, and onInterstitialAdLoaded starts the same
            // six-second countdown once the ad arrives.
            binding.intersLoading.setVisibility(View.VISIBLE);
            binding.tvRewardInters.setText(R.string.ad_loading);
            RewardedInterstitialManager.getInstance().loadAd(interstitialListener);
        }

        // 注册回调
        RewardedInterstitialManager.getInstance().setListener(interstitialListener);
        RewardedInterstitialManager.getInstance().setRewardListener(rewardListener);
    }

    /**
     * 插屏关闭或展示失败后：隐藏倒计时，显示奖励按钮并停止倒计时。
     */
    private void resetAdViews() {
        // Detaching the listener first stops further load or close callbacks from restarting the
        // countdown.
        RewardedInterstitialManager.getInstance().setListener(null);
        binding.lyRewardInters.setVisibility(View.GONE);
        binding.btnReward.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    /**
     * 按计数器与用户的评价状态决定是否显示评分弹窗。
     */
    private void maybeShowRateTip() {
        if (binding == null) {
            return;
        }

        // Gate: with the first flag unset and a counter of at least 2, it goes on. Otherwise, with
        // both the second and third flags unset, it goes on only when the counter is a multiple of
        // 10 (0, 10, 20…). For example, a counter of 3 with the first flag set returns here.
        int counter = AppSettings.getDayCounter(this);

        if (!AppSettings.ChancePrefs.isFirstChanceFlagSet(this) && counter >= 2) {
        } else if (!AppSettings.ChancePrefs.isSecondChanceFlagSet(this) && !AppSettings.ChancePrefs.isThirdChanceFlagSet(this)) {
            if (counter % 10 == 0) {
            } else {
                return;
            }
        } else {
            return;
        }

        if (rateTipPending) {
            FiveRateTipDialogFragment.showRateDialog(getSupportFragmentManager());
        } else {
            // When the flag is cleared, the counter is lowered by one instead, so a later check
            // sees a smaller count.
            AppSettings.decrementDayCounter(this);
        }
    }

    private InterstitialAdListener interstitialListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdLoaded() {
            // 找到广告，开始倒计时
            rateTipPending = false;
            maybeShowRateTip();
            startCountdown(6);
        }

        @Override
        public void onAdClosed() {
            // 插屏关闭：尝试展示评分弹窗
            maybeShowRateTip();
            resetAdViews();
        }

        @Override
        public void onAdFailedToShow() {
            // A failed show only restores the reward button; the advice stays locked.
            resetAdViews();
        }
    };

    // 奖励发放后解锁建议
    private RewardCallback rewardListener = new RewardCallback() {
        @Override
        public void onUserEarnedReward() {
            onRewardGranted();
        }
    };

    /** 释放广告资源（listener 清理 + 倒计时取消） */
    private void releaseAds() {
        // Clears all four callbacks on both managers and stops the timer; it runs from Back, Done,
        // History and onDestroy, so it can run more than once, and cancelCountdown tolerates a
        // null timer.
        RewardedInterstitialManager.getInstance().setListener(null);
        RewardedInterstitialManager.getInstance().setRewardListener(null);
        RewardedAdManager.getInstance().setShowCallback(null);
        RewardedAdManager.getInstance().setLoadListener(null);
        cancelCountdown();
    }

    // ============ 折叠和展开 =============

    private void showAdviceCollapsed() {
        // Collapsed view: the first advice item in full and the second as a title only. The arrays
        // need at least two entries, and healthLevel must already be set.
        binding.ivCollage.setVisibility(View.VISIBLE);
        binding.ivAdvice.setRotation(90);
        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descs = getResources().getStringArray(healthLevel.getAdviceDescArr());

        binding.adviceContainer.removeAllViews();
        ItemResultAdviceBinding firstBind = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        firstBind.tvTitle.setText(titles[0]);
        firstBind.tvDesc.setText(descs[0]);

        ItemResultAdviceBinding secondBind = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        secondBind.tvTitle.setText(titles[1]);
        secondBind.tvDesc.setText("");
    }

    private void showAdviceExpanded() {
        // Unlike the collapsed view, a missing level here just leaves the panel unchanged.
        if (healthLevel == null) {
            return;
        }

        binding.ivCollage.setVisibility(View.INVISIBLE);
        binding.ivAdvice.setRotation(270);

        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descs = getResources().getStringArray(healthLevel.getAdviceDescArr());

        binding.adviceContainer.removeAllViews();
        // The descriptions array must be at least as long as the titles array; the last item's
        // title is replaced with the important-note string and styled in a different colour.
        for (int k = 0; k < titles.length; k++) {
            ItemResultAdviceBinding bind = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
            bind.tvTitle.setText(titles[k]);
            bind.tvDesc.setText(descs[k]);
            if (k == titles.length - 1) {
                bind.ivLevel.setBackgroundResource(R.color.blue_35);
                bind.tvTitle.setTextColor(getResources().getColor(R.color.blue_35));
                bind.tvTitle.setText(R.string.advice_important_note);
            } else {
                bind.ivLevel.setBackgroundResource(R.color.blue_color);
                bind.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    private void onAdCountdownTick(int timeCount, Long tick) throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", "") + tick);
        if (binding == null) return;
        // Ticks run from 0 to timeCount - 1, and the label shows timeCount - 1 - tick; with 6 it
        // counts 5, 4 … 0.
        binding.tvRewardInters.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), timeCount - 1 - tick));
        // On the last tick, which comes about five seconds after the start because the first tick
        // fires at once, the rewarded interstitial is shown and the event is logged.
        if (tick == timeCount - 1) {
            RewardedInterstitialManager.getInstance().show(this, StringDecoder.decode("", ""));
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + (fromHistory ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        }
    }

    /**
     * Runs after the final tick and disposes the finished subscription.
     */
    private void onAdCountdownComplete() throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        cancelCountdown();
    }

    /**
     * Hides the lock overlay, shows the toggle and expands every advice item; interstitial paths,
     * reward callbacks and a failed rewarded load all end here.
     */
    private void onRewardGranted() {
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        showAdviceExpanded();
    }

    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.show(getSupportFragmentManager());
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // dismissAllowingStateLoss avoids an exception if the state is already saved; nulling
            // the field makes a second dismiss a no-op.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    private void startCountdown(int timeCount) {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        binding.intersLoading.setVisibility(View.GONE);
        // Any earlier timer is cancelled first, so only one subscription updates the label.
        cancelCountdown();
        countdownDisposable = Observable
                .intervalRange(0, timeCount, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(tick -> onAdCountdownTick(timeCount, tick), Throwable::printStackTrace, this::onAdCountdownComplete);
    }

    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    private void showRewardedAd() {
        // A cached ad is shown directly; otherwise a loading dialog covers the load.
        if (RewardedAdManager.getInstance().isAdLoaded()) {
            RewardedAdManager.getInstance().show(this, StringDecoder.decode("", ""), rewardedListener);
        } else {
            showLoadingDialog();
            RewardedAdManager.getInstance().loadAd(new RewardedAdManager.LoadListener() {
                @Override
                public void onRewardedAdLoaded() {
                    dismissLoadingDialog();
                    // 加载完成立即展示
                    RewardedAdManager.getInstance().show(HeartRateResultActivity.this, StringDecoder.decode("", ""), rewardedListener);
                }

                @Override
                public void onAdLoadFailed(LoadAdError loadAdError) {
                    dismissLoadingDialog();
                    // 加载失败也直接解锁
                    onRewardGranted();
                }
            });
        }
    }

    /**
     * Only the earned-reward callback acts; dismissing or failing without a reward leaves the
     * advice locked.
     */
    private RewardedAdManager.ShowCallback rewardedListener = new RewardedAdManager.ShowCallback() {
        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdShowFailed(AdError adError) {
        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem item) {
            onRewardGranted();
        }

        @Override
        public void onAdDismissed() {
        }
    };

    private void resumeAdView() {
        if (binding == null) {
            return;
        }
        // Guarded because it runs after a delay and the binding may not be set.
        binding.nativeView.resumeAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Paid users have no ad to resume; for others the resume is posted 300 ms after
            // onResume.
            if (binding == null || AppSettings.isPaidUser(this)) return;
            ThreadUtils.postDelayed(this::resumeAdView, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the screen as a history view, with Done shown and Delete hidden; the record travels as
     * a Parcelable extra.
     */
    public static void launchFromHistory(Context context, HrRecordModel record) {
        Intent intent = new Intent(context, HeartRateResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, true);
        context.startActivity(intent);
    }

    /**
     * Same as launchFromHistory, but with the history flag false, so Delete is shown instead of
     * Done.
     */
    public static void launchFromResult(Context context, HrRecordModel record) {
        Intent intent = new Intent(context, HeartRateResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, false);
        context.startActivity(intent);
    }

}
