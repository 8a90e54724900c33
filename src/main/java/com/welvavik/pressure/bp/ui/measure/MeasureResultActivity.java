/*
 * Shows one heart-rhythm record passed in through an Intent as a result page: a summary with a
 * combined health score, a tabbed card for pulse, SDNN, stress and energy, a tabbed HRV card with
 * advice lists, recommended articles and a FAQ list. onCreate reads the record, setupListeners
 * wires the views and does the first full binding, and startAdFlow then decides whether the two
 * detail sections unlock at once (paid user, or an entry ad shown) or stay behind unlock panels.
 * The shared field pendingReward records which section the current ad flow should unlock; the ad
 * callbacks read it and reset it to ACTION_NONE. A short Rx countdown leads into the rewarded
 * interstitial, and releaseAds detaches every listener and stops the countdown when the page
 * closes.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthIndicatorUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityMeasureResultBinding;
import com.welvavik.pressure.bp.databinding.ItemFaqViewBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.FaqInfoAdapter;
import com.welvavik.pressure.bp.ui.info.InfoCategories;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.welvavik.pressure.healthapp.R;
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

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rxutils.RxSchedulers;

public class MeasureResultActivity extends BaseActivity {

    /**
     * Intent extra keys written by openFromMeasure and openFromHistory and read back in onCreate;
     * the two keys must differ, or the boolean and the parcelable record would overwrite each
     * other in the same Intent.
     */
    public static final String EXTRA_RECORD = StringDecoder.decode("", "");
    public static final String EXTRA_FROM_MEASURE = StringDecoder.decode("", "");

    private ActivityMeasureResultBinding binding;
    private HrvRecordModel record;
    /**
     * True when the page opens straight after a measurement; it hides the delete button and picks
     * which analytics value is logged.
     */
    private boolean fromMeasure = false;
    private Disposable timerSubscription;
    private AdLoadingDialogFragment loadingDialog;
    /**
     * Gates the rating dialog in showRateTipIfNeeded: when false, the same check lowers the day
     * counter instead of showing the dialog. It is cleared whenever a rewarded interstitial is
     * about to run and set again by startAdFlow and the cancel button.
     */
    boolean showRateTip = true;
    /**
     * Which unlock the current ad flow grants: FIRST from loadInterstitialAd, SECOND from the
     * condition unlock button, THIRD from the HRV unlock button. Callbacks reset it to ACTION_NONE
     * once they have acted.
     */
    @RewardAction
    private int pendingReward = RewardAction.ACTION_NONE;

    /**
     * Selected tab positions of the two cards; onMetricTabSelected and onHrvTabSelected store the
     * raw tab position here, so the tab label order in setupListeners must match these constants.
     */
    @MetricTab
    private int metricTab = MetricTab.TAB_PULSE;

    @HrvTab
    private int hrvTab = HrvTab.TAB_HRV_SDNN;

    /**
     * Listener for the rewarded interstitial; loading starts the countdown whose last tick shows
     * the ad, and dismissal or closing tears the countdown panel down again.
     */
    private InterstitialAdListener interstitialListener = new InterstitialAdListener() {
        @Override
        public void onAdDismissed() {
            // Runs the rating check with whatever showRateTip holds at this point, then clears the
            // countdown panel and the pending action.
            showRateTipIfNeeded();
            hideAdLoading();
            pendingReward = RewardAction.ACTION_NONE;
        }

        @Override
        public void onAdClosed() {
            hideAdLoading();
            pendingReward = RewardAction.ACTION_NONE;
        }

        @Override
        public void onInterstitialAdLoaded() {
            // Six ticks of one second each; the ad is shown on the last one. The rating dialog is
            // held back so it does not appear over the ad.
            startCountdown(6);
            showRateTip = false;
            showRateTipIfNeeded();
        }
    };

    /**
     * Reward from the rewarded interstitial always unlocks the condition section, whatever
     * pendingReward holds.
     */
    private RewardCallback rewardListener = new RewardCallback() {
        @Override
        public void onUserEarnedReward() {
            showPrimaryOutcome();
            pendingReward = RewardAction.ACTION_NONE;
        }
    };

    /**
     * Only the reward callback acts; shown, dismissed and failed-to-show events change nothing, so
     * pendingReward keeps its value in those cases.
     */
    private RewardedAdManager.ShowCallback rewardedCallback = new RewardedAdManager.ShowCallback() {
        @Override
        public void onAdShown() {
        }

        @Override
        public void onAdDismissed() {
        }

        @Override
        public void onAdShowFailed(AdError adError) {
        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem item) {
            // FIRST and SECOND unlock the condition section, THIRD unlocks the HRV section, and
            // ACTION_NONE unlocks nothing.
            switch (pendingReward) {
                case RewardAction.ACTION_FIRST:
                case RewardAction.ACTION_SECOND:
                    showPrimaryOutcome();
                    break;
                case RewardAction.ACTION_THIRD:
                    showSecondaryOutcome();
                    break;
            }
            pendingReward = RewardAction.ACTION_NONE;
        }
    };

    /**
     * The view model is scoped to this activity; observing before loadMood means the loaded mood
     * is delivered to bindMood, which ignores it if the layout is gone.
     */
    private void bindViewModel() {
        HomeViewModel viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.getMood().observe(this, this::bindMood);
        viewModel.loadMood();
    }

    /**
     * Tries ads in a fixed order. If an interstitial is ready, it is shown and the section unlocks
     * immediately without waiting for any reward; otherwise a loaded rewarded ad is shown and the
     * section unlocks in rewardedCallback on reward; otherwise a rewarded ad is loaded behind a
     * loading dialog. The section is chosen from pendingReward: SECOND unlocks the condition
     * section and any other value unlocks the HRV section.
     */
    private void loadAndShowRewardAd() {
        if (InterstitialManager.getInstance().isAdReady() || LowInterstitialManager.getInstance().isLoaded()) {
            AdShowUtils.showAd(this, StringDecoder.decode("", ""));
            // Example: the condition button sets SECOND, so showPrimaryOutcome runs; the HRV
            // button sets THIRD, so showSecondaryOutcome runs.
            if (pendingReward == RewardAction.ACTION_SECOND) {
                showPrimaryOutcome();
            } else {
                showSecondaryOutcome();
            }
            pendingReward = RewardAction.ACTION_NONE;
            return;
        }

        if (RewardedAdManager.getInstance().isAdLoaded()) {
            RewardedAdManager.getInstance().show(this, StringDecoder.decode("", ""), rewardedCallback);
            return;
        }

        showLoadingDialog();
        RewardedAdManager.getInstance().loadAd(new RewardedAdManager.LoadListener() {
            @Override
            public void onAdLoadFailed(LoadAdError loadAdError) {
                // On a failed load the dialog is closed first, and the section is unlocked whether
                // or not the fallback interstitial is available, so a load failure never leaves
                // the user locked out.
                dismissLoadingDialog();

                if (LowInterstitialManager.getInstance().isLoaded()) {
                    LowInterstitialManager.getInstance().tryShowAd(MeasureResultActivity.this, StringDecoder.decode("", ""));
                    if (pendingReward == RewardAction.ACTION_SECOND) {
                        showPrimaryOutcome();
                    } else {
                        showSecondaryOutcome();
                    }
                } else {
                    if (pendingReward == RewardAction.ACTION_SECOND) {
                        showPrimaryOutcome();
                    } else {
                        showSecondaryOutcome();
                    }
                }
                pendingReward = RewardAction.ACTION_NONE;
            }

            @Override
            public void onRewardedAdLoaded() {
                // Shows with the same rewardedCallback, so the unlock still depends on the reward
                // event and on pendingReward.
                dismissLoadingDialog();
                RewardedAdManager.getInstance().show(
                        MeasureResultActivity.this,
                        StringDecoder.decode("", ""),
                        rewardedCallback);
            }
        });
    }

    /**
     * Resets the countdown UI: detaches the interstitial listener, swaps the countdown panel back
     * for the unlock button and stops the timer, so an older countdown cannot reach its final tick
     * and show an ad.
     */
    private void hideAdLoading() {
        RewardedInterstitialManager.getInstance().setListener(null);
        binding.lyRewardIntersCondition.setVisibility(View.GONE);
        binding.btnRewardCondition.setVisibility(View.VISIBLE);
        cancelCountdown();
    }

    /**
     * Decides whether to offer the rating dialog from the day counter and three stored flags.
     * Example: first flag unset and counter 2 qualifies; second and third flags unset and counter
     * 20 qualifies because 20 % 10 == 0; first flag set and counter 13 does not. It returns early
     * while the layout is not inflated.
     */
    private void showRateTipIfNeeded() {
        if (binding == null) {
            return;
        }

        int dayCounter = AppSettings.getDayCounter(this);
        boolean isChanceA = AppSettings.ChancePrefs.isFirstChanceFlagSet(this);

        boolean casePrimary =
                (!isChanceA && dayCounter >= 2)
                || (!AppSettings.ChancePrefs.isSecondChanceFlagSet(this)
                && !AppSettings.ChancePrefs.isThirdChanceFlagSet(this)
                && dayCounter % 10 == 0);

        if (casePrimary) {
            if (showRateTip) {
                FiveRateTipDialogFragment.showRateDialog(getSupportFragmentManager());
            } else {
                // When the dialog is suppressed, the counter raised in onCreate is lowered again,
                // so this visit does not use up the qualifying count.
                AppSettings.decrementDayCounter(this);
            }
        }
    }


    /**
     * Clears the listeners on the ad manager singletons so they stop calling back into this
     * activity, and stops the countdown. It runs from both the close button and onDestroy; running
     * twice only sets the same nulls again.
     */
    private void releaseAds() {
        RewardedInterstitialManager.getInstance().setListener(null);
        RewardedInterstitialManager.getInstance().setRewardListener(null);

        RewardedAdManager.getInstance().setShowCallback(null);
        RewardedAdManager.getInstance().setLoadListener(null);
        cancelCountdown();
    }

    /**
     * Collapsed state: the mask is shown, the arrow is rotated to 90 degrees and the advice area
     * is capped at 290dp. The toggle methods read the 90-degree rotation as the collapsed flag, so
     * the angle and the height cap must change together.
     */
    private void collapseConditionSection() {
        binding.lyMaskCondition.setVisibility(View.VISIBLE);
        binding.btnCollageCondition.setRotation(90);
        binding.lyAdviceCondition.setMaxHeight(SystemUtils.dpToPx(this, 290f));
    }

    private void collapseHrvSection() {
        binding.lyMaskHrv.setVisibility(View.VISIBLE);
        binding.btnCollageHrv.setRotation(90);
        binding.lyAdviceHrv.setMaxHeight(SystemUtils.dpToPx(this, 290f));
    }

    /**
     * Expanded state: 270-degree arrow and no height cap. The mask is made INVISIBLE, not GONE, so
     * it keeps its layout space.
     */
    private void expandConditionSection() {
        binding.lyMaskCondition.setVisibility(View.INVISIBLE);
        binding.btnCollageCondition.setRotation(270);
        binding.lyAdviceCondition.setMaxHeight(Integer.MAX_VALUE);
    }

    private void expandHrvSection() {
        binding.lyMaskHrv.setVisibility(View.INVISIBLE);
        binding.btnCollageHrv.setRotation(270);
        binding.lyAdviceHrv.setMaxHeight(Integer.MAX_VALUE);
    }

    /**
     * Fills the condition card for the selected tab: each case picks the formatted value, unit,
     * graded level model and normal-range string, then shared code fills the card and rebuilds the
     * advice list. Any position that matches no tab falls into the energy case through default.
     */
    private void bindMetricCard() {
        String value;
        String unit;
        HealthLevelModel level;
        int normalRange;

        switch (metricTab) {
            // SDNN here is graded with getHrvLevelIndex and getHrvLevel, while the HRV card grades
            // the same value with getSdnnLevelIndex and getSdnnLevel.
            case MetricTab.TAB_SDNN:
                value = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getSdnn());
                unit = StringDecoder.decode("", "");
                int hrvIdx = HealthIndicatorUtils.getHrvLevelIndex(record.getSdnn());
                level = HealthIndicatorUtils.getHrvLevel(hrvIdx);
                normalRange = R.string.hrv_range_green;
                break;

            case MetricTab.TAB_STRESS:
                value = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getStress());
                unit = StringDecoder.decode("", "");
                int stressIdx = HealthIndicatorUtils.getStressLevelIndex(record.getStress());
                level = HealthIndicatorUtils.getStressLevel(stressIdx);
                normalRange = R.string.stress_range_green;
                break;

            case MetricTab.TAB_ENERGY:
            default:
                value = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getEnergy());
                unit = StringDecoder.decode("", "");
                int energyIdx = HealthIndicatorUtils.getEnergyLevelIndex(record.getEnergy());
                level = HealthIndicatorUtils.getEnergyLevel(energyIdx);
                normalRange = R.string.energy_range_green;
                break;

            case MetricTab.TAB_PULSE:
                value = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getPulse());
                unit = getString(R.string.bpm);
                int pulseIdx = HealthIndicatorUtils.getHeartRateLevelIndex(record.getPulse());
                level = HealthIndicatorUtils.getHeartRateLevel(pulseIdx);
                normalRange = R.string.hr_range_normal;
                break;
        }

        // The level color is a color resource id, used directly as a background resource and
        // resolved to an int for the text color.
        int color = level.getLevelColor();
        binding.tvValueCondition.setText(value);
        binding.tvUnitCondition.setText(unit);
        binding.lyValueCondition.setBackgroundResource(color);

        binding.tvLevelCondition.setTextColor(getResources().getColor(color));
        binding.tvLevelCondition.setText(level.getLevelText());
        binding.tvRangeCondition.setText(String.format(
                Locale.getDefault(),
                getString(R.string.normal_range_sth),
                getString(normalRange)));
        // The description string resource holds HTML markup, so it is parsed before display.
        binding.tvDescCondition.setText(Html.fromHtml(getString(level.getDescText())));

        // Titles and descriptions are paired by index and the loop runs over the titles, so the
        // description array must be at least as long as the title array.
        String[] adviceTitles = getResources().getStringArray(level.getAdviceTitleArr());
        String[] adviceContents = getResources().getStringArray(level.getAdviceDescArr());
        // Cleared first because this runs again on every tab change, and the new items would
        // otherwise pile up under the old ones.
        binding.adviceContainerCondition.removeAllViews();

        for (int i = 0; i < adviceTitles.length; i++) {
            ItemResultAdviceBinding itemBinding = ItemResultAdviceBinding.inflate(
                    getLayoutInflater(), binding.adviceContainerCondition, true);
            itemBinding.tvTitle.setText(adviceTitles[i]);
            itemBinding.tvDesc.setText(adviceContents[i]);

            // Last-item rule. Example: with 3 advice titles, items 0 and 1 get the blue marker and
            // title, and item 2 is retitled as the important note in the lighter blue. With a
            // single title, that item hides its marker and title and shows only its description.
            if (i == adviceTitles.length - 1) {
                if (i != 0) {
                    itemBinding.ivLevel.setBackgroundResource(R.color.blue_35);
                    itemBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_35));
                    itemBinding.tvTitle.setText(R.string.advice_important_note);
                } else {
                    itemBinding.ivLevel.setVisibility(View.GONE);
                    itemBinding.tvTitle.setVisibility(View.GONE);
                }
            } else {
                itemBinding.ivLevel.setBackgroundResource(R.color.blue_color);
                itemBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    /**
     * Same pattern as bindMetricCard for the five HRV measures; any unmatched position falls into
     * the AMO case through default.
     */
    private void bindHrvCard() {
        String value;
        String unit;
        HealthLevelModel level;
        int normalRange;

        switch (hrvTab) {
            case HrvTab.TAB_RMSSD:
                value = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getRmssd());
                unit = StringDecoder.decode("", "");
                int rmssdIdx = HealthIndicatorUtils.getRmssdLevelIndex(record.getRmssd());
                level = HealthIndicatorUtils.getRmssdLevel(rmssdIdx);
                normalRange = R.string.rmssd_range_green;
                break;

            case HrvTab.TAB_MEANRR:
                value = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getMeanrr());
                unit = StringDecoder.decode("", "");
                int meanrrIdx = HealthIndicatorUtils.getMeanRrLevelIndex(record.getMeanrr());
                level = HealthIndicatorUtils.getMeanRrLevel(meanrrIdx);
                normalRange = R.string.meanrr_range_green;
                break;

            case HrvTab.TAB_PNN50:
                value = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getPnn50());
                unit = StringDecoder.decode("", "");
                int pnn50Idx = HealthIndicatorUtils.getPnn50LevelIndex(record.getPnn50());
                level = HealthIndicatorUtils.getPnn50Level(pnn50Idx);
                normalRange = R.string.pnn50_range_green;
                break;

            case HrvTab.TAB_AMO:
            default:
                value = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getAmo());
                unit = StringDecoder.decode("", "");
                int amoIdx = HealthIndicatorUtils.getAmoLevelIndex(record.getAmo());
                level = HealthIndicatorUtils.getAmoLevel(amoIdx);
                normalRange = R.string.amo_range_green;
                break;

            case HrvTab.TAB_HRV_SDNN:
                value = String.format(Locale.getDefault(), StringDecoder.decode("", ""), record.getSdnn());
                unit = StringDecoder.decode("", "");
                int sdnnIdx = HealthIndicatorUtils.getSdnnLevelIndex(record.getSdnn());
                level = HealthIndicatorUtils.getSdnnLevel(sdnnIdx);
                normalRange = R.string.sdnn_range_green;
                break;
        }

        int color = level.getLevelColor();
        binding.tvValueHrv.setText(value);
        binding.tvUnitHrv.setText(unit);
        binding.lyValueHrv.setBackgroundResource(color);

        binding.tvLevelHrv.setTextColor(getResources().getColor(color));
        binding.tvLevelHrv.setText(level.getLevelText());
        binding.tvRangeHrv.setText(String.format(
                Locale.getDefault(),
                getString(R.string.normal_range_sth),
                getString(normalRange)));
        binding.tvDescHrv.setText(Html.fromHtml(getString(level.getDescText())));

        String[] adviceTitles = getResources().getStringArray(level.getAdviceTitleArr());
        String[] adviceContents = getResources().getStringArray(level.getAdviceDescArr());
        binding.adviceContainerHrv.removeAllViews();

        for (int i = 0; i < adviceTitles.length; i++) {
            ItemResultAdviceBinding itemBinding = ItemResultAdviceBinding.inflate(
                    getLayoutInflater(), binding.adviceContainerHrv, true);
            itemBinding.tvTitle.setText(adviceTitles[i]);
            itemBinding.tvDesc.setText(adviceContents[i]);

            if (i == adviceTitles.length - 1) {
                if (i != 0) {
                    itemBinding.ivLevel.setBackgroundResource(R.color.blue_35);
                    itemBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_35));
                    itemBinding.tvTitle.setText(R.string.advice_important_note);
                } else {
                    itemBinding.ivLevel.setVisibility(View.GONE);
                    itemBinding.tvTitle.setVisibility(View.GONE);
                }
            } else {
                itemBinding.ivLevel.setBackgroundResource(R.color.blue_color);
                itemBinding.tvTitle.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    private void bindSummary() {
        int[] d = DateUtils.getDateFields(record.getDataChangesTime());
        binding.tvMeasureTime.setText(String.format(Locale.getDefault(),
                StringDecoder.decode("", ""),
                d[0], d[1] + 1, d[2], d[3], d[4]));

        float stress = record.getStress();
        int stressLevelIndex = HealthIndicatorUtils.getStressLevelIndex(stress);
        binding.tvStressValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), stress));

        int pulse = record.getPulse();
        binding.tvPulseValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pulse));

        float hrv = record.getSdnn();
        binding.tvHrvValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), hrv));

        float energy = record.getEnergy();
        binding.tvEnergyValue.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), energy));

        // The pair's first value is a status category that selects colors, backgrounds and texts
        // below; the second is the numeric score shown on the progress bar and as text.
        Pair<Integer, Integer> healthScore = HealthIndicatorUtils.calculateHealthScore(
                pulse, hrv, stress, energy);

        binding.statusProgressBar.setProgress(healthScore.second);
        binding.tvHeartStatusValue.setText(String.format(
                Locale.getDefault(), StringDecoder.decode("", ""), healthScore.second));

        Pair<Integer, Integer> statusColor = HealthIndicatorUtils.getStatusColors(healthScore.first);
        binding.statusProgressBar.setColors(
                getResources().getColor(statusColor.second),
                getResources().getColor(statusColor.first));
        binding.tvHeartStatusTitle.setTextColor(getResources().getColor(statusColor.first));

        // The second resource colors the status bar and both tab backgrounds; the first is the
        // page background.
        Pair<Integer, Integer> statusBackgrounds = HealthIndicatorUtils.getStatusBackground(healthScore.first);

        // Apply status bar and overall background colors
        com.welvavik.pressure.bp.common.utils.StatusBarUtils.setStatusBarColorRes(this, statusBackgrounds.second);
        binding.bgView.setBackgroundResource(statusBackgrounds.first);

        binding.tabLayoutHrv.setBgNormalColor(getResources().getColor(statusBackgrounds.second));
        binding.tabLayoutCondition.setBgNormalColor(getResources().getColor(statusBackgrounds.second));

        // Heart status text
        Pair<Integer, Integer> heartStatusText = HealthIndicatorUtils.getHeartStatusText(healthScore.first);
        binding.tvHeartStatusTitle.setText(heartStatusText.first);
        binding.tvHeartStatusDesc.setText(heartStatusText.second);
    }

    /**
     * dismissAllowingStateLoss lets this run from an async ad callback after the state is saved
     * without throwing; clearing the field makes a second call a no-op.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    private void setupFaqList() {
        DataBoundListAdapter<InfoCateModel, ItemFaqViewBinding> adapter = new FaqInfoAdapter();
        adapter.setItems(InfoCategories.getHrvCategories());
        binding.faqRecyclerView.setAdapter(adapter);
    }

    /**
     * Fallback when no full-screen ad was shown on entry. If the rewarded interstitial is ready,
     * the countdown starts now; if not, a spinner is shown and onInterstitialAdLoaded starts the
     * countdown later. The listeners are attached in both branches so dismissal and reward reach
     * this activity.
     */
    private void loadInterstitialAd() {
        pendingReward = RewardAction.ACTION_FIRST;
        if (RewardedInterstitialManager.getInstance().isReady()) {
            showRateTip = false;
            showRateTipIfNeeded();
            startCountdown(6);
        } else {
            binding.intersLoadingCondition.setVisibility(View.VISIBLE);
            binding.tvRewardIntersCondition.setText(R.string.ad_loading);
            RewardedInterstitialManager.getInstance().loadAd(interstitialListener);
        }
        RewardedInterstitialManager.getInstance().setListener(interstitialListener);
        RewardedInterstitialManager.getInstance().setRewardListener(rewardListener);
    }

    /**
     * Besides wiring clicks, this does the whole first binding of the page, so it must run after
     * onCreate has checked that record is not null. The native ad view is given a predicate so it
     * refreshes only while the page is resumed.
     */
    private void setupListeners() {
        binding.nativeView.setPredicate(this::isPageResumed);
        binding.btnBack.setOnClickListener(this::onCloseClicked);
        binding.btnDone.setVisibility(View.GONE);
        // Deleting is offered only when the page was opened from history.
        binding.btnDelete.setVisibility(fromMeasure ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClicked);
        binding.btnRewardCancelCondition.setOnClickListener(this::onRewardCancelClicked);
        binding.btnRewardCondition.setOnClickListener(this::onPrimaryActionClicked);
        binding.btnCollageCondition.setOnClickListener(this::toggleConditionSection);
        binding.btnRewardHrv.setOnClickListener(this::onSecondaryActionClicked);
        binding.btnCollageHrv.setOnClickListener(this::toggleHrvSection);


        // Label order matches MetricTab 0 to 3, because the selected position is stored directly
        // as the tab constant.
        binding.tabLayoutCondition.setTabs(new String[]{
                getString(R.string.pulse),
                StringDecoder.decode("", ""),
                getString(R.string.stress),
                getString(R.string.energy)
        });
        binding.tabLayoutCondition.setOnTabSelectedListener(this::onMetricTabSelected);

        // Five labels, one for each HrvTab constant 0 to 4, in constant order.
        binding.tabLayoutHrv.setTabs(new String[]{
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
        });
        binding.tabLayoutHrv.setOnTabSelectedListener(this::onHrvTabSelected);
        binding.lyAddAlarm.setOnClickListener(this::openReminderSettings);

        // Setup science behind link
        binding.tvBehindLink.setMovementMethod(LinkMovementMethod.getInstance());
        // Nested formatting: the study count goes into the link HTML, which goes into the
        // description; LinkMovementMethod makes the resulting anchor clickable.
        binding.tvBehindLink.setText(Html.fromHtml(
                getString(R.string.science_behind_desc2_sth,
                        getString(R.string.science_behind_desc2_html_link_sth,
                                getString(R.string.science_behind_desc2_studies_num)))));

        setupFaqList();
        // Recommended articles are picked from the pulse and stress level indices of this record;
        // the container is cleared before the items are inflated.
        ArrayList<InfoCateModel> recommended = InfoCategories.getHrvAndStressCategories(
                HealthIndicatorUtils.getHeartRateLevelIndex(record.getPulse()),
                HealthIndicatorUtils.getStressLevelIndex(record.getStress()));
        binding.lyRecommendItemContainer.removeAllViews();

        for (InfoCateModel model : recommended) {
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(
                    getLayoutInflater(), binding.lyRecommendItemContainer, true);
            itemBinding.ivCover.setImageResource(model.getInfoCover());
            itemBinding.tvTitle.setText(model.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(v -> openInfoDetail(model, v));
        }

        // The summary runs first and sets the tab background colors; then both cards are filled
        // and both sections collapsed, which sets the 90-degree rotation the toggles depend on.
        bindSummary();
        bindMetricCard();
        bindHrvCard();
        collapseConditionSection();
        collapseHrvSection();
    }

    /**
     * Copies the binding to a local before the null check, since this is called from a LiveData
     * observer.
     */
    private void bindMood(MoodModel mood) {
        ActivityMeasureResultBinding b = binding;
        if (b == null) return;
        b.moodTrackerView.bindMood(mood);
    }

    private boolean isPageResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }


    /**
     * Ignored while the unlock panel is visible, so a locked section cannot be expanded with the
     * arrow. A rotation of exactly 90 means collapsed; any other angle means expanded.
     */
    private void toggleHrvSection(View view) {
        if (binding.lyUnlockHrv.getVisibility() == View.VISIBLE) return;
        boolean isCollapsed = binding.btnCollageHrv.getRotation() == 90;
        if (isCollapsed) {
            expandHrvSection();
        } else {
            collapseHrvSection();
        }
    }

    private void onMetricTabSelected(int position) {
        metricTab = position;
        bindMetricCard();
    }

    private void onHrvTabSelected(int position) {
        hrvTab = position;
        bindHrvCard();
    }

    /**
     * Opens the reminder screen for the heart-rate function and logs an analytics event.
     */
    private void openReminderSettings(View view) {
        AlarmActivity.startWithType(this, MainFunctionID.HEART_RATE);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
    }

    private void openInfoDetail(InfoCateModel model, View v) {
        InfoDetailActivity.launch(this, model);
    }

    private void onCloseClicked(View view) {
        releaseAds();
        finish();
    }

    /**
     * Removes both the HRV row and the heart-rate row keyed by the record time. It runs on a
     * background thread after the page has already finished, so failures are only printed.
     */
    private void deleteRecord() {
        try {
            BpRecordRepository.getInstance().getRecordDao().deleteHrvRecord(record.getRecordTime());
            BpRecordRepository.getInstance().getRecordDao().deleteHrRecord(record.getRecordTime());
            LogUtil.logDebug(StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a dialog result of 1 deletes; any other value leaves the record. finish does not wait
     * for the background delete to complete.
     */
    private void onDeleteConfirmed(int which) {
        if (which == 1) {
            ThreadUtils.runInBackground(this::deleteRecord);
            finish();
        }
    }

    private void onDeleteClicked(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Stops the countdown and hides its panel, logs the cancel, then allows the rating dialog
     * again and runs the check.
     */
    private void onRewardCancelClicked(View view) {
        hideAdLoading();
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
        showRateTip = true;
        showRateTipIfNeeded();
    }

    /**
     * The old countdown is stopped before the new flow so its final tick cannot also show an ad;
     * SECOND routes the unlock to the condition section.
     */
    private void onPrimaryActionClicked(View view) {
        hideAdLoading();
        pendingReward = RewardAction.ACTION_SECOND;
        loadAndShowRewardAd();
    }

    private void toggleConditionSection(View view) {
        if (binding.lyUnlockCondition.getVisibility() == View.VISIBLE) return;
        boolean isCollapsed = binding.btnCollageCondition.getRotation() == 90;
        if (isCollapsed) {
            expandConditionSection();
        } else {
            collapseConditionSection();
        }
    }

    /**
     * THIRD routes the unlock to the HRV section in both loadAndShowRewardAd and rewardedCallback.
     */
    private void onSecondaryActionClicked(View view) {
        hideAdLoading();
        pendingReward = RewardAction.ACTION_THIRD;
        loadAndShowRewardAd();
    }

    /**
     * Posted with a delay from onResume, so it may run after the layout is gone; hence the null
     * check.
     */
    private void refreshNativeAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refresh();
    }

    /**
     * The label shows the seconds left as total - 1 - elapsed. Example with total 6: elapsed 0
     * shows 5, and elapsed 5 shows 0 and, on that same tick, shows the ad and logs an event whose
     * value depends on fromMeasure.
     */
    private void onCountdownTick(int total, Long elapsed) throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", "") + elapsed);
        ActivityMeasureResultBinding b = binding;
        if (b == null) return;
        b.tvRewardIntersCondition.setText(
                String.format(Locale.getDefault(), StringDecoder.decode("", ""), total - 1 - elapsed));

        if (elapsed.longValue() == total - 1) {
            RewardedInterstitialManager.getInstance().show(this, StringDecoder.decode("", ""));
            AnalyticsLogger.logEventWithValue(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") +
                            StringDecoder.decode(fromMeasure ? "" : "", fromMeasure ? "" : ""));
        }
    }

    /**
     * Completion disposes the finished subscription and clears the field.
     */
    private void onCountdownFinished() throws Exception {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        cancelCountdown();
    }

    /**
     * Entry flow. A paid user gets both sections unlocked and collapsed. For other users, if an
     * entry ad is shown (full-screen path with fallback, else standard interstitial, else low
     * interstitial), only the condition section unlocks and expands while the HRV section stays
     * locked; if no ad can be shown, loadInterstitialAd starts the countdown flow.
     */
    private void startAdFlow() {
        showRateTip = true;
        if (AppSettings.isPaidUser(this)) {
            binding.lyUnlockCondition.setVisibility(View.GONE);
            binding.btnCollageCondition.setVisibility(View.VISIBLE);
            collapseConditionSection();
            binding.lyUnlockHrv.setVisibility(View.GONE);
            binding.btnCollageHrv.setVisibility(View.VISIBLE);
            collapseHrvSection();
            showRateTipIfNeeded();
        } else {
            if (AdManager.isFullScreenEnabled()) {
                AdShowUtils.prepareAdForEntrance(StringDecoder.decode("", ""));
                boolean adShowed = AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
                if (adShowed) {
                    showPrimaryOutcome();
                    showRateTipIfNeeded();
                } else {
                    loadInterstitialAd();
                }
            } else {
                if (InterstitialManager.getInstance().isAdReady()) {
                    InterstitialManager.getInstance().showAd(this, StringDecoder.decode("", ""));
                    showPrimaryOutcome();
                    showRateTipIfNeeded();
                } else if (LowInterstitialManager.getInstance().isLoaded()) {
                    LowInterstitialManager.getInstance().tryShowAd(this, StringDecoder.decode("", ""));
                    showPrimaryOutcome();
                    showRateTipIfNeeded();
                } else {
                    loadInterstitialAd();
                }
            }
        }
    }

    /**
     * Unlocks both sections in the collapsed state, showing a fallback ad first for users who have
     * not paid.
     */
    private void showResultWithoutAd() {
        if (!AppSettings.isPaidUser(this)) {
            AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
        }
        binding.lyUnlockHrv.setVisibility(View.GONE);
        binding.btnCollageHrv.setVisibility(View.VISIBLE);
        collapseHrvSection();
        binding.lyUnlockCondition.setVisibility(View.GONE);
        binding.btnCollageCondition.setVisibility(View.VISIBLE);
        collapseConditionSection();
    }

    /**
     * Kept in a field so dismissLoadingDialog can close the same dialog from the load callbacks.
     */
    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * Hides the loading spinner and cancels any earlier timer so only one countdown runs.
     * intervalRange emits 0 up to timeCount - 1, the first value at once and then one per second;
     * errors are only printed.
     */
    private void startCountdown(int timeCount) {
        LogUtil.logInfo(StringDecoder.decode("", ""));
        binding.intersLoadingCondition.setVisibility(View.GONE);
        cancelCountdown();
        timerSubscription = Observable.intervalRange(0, timeCount, 0, 1, TimeUnit.SECONDS)
                .compose(RxSchedulers.ioToMain())
                .subscribe(elapsed -> onCountdownTick(timeCount, elapsed),
                        Throwable::printStackTrace,
                        this::onCountdownFinished);
    }

    /**
     * Opened right after a measurement, so the page hides the delete button.
     */
    public static void openFromMeasure(Context context, HrvRecordModel hrvRecordModel) {
        Intent intent = new Intent(context, MeasureResultActivity.class);
        intent.putExtra(MeasureResultActivity.EXTRA_RECORD, hrvRecordModel);
        intent.putExtra(MeasureResultActivity.EXTRA_FROM_MEASURE, true);
        context.startActivity(intent);
    }

    /**
     * Opened from history, so the page offers deletion.
     */
    public static void openFromHistory(Context context, HrvRecordModel hrvRecordModel) {
        Intent intent = new Intent(context, MeasureResultActivity.class);
        intent.putExtra(MeasureResultActivity.EXTRA_RECORD, hrvRecordModel);
        intent.putExtra(MeasureResultActivity.EXTRA_FROM_MEASURE, false);
        context.startActivity(intent);
    }

    /**
     * Does nothing when no countdown is running or it has already been disposed.
     */
    private void cancelCountdown() {
        if (timerSubscription != null && !timerSubscription.isDisposed()) {
            timerSubscription.dispose();
            timerSubscription = null;
        }
    }

    /**
     * Unlocks the condition section and expands it fully; the HRV counterpart follows the same
     * pattern.
     */
    private void showPrimaryOutcome() {
        binding.lyUnlockCondition.setVisibility(View.GONE);
        binding.btnCollageCondition.setVisibility(View.VISIBLE);
        expandConditionSection();
    }

    private void showSecondaryOutcome() {
        binding.lyUnlockHrv.setVisibility(View.GONE);
        binding.btnCollageHrv.setVisibility(View.VISIBLE);
        expandHrvSection();
    }

    /**
     * Reads the extras inside a try so an unreadable record leaves record null. The day counter is
     * raised before startAdFlow because the rating check reads it. The order bindViewModel,
     * setupListeners, startAdFlow matters, since startAdFlow changes views that setupListeners has
     * already bound and collapsed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeasureResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        com.welvavik.pressure.bp.common.utils.StatusBarUtils.setLightStatusBar(this, true);

        try {
            fromMeasure = getIntent().getBooleanExtra(EXTRA_FROM_MEASURE, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A missing or unreadable record closes the page before anything reads it.
        if (record == null) {
            finish();
            return;
        }

        AppSettings.incrementDayCounter(this);
        AnalyticsLogger.logEventWithValue(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "") +
                        StringDecoder.decode(fromMeasure ? "" : "", fromMeasure ? "" : ""));

        bindViewModel();
        setupListeners();
        startAdFlow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAds();
    }

    /**
     * For non-paid users the native ad is refreshed 300 ms after each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding != null && !AppSettings.isPaidUser(this)) {
                com.welvavik.pressure.bp.common.utils.ThreadUtils.postDelayed(this::refreshNativeAd, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Groups int constants for the condition tabs; each value equals the tab's position in the tab
     * layout.
     */
    public @interface MetricTab {
        int TAB_PULSE = 0;
        int TAB_SDNN = 1;
        int TAB_STRESS = 2;
        int TAB_ENERGY = 3;
    }

    public @interface HrvTab {
        int TAB_HRV_SDNN = 0;
        int TAB_RMSSD = 1;
        int TAB_MEANRR = 2;
        int TAB_PNN50 = 3;
        int TAB_AMO = 4;
    }

    /**
     * Values for pendingReward; ACTION_NONE (-1) means no ad flow is waiting to grant an unlock.
     */
    public @interface RewardAction {
        int ACTION_NONE = -1;
        int ACTION_FIRST = 0;
        int ACTION_SECOND = 1;
        int ACTION_THIRD = 2;
    }
}
