/*
 * Shows one health-knowledge category as a header image, a title and a list of question and answer
 * pairs, behind a loading overlay that is hidden when loading finishes. launch and launchWithAd
 * put the category, and for the ad flow two booleans, in the Intent. onCreate reads the category,
 * builds the list through setupContent, then calls onLoadingDone, which logs an analytics event,
 * releases the timer and listener, hides the overlay and may show an ad. The startTimeMillis and
 * adLoadedTimeMillis fields use -1 for unset and link the ad callbacks to onLoadingDone, which
 * picks its event from them.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InfoDetailItemModel;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityInfoDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemKnowledgeDetailBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.vellaria.ad.manager.InterstitialListener;
import com.vellaria.ad.manager.InterstitialManager;

import rxutils.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 健康知识详情
 */
public class InfoDetailActivity extends BaseActivity implements InterstitialListener {
    /**
     * Intent extra keys. launch and launchWithAd write them, and onCreate and onLoadingDone read
     * them back, so both sides must use these same constants.
     */
    public static final String EXTRA_INFO_MODEL = StringDecoder.decode("", "");
    public static final String EXTRA_FROM_ADS_FLOW = StringDecoder.decode("", "");
    public static final String EXTRA_SHOW_AD = StringDecoder.decode("", "");
    private ActivityInfoDetailBinding binding;
    private InfoCateModel infoCategory;
    private Disposable timerDisposable;
    private long timeoutMs = 10000;
    private long checkIntervalMs = 1000;
    /**
     * Both timestamps use -1 for unset. The ad callbacks record adLoadedTimeMillis only once, and
     * only after startTimeMillis is set. onLoadingDone picks its analytics branch from which of
     * the two are set.
     */
    private long startTimeMillis = -1;
    private long adLoadedTimeMillis = -1;
    /**
     * True when the recorded ad event came from the interstitial load callback and false when it
     * came from onAdShown. It is read only when adLoadedTimeMillis is set.
     */
    private boolean fromInterstitial = false;

    /**
     * Cancels the timer, stops the loading animation and detaches from InterstitialManager. Each
     * step is guarded, so this can run from onLoadingDone and again from onDestroy. Any exception
     * is printed so that teardown does not crash.
     */
    private void releaseResources() {
        try {
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                timerDisposable.dispose();
            }
            if (binding != null) {
                binding.lottieLoading.cancelAnimation();
            }
            InterstitialManager.getInstance().removeListener(this);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void setupContent() {
        // The native ad view gets a predicate to check whether this activity is resumed. This is
        // wired before the null check, so it holds even without a category.
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onCloseClick);

        if (infoCategory == null) {
            return;
        }

        binding.tvTitle.setText(infoCategory.getInfoTitle());
        binding.imgTop.setImageResource(infoCategory.getInfoCover());

        // The two arrays are paired by index, and the titles array sets the item count. So 5
        // titles need at least 5 descriptions, or the loop throws ArrayIndexOutOfBoundsException.
        String[] subTitleArr = getResources().getStringArray(infoCategory.getSubTitleArr());
        String[] subDescArr = getResources().getStringArray(infoCategory.getSubDescArr());
        List<InfoDetailItemModel> list = new ArrayList<>();
        for (int i = 0; i < subTitleArr.length; i++){
            InfoDetailItemModel model = new InfoDetailItemModel();
            model.setQuestion(subTitleArr[i]);
            model.setContent(subDescArr[i]);
            list.add(model);
        }
        DataBoundListAdapter<InfoDetailItemModel, ItemKnowledgeDetailBinding> adapter = new InfoDetailAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.submitList(list);
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClick(View view){
        finish();
    }

    private void onTimerTick(Long tick) throws Exception{
        if (tick < checkIntervalMs / 500) {
            return;
        }

        if (adLoadedTimeMillis == -1) {
            return;
        }

        onLoadingDone();
    }

    private void onResumeCheck(){
        if (binding == null){
            return;
        }
        binding.nativeView.resumeAd();
    }

    public static void launch(Context context, InfoCateModel infoCate) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra(EXTRA_INFO_MODEL, infoCate);
        context.startActivity(intent);
    }

    /**
     * Marks the launch as the ad flow, which makes onLoadingDone log the ad-flow event instead of
     * the timing events. showAd decides whether an ad is shown once loading is done.
     */
    public static void launchWithAd(Context context, InfoCateModel infoCate, boolean showAd) {
        Intent intent = new Intent(context, InfoDetailActivity.class);
        intent.putExtra(EXTRA_FROM_ADS_FLOW, true);
        intent.putExtra(EXTRA_INFO_MODEL, infoCate);
        intent.putExtra(EXTRA_SHOW_AD, showAd);
        context.startActivity(intent);
    }

    @Override
    public void onAdShown() {
        // Only the first ad event after a countdown start is recorded. A start time of -1 means no
        // countdown has begun, and an already set load time means an earlier event came first.
        if (startTimeMillis == -1 || adLoadedTimeMillis != -1) {
            return;
        }

        fromInterstitial = false;
        adLoadedTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onInterstitialAdLoaded() {
        if (startTimeMillis == -1 || adLoadedTimeMillis != -1) {
            return;
        }

        fromInterstitial = true;
        adLoadedTimeMillis = System.currentTimeMillis();
    }

    @Override
    public void onInterstitialAdClosed() {

    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while the loading overlay is visible, so the user cannot leave
        // until onLoadingDone hides it.
        if (binding == null || binding.lyLoading.getVisibility() != View.VISIBLE){
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInfoDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBar(this, true);

        infoCategory = getIntent().getParcelableExtra(EXTRA_INFO_MODEL);

        // A missing category ends the activity before setupContent or onLoadingDone can use it.
        if (infoCategory == null) {
            finish();
            return;
        }

        setupContent();
        // Loading is finished straight away, so the overlay is hidden and the post-loading ad step
        // runs during creation.
        onLoadingDone();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the listener and the timer even if onLoadingDone never ran.
        releaseResources();
    }

    private void startAdCountdown() {
        if (AppSettings.isPaidUser(this) || InterstitialManager.getInstance().isAdReady()) {
            ThreadUtils.postDelayed(this::onLoadingDone, checkIntervalMs);
        } else {
            InterstitialManager.getInstance().addListener(this);
            InterstitialManager.getInstance().loadSecondAd();
            startTimeMillis = System.currentTimeMillis();
            timerDisposable = io.reactivex.Observable.intervalRange(0,
                            timeoutMs / 500,
                            0,
                            500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .doOnComplete(this::onLoadingDone)
                    .subscribe(this::onTimerTick);
        }

    }

    private void onLoadingDone() {
        // Picks one analytics event. The ad-flow launch is checked first, then a start time of -1
        // with no countdown, then a countdown that ended with no ad loaded. Otherwise an ad-loaded
        // event is logged, tagged by its source.
        if (getIntent().getBooleanExtra(EXTRA_FROM_ADS_FLOW, false)) {
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
        } else {
            if (startTimeMillis == -1) {
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
            } else {
                if (adLoadedTimeMillis == -1) {
                    AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    StringDecoder.decode("", "");
                    StringDecoder.decode("", "");
                } else {
                    AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), fromInterstitial ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
                    StringDecoder.decode("", "");
                    new StringBuilder().append(StringDecoder.decode("", "")).append(fromInterstitial ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
                    // Load time in whole seconds, rounded up. For example, a start of 1000 and a
                    // load of 3300 give 2300 ms, which is 2.3 s and is logged as 3. Values over 30
                    // are replaced by a single bucket label instead of the number.
                    int loadTime = (int) Math.ceil((float) (adLoadedTimeMillis - startTimeMillis) / 1000);
                    AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), (fromInterstitial ? StringDecoder.decode("", "") : StringDecoder.decode("", "")) + (loadTime > 30 ? StringDecoder.decode("", "") : String.valueOf(loadTime)));
                    StringDecoder.decode("", "");
                    new StringBuilder().append(StringDecoder.decode("", "")).append(fromInterstitial ? StringDecoder.decode("", "") : StringDecoder.decode("", "")).append(loadTime);
                }
            }
        }
        // Disposing the timer and removing the listener here stops later ticks and ad callbacks
        // from calling this method again.
        releaseResources();
        binding.lyLoading.setVisibility(View.GONE);
        // Reverses the status bar setting made in onCreate, now that the overlay is gone.
        StatusBarUtils.setLightStatusBar(this, false);
        boolean show = true;
        try {
            // Defaults to true when the extra is absent, as it is with plain launch. The try block
            // keeps a failed read from skipping the ad step.
            show = getIntent().getBooleanExtra(EXTRA_SHOW_AD, true);
        }catch (Exception e){
            e.printStackTrace();
        }
        if (show) {
            AdShowUtils.showAdWithFallback(this, StringDecoder.decode("", ""));
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (binding == null){
                return;
            }
            if (!AppSettings.isPaidUser(this)) {
                // For non-paid users, the native ad is refreshed 300 ms after resume through
                // onResumeCheck, which returns early if the binding is gone.
                ThreadUtils.postDelayed(this::onResumeCheck, 300);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }



}
