/*
 * Shows the result screen for one blood sugar record passed in the launching intent, with the
 * reading in the chosen unit, its status, level, range bar, description, related articles and a
 * line chart of stored records with the same state. onCreate reads the record, bumps a counter and
 * logs an event, then setupViewModel starts the record query whose results reach updateChart, and
 * populateViews fills the views before handing off to showContentWithAds. For non-paid users the
 * advice starts locked. It is unlocked by an entrance interstitial, by a rewarded interstitial
 * after a six-second countdown, or by a rewarded ad from the unlock button, and all three end in
 * showUnlockedAdvice. The ad managers are singletons that hold this activity's listeners, so
 * releaseAds clears them on back, on navigating away and in onDestroy. The shared showRateTip
 * flag, set by each ad path, decides whether maybeShowRateTip opens the rate dialog or lowers the
 * counter.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.BsLineChartRenderer;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityBloodSugarResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.welvavik.pressure.healthapp.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vellaria.ad.manager.AdManager;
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

/**
 * Single-record result screen; always start it through launchReadOnly or launchEditable so both
 * extras are present.
 */
public class BloodSugarResultActivity extends BaseActivity {

    /**
     * Intent extra keys written by the launch helpers and read back in onCreate; both sides must
     * use these same constants.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_READ_ONLY = StringDecoder.decode("", "");

    /**
     * Countdown length in seconds; ticks 0..5 display 5..0 and the ad is shown on the last tick.
     */
    private static final int COUNTDOWN_SECONDS = 6;

    private ActivityBloodSugarResultBinding binding;
    private HistoryViewModel viewModel;

    /**
     * Record shown on this screen; onCreate finishes early when it is null, so every later method
     * can assume it is set.
     */
    private BsRecordModel record;
    /**
     * Copy of the latest view model emission; it stays null until the first emission, and
     * updateChart does nothing until then.
     */
    private ArrayList<BsRecordModel> records;
    private ArrayList<String> chartLabels;

    /**
     * Set in populateViews from the saved unit; when false, values are converted to mmol/L for the
     * text and the chart.
     */
    private boolean useMgDl = true;
    /**
     * True hides the delete button and picks the read-only suffix in analytics values.
     */
    private boolean readOnly = false;
    /**
     * When false, an interstitial is about to play, so maybeShowRateTip lowers the counter instead
     * of opening the dialog.
     */
    boolean showRateTip = true;
    /**
     * Filled in populateViews from the level key; it supplies the resource IDs of the advice title
     * and description arrays.
     */
    private HealthLevelModel healthLevel;
    /**
     * Non-null only while a rewarded ad load is pending behind the loading dialog.
     */
    private AdLoadingDialogFragment loadingDialog;
    /**
     * Subscription for the running countdown; cancelCountdown disposes it and resets it to null.
     */
    private Disposable countdownDisposable;

    /**
     * Callbacks for the rewarded interstitial load; registered in loadInterstitialAd and removed
     * by hideInterstitialCountdown or releaseAds.
     */
    private InterstitialAdListener interstitialListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdLoaded() {
            // Clearing the flag first makes the rate check lower the counter rather than open a
            // dialog over the coming ad.
            showRateTip = false;
            maybeShowRateTip();
            // Start countdown after ad is loaded
            startCountdown(COUNTDOWN_SECONDS);
        }

        @Override
        public void onAdFailed() {
            // On failure the countdown panel gives way to the reward button, so the rewarded ad
            // path can still unlock the advice.
            hideInterstitialCountdown();
        }

        @Override
        public void onAdDismissed() {
            // The rate check runs again after the ad and uses whatever showRateTip holds at that
            // moment.
            maybeShowRateTip();
            // Update the UI after the ad is dismissed
            hideInterstitialCountdown();
        }
    };

    /**
     * Reward hook for the rewarded interstitial path; registered together with
     * interstitialListener.
     */
    private RewardCallback rewardCallback = new RewardCallback() {
        @Override
        public void onUserEarnedReward() {
            // Show full advice once the reward is earned
            showUnlockedAdvice();
        }
    };

    /**
     * Passed to each RewardedAdManager.show call; only the reward changes the UI, and the other
     * events leave the unlock panel as it is.
     */
    private RewardedAdManager.ShowCallback rewardedListener = new RewardedAdManager.ShowCallback() {
        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdShowFailed(AdError adError) {
        }

        @Override
        public void onAdDismissed() {
        }

        // Unlock the full advice when the user earns the reward
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            showUnlockedAdvice();
        }
    };

    /**
     * Needs record to be set; the observer is attached before the load so the query result reaches
     * onRecordsLoaded, and the query is limited to records with this record's state.
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getBsRecords().observe(this, this::onRecordsLoaded);
        viewModel.loadBsByState(record.getState());
    }

    /**
     * Shows a ready rewarded ad at once; otherwise it covers the wait with the loading dialog,
     * loads, then shows. A failed load still unlocks the full advice.
     */
    private void showRewardedAd() {
        // Show rewarded video ad
        if (RewardedAdManager.getInstance().isAdLoaded()) {

            RewardedAdManager.getInstance().show(this, StringDecoder.decode("", ""), rewardedListener);
        }else{
            // Show loading dialog while waiting for ad
            showLoadingDialog();

            RewardedAdManager.getInstance().loadAd(new RewardedAdManager.LoadListener() {
                @Override
                public void onRewardedAdLoaded() {
                    dismissLoadingDialog();
                    // Show ad directly after loading
                    RewardedAdManager.getInstance().show(BloodSugarResultActivity.this, StringDecoder.decode("", ""), rewardedListener);
                }

                // Dismissing first matters, because the dialog would otherwise stay over the
                // unlocked advice.
                @Override
                public void onAdLoadFailed(LoadAdError loadAdError) {
                    // Dismiss loading dialog even when failed
                    dismissLoadingDialog();
                    showUnlockedAdvice();
                }
            });
        }
    }

    /**
     * Detaching the listener stops a late load or dismiss from calling back. The countdown panel
     * is swapped for the reward button and the timer is stopped.
     */
    private void hideInterstitialCountdown() {
        RewardedInterstitialManager.getInstance().setListener(null);
        binding.lyRewardInters.setVisibility(View.GONE);
        binding.btnReward.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    /**
     * The binding check lets this run from ad callbacks after the views are gone.
     */
    private void maybeShowRateTip() {
        if (binding == null) {
            return;
        }
        int dayCount = AppSettings.getDayCounter(this);
        // Because && binds tighter than ||, this reads (first flag unset and counter >= 2) or
        // (second and third flags unset and counter a multiple of 10). For example, a counter of 3
        // with the first flag unset passes, and so does a counter of 20 with only the first flag
        // set. A counter of 15 with the first flag set fails.
        if(!AppSettings.ChancePrefs.isFirstChanceFlagSet(this) && dayCount >= 2|| (!AppSettings.ChancePrefs.isSecondChanceFlagSet(this)) && (!AppSettings.ChancePrefs.isThirdChanceFlagSet(this)) && (dayCount % 10 == 0)) {
            if(showRateTip){
                FiveRateTipDialogFragment.showRateDialog(getSupportFragmentManager());
            }else{
                // With an ad pending, a passing check lowers the counter by one (20 becomes 19),
                // so it no longer meets the condition until a later increment in onCreate.
                AppSettings.decrementDayCounter(this);
            }
        }
    }

    /**
     * Clears all four singleton listeners and the timer so the managers hold no callbacks into
     * this activity after it leaves.
     */
    private void releaseAds() {
        RewardedInterstitialManager.getInstance().setListener(null);
        RewardedInterstitialManager.getInstance().setRewardListener(null);
        RewardedAdManager.getInstance().setShowCallback(null);
        RewardedAdManager.getInstance().setLoadListener(null);
        cancelCountdown();
    }

    /**
     * Teaser view: the first advice entry in full, then only the second title with an empty
     * description. It assumes both arrays have at least two entries. A rotation of 90 marks the
     * collapsed state for onAdviceToggleClick.
     */
    private void showShortAdvice() {
        binding.lyRecommend.setVisibility(View.VISIBLE);
        binding.ivCollage.setRotation(90f);
        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descs = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.adviceContainer.removeAllViews();
        ItemResultAdviceBinding itemBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        itemBinding.tvTitle.setText(titles[0]);
        itemBinding.tvDesc.setText(descs[0]);
        itemBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
        itemBinding.tvTitle.setText(titles[1]);
        itemBinding.tvDesc.setText("");
    }

    /**
     * Expanded view with one row per title, so the description array must be at least as long as
     * the title array. A rotation of 270 marks it as expanded.
     */
    private void showFullAdvice() {

        if (healthLevel == null) {
            return;
        }
        binding.lyRecommend.setVisibility(View.INVISIBLE);
        binding.ivCollage.setRotation(270f);
        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descs = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.adviceContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final ItemResultAdviceBinding itemBinding = ItemResultAdviceBinding.inflate(getLayoutInflater(), binding.adviceContainer, true);
            itemBinding.tvTitle.setText(titles[i]);
            itemBinding.tvDesc.setText(descs[i]);
            // The last row always shows the important-note string in place of its own title and
            // uses the alternate colour.
            if (i == titles.length - 1) {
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
     * Builds chart entries from records and hands them to styleChart and drawChartData; a goal of
     * -1 means no limit line.
     */
    private void updateChart() {
        if (records == null) {
            return;
        }
        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();

        // Zero means unset here, so the first value seeds both maxVal and minVal.
        float maxVal = 0, minVal = 0;
        for(int i = 0; i < records.size(); i++){
            BsRecordModel item = records.get(i);
            // Labels are inserted at the front in step with the entries, so labels[x] is always
            // the label of the point at x.
            labels.add(0, DateUtils.formatTime(item.getDataChangesTime(), StringDecoder.decode("", "")));
            colors.add(R.color.blue_color_f3);

            float sugar = item.getBloodSugar();
            if(!useMgDl){
                sugar = UnitConverter.mgdlToMmol(sugar);
            }
            // With three records r0, r1, r2, the x values are 2, 1, 0 and each is inserted at
            // index 0. The list ends as r2 at x 0, r1 at x 1 and r0 at x 2, so it stays in
            // ascending x order, as LineDataSet expects, with the first record at the right end.
            entries.add(0, new Entry(records.size() - 1 - i, sugar));
            if(maxVal == 0){
                maxVal = sugar;
            }
            if(minVal == 0){
                minVal = sugar;
            }
            maxVal = Math.max(maxVal, sugar);
            minVal = Math.min(minVal, sugar);
        }

        styleChart(binding.lineChartView, labels, R.color.blue_color_f3, true);
        drawChartData(binding.lineChartView, records.size(), entries, colors, maxVal, minVal, -1);
    }

    /**
     * State-loss dismiss because this runs from an ad callback that can come after the activity
     * has saved its state; nulling the field prevents a second dismiss.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    /**
     * Configures the axes, formatters and tap behaviour; drawChartData later sets the data and the
     * final axis ranges.
     */
    private void styleChart(LineChart lineChartView, ArrayList<String> labels, @ColorRes int color, boolean isInteractive) {

        lineChartView.setLogEnabled(false);
        lineChartView.setRenderer(new BsLineChartRenderer(lineChartView, lineChartView.getAnimator(), lineChartView.getViewPortHandler()));
        lineChartView.setDrawGridBackground(false);
        lineChartView.getDescription().setEnabled(false);
        lineChartView.setNoDataText("");

        lineChartView.setHighlightPerTapEnabled(true);
        lineChartView.setHighlightPerDragEnabled(false);
        lineChartView.setTouchEnabled(true);
        // Dragging stays on while scaling is off, so a series with more than seven points is
        // scrolled, not zoomed.
        lineChartView.setDragEnabled(true);
        lineChartView.setScaleEnabled(false);
        lineChartView.setPinchZoom(false);
        lineChartView.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = lineChartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // With the -0.5 to 6.5 range, seven slots fit with half a slot of margin at each end;
        // drawChartData then replaces the maximum.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to a point index. Negative or out-of-range indices, such
                // as the margin slots, get an empty label.
                int index = Math.round(value);
                if(index < 0){
                    return "";
                }
                if(labels !=null && labels.size() > index){
                    return labels.get(index);
                }else{
                    return "";
                }
            }
        });

        lineChartView.getAxisRight().setEnabled(false);
        YAxis yAxisLeft = lineChartView.getAxisLeft();
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setGridLineWidth(1f);
        yAxisLeft.setGridColor(getResources().getColor(R.color.grid_line_color));
        yAxisLeft.setDrawLabels(true);
        yAxisLeft.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        yAxisLeft.setTypeface(TypefaceCache.getSecondaryTypeface());
        yAxisLeft.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forces six evenly spaced labels between the axis minimum and maximum. With
        // drawChartData's range of 90 to 165 they land every 15 units.
        yAxisLeft.setLabelCount(6, true);
        yAxisLeft.setXOffset(12f);
        yAxisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // 显示整数值
                return "" + Math.round(value);
            }
        });

        lineChartView.setMinOffset(0);
        lineChartView.setExtraOffsets(0,24,12,12);
        lineChartView.getLegend().setEnabled(false);
        lineChartView.setMarker(null);
        lineChartView.setDrawMarkers(false);

        // Only the result chart passes true; selection recolours the single data set.
        if(isInteractive){
            lineChartView.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // Only the selected entry keeps the visible color
                    LineDataSet dataSet = (LineDataSet) lineChartView.getData().getDataSetByIndex(0);
                    int index = dataSet.getEntryIndex(e);
                    int colorCircle = getResources().getColor(color);
                    int alphaCircle = Color.argb(0, Color.red(colorCircle),Color.blue(colorCircle),Color.green(colorCircle));
                    ArrayList<Integer> colorCircleList = new ArrayList<>();
                    for (int i = 0; i < dataSet.getEntryCount(); i++) {
                        if (i == index) {
                            colorCircleList.add(colorCircle);
                        } else {
                            colorCircleList.add(alphaCircle);
                        }
                    }
                    dataSet.setColors(colorCircleList);
                }

                @Override
                public void onNothingSelected() {
                    // With nothing selected, one transparent colour applies to every entry.
                    LineDataSet dataSet  = (LineDataSet) lineChartView.getData().getDataSetByIndex(0);
                    int colorCircle = getResources().getColor(color);
                    int alphaCircle = Color.argb(0, Color.red(colorCircle),Color.blue(colorCircle),Color.green(colorCircle));
                    ArrayList<Integer> listColor = new ArrayList<>();
                    listColor.add(alphaCircle);
                    dataSet.setColors(listColor);
                }
            });
        }
    }

    /**
     * Paid users skip ads and get the short advice. Otherwise a ready ad starts the countdown at
     * once, or a load is started with interstitialListener, which starts the countdown when the ad
     * arrives.
     */
    private void loadInterstitialAd() {
        if(AppSettings.isPaidUser(this)){
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            // Show short advice
            showShortAdvice();
            return;
        }
        if(RewardedInterstitialManager.getInstance().isReady()) {
            // Start countdown when the ad is already loaded
            showRateTip = false;
            maybeShowRateTip();
            startCountdown(COUNTDOWN_SECONDS);
        }else{
            // Load ad at the beginning
            binding.intersLoading.setVisibility(View.VISIBLE);
            binding.tvRewardInters.setText(R.string.ad_loading);
            RewardedInterstitialManager.getInstance().loadAd(interstitialListener);
        }

        // Both non-paid branches reach these lines, so the reward callback that unlocks the advice
        // is registered whether the ad was ready or still loading.
        RewardedInterstitialManager.getInstance().setListener(interstitialListener);
        RewardedInterstitialManager.getInstance().setRewardListener(rewardCallback);
    }

    private void populateViews() {
        // The native ad view refreshes only while this activity is resumed.
        binding.nativeView.setPredicate(this::isLifecycleResumed);

        // Back button click - return to previous page
        binding.btnBack.setOnClickListener(this::onBackClick);

        binding.btnDone.setVisibility(View.GONE);

        // Delete button
        binding.btnDelete.setVisibility(readOnly? View.GONE: View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);

        // 显示所有历史记录
        binding.btnAllHistory.setOnClickListener(this::onAllHistoryClick);

        // Reward button
        binding.btnReward.setOnClickListener(this::onUnlockClick);
        binding.btnRewardCancel.setOnClickListener(this::onRewardCancelClick);
        binding.btnCollage.setOnClickListener(this::onAdviceToggleClick);

        int unit = AppSettings.getBloodSugarUnit(this);
        useMgDl = unit == BloodSugarUnit.MG_DL;

        float value = record.getBloodSugar();
        int state = record.getState();
        Locale locale = Locale.getDefault();
        // Display value
        binding.tvValue.setText(String.format(locale, StringDecoder.decode("", ""), useMgDl? value : value/18));
        binding.tvUnit.setText(useMgDl? R.string.mg_dl : R.string.m_mol_l);

        // Display state
        Pair<Integer, String> stateInfo = HealthIndicatorUtils.getBloodSugarStatus(this, state);
        binding.ivState.setImageResource(stateInfo.first);
        binding.tvState.setText(stateInfo.second);

        // Display time
        int[] datetime = DateUtils.getDateFields(record.getDataChangesTime());
        // The second date field has 1 added before formatting; the five fields go in the order
        // getDateFields returns them.
        binding.tvTime.setText(String.format(locale, StringDecoder.decode("", ""), datetime[0], datetime[1]+1, datetime[2], datetime[3], datetime[4]));

        // first is a level key reused for healthLevel, the background and the article list; second
        // is a colour resource for the level text.
        Pair<Integer, Integer> levelColor = HealthIndicatorUtils.getBloodSugarLevelColor(this, value, state);
        binding.tvLevel.setTextColor(getResources().getColor(levelColor.second));
        // Display level text
        String levelText = HealthIndicatorUtils.getBloodSugarLevelText(this, value, state);
        binding.tvLevel.setText(levelText);

        String rangeText = HealthIndicatorUtils.getBloodSugarRange(this, value, state, unit);
        binding.tvRange.setText(rangeText);

        // Display range bar
        binding.bsBar.setBloodSugar(AppSettings.getBloodSugarRange(this, state), value, useMgDl);

        String description = HealthIndicatorUtils.getBloodSugarDescription(this, value, state, unit);
        // The description is parsed as HTML, so markup in it is rendered.
        binding.tvResultDesc.setText(Html.fromHtml(description));

        healthLevel = HealthIndicatorUtils.getBloodSugarLevel(levelColor.first);

        // Set background and status bar
        Pair<Integer, Integer> bgColors = HealthIndicatorUtils.getBloodSugarBackground(levelColor.first);
        StatusBarUtils.setStatusBarColorRes(this, bgColors.first);
        binding.bgView.setBackgroundResource(bgColors.second);

        // Populate related article recommendations
        ArrayList<InfoCateModel> models = InfoCategories.getDiabetesArticlesByType(levelColor.first);
        binding.lyRecommendItemContainer.removeAllViews();
        
        for(InfoCateModel article: models){
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommendItemContainer, true);
            itemBinding.ivCover.setImageResource(article.getInfoCover());
            itemBinding.tvTitle.setText(article.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(v -> {
                openInfoDetail(article, v);
            });
        }
        // Must come last, because the ad paths call showShortAdvice or showFullAdvice, which read
        // healthLevel set above.
        showContentWithAds();
    }

    /**
     * The binding check skips emissions that arrive after the views are gone; copying the list
     * keeps the chart source apart from the LiveData's list.
     */
    private void onRecordsLoaded(List<BsRecordModel> list) {
        if(binding == null){
            return;
        }
        records = new ArrayList<>(list);
        updateChart();
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void openInfoDetail(InfoCateModel model, View v) {
        InfoDetailActivity.launch(this, model);
    }

    /**
     * Releases the ad listeners before finishing so no callback arrives after the screen closes.
     */
    private void onBackClick(View v) {
        releaseAds();
        finish();
    }

    /**
     * Runs on a background thread and deletes by the record's time value as the key; any failure
     * is only printed.
     */
    private void deleteCurrentRecord(){
        try {
            BpRecordRepository.getInstance().getRecordDao().deleteBsRecord(record.getRecordTime());
            LogUtil.logDebug(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int result) {
        // 1 is the confirm result from CommonDialogFragment; the screen closes straight away
        // without waiting for the delete to finish.
        if(result == 1) {
            // User confirmed deletion
            ThreadUtils.runInBackground(this::deleteCurrentRecord);
            finish();
        }
    }

    private void onDeleteClick(View v) {
        // Show delete confirmation to the user
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Opens the full history, logs, releases ads and finishes, so this result screen does not stay
     * under the history screen.
     */
    private void onAllHistoryClick(View v) {
        // Navigate to blood sugar detail activity
        BloodSugarDetailActivity.start(this);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        releaseAds();
        finish();
    }

    private void onUnlockClick(View v) {
        showRewardedAd();
    }

    /**
     * Cancelling the countdown drops the interstitial and re-enables the rate dialog before
     * checking it.
     */
    private void onRewardCancelClick(View v) {
        hideInterstitialCountdown();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        showRateTip = true;
        maybeShowRateTip();
    }

    /**
     * Ignored while the unlock panel is showing. The icon's rotation doubles as the state: 90
     * (short) expands, and anything else collapses.
     */
    private void onAdviceToggleClick(View v) {
        if(binding.lyUnlock.getVisibility() == View.VISIBLE){
            return;
        }
        if (binding.ivCollage.getRotation() == 90f) {
            showFullAdvice();
        } else {
            showShortAdvice();
        }
    }

    /**
     * Runs 300 ms after onResume, so the binding may already be null.
     */
    private void refreshAdView(){
        if(binding == null){
            return;
        }
        // Try to refresh ads
        binding.nativeView.refresh();
    }

    /**
     * For 6 seconds, ticks 0..5 set the text to 5, 4, ..., 0. At tick 5 the rewarded interstitial
     * is shown and an event is logged with the read-only or editable suffix. It is declared to
     * throw Exception so it can be called from the RxJava Consumer lambda.
     */
    private void onCountdownTick(int seconds, Long tick) throws Exception {

        if(binding == null){
            return;
        }
        binding.tvRewardInters.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), seconds - 1 - tick));
        if(tick == seconds - 1) {
            // Show ad directly
            RewardedInterstitialManager.getInstance().show(this, StringDecoder.decode("", ""));
            String eventId = StringDecoder.decode("", "");
            String msg = StringDecoder.decode("", "");
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("", ""));
            sb.append(readOnly ? StringDecoder.decode("", ""): StringDecoder.decode("", ""));
            AnalyticsLogger.logEventWithValue(eventId, msg, sb.toString());
        }
    }

    /**
     * Completion only clears the disposable; the ad was already shown on the last tick.
     */
    private void onCountdownComplete() throws Exception {
        cancelCountdown();
    }

    /**
     * Builds the single styled data set, adds an optional goal line, sets padded axis ranges and
     * selects the last point. Any exception is printed and leaves the chart as it was.
     */
    private void drawChartData(LineChart chart, int size, ArrayList<Entry> sourceList, ArrayList<Integer> colorList, float maxVal, float minVal, float goal){

        try {
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();

            // colorList holds colour resource IDs; the first one is used, and blue_color_f3 is the
            // default when it is empty.
            int color = R.color.blue_color_f3;
            if(colorList != null && !colorList.isEmpty()){
                color = colorList.get(0);
            }

            // Only a positive goal draws the dashed line, and the range is widened to include it;
            // updateChart passes -1, so this is skipped there.
            if(goal > 0){
                LimitLine hLine = new LimitLine(goal);
                hLine.setLabel(getString(R.string.goal));
                hLine.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
                hLine.setTypeface(TypefaceCache.getSecondaryTypeface());
                hLine.setTextColor(getResources().getColor(color));
                hLine.setLineWidth(1f);
                hLine.enableDashedLine(10f, 10f,0f);
                hLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                hLine.setLineColor(getResources().getColor(color));
                chart.getAxisLeft().removeAllLimitLines();
                chart.getAxisLeft().addLimitLine(hLine);

                maxVal = Math.max(maxVal, goal);
                minVal = Math.min(minVal, goal);
            }

            LineDataSet lineDataSet = new LineDataSet(sourceList, "");
            lineDataSet.setDrawValues(true);
            lineDataSet.setDrawIcons(false);
            lineDataSet.setValueTypeface(TypefaceCache.getSecondaryTypeface());
            lineDataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            lineDataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            lineDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            lineDataSet.setHighlightEnabled(true);
            lineDataSet.X1(false);
            lineDataSet.setColor(getResources().getColor(color));
            lineDataSet.setLineWidth(2f);
            lineDataSet.setValueTextColor(getResources().getColor(color));
            lineDataSet.setCircleRadius(4f);
            lineDataSet.setCircleColor(getResources().getColor(R.color.white));
            lineDataSet.setDrawCircleHole(true);
            lineDataSet.setCircleHoleRadius(2f);
            lineDataSet.setCircleHoleColor(getResources().getColor(color));
            dataSets.add(lineDataSet);

            // Round the left axis range to steps of 5, or 25 for larger ranges
            float padding = Math.max(maxVal - minVal, maxVal/5)/5;
            float axisMin = (int)Math.floor(Math.max(minVal-padding, 0) / 5)*5;
            float max = (maxVal + padding - axisMin) < 25 ? (int)Math.ceil((maxVal + padding - axisMin) / 5)*5 : (int)Math.ceil((maxVal + padding - axisMin) / 25)*25;
            max = axisMin +max;

            chart.f0();
            chart.getAxisLeft().setAxisMaximum(max);
            chart.getAxisLeft().setAxisMinimum(axisMin);
            // At least 6, so a short series still spans seven slots; with the visible range capped
            // at 6, a longer series scrolls.
            chart.getXAxis().setAxisMaximum(Math.max(6, size-1));
            chart.setVisibleXRangeMaximum(6);
            chart.q();
            LineData lineData = new LineData(dataSets);
            chart.setData(lineData);

            chart.b0(size - 1, 0, YAxis.AxisDependency.LEFT);
            // The two-argument highlightValue notifies the selection listener, so the newest point
            // starts as the only opaque entry.
            chart.highlightValue(size-1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resets showRateTip, then chooses a path. Paid users get the short advice. Otherwise an
     * entrance ad, a ready interstitial or a loaded low-tier interstitial unlocks the full advice
     * as soon as it is shown. If none is available, the countdown path in loadInterstitialAd is
     * used.
     */
    private void showContentWithAds() {
        showRateTip = true;
        if(AppSettings.isPaidUser(this)){
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            // Show short advice
            showShortAdvice();
            maybeShowRateTip();
            return;
        }

        if (AdManager.isEnabled()) {
            AdShowUtils.prepareAdForEntrance(StringDecoder.decode("", ""));
            // A true result means an ad was shown, so the advice unlocks now; false falls through
            // to the rewarded interstitial countdown.
            if(AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""))){
                showUnlockedAdvice();
                maybeShowRateTip();
            }else{
                loadInterstitialAd();
            }
        } else if (InterstitialManager.getInstance().isAdReady()) {
            InterstitialManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            // Show full advice
            showUnlockedAdvice();
            maybeShowRateTip();
        }else if(LowInterstitialManager.getInstance().isLoaded()) {
            LowInterstitialManager.getInstance().tryShowAd(this, StringDecoder.decode("", ""));
            // Show full advice
            showUnlockedAdvice();
            maybeShowRateTip();
        }else{
            loadInterstitialAd();
        }
    }

    // Shows the short advice, showing an ad first for non-paid users
    private void showResultWithoutAd() {
        // The return value is not used; the short advice is shown whether or not an ad appeared.
        if(!AppSettings.isPaidUser(this)){
            AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
        }
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        // Show short advice
        showShortAdvice();
    }

    /**
     * Unlocked state: the unlock panel is hidden, the toggle is shown, and the expanded advice
     * sets a rotation of 270.
     */
    private void showUnlockedAdvice() {
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        // Show full advice
        showFullAdvice();
    }

    /**
     * Kept in a field so dismissLoadingDialog can close this same instance.
     */
    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.show(getSupportFragmentManager());
    }

    // Countdown Logic
    private void startCountdown(int seconds) {
        // Hide the loading indicator
        binding.intersLoading.setVisibility(View.GONE);
        // Cancelling first keeps only one countdown running if this is reached from both the ready
        // branch and the load callback.
        cancelCountdown();

        // Emits 0 to seconds-1, the first at once and then one per second, followed by completion;
        // errors are only printed.
        countdownDisposable = Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
            .compose(RxSchedulers.applySchedulers())
            .subscribe(
                progress -> this.onCountdownTick(seconds, progress),
                Throwable::printStackTrace,
                () ->this.onCountdownComplete()
            );
    }

    /**
     * The record is read back with getParcelableExtra, so it travels as a Parcelable; read-only
     * mode hides the delete button.
     */
    public static void launchReadOnly(Context context, BsRecordModel record) {
        Intent intent = new Intent(context, BloodSugarResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_READ_ONLY, true);
        context.startActivity(intent);
    }

    /**
     * Same as launchReadOnly, but the delete button stays visible.
     */
    public static void launchEditable(Context context, BsRecordModel record) {
        Intent intent = new Intent(context, BloodSugarResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_READ_ONLY, false);
        context.startActivity(intent);
    }

    /**
     * Resets the field only after disposing a live subscription, so repeated calls do nothing.
     */
    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBloodSugarResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A starting colour only; populateViews replaces it with the colour for the record's
        // level.
        StatusBarUtils.setStatusBarColorRes(this, R.color.green_color_20p);
        StatusBarUtils.setLightStatusBar(this, true);

        // Extras are read inside try so a bad intent leaves record null and the screen finishes.
        try {
            readOnly = getIntent().getBooleanExtra(EXTRA_READ_ONLY, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e){
            e.printStackTrace();
        }
        if(record == null){
            finish();
            return;
        }

        // The counter that maybeShowRateTip tests goes up once per opening of this screen.
        AppSettings.incrementDayCounter(this);

        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(readOnly ? StringDecoder.decode("", ""): StringDecoder.decode("", ""));
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), sb.toString());

        // The view model needs record, so it is set up only after the null check and before
        // populateViews.
        setupViewModel();
        populateViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the singleton ad listeners again in case the activity ends without going through
        // the back or history buttons.
        releaseAds();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Paid users have no ad view to refresh; the delay runs refreshAdView after the resume
            // has completed.
            if(binding != null && !AppSettings.isPaidUser(this)){
                ThreadUtils.postDelayed(this::refreshAdView, 300L); // 延迟300ms执行
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
