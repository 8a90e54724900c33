/*
 * Shows one info category as a scrollable list of question-and-answer rows, with a large header
 * title that fades into a top navigation bar as the user scrolls. onCreate reads the category from
 * the intent and closes the screen if it is missing. Otherwise it builds the list from two
 * parallel string-array resources, then calls showResultAndFinish. That method logs an analytics
 * event chosen by how the screen was reached and by the interstitial load state, hides the loading
 * overlay and may show an ad. The ad-timing fields are shared by the countdown timer, the
 * InterstitialListener callbacks and that logging step; -1 in a time field means that step has not
 * happened yet.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityFaqBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.manager.InterstitialListener;
import com.vellaria.ad.manager.InterstitialManager;

import rxutils.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Receives interstitial load results; it is added as a listener in startAdCountdown and removed in
 * releaseResources, which runs both from showResultAndFinish and from onDestroy.
 */
public class FaqActivity extends BaseActivity implements InterstitialListener {
    /**
     * Intent extra keys written by start and startWithAd and read back in onCreate and
     * showResultAndFinish.
     */
    public static final String EXTRA_INFO_MODEL = StringDecoder.decode("", "");
    public static final String EXTRA_FROM_SHORTCUT = StringDecoder.decode("", "");
    public static final String EXTRA_SHOW_AD = StringDecoder.decode("", "");

    private ActivityFaqBinding binding;
    private InfoCateModel infoModel;

    /**
     * Starts at 1 rather than 0 so the fade formula has a nonzero divisor until
     * updateScrollThreshold replaces it with the measured value.
     */
    private int scrollThreshold = 1;
    /**
     * With the 500 ms tick in startAdCountdown, 10_000 gives 20 ticks before the countdown
     * completes on its own.
     */
    private long adLoadTimeoutMs = 10_000;    //广告加载超时时长
    /**
     * Minimum wait before continuing: onAdTick ignores ticks below adPollIntervalMs / 500, which
     * is 2 with 1000, and paid users or an already ready ad wait this long too.
     */
    private long adPollIntervalMs = 1000;
    /**
     * Stays -1 unless startAdCountdown runs; both listener callbacks ignore results while it is
     * -1.
     */
    private long adStartTime = -1;      //广告开始加载时间
    /**
     * Set by whichever load callback arrives first after the countdown starts; later callbacks are
     * dropped once it is no longer -1.
     */
    private long adFinishTime = -1;     //广告完成加载时间
    private boolean interstitialLoaded = false;    //广告是否加载成功

    /**
     * Countdown subscription, disposed in releaseResources so the timer stops calling
     * showResultAndFinish after the result is shown or the screen is destroyed.
     */
    private Disposable loadDisposable;

    /**
     * Plain launch with no shortcut flag, so showResultAndFinish falls back to its default of
     * showing an ad.
     */
    public static void start(Context context, InfoCateModel item) {
        Intent i = new Intent(context, FaqActivity.class);
        i.putExtra(EXTRA_INFO_MODEL, item);
        context.startActivity(i);
    }

    /**
     * Marks the launch as coming from a shortcut, which selects the first analytics branch in
     * showResultAndFinish, and lets the caller turn the ad off.
     */
    public static void startWithAd(Context context, InfoCateModel item, boolean showAd) {
        Intent i = new Intent(context, FaqActivity.class);
        i.putExtra(EXTRA_FROM_SHORTCUT, true);
        i.putExtra(EXTRA_INFO_MODEL, item);
        i.putExtra(EXTRA_SHOW_AD, showAd);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFaqBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        infoModel = getIntent().getParcelableExtra(EXTRA_INFO_MODEL);

        // Without a category there is nothing to render, so the screen closes before any views are
        // filled.
        if (infoModel == null) {
            finish();
            return;
        }

        setupViews();
        // Runs the finishing step straight after setup, which hides the loading overlay and may
        // show an ad.
        showResultAndFinish();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Paid users skip the banner refresh; for others it runs 300 ms after each resume, and
            // refreshBannerAd checks binding again when it fires.
            if (binding != null && !AppSettings.isPaidUser(this)) {
                ThreadUtils.postDelayed(this::refreshBannerAd, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releaseResources may already have run from showResultAndFinish; the isDisposed check
        // skips a timer that was already stopped.
        releaseResources();
    }

    private void releaseResources() {
        try {
            if (loadDisposable != null && !loadDisposable.isDisposed()) {
                loadDisposable.dispose();
            }
            if (binding != null) {
                binding.lottieLoading.cancelAnimation();
            }
            InterstitialManager.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the loading overlay is visible, so the user cannot leave before
        // showResultAndFinish hides it.
        if (binding == null || binding.lyLoading.getVisibility() != View.VISIBLE) {
            super.onBackPressed();
        }
    }

    private void setupViews() {
        // The native ad view gets a lifecycle predicate so it can ask whether this activity is
        // currently resumed.
        binding.nativeView.setPredicate(this::isActivityResumed);
        binding.btnBack.setOnClickListener(this::onBackClicked);

        //填充数据
        if (infoModel == null) {
            return;
        }
        binding.tvTitle.setText(infoModel.getInfoTitle());
        binding.tvTitle2.setText(infoModel.getInfoTitle());
        binding.imgTop.setImageResource(infoModel.getInfoCover());
        // The loop runs over the title array and indexes the description array in step, so the
        // description resource must have at least as many entries or subDescArr[i] throws.
        String[] subTitleArr = getResources().getStringArray(infoModel.getSubTitleArr());
        String[] subDescArr = getResources().getStringArray(infoModel.getSubDescArr());
        List<InfoDetailItemModel> models = new ArrayList<>();
        for (int i = 0; i < subTitleArr.length; i++) {
            InfoDetailItemModel model = new InfoDetailItemModel();
            model.setQuestion(subTitleArr[i]);
            model.setContent(subDescArr[i]);
            models.add(model);
        }
        DataBoundListAdapter adapter = new InfoDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.submitList(models);
        //需要再排列之后计算，否则Test 为0
        binding.tvTitle.post(this::updateScrollThreshold);
        // Initial header state matches scroll position 0: nav bar hidden and large title fully
        // visible.
        binding.topNav.setAlpha(0f);
        binding.topNavBg.setAlpha(0f);
        binding.tvTitle.setAlpha(1f);
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                try {
                    // Example with scrollThreshold 200: scrollY 300 gives (300 - 200) / 200 = 0.5,
                    // so nav and title are each half visible; scrollY 400 or more clamps to 1.
                    // Below the threshold, or within the first 10 px, the header resets to its
                    // initial state.
                    if (scrollY > 10 && scrollY >= scrollThreshold) {
                        float navAlpha = Math.min(Math.max((scrollY - scrollThreshold * 1f) / scrollThreshold, 0f), 1f);
                        binding.topNav.setAlpha(navAlpha);
                        binding.topNavBg.setAlpha(navAlpha);
                        binding.tvTitle.setAlpha(1f - navAlpha);
                    } else {
                        binding.topNav.setAlpha(0f);
                        binding.topNavBg.setAlpha(0f);
                        binding.tvTitle.setAlpha(1f);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * True only in RESUMED; a started but paused activity returns false.
     */
    private boolean isActivityResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void updateScrollThreshold() {
        try {
            // Scroll distance at which the title reaches the bottom of the top nav, e.g. title top
            // 260 and nav height 60 give 200. Both values are 0 before layout, hence the posted
            // call from setupViews.
            scrollThreshold = binding.tvTitle.getTop() - binding.topNav.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshBannerAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }

    /**
     * Paid users, or an interstitial that is already loaded, skip loading and continue after
     * adPollIntervalMs. Otherwise the activity registers for load callbacks, requests a load,
     * records the start time and starts a 500 ms ticker; when its last tick passes, the screen
     * continues even if no callback arrived.
     */
    private void startAdCountdown() {
        //如果是VIP直接进去
        if (AppSettings.isPaidUser(this) || InterstitialManager.getInstance().isAdReady()) {
            ThreadUtils.postDelayed(this::showResultAndFinish, adPollIntervalMs);
            return;
        }
        InterstitialManager.getInstance().addListener(this);
        InterstitialManager.getInstance().loadSecondAd();
        adStartTime = System.currentTimeMillis();
        // Emits ticks 0 to 19 with the defaults, the first at once and then every 500 ms, so
        // doOnComplete fires about 9.5 s after the start.
        loadDisposable = Observable.intervalRange(0, adLoadTimeoutMs / 500, 0, 500, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers())
                .doOnComplete(this::showResultAndFinish)
                .subscribe(this::onAdTick);
    }

    /**
     * Ticks 0 and 1, the first second with the defaults, are skipped so loading shows for at least
     * adPollIntervalMs; after that, the first tick that sees a recorded result continues, and
     * showResultAndFinish disposes the ticker.
     */
    private void onAdTick(Long t) throws Exception {
        if (t < adPollIntervalMs / 500) {
            return;
        }
        if (adFinishTime != -1) {
            showResultAndFinish();
        }
    }

    /**
     * Branch order sets the analytics event: shortcut launch first, then no countdown started,
     * then countdown still waiting, else a result arrived, which also logs load success and the
     * load time rounded up to seconds. Afterwards the timer and listener are released, the overlay
     * is hidden and an ad is shown unless the intent turned it off.
     */
    private void showResultAndFinish() {

        boolean  showAd = true;
        try {
            // Defaults to true, so launches through start show an ad.
            showAd = getIntent().getBooleanExtra(EXTRA_SHOW_AD, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getIntent().getBooleanExtra(EXTRA_FROM_SHORTCUT, false)) {
            AnalyticsLogger.logEventWithValue(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else if (adStartTime == -1) {
            AnalyticsLogger.logEventWithValue(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else if (adFinishTime == -1) {
            //广告加载完成前跳转
            AnalyticsLogger.logEventWithValue(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else {
            AnalyticsLogger.logEventWithValue(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode(interstitialLoaded ? "" : "", interstitialLoaded ? "" : ""));
            StringDecoder.decode("", "");
            String label = StringDecoder.decode("", "") +
                    StringDecoder.decode(interstitialLoaded ? "" : "", interstitialLoaded ? "" : "");
            // Load time rounded up to whole seconds, e.g. 1200 ms gives ceil(1.2) = 2; anything
            // over 30 s is logged with a fixed label instead of the number.
            int second = (int) Math.ceil((adFinishTime - adStartTime) / 1000f);
            AnalyticsLogger.logEventWithValue(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode(interstitialLoaded ? "" : "", interstitialLoaded ? "" : "") +
                            (second > 30 ? StringDecoder.decode("", "") : String.valueOf(second)));
            StringDecoder.decode("", "");
            String label2 = StringDecoder.decode("", "") +
                    StringDecoder.decode(interstitialLoaded ? "" : "", interstitialLoaded ? "" : "") +
                    second;
        }
        releaseResources();
        // Hiding the overlay also re-enables the back key handled in onBackPressed.
        binding.lyLoading.setVisibility(View.GONE);
        if (showAd) {
            AdShowUtils.showAd(this, StringDecoder.decode("", ""));
        }
    }

    @Override
    public void onInterstitialAdShown() {
    }

    @Override
    public void onInterstitialAdLoaded() {
        // Records only the first result after startAdCountdown; callbacks when no countdown
        // started, or after a result was already stored, are ignored.
        if (adStartTime == -1 || adFinishTime != -1) {
            return;
        }
        interstitialLoaded = true;
        adFinishTime = System.currentTimeMillis();
    }

    @Override
    public void onInterstitialAdClicked() {

    }

    @Override
    public void onInterstitialAdClosed() {
    }

    @Override
    public void onInterstitialAdFailed() {
        // Same guard as onInterstitialAdLoaded; a failure still stores the finish time, so
        // onAdTick continues without waiting for the timeout.
        if (adStartTime == -1 || adFinishTime != -1) {
            return;
        }
        interstitialLoaded = false;
        adFinishTime = System.currentTimeMillis();
    }
}
