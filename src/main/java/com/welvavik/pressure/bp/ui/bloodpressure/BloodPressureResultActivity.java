/*
 * Shows the result of one blood pressure reading passed in the launching intent, then fills a
 * stacked bar chart with every stored reading once the history LiveData delivers them. The reading
 * drives the level text and colour, range, description, background, tag chips and recommended
 * articles, and its level also picks the advice string arrays. Paid users see brief advice at
 * once. Other users go through a chain of ad sources: an ad shown at once unlocks full advice, a
 * six-second countdown leads to a rewarded interstitial, or the unlock button offers a rewarded
 * ad. The listeners kept in fields are registered on shared ad managers and cleared again by
 * releaseAds. A day counter, raised on each creation, and the showRateTip flag decide whether the
 * rate dialog appears.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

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

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.chart.render.BarChartCustomRenderer;
import com.welvavik.pressure.bp.chart.render.CustomYAxisRenderer;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.databinding.ActivityBloodPressureResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.welvavik.pressure.healthapp.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.LowInterstitialManager;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.manager.RewardCallback;
import com.vellaria.ad.manager.RewardedAdManager;
import com.vellaria.ad.manager.RewardedInterstitialManager;
import com.vellaria.ad.util.LogUtil;

import rxutils.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class BloodPressureResultActivity extends BaseActivity {
    /**
     * Intent extra key for the Parcelable BpRecordModel; without it onCreate finishes the
     * activity.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    /**
     * Intent extra key for a boolean that is read with a default of false when absent.
     */
    public static final String EXTRA_FROM_HISTORY = StringDecoder.decode("", "");

    private ActivityBloodPressureResultBinding binding;
    private HistoryViewModel historyViewModel;

    /**
     * Copy of the latest LiveData delivery; null until the first delivery, and refreshChart does
     * nothing while it is null.
     */
    private ArrayList<BpRecordModel> bpRecords;
    /**
     * True hides the delete button and switches the suffix of the analytics labels.
     */
    private boolean fromHistory = false;
    private BpRecordModel record;
    /**
     * Rebuilt on each refreshChart so that index k labels the bar at x = k; read lazily by the
     * x-axis formatter.
     */
    private ArrayList<String> dateLabels;

    /**
     * Set in populateViews from the reading's level; supplies the advice title and description
     * array resources.
     */
    private HealthLevelModel healthLevel;

    private AdLoadingDialogFragment loadingDialog;

    /**
     * True lets showRateTipIfNeeded open the rate dialog; false marks that a full-screen ad is
     * about to show, so that visit is taken back off the day counter instead.
     */
    boolean showRateTip = true;

    /**
     * At most one countdown runs at a time; cancelCountdown disposes it and clears the field.
     */
    private Disposable countdownSubscription;


    /**
     * Registered with the rewarded interstitial manager both as load listener and as show listener
     * by loadInterstitialAd. A late load takes the same path as an ad that was already ready, and
     * a close or show failure returns to the result panel.
     */
    private InterstitialAdListener interstitialListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdLoaded() {
            startCountdown(6);
            showRateTip = false;
            showRateTipIfNeeded();
        }

        @Override
        public void onAdFailedToShow() {
            showResultContent();
        }

        @Override
        public void onAdClosed() {
            showResultContent();
            showRateTipIfNeeded();
        }
    };

    /**
     * Reward from the rewarded interstitial shown after the countdown unlocks the full advice.
     */
    private RewardCallback rewardListener = new RewardCallback() {
        @Override
        public void onUserEarnedReward() {
            showUnlockedContent();
        }
    };

    /**
     * Only the reward callback changes the UI; the other callbacks leave the screen as it is.
     */
    private RewardedAdManager.ShowCallback rewardedListener = new RewardedAdManager.ShowCallback() {
        @Override
        public void onAdShown() {

        }

        @Override
        public void onAdShowFailed(AdError error) {

        }

        @Override
        public void onAdDismissed() {

        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem item) {
            showUnlockedContent();

        }
    };

    /**
     * Used after a fresh measurement, so the delete button stays visible.
     */
    public static void launch(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, BloodPressureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, false);
        context.startActivity(intent);
    }

    /**
     * Same as launch except that the delete button is hidden and analytics use the history suffix.
     */
    public static void launchFromHistory(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, BloodPressureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, true);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBloodPressureResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBar(this, true);

        // A malformed parcel can throw here; any exception leaves record null, and the check below
        // then ends the activity.
        try {
            fromHistory = getIntent().getBooleanExtra(EXTRA_FROM_HISTORY, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Everything after this point reads record, so the screen closes before inflating any
        // content for it.
        if (record == null) {
            finish();
            return;
        }

        // Raised once per created result screen; showRateTipIfNeeded reads it and may lower it
        // again for this visit.
        AppSettings.incrementDayCounter(this);
        String category = StringDecoder.decode("", "");
        String action = StringDecoder.decode("", "");
        // The label is a fixed prefix plus one of two suffixes chosen by fromHistory.
        String from = StringDecoder.decode("", "") + StringDecoder.decode(fromHistory ? "" : "", fromHistory ? "" : "");
        AnalyticsLogger.logEventWithValue(category, action, from);

        // The observer is registered before populateViews runs, and the chart fills in whenever
        // the LiveData delivers.
        loadHistoryRecords();

        populateViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the listeners this screen put on the shared ad managers and stops the countdown.
        releaseAds();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Skipped for paid users; after the 300 ms delay, resumeAdView checks binding again before
        // touching the view.
        try {
            if (binding != null && !AppSettings.isPaidUser(this)) {
                ThreadUtils.postDelayed(this::resumeAdView, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The ViewModel is scoped to this activity; the range from 0 to the current time asks for
     * every record up to now.
     */
    private void loadHistoryRecords() {
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.getBpRecords().observe(this, this::onHistoryLoaded);
        historyViewModel.loadBpRange(0, System.currentTimeMillis());
    }

    /**
     * Shows a loaded rewarded ad at once, otherwise shows a loading dialog and loads one first. A
     * failed load still unlocks the full advice, so a missing ad never blocks it.
     */
    private void showRewardedAd() {
        if (RewardedAdManager.getInstance().isAdLoaded()) {
            RewardedAdManager.getInstance().show(this, StringDecoder.decode("", ""), rewardedListener);
        } else {
            showLoadingDialog();
            RewardedAdManager.getInstance().loadAd(new RewardedAdManager.LoadListener() {
                @Override
                public void onRewardedAdLoaded() {
                    dismissLoadingDialog();
                    RewardedAdManager.getInstance().show(BloodPressureResultActivity.this, StringDecoder.decode("", ""), rewardedListener);
                }

                @Override
                public void onAdLoadFailed(LoadAdError error) {
                    dismissLoadingDialog();
                    showUnlockedContent();
                }
            });
        }
    }

    /**
     * Detaches the interstitial listener so later callbacks cannot redo this. It then hides the
     * countdown panel, brings back the unlock button and stops the countdown.
     */
    private void showResultContent() {
        RewardedInterstitialManager.getInstance().setListener(null);
        binding.lyRewardInters.setVisibility(View.GONE);
        binding.btnReward.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    /**
     * Applies two rules in order, and the first one that matches returns. Rule one needs the
     * first-chance flag unset and day >= 2. Rule two needs the second and third flags unset and
     * day a multiple of 10, so day 20 qualifies and day 21 does not. When showRateTip is false the
     * counter is lowered instead: day 2 becomes 1, and the next created screen raises it back to
     * 2.
     */
    private void showRateTipIfNeeded() {
        if (binding == null) {
            return;
        }
        int day = AppSettings.getDayCounter(this);

        if ((!AppSettings.ChancePrefs.isFirstChanceFlagSet(this) && day >= 2)){
            if (showRateTip) {
                FiveRateTipDialogFragment.showRateDialog(getSupportFragmentManager());
            } else {
                AppSettings.decrementDayCounter(this);
            }
            return;
        }

        if ((!AppSettings.ChancePrefs.isSecondChanceFlagSet(this) && !AppSettings.ChancePrefs.isThirdChanceFlagSet(this)) && day % 10 == 0) {
            if (showRateTip) {
                FiveRateTipDialogFragment.showRateDialog(getSupportFragmentManager());
            } else {
                AppSettings.decrementDayCounter(this);
            }
        }
    }

    /**
     * Called on close, on the all-history button and in onDestroy; clears each listener set on the
     * ad managers and stops the countdown.
     */
    private void releaseAds() {
        RewardedInterstitialManager.getInstance().setListener(null);
        RewardedInterstitialManager.getInstance().setRewardListener(null);
        RewardedAdManager.getInstance().setShowCallback(null);
        RewardedAdManager.getInstance().setLoadListener(null);
        cancelCountdown();
    }

    /**
     * The mask and a 90-degree arrow mark the brief state, which onToggleAdviceClicked reads back.
     * Shows the first advice in full and only the title of the second as a teaser, so both arrays
     * must hold at least two items.
     */
    private void showBriefAdvice() {
        binding.lyMask.setVisibility(View.VISIBLE);
        binding.ivCollage.setRotation(90);

        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceList = getResources().getStringArray(healthLevel.getAdviceDescArr());

        binding.adviceContainer.removeAllViews();

        ItemResultAdviceBinding itemAdvice1Binding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        itemAdvice1Binding.tvTitle.setText(titles[0]);
        itemAdvice1Binding.tvDesc.setText(adviceList[0]);

        ItemResultAdviceBinding itemAdvice2Binding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        itemAdvice2Binding.tvTitle.setText(titles[1]);
        itemAdvice2Binding.tvDesc.setText("");
    }

    /**
     * A rotation of 270 marks the expanded state. Loops over the titles, so the description array
     * must be at least as long. The last item is restyled and its title replaced: with four
     * titles, items 0 to 2 use blue_color and item 3 uses blue_35 with the important-note heading.
     */
    private void showFullAdvice() {
        if (healthLevel == null) {
            return;
        }
        binding.lyMask.setVisibility(View.INVISIBLE);
        binding.ivCollage.setRotation(3 * 90);

        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] adviceList = getResources().getStringArray(healthLevel.getAdviceDescArr());

        binding.adviceContainer.removeAllViews();
        int len = titles.length;
        for (int i = 0; i < len; ++i) {
            ItemResultAdviceBinding itemBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
            itemBinding.tvTitle.setText(titles[i]);
            itemBinding.tvDesc.setText(adviceList[i]);
            if (i == len - 1) {
                itemBinding.ivLevel.setBackgroundResource(R.color.blue_35);
                itemBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_35));
                itemBinding.tvTitle.setText(R.string.advice_important_note);
            } else {
                itemBinding.ivLevel.setBackgroundResource(R.color.blue_color);
                itemBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    /**
     * Binds the reading to the views and wires the click handlers; showResultAd runs last because
     * the advice it reveals needs healthLevel, which is set here.
     */
    private void populateViews() {

        // The native ad view gets isResumedState as its predicate.
        binding.nativeView.setPredicate(this::isResumedState);

        binding.btnBack.setOnClickListener(this::onCloseClicked);
        binding.btnDone.setVisibility(View.GONE);
        binding.btnDelete.setVisibility(fromHistory ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClicked);

        binding.lyResult.setOnClickListener(this::onLevelTipsClicked);

        binding.btnAllHistory.setOnClickListener(this::onAllHistoryClicked);
        binding.btnReward.setOnClickListener(this::onUnlockClicked);
        binding.btnRewardCancel.setOnClickListener(this::onRewardCancelClicked);
        binding.btnCollage.setOnClickListener(this::onToggleAdviceClicked);

        int systolic = record.getSystolic();
        int diastolic = record.getDiastolic();
        binding.tvSystolic.setText(String.valueOf(systolic));
        binding.tvDiastolic.setText(String.valueOf(diastolic));
        binding.tvPulse.setText(String.valueOf(record.getPulse()));

        // Five date fields fill the decoded pattern, with the second field raised by one before
        // formatting.
        String fm = StringDecoder.decode("", "");
        int[] fields = DateUtils.getDateFields(record.getDataChangesTime());
        String time = String.format(Locale.getDefault(), fm, fields[0], 1 + fields[1], fields[2], fields[3], fields[4]);
        binding.tvTime.setText(time);

        binding.flowLayout.removeAllViews();
        String userTag = record.getUserTag();
        // A null or empty tag string adds no chips; otherwise each piece of the split string
        // becomes one chip in the flow layout.
        if (!TextUtils.isEmpty(userTag)) {
            String[] tags = userTag.split(StringDecoder.decode("", ""));
            int length = tags.length;
            for (int i = 0; i < length; ++i) {
                String tag = tags[i];
                ViewNoteItemResultBinding tagBinding = ViewNoteItemResultBinding.inflate(getLayoutInflater(), binding.flowLayout, true);
                tagBinding.tvNote.setText(tag);
            }
        }

        // First is the level index, which also selects the advice and the articles below; second
        // is a colour resource id.
        Pair<Integer, Integer> levelAndColorPair = HealthIndicatorUtils.getBloodPressureLevelColor(systolic, diastolic);
        int level = levelAndColorPair.first;
        binding.tvLevel.setTextColor(getResources().getColor(levelAndColorPair.second));
        binding.tvLevel.setText(HealthIndicatorUtils.getBloodPressureLevelText(this, systolic, diastolic));
        binding.tvRange.setText(HealthIndicatorUtils.getBloodPressureRange(this, systolic, diastolic));
        binding.bpBar.setBloodPressure(systolic, diastolic);

        String desc = HealthIndicatorUtils.getBloodPressureDescription(this, systolic, diastolic);
        binding.tvResultDesc.setText(Html.fromHtml(desc));

        healthLevel = HealthIndicatorUtils.getBloodPressureLevel(level);

        // First is the background drawable and second the status bar colour, which replaces the
        // gray colour set in onCreate.
        Pair<Integer, Integer> resIdAndColorPair = HealthIndicatorUtils.getBloodPressureBackground(systolic, diastolic);
        StatusBarUtils.setStatusBarColorRes(this, resIdAndColorPair.second);
        binding.bgView.setBackgroundResource(resIdAndColorPair.first);

        ArrayList<InfoCateModel> infoCateModels = InfoCategories.getHypertensionArticlesByType(level);
        binding.lyRecommendItemContainer.removeAllViews();
        for (InfoCateModel model : infoCateModels) {
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommendItemContainer, true);
            itemBinding.ivCover.setImageResource(model.getInfoCover());
            itemBinding.tvTitle.setText(model.getInfoTitle());
            itemBinding.getRoot().setOnClickListener((view) -> onInfoClicked(model, view));
        }

        showResultAd();
    }

    /**
     * Copies the delivered list so that the chart works on its own snapshot, then redraws.
     */
    private void onHistoryLoaded(List<BpRecordModel> records) {
        if (binding == null) return;
        bpRecords = new ArrayList(records);
        refreshChart();
    }

    /**
     * Each record is inserted at index 0 and gets x = size - 1 - i, so list index and x stay
     * equal. For records A, B, C: A gets x 2, B 1, C 0, and the lists end as C, B, A. max holds
     * the highest systolic and min the lowest diastolic, seeded from the first record: for 130/85
     * and 145/90 they are 145 and 85. An empty list leaves both at 0.
     */
    private void refreshChart() {

        if (bpRecords == null) {
            return;
        }

        ArrayList<BarEntry> barEntries = new ArrayList<>();

        ArrayList<Integer> barColors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        float max = 0;
        float min = 0;
        int i = 0;
        for (BpRecordModel r : bpRecords) {
            int systolic = r.getSystolic();
            int diastolic = r.getDiastolic();
            int barColor = HealthIndicatorUtils.getBloodPressureLevelColor(systolic, diastolic).second;
            barColors.add(0, getResources().getColor(barColor));
            dateLabels.add(0, DateUtils.formatTime(r.getDataChangesTime(), StringDecoder.decode("", "")));
            // Each bar stacks systolic and diastolic in one entry.
            barEntries.add(0, new BarEntry(bpRecords.size() - 1 - i, new float[]{systolic, diastolic}));

            if (i == 0) {
                max = systolic;
                min = diastolic;
            }

            max = Math.max(max, systolic);
            min = Math.min(min, diastolic);
            i += 1;
        }

        BarChart barChart = binding.barChartView;
        configureChart(barChart);
        drawBarChart(barChart, barEntries, barColors, max, min);
    }

    /**
     * dismissAllowingStateLoss also works after the state is saved; clearing the field makes
     * repeated calls do nothing.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }


    private void showRecordWithoutAd() {
        if (!AppSettings.isPaidUser(this)) {
            AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
        }

        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        showBriefAdvice();
    }

    /**
     * Hides the unlock panel, shows the toggle button and lists all advice items.
     */
    private void showUnlockedContent() {
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        showFullAdvice();
    }

    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Paid users get the brief advice only. A ready ad starts the countdown at once; otherwise the
     * spinner shows until the loaded callback starts it. The listeners are set in both cases so
     * that close, failure and reward reach this screen.
     */
    private void loadInterstitialAd() {
        if (AppSettings.isPaidUser(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            showBriefAdvice();
            return;
        }

        if (RewardedInterstitialManager.getInstance().isReady()) {
            startCountdown(6);
            // An ad will follow the countdown, so this visit is taken off the day counter rather
            // than showing the rate dialog.
            showRateTip = false;
            showRateTipIfNeeded();
        } else {
            binding.intersLoading.setVisibility(View.VISIBLE);
            binding.tvRewardInters.setText(R.string.ad_loading);
            RewardedInterstitialManager.getInstance().loadAd(interstitialListener);
        }

        RewardedInterstitialManager.getInstance().setListener(interstitialListener);
        RewardedInterstitialManager.getInstance().setRewardListener(rewardListener);
    }


    private void resumeAdView() {
        if (binding == null) {
            return;
        }
        binding.nativeView.resumeAd();
    }

    /**
     * True only while the activity's lifecycle is exactly RESUMED.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Tries the ad sources in a fixed order: paid users, the full-screen path with fallback, the
     * standard interstitial, the low interstitial, and finally the countdown path. Each ad shown
     * at once unlocks the full advice; showRateTip starts as true on every call.
     */
    private void showResultAd() {

        this.showRateTip = true;

        if (AppSettings.isPaidUser(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            showBriefAdvice();
            showRateTipIfNeeded();
            return;
        }

        if (AdConfig.isFullScreenEnabled()) {
            AdShowUtils.prepareAdForEntrance(StringDecoder.decode("", ""));
            if (AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""))){
                showUnlockedContent();
                showRateTipIfNeeded();
            } else {
                loadInterstitialAd();
            }
            return;
        }


        if (InterstitialManager.getInstance().isAdReady()) {
            InterstitialManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            showUnlockedContent();
            showRateTipIfNeeded();
            return;
        }

        if (LowInterstitialManager.getInstance().isLoaded()) {
            LowInterstitialManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            showUnlockedContent();
            showRateTipIfNeeded();
            return;
        }

        loadInterstitialAd();
    }

    /**
     * The x range from -0.5 to 6.5 shows seven slots centred on integer indices. Granularity 1
     * puts one label per index, and the formatter rounds the value and returns a blank outside
     * dateLabels. Drag is allowed, zoom is not, and a tap highlights a whole stacked bar.
     */
    private void configureChart(BarChart chart) {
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
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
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
        chart.setRendererLeftYAxis(new CustomYAxisRenderer(chart.getViewPortHandler(), leftAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Dashed grid lines with a 1 dp dash and a 6 dp gap, converted to pixels for this screen.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{SystemUtils.dpToPx(this, 1.0f), SystemUtils.dpToPx(this, 6.0f)}, 0));
        leftAxis.setDrawLabels(true);

        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forces six evenly spaced labels from the axis minimum to the maximum set in
        // drawBarChart.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });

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
     * Example: yMax 145 and yMin 85 give span 60, minSpan 29 and yStep 12. The bottom becomes
     * floor(73 / 5) * 5 = 70 and the top 157, so the range of 87 rounds to 100 and the axis runs
     * from 70 to 170. Example: yMax 20 and yMin 18 give yStep 0.8, bottom 15 and range 5.8, which
     * rounds to 10, so the axis runs from 15 to 25.
     */
    private void drawBarChart(BarChart barChart, ArrayList<BarEntry> barEntries, ArrayList<Integer> colors, float yMax, float yMin) {
        float span = yMax - yMin;
        float minSpan = yMax / 5f;
        int stepPoint = 5;

        try {
            float yStep = Math.max(span, minSpan) / stepPoint;
            float tmpBottom = Math.max(yMin - yStep, 0);
            float barChartBottom = (int) Math.floor(tmpBottom / stepPoint) * stepPoint;
            float barChartTop = yMax + yStep;
            float range = barChartTop - barChartBottom;
            // small ranges snap to multiples of 5, larger ones to multiples of 25
            if (range < 5 * stepPoint) {
                range = (int) Math.ceil(range / stepPoint) * stepPoint;
            } else {
                range = (int) Math.ceil(range / 25) * 25;
            }

            barChart.f0();
            barChart.getAxisLeft().setAxisMaximum(barChartBottom + range);
            barChart.getAxisLeft().setAxisMinimum(barChartBottom);
            // Keeps at least seven slots and widens the axis for longer histories, so every bar
            // can be reached by dragging.
            barChart.getXAxis().setAxisMaximum(Math.max(6.5f, bpRecords.size() - 0.5f));
            barChart.setVisibleXRangeMaximum(7);

            barChart.q();

            BarDataSet barDataSet = new BarDataSet(barEntries, "");

            barDataSet.setVisible(true);
            barDataSet.setDrawValues(true);
            barDataSet.setDrawIcons(false);
            barDataSet.setValueTypeface(TypefaceCache.getSecondaryTypeface());
            barDataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            barDataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(),StringDecoder.decode("", ""), value);
                }
            });
            barDataSet.setColors(colors);
            barDataSet.setHighlightEnabled(true);
            barDataSet.b2(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);

            BarData data = new BarData(dataSets);
            // Each bar fills 0.6 of its one-unit slot.
            data.setBarWidth(0.6f);

            barChart.setData(data);

            barChart.b0(bpRecords.size() - 1, 0, YAxis.AxisDependency.LEFT);
            // Highlights x = size - 1, which holds the first record of the delivered list.
            barChart.highlightValue(bpRecords.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onUnlockClicked(View v) {
        showRewardedAd();
    }

    /**
     * Does nothing while the unlock panel is showing; a rotation of 90 means brief, so the click
     * expands, and any other rotation collapses.
     */
    private void onToggleAdviceClicked(View v) {
        if (binding.lyUnlock.getVisibility() == View.VISIBLE) {
            return;
        }

        if (binding.ivCollage.getRotation() == 90) {
            showFullAdvice();
        } else {
            showBriefAdvice();
        }
    }

    private void onInfoClicked(InfoCateModel model, View v) {
        InfoDetailActivity.launch(this, model);
    }

    /**
     * Clears the ad listeners before finishing, just as onDestroy does.
     */
    private void onCloseClicked(View v) {
        releaseAds();
        finish();
    }

    /**
     * The user skipped the countdown, so no ad follows and the rate dialog is allowed again.
     */
    private void onRewardCancelClicked(View v) {
        showResultContent();

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        showRateTip = true;
        showRateTipIfNeeded();
    }

    /**
     * Acts only on a callback value of 1. The delete runs on a background thread, and the activity
     * finishes without waiting for it.
     */
    private void onDeleteClicked(View v) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, (value) -> {
            if (value == 1) {
                ThreadUtils.runInBackground(this::deleteRecord);
                finish();
            }
        }).show(getSupportFragmentManager(), "");
    }

    private void onLevelTipsClicked(View v) {
        LevelTipsDialogFragment.show(getSupportFragmentManager(), MainFunctionID.BLOOD_PRESSURE);
    }

    /**
     * Opens the full history with true passed on, logs the event and closes this screen after
     * clearing the ad listeners.
     */
    private void onAllHistoryClicked(View v) {
        BloodPressureDetailActivity.start(this, true);

        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));

        releaseAds();
        finish();
    }

    /**
     * Deletes by the reading's record time; any exception is only printed.
     */
    private void deleteRecord() {
        try {
            BpRecordRepository.getInstance().getRecordDao().deleteBpRecord(record.getRecordTime());
            LogUtil.logDebug(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * intervalRange(0, sec, 0, 1 s) emits 0 to sec - 1, the first at once and then once per
     * second. Any earlier countdown is disposed first so only one drives the label.
     */
    private void startCountdown(int sec) {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        binding.intersLoading.setVisibility(View.GONE);
        cancelCountdown();
        countdownSubscription =
                Observable.intervalRange(0, sec,0, 1, TimeUnit.SECONDS)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(
                                tick -> onCountdownTick(sec, tick),
                                Throwable::printStackTrace,
                                this::onCountdownComplete);

    }

    /**
     * Shows sec - 1 - tick, so with sec 6 the label counts 5, 4, 3, 2, 1, 0. The last tick, where
     * tick equals sec - 1, shows the rewarded interstitial and logs the event.
     */
    private void onCountdownTick(int sec, Long tick) throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", "") + tick);

        if (binding == null) return;

        binding.tvRewardInters.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), sec - 1 - tick));

        if (tick == sec - 1) {
            RewardedInterstitialManager.getInstance().show(this, StringDecoder.decode("", ""));

            String category = StringDecoder.decode("", "");
            String action = StringDecoder.decode("", "");
            String label = StringDecoder.decode("", "") + StringDecoder.decode(fromHistory ? "" : "", fromHistory ? "" : "");
            AnalyticsLogger.logEventWithValue(category, action, label);
        }
    }

    private void onCountdownComplete() throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        cancelCountdown();
    }

    /**
     * Disposes an active countdown and clears the field; when nothing is running, the call does
     * nothing.
     */
    private void cancelCountdown() {
        if (countdownSubscription != null && !countdownSubscription.isDisposed()) {
            countdownSubscription.dispose();
            countdownSubscription = null;
        }
    }

}
