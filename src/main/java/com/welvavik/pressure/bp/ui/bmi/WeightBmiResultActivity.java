/*
 * Displays one weight and BMI record passed in through the launching intent. It shows the values
 * in the user's chosen units, the healthy weight range for the record's height, the BMI level with
 * its colors and description, user tags, reading recommendations, and two line charts of the
 * stored BMI records. onCreate reads the record, bumps the day counter, starts loading history
 * through HistoryViewModel and fills the views; when the list arrives, onRecordsLoaded rebuilds
 * both charts. For users who are not paid, the full advice list stays behind an unlock panel that
 * opens after a full-screen, rewarded or rewarded-interstitial ad, with a six-second countdown
 * before the rewarded interstitial. The showRateTip flag and the day counter decide whether the
 * rate dialog appears, and releaseAds detaches this activity's listeners from the ad singletons
 * and stops the countdown.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.chart.render.BsLineChartRenderer;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceCache;
import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.databinding.ActivityWeightBmiResultBinding;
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


public class WeightBmiResultActivity extends BaseActivity {

    /**
     * Intent extra keys shared by start, startFromHistory and onCreate; the record travels as a
     * Parcelable and the flag as a boolean.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_FROM_HISTORY = StringDecoder.decode("", "");

    private ActivityWeightBmiResultBinding binding;

    private HistoryViewModel viewModel;
    /**
     * Copy of the observed list in the order the view model delivers it; renderCharts plots
     * records[0] at the far right, x = size - 1, and the last item at x = 0.
     */
    private ArrayList<BmiRecordModel> records;
    /**
     * Axis labels rebuilt on every render; index j holds the date of records[size - 1 - j],
     * matching the entry plotted at x = j.
     */
    private ArrayList<String> dateLabels;
    private BmiRecordModel record;
    /**
     * Set from the BMI level in populateViews; expandAdvice and collapseAdvice read its advice
     * string arrays.
     */
    private HealthLevelModel healthLevel;

    /**
     * True when launched via startFromHistory; it hides the delete button and changes the logged
     * analytics value.
     */
    private boolean fromHistory = false;
    /**
     * Live countdown subscription, kept so cancelCountdown can stop it from any exit path.
     */
    private Disposable countdownDisposable;
    private AdLoadingDialogFragment loadingDialog;

    /**
     * When true, maybeShowRateDialog may open the rate dialog; when false it lowers the day
     * counter instead. It is set false just before an interstitial countdown, and back to true
     * when the result flow starts or the user cancels the countdown.
     */
    boolean showRateTip = true;

    /**
     * Observes the BMI list with this activity as lifecycle owner, then requests records timed
     * from 0 up to the current moment; results arrive in onRecordsLoaded.
     */
    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getBmiRecords().observe(this, this::onRecordsLoaded);
        viewModel.loadBmiRange(0, System.currentTimeMillis());
    }


    /**
     * Drives the rewarded interstitial flow: a successful load starts the countdown, while a
     * failed load or a closed ad restores the normal content.
     */
    private final InterstitialAdListener interstitialListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdLoadFailed() {
            showContent();
        }

        @Override
        public void onAdClosed() {
            // Closing the ad gives the rate dialog a chance before the reward button returns.
            maybeShowRateDialog();
            showContent();
        }

        @Override
        public void onInterstitialAdLoaded() {
            // Cleared so the maybeShowRateDialog call below only adjusts the day counter instead
            // of opening a dialog over the coming ad.
            showRateTip = false;
            maybeShowRateDialog();
            startCountdown(6);
        }

    };

    /**
     * Reward from the rewarded interstitial; earning it unlocks the full advice list.
     */
    private final RewardCallback rewardListener = new RewardCallback() {
        @Override
        public void onUserEarnedReward() {
            unlockResult();
        }
    };

    /**
     * Shows the plain rewarded ad behind the reward button; if none is cached it shows a loading
     * dialog and loads one. A failed load still unlocks the result, so the user is not left locked
     * out when no ad is available.
     */
    private void showRewardedAd() {
        if (RewardedAdManager.getInstance().isAdLoaded()) {
            RewardedAdManager.getInstance().show(this, StringDecoder.decode("", ""), rewardedListener);
        } else {
            showLoadingDialog();
            RewardedAdManager.getInstance().loadAd(new RewardedAdManager.LoadListener() {
                @Override
                public void onRewardedAdLoaded() {
                    // The load callback may arrive late, so binding is checked before any view is
                    // touched.
                    if (binding == null) return;
                    dismissLoadingDialog();
                    RewardedAdManager.getInstance().show(WeightBmiResultActivity.this, StringDecoder.decode("", ""), rewardedListener);
                }

                @Override
                public void onAdLoadFailed(LoadAdError error) {
                    if (binding == null) return;
                    dismissLoadingDialog();
                    unlockResult();
                }
            });
        }
    }

    /**
     * Leaves the countdown overlay, shows the reward button instead, stops the countdown and
     * clears the interstitial listener so a later load cannot restart it.
     */
    private void showContent() {
        RewardedInterstitialManager.getInstance().setListener(null);
        binding.lyRewardInters.setVisibility(View.GONE);
        binding.btnReward.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    /**
     * Only onUserEarnedReward acts; the shown, failed and dismissed events are ignored, so this ad
     * unlocks the advice only when a reward is earned.
     */
    private final RewardedAdManager.ShowCallback rewardedListener = new RewardedAdManager.ShowCallback() {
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
            unlockResult();
        }
    };

    /**
     * With dayCount 2 and the first-chance flag unset, the first condition holds; with dayCount 20
     * and both second and third flags unset, 20 % 10 == 0 makes the second hold. When either holds
     * and showRateTip is false, the counter drops by one, so the next onCreate, which increments
     * it, lands on the same count and the check can pass again.
     */
    private void maybeShowRateDialog() {
        if (binding == null) return;
        int dayCount = AppSettings.getDayCounter(this);
        if ((!AppSettings.ChancePrefs.isFirstChanceFlagSet(this) && dayCount >= 2) ||
                ((!AppSettings.ChancePrefs.isSecondChanceFlagSet(this) && !AppSettings.ChancePrefs.isThirdChanceFlagSet(this) && dayCount % 10 == 0))) {
            if (showRateTip) FiveRateTipDialogFragment.showRateDialog(getSupportFragmentManager());
            else AppSettings.decrementDayCounter(this);
        }
    }

    /**
     * Detaches every listener this activity gave to the ad manager singletons and stops the
     * countdown. It is called from onBackClick, onDetailClick, onHistoryClick and onDestroy so no
     * ad callback reaches a finished activity.
     */
    private void releaseAds() {
        RewardedInterstitialManager.getInstance().setListener(null);
        RewardedInterstitialManager.getInstance().setRewardListener(null);
        RewardedAdManager.getInstance().setShowCallback(null);
        RewardedAdManager.getInstance().setLoadListener(null);
        cancelCountdown();
    }

    /**
     * Collapsed view: the chart is visible and the arrow sits at 90 degrees, which
     * onAdviceToggleClick reads as collapsed. Only the first advice item appears in full, followed
     * by the second title with an empty description. Both arrays need at least two items, and
     * healthLevel must already be set by populateViews.
     */
    private void collapseAdvice() {
        binding.lyChart.setVisibility(View.VISIBLE);
        binding.ivAdvice.setRotation(90);
        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descs = getResources().getStringArray(healthLevel.getAdviceDescArr());
        // Cleared first so repeated toggles do not stack items.
        binding.adviceContainer.removeAllViews();
        ItemResultAdviceBinding item = ItemResultAdviceBinding.inflate(
                getLayoutInflater(), binding.adviceContainer, true);
        item.tvTitle.setText(titles[0]);
        item.tvDesc.setText(descs[0]);
        item = ItemResultAdviceBinding.inflate(
                getLayoutInflater(), binding.adviceContainer, true);
        item.tvTitle.setText(titles[1]);
        item.tvDesc.setText("");
    }

    /**
     * Expanded view: the chart is made INVISIBLE, so it keeps its space, and one item is inflated
     * per title; descs must be at least as long as titles.
     */
    private void expandAdvice() {
        if (healthLevel == null) return;
        binding.lyChart.setVisibility(View.INVISIBLE);
        binding.ivAdvice.setRotation(270);
        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descs = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.adviceContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            ItemResultAdviceBinding item = ItemResultAdviceBinding.inflate(
                    getLayoutInflater(), binding.adviceContainer, true);
            item.tvTitle.setText(titles[i]);
            item.tvDesc.setText(descs[i]);
            // The final item is styled as a note: its own color and the important-note title
            // replace the title from the array, while its description stays.
            if (i == titles.length - 1) {
                item.ivLevel.setBackgroundResource(R.color.blue_35);
                item.tvTitle.setTextColor(getResources().getColor(R.color.blue_35));
                item.tvTitle.setText(R.string.advice_important_note);
            } else {
                item.ivLevel.setBackgroundResource(R.color.blue_color);
                item.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    /**
     * Builds both series in one pass over records and returns early if they have not loaded yet.
     * Each record i is plotted at x = size - 1 - i and inserted at the front, so entries end up
     * ordered by x: with three records, records[2] sits at x = 0 and records[0] at x = 2, matching
     * dateLabels.
     */
    private void renderCharts() {
        if (records == null) return;
        ArrayList<Entry> weightEntries = new ArrayList<>();
        ArrayList<Entry> bmiEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        float weightMax = 0, weightMin = 0;
        float bmiMax = 0, bmiMin = 0;
        BmiRecordModel recordModel;
        float weight;
        float bmi;
        for (int i = 0; i < records.size(); i++) {
            recordModel = records.get(i);
            // Inserting at index 0 keeps label j aligned with the entry at x = j.
            dateLabels.add(0, DateUtils.formatTime(recordModel.getDataChangesTime(), StringDecoder.decode("", "")));
            // Holds color resource IDs, not color ints; drawChart resolves only the first one.
            colors.add(R.color.blue_color_f3);
            // Weight entry
            weight = recordModel.getWeight();
            // The stored weight is in kilograms; it is converted before the bounds are taken, so
            // min and max are in the displayed unit.
            if (AppSettings.getWeightUnit(this) == BodyWeightUnit.LB) {
                weight = UnitConverter.kgToLb(weight);
            }
            weightEntries.add(0, new Entry(records.size() - 1 - i, weight));
            // Zero stands for unset, so the first record seeds both bounds before the max and min
            // comparisons.
            if (0 == weightMax) weightMax = weight;
            if (0 == weightMin) weightMin = weight;
            weightMax = Math.max(weightMax, weight);
            weightMin = Math.min(weightMin, weight);

            // BMI entry
            bmi = recordModel.getBmi();
            bmiEntries.add(0, new Entry(records.size() - 1 - i, bmi));
            if (0 == bmiMax) bmiMax = bmi;
            if (0 == bmiMin) bmiMin = bmi;
            bmiMax = Math.max(bmiMax, bmi);
            bmiMin = Math.min(bmiMin, bmi);
        }

        // Weight chart
        configureChart(binding.lineChartView, dateLabels, R.color.blue_color_f3, true);
        // The final -1 leaves out the goal line in drawChart.
        drawChart(binding.lineChartView, records.size(), weightEntries, colors,
                weightMax, weightMin, -1);

        // BMI chart
        configureChart(binding.lineChartViewBmi, dateLabels, R.color.blue_color_f3, true);
        drawChart(binding.lineChartViewBmi, records.size(), bmiEntries, colors,
                bmiMax, bmiMin, -1);
    }

    /**
     * dismissAllowingStateLoss does not throw when state is already saved, which matters when a
     * load callback arrives late. Clearing the field makes a second call do nothing.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }



    /**
     * Needs a non-null record, which onCreate checks before calling. It wires the buttons and
     * writes every value, then ends by starting the ad flow through showResultWithAd, so the
     * unlock decision comes only after all views are filled.
     */
    private void populateViews() {
        // The native ad view gets a check that is true only while this activity is in the RESUMED
        // state.
        binding.nativeView.setPredicate(this::isResumedState);

        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnDone.setVisibility(View.GONE);
        binding.btnDelete.setVisibility(fromHistory ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        binding.lyResult.setOnClickListener(this::onTipsClick);
        binding.btnAllHistory.setOnClickListener(this::onDetailClick);
        binding.btnMoreBmi.setOnClickListener(this::onHistoryClick);
        binding.btnReward.setOnClickListener(this::onWatchAdClick);
        binding.btnRewardCancel.setOnClickListener(this::onRewardCancelClick);
        binding.btnCollage.setOnClickListener(this::onAdviceToggleClick);

        float weightKg = record.getWeight();
        float heightCm = record.getHeight();
        float bmi = record.getBmi();
        // Healthy range for BMI 18.5 to 25, solving BMI = kg / m² with height in cm. For 170 cm,
        // 18.5 × 28900 / 10000 = 53.465 kg and 25 × 28900 / 10000 = 72.25 kg. The values stay in
        // kg and are converted only for display.
        float minHealthyKg = (18.5f * heightCm * heightCm) / 10000f;
        float maxHealthyKg = (25f * heightCm * heightCm) / 10000f;

        if (AppSettings.getWeightUnit(this) == BodyWeightUnit.KG) {
            binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), weightKg));
            binding.tvWeightUnit.setText(StringDecoder.decode("", ""));
            binding.tvHealthyWeight.setText(getString(R.string.healthy_weight_sth,
                    String.format(Locale.getDefault(), StringDecoder.decode("", ""), minHealthyKg, maxHealthyKg)));
        } else {
            binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitConverter.kgToLb(weightKg)));
            binding.tvWeightUnit.setText(StringDecoder.decode("", ""));
            binding.tvHealthyWeight.setText(getString(R.string.healthy_weight_sth,
                    String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                            UnitConverter.kgToLb(minHealthyKg), UnitConverter.kgToLb(maxHealthyKg))));
        }

        // Height is stored in centimetres and converted with cmToFeet when the other unit is
        // chosen.
        if (AppSettings.getHeightUnit(this) == BodyHeightUnit.CM) {
            binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), heightCm));
            binding.tvHeightUnit.setText(StringDecoder.decode("", ""));
        } else {
            binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), UnitConverter.cmToFeet(heightCm)));
            binding.tvHeightUnit.setText(StringDecoder.decode("", ""));
        }

        binding.tvBmi.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), bmi));

        // One is added to the second field before formatting, so a zero-based value prints as
        // one-based.
        int[] dateFields = DateUtils.getDateFields(record.getDataChangesTime());
        binding.tvTime.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""),
                dateFields[0], dateFields[1] + 1, dateFields[2],
                dateFields[3], dateFields[4]));

        binding.flowLayout.removeAllViews();
        // Tags are stored as one string and split on a delimiter, and each part becomes a chip in
        // the flow layout. An empty or null tag string adds none.
        if (!TextUtils.isEmpty(record.getUserTag())) {
            for (String tagText : record.getUserTag().split(StringDecoder.decode("", ""))) {
                ViewNoteItemResultBinding tagView = ViewNoteItemResultBinding.inflate(getLayoutInflater(), binding.flowLayout, true);
                tagView.tvNote.setText(tagText);
            }
        }

        // The pair's first value selects the health level that supplies the advice arrays; its
        // second is the color resource for the level text.
        Pair<Integer, Integer> levelInfo = HealthIndicatorUtils.getBmiLevelColor(bmi);
        binding.tvLevel.setTextColor(getResources().getColor(levelInfo.second));
        binding.tvLevel.setText(HealthIndicatorUtils.getBmiLevelText(this, bmi));
        binding.tvRange.setText(HealthIndicatorUtils.getBmiRange(this, bmi));
        binding.bmiBar.setBmi(bmi);
        binding.tvResultDesc.setText(Html.fromHtml(HealthIndicatorUtils.getBmiDescription(this, bmi)));
        healthLevel = HealthIndicatorUtils.getBmiLevel(levelInfo.first);

        // The background resource and status bar color follow the BMI band, replacing the gray
        // status bar set in onCreate.
        Pair<Integer, Integer> bgInfo = HealthIndicatorUtils.getBmiBackground(bmi);
        binding.bgView.setBackgroundResource(bgInfo.first);
        StatusBarUtils.setStatusBarColorRes(this, bgInfo.second);

        // Recommendations
        ArrayList<InfoCateModel> recommends = InfoCategories.getWeightHighlights();
        binding.lyRecommendItemContainer.removeAllViews();
        for (InfoCateModel item : recommends) {
            ItemInsightsRecommendBinding recBinding = ItemInsightsRecommendBinding.inflate(
                    getLayoutInflater(), binding.lyRecommendItemContainer, true);
            recBinding.ivCover.setImageResource(item.getInfoCover());
            recBinding.tvTitle.setText(item.getInfoTitle());
            recBinding.getRoot().setOnClickListener(v -> onInfoClick(item, v));
        }
        showResultWithAd();
    }

    /**
     * Ignored when binding is not set; otherwise it copies the list and redraws both charts, so
     * each new emission replaces the plotted data.
     */
    private void onRecordsLoaded(List<BmiRecordModel> list) {
        if (binding == null) return;
        this.records = new ArrayList<>(list);
        renderCharts();
    }


    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Cancelling the countdown restores the normal content and re-enables the rate dialog, which
     * may then appear because the interstitial will not run.
     */
    private void onRewardCancelClick(View v) {
        showContent();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        showRateTip = true;
        maybeShowRateDialog();
    }

    /**
     * Does nothing while the unlock panel is showing. Rotation 90 is set by collapseAdvice and 270
     * by expandAdvice, so the arrow angle doubles as the collapsed or expanded state.
     */
    private void onAdviceToggleClick(View v) {
        if (binding.lyUnlock.getVisibility() == View.VISIBLE) return;
        if (binding.ivAdvice.getRotation() == 90) {
            expandAdvice();
        } else {
            collapseAdvice();
        }
    }

    private void onInfoClick(InfoCateModel model, View v) {
        InfoDetailActivity.launch(this, model);
    }

    private void onBackClick(View v) {
        releaseAds();
        finish();
    }

    /**
     * Deletes by the record's time as key; any exception is printed and swallowed, so a failed
     * delete shows the user nothing.
     */
    private void deleteRecord() {
        try {
            BpRecordRepository.getInstance().getRecordDao().deleteBmiRecord(record.getRecordTime());
            LogUtil.logDebug(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a confirmation value of 1 deletes. The delete runs on a background thread while the
     * activity finishes at once, without waiting for it.
     */
    private void onDeleteConfirmed(int confirmed) {
        if (confirmed == 1) {
            ThreadUtils.runInBackground(this::deleteRecord);
            finish();
        }
    }

    private void onDeleteClick(View v) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    private void onTipsClick(View v) {
        LevelTipsDialogFragment.show(getSupportFragmentManager(), MainFunctionID.WEIGHT_BMI);
    }

    /**
     * onDetailClick and onHistoryClick behave the same way: open the detail screen, log, release
     * ad listeners and finish. They differ only in the logged event.
     */
    private void onDetailClick(View v) {
        WeightBmiDetailActivity.start(this);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        releaseAds();
        finish();
    }

    private void onHistoryClick(View v) {
        WeightBmiDetailActivity.start(this);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        releaseAds();
        finish();
    }


    private void onWatchAdClick(View v) {
        showRewardedAd();
    }

    /**
     * Runs 300 ms after onResume; the binding check covers a delayed run when the activity has no
     * view.
     */
    private void refreshAdView() {
        if (binding == null) return;
        binding.nativeView.refreshAd();
    }

    /**
     * Ticks run from 0 to totalSeconds - 1 and are shown as remaining seconds: with 6 it prints 5,
     * 4, 3, 2, 1, 0. On tick 5 the rewarded interstitial is shown and the event logged. It is
     * declared to throw because it runs inside an RxJava consumer.
     */
    private void onCountdownTick(int totalSeconds, Long tick) throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", "") + tick);
        if (binding == null) return;
        binding.tvRewardInters.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), totalSeconds - 1 - tick));
        if (tick == totalSeconds - 1) {
            RewardedInterstitialManager.getInstance().show(this, StringDecoder.decode("", ""));
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + (fromHistory ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        }
    }

    private void onCountdownFinished() throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        cancelCountdown();
    }

    /**
     * Builds one styled line data set and fits the axes. colors holds resource IDs; its first
     * entry, or blue_color_f3 when the list is null or empty, colors the line, circles and values.
     * Only a positive limit adds a dashed goal line and widens min and max to include it. Any
     * exception is printed and the chart is left unchanged.
     */
    private void drawChart(LineChart chart, int count, ArrayList<Entry> entries, ArrayList<Integer> colors, float dataMax, float dataMin, float limit) {
        try {
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            int color = colors != null && !colors.isEmpty() ? colors.get(0) : R.color.blue_color_f3;
            float max = dataMax, min = dataMin;
            if (limit > 0) {
                LimitLine limitLine = new LimitLine(limit);
                limitLine.setLabel(getString(R.string.goal));
                limitLine.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
                limitLine.setTypeface(TypefaceCache.getSecondaryTypeface());
                limitLine.setTextColor(getResources().getColor(color));
                limitLine.setLineWidth(1f);
                limitLine.enableDashedLine(10f, 10f, 0f);
                limitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                limitLine.setLineColor(getResources().getColor(color));
                chart.getAxisLeft().removeAllLimitLines();
                chart.getAxisLeft().addLimitLine(limitLine);
                max = Math.max(dataMax, limit);
                min = Math.min(dataMin, limit);
            }
            LineDataSet set = new LineDataSet(entries, "");
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(TypefaceCache.getSecondaryTypeface());
            set.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecoder.decode("", ""), value);
                }
            });
            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set.setHighlightEnabled(true);
            set.X1(false);
            set.setColor(getResources().getColor(color));
            set.setLineWidth(2);
            set.setValueTextColor(getResources().getColor(color));
            set.setCircleRadius(4);
            set.setCircleColor(getResources().getColor(R.color.white));
            set.setDrawCircleHole(true);
            set.setCircleHoleRadius(2);
            set.setCircleHoleColor(getResources().getColor(color));
            dataSets.add(set);

            // Calculate axis range
            float range = Math.max(max - min, max / 5);
            range = range / 5;
            // axisMin never drops below 0 and is then snapped down to a multiple of 5.
            float axisMin = Math.max(min - range, 0);
            axisMin = (int)Math.floor(axisMin / 5) * 5;
            // axisMax is first a span above axisMin: spans under 25 round up to a multiple of 5,
            // larger ones to a multiple of 25, and axisMin is added back when the axis is set.
            float axisMax = max + range - axisMin;
            if (axisMax < 25) {
                axisMax = (int)Math.ceil(axisMax / 5) * 5;
            } else {
                axisMax = (int)Math.ceil(axisMax / 25) * 25;
            }
            chart.f0();
            chart.getAxisLeft().setAxisMaximum(axisMax + axisMin);
            chart.getAxisLeft().setAxisMinimum(axisMin);
            // At least seven slots (0 to 6) exist, so few points still fill the width; the visible
            // window spans six units, so longer histories scroll.
            chart.getXAxis().setAxisMaximum(Math.max(6f, count - 1f));
            chart.setVisibleXRangeMaximum(6);
            chart.q();
            chart.setData(new LineData(dataSets));
            chart.b0(count -1, 0f, YAxis.AxisDependency.LEFT);
            // Selects the newest point, at x = count - 1.
            chart.highlightValue(count - 1f, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets up touch, axes and formatters for both charts; the data comes later from drawChart. The
     * label formatter keeps the list passed in, so labels must be the list renderCharts has just
     * filled.
     */
    private void configureChart(LineChart chart, ArrayList<String> labels, @ColorRes int color, boolean enableHighlight) {
        chart.setLogEnabled(false);
        // 设置自定义渲染器
        chart.setRenderer(new BsLineChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightPerTapEnabled(true);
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
        // An initial x range of -0.5 to 6.5 leaves half a slot on each side; drawChart later
        // replaces the maximum.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1);
        xAxis.setYOffset(12);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to an index; negative or out-of-range indices get an empty
                // label.
                int index = Math.round(value);
                if (index < 0) return "";
                if (labels != null && labels.size() > index) {
                    return labels.get(index);
                }
                return "";
            }
        });
        chart.getAxisRight().setEnabled(false);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceCache.getSecondaryTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // A forced count of 6 spreads labels evenly from axisMin to axisMax, which drawChart picks
        // so the steps come out round.
        leftAxis.setLabelCount(6, true);
        leftAxis.setXOffset(12);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Rounded to whole numbers, so BMI ticks show no decimals.
                return "" + Math.round(value);
            }
        });
        chart.setMinOffset(0);
        chart.setExtraOffsets(0, 24, 12, 12);
        chart.getLegend().setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        // On selection, each entry gets a color: the resolved color at the selected index and a
        // zero-alpha color elsewhere. Clearing the selection sets a single zero-alpha color for
        // the whole set.
        if (enableHighlight) {
            chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry entry, Highlight h) {
                    LineDataSet dataSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
                    int index = dataSet.getEntryIndex(entry);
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
                    LineDataSet dataSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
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
     * Fallback when no ad was shown directly. Paid users get the collapsed result and return
     * before any listener is set. Otherwise a ready rewarded interstitial starts the six-second
     * countdown at once; if none is ready, the loading text shows and a load begins, and
     * interstitialListener starts the countdown when it loads. The listeners are set after either
     * branch, so later events also reach this activity.
     */
    private void showInterstitialAd() {
        if (AppSettings.isPaidUser(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            collapseAdvice();
            return;
        }
        if (RewardedInterstitialManager.getInstance().isReady()) {
            showRateTip = false;
            maybeShowRateDialog();
            startCountdown(6);
        } else {
            binding.intersLoading.setVisibility(View.VISIBLE);
            binding.tvRewardInters.setText(R.string.ad_loading);
            RewardedInterstitialManager.getInstance().loadAd(interstitialListener);
        }
        RewardedInterstitialManager.getInstance().setListener(interstitialListener);
        RewardedInterstitialManager.getInstance().setRewardListener(rewardListener);
    }

    // Paid users get the result directly; otherwise the full advice is unlocked through an ad.
    private void showResultWithAd() {
        // Reset on every entry so the rate dialog may appear on the paths that unlock directly.
        showRateTip = true;
        if (AppSettings.isPaidUser(this)) {
            binding.lyUnlock.setVisibility(View.GONE);
            binding.btnCollage.setVisibility(View.VISIBLE);
            collapseAdvice();
            maybeShowRateDialog();
            return;
        }
        // Order of attempts: the full-screen ad when enabled, then a ready rewarded interstitial,
        // then a ready low interstitial, and finally showInterstitialAd. Each direct show unlocks
        // the full advice at once rather than waiting for the ad to close.
        if (AdManager.isFullScreenEnabled()) {
            AdShowUtils.prepareAdForEntrance(StringDecoder.decode("", ""));
            boolean adShown = AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
            if (adShown) {
                unlockResult();
                maybeShowRateDialog();
            } else {
                showInterstitialAd();
            }
        } else if (RewardedInterstitialManager.getInstance().isReady()) {
            RewardedInterstitialManager.getInstance().show(this, StringDecoder.decode("", ""));
            unlockResult();
            maybeShowRateDialog();
        } else if (LowInterstitialManager.getInstance().isReady()) {
            LowInterstitialManager.getInstance().showAd(this, StringDecoder.decode("", ""));
            unlockResult();
            maybeShowRateDialog();
        } else {
            showInterstitialAd();
        }
    }

    private void showCollapsedResult() {
        if (!AppSettings.isPaidUser(this)) {
            AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
        }
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        collapseAdvice();
    }

    /**
     * Hides the unlock panel, shows the toggle and expands the advice. It is reached after a
     * reward, after a direct ad show or after a failed rewarded load.
     */
    private void unlockResult() {
        binding.lyUnlock.setVisibility(View.GONE);
        binding.btnCollage.setVisibility(View.VISIBLE);
        expandAdvice();
    }

    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Hides the loading indicator and cancels any earlier countdown first, so only one runs.
     * intervalRange emits secondsToCountdown ticks one second apart, the first without delay;
     * errors are printed, and completion cancels the subscription.
     */
    private void startCountdown(int secondsToCountdown) {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        binding.intersLoading.setVisibility(View.GONE);
        cancelCountdown();
        countdownDisposable = Observable.intervalRange(0, secondsToCountdown, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(tick -> onCountdownTick(secondsToCountdown, tick),
                        Throwable::printStackTrace,
                        () -> onCountdownFinished());
    }

    /**
     * Opens the result for a newly saved record, with the delete button available.
     */
    public static void start(Context context, BmiRecordModel record) {
        Intent intent = new Intent(context, WeightBmiResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, false);
        context.startActivity(intent);
    }

    /**
     * Same as start, but marks the launch as coming from history, which hides the delete button.
     */
    public static void startFromHistory(Context context, BmiRecordModel record) {
        Intent intent = new Intent(context, WeightBmiResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, true);
        context.startActivity(intent);
    }

    /**
     * Can be called repeatedly: it disposes only a live subscription and then clears the field.
     */
    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * Order matters here. The record is read and checked before initViewModel and populateViews,
     * which both need it, and a missing or unreadable extra finishes the activity. The day counter
     * is incremented before populateViews, whose ad flow reads it in maybeShowRateDialog.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeightBmiResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBar(this, true);
        try {
            fromHistory = getIntent().getBooleanExtra(EXTRA_FROM_HISTORY, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (record == null) {
            finish();
            return;
        }
        AppSettings.incrementDayCounter(this);
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "") + (fromHistory ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
        initViewModel();
        populateViews();
    }

    /**
     * Releases ad listeners and the countdown on every exit, including paths that skip releaseAds,
     * such as finishing after a delete.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAds();
    }

    /**
     * Paid users and a missing binding skip the native ad refresh; otherwise the refresh is posted
     * 300 ms later through ThreadUtils.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding == null || AppSettings.isPaidUser(this)) return;
            ThreadUtils.postDelayed(this::refreshAdView, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
