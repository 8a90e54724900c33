/*
 * Manages one rewarded interstitial ad from the Google Mobile Ads SDK, loading and showing it and
 * reporting each stage to a listener and to AdEventTracker. loadAd starts a request unless an ad
 * is held or a request is in flight; the load callback stores the ad, and show hands it to the SDK
 * with this object as reward listener. After dismissal or a show failure the full-screen callback
 * drops the ad and posts a fresh load 200 ms later. The placement passed to show is kept in a
 * field so later paid, reward, click and close events are logged against it.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

import io.reactivex.Observable;
import rxutils.RxSchedulers;

import java.util.concurrent.TimeUnit;

public class RewardedInterstitialManager implements OnUserEarnedRewardListener, OnPaidEventListener {
    private static final String LOG_TAG = StringDecoder.decode("", "");
    private RewardedInterstitialAd rewardedInterstitialAd;
    private static volatile RewardedInterstitialManager instance = null;
    /**
     * True from a successful load until the ad is shown, rewarded, dismissed, fails to show or is
     * cleared; while true, loadAd returns without requesting.
     */
    private boolean adLoaded = false;
    private String placement = null;
    private InterstitialListener listener;
    private RewardCallback rewardListener;
    /**
     * Taken when the request starts; the load callbacks subtract it to log duration, e.g. a start
     * at 1000 and a callback at 1850 logs 850 ms.
     */
    private long loadStartTime = 0;
    /**
     * Blocks overlapping requests; set just before the SDK load call and cleared by either load
     * callback.
     */
    private boolean loading = false;

    public RewardedInterstitialManager() {
        initFields();
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the instance exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    public static RewardedInterstitialManager getInstance() {
        if (instance == null) {
            synchronized (RewardedInterstitialManager.class) {
                if (instance == null) {
                    instance = new RewardedInterstitialManager();
                }
            }
        }
        return instance;
    }

    private void initFields() {
    }

    /**
     * Called from the delayed stream in loadAd when no unit id is configured, notifying whichever
     * listener is current when the delay ends.
     */
    private void notifyDelayedLoadFailed(String val) throws Exception {
        if (listener != null) {
            listener.onInterstitialAdLoadFailed();
        }
    }

    /**
     * Debug mode always reports not ready, which makes show do nothing. Otherwise readiness only
     * means an ad object is held, so it stays true while the ad is on screen even though adLoaded
     * has been cleared.
     */
    public boolean isReady() {
        if (AdConfig.debugMode) {
            return false;
        }
        return rewardedInterstitialAd != null;
    }

    /**
     * Passing null also replaces any listener set earlier.
     */
    public void load(){
        loadAd(null);
    }

    /**
     * Does not reset loading, so a request already in flight still completes and stores its
     * result.
     */
    public void clearAd() {
        rewardedInterstitialAd = null;
        adLoaded = false;
    }

    /**
     * The listener is stored before any early return, so even calls that request nothing replace
     * the previous one. With no unit id the failure arrives 300 ms later on the schedulers from
     * RxSchedulers, after this method has returned.
     */
    public void loadAd(InterstitialListener listener) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(AdConfig.rewardInterstitialUnitId);
        this.listener = listener;
        if (TextUtils.isEmpty(AdConfig.rewardInterstitialUnitId)) {
            // No ad unit configured: report the failure shortly afterwards
            Observable.just("")
                    .delay(300, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(s -> notifyDelayedLoadFailed(s));
            return;
        }
        if (adLoaded) {
            return;
        }
        // A request in flight reports to the listener just stored, because the load callback reads
        // the field when it fires.
        if (loading) {
            return;
        }
        loading = true;
        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(AdConfig.appContext,AdConfig.rewardInterstitialUnitId,
                    adRequest, loadCallback);

            AdEventTracker.logAdRequest(StringDecoder.decode("", ""), AdConfig.rewardInterstitialSlot, AdConfig.rewardInterstitialUnitId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private RewardedInterstitialAdLoadCallback loadCallback = new RewardedInterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
            loading = false;
            adLoaded = true;
            rewardedInterstitialAd = ad;
            // Registering the paid listener at load time means revenue from this ad reaches
            // onPaidEvent whenever it is shown.
            rewardedInterstitialAd.setOnPaidEventListener(RewardedInterstitialManager.this);
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
            try {
                long loadTime = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logAdLoaded(rewardedInterstitialAd.getResponseInfo(), StringDecoder.decode("", ""),
                        AdConfig.rewardInterstitialSlot, AdConfig.rewardInterstitialUnitId, loadTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // Both flags are reset and any held ad dropped, so the next loadAd starts a fresh
            // request; no retry is scheduled here.
            loading = false;
            adLoaded = false;
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(loadAdError.getMessage());
            rewardedInterstitialAd = null;
            if (listener != null) {
                listener.onInterstitialAdLoadFailed();
            }
            try {
                long loadTime = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logAdLoadFailed(StringDecoder.decode("", ""), AdConfig.rewardInterstitialSlot, AdConfig.rewardInterstitialUnitId,
                        loadAdError.getCode(), loadTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Logs the same AdValue three ways: a full event with slot, unit and placement, a value keyed
     * by the mediation adapter class name, and a revenue entry with 0.0 as second argument.
     * Exceptions from logging are caught so they do not reach the SDK.
     */
    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            StringDecoder.decode("", "");
            AdEventTracker.logPaidEvent(rewardedInterstitialAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.rewardInterstitialSlot, AdConfig.rewardInterstitialUnitId, placement, adValue);
            AdEventTracker.logAdValue(adValue, rewardedInterstitialAd.getResponseInfo().getMediationAdapterClassName());
            AdEventTracker.logAdRevenue(adValue, 0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringDecoder.decode("", "");
        // The flag is cleared before the reward listener runs; the ad object itself stays held
        // until dismissal, so its response info is still available for the log below.
        adLoaded = false;
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward();
        }
        try {
            AdEventTracker.logRewardEarned(rewardedInterstitialAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.rewardInterstitialSlot, AdConfig.rewardInterstitialUnitId, placement, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void setRewardListener(RewardCallback listener) {
        this.rewardListener = listener;
    }

    /**
     * The placement is saved before the SDK show call so every callback it triggers sees it.
     * LowInterstitialManager.markShown is called here and again when the ad is dismissed.
     */
    public void show(Activity context, String placement) {
        try {
            if(isReady()) {
                this.placement = placement;
                rewardedInterstitialAd.setFullScreenContentCallback(fullScreenCallback);
                rewardedInterstitialAd.show(context, this);
                LowInterstitialManager.getInstance().markShown();
                AdEventTracker.logPlaceholder(StringDecoder.decode("", ""), AdConfig.rewardInterstitialSlot, AdConfig.rewardInterstitialUnitId, placement);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attached in show just before each display, keeping adLoaded and the held ad in step with
     * what is on screen.
     */
    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            try {
                AdEventTracker.logAdClick(rewardedInterstitialAd.getResponseInfo(), StringDecoder.decode("", ""),
                        AdConfig.rewardInterstitialSlot,
                        AdConfig.rewardInterstitialUnitId, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            try {
                AdEventTracker.logAdClose(rewardedInterstitialAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.rewardInterstitialSlot, AdConfig.rewardInterstitialUnitId, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reset happens only after the close is logged, because the log reads response info
            // from the ad being cleared here.
            adLoaded = false;
            rewardedInterstitialAd = null;
            LowInterstitialManager.getInstance().markShown();
            // Preload the next ad shortly after this one is closed
            new Handler().postDelayed(this::loadNext, 200);
            // The close listener runs before the reload does, since postDelayed defers loadNext by
            // 200 ms on the looper of the calling thread.
            if (listener != null) {
                listener.onInterstitialAdClosed();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(adError.getMessage());
            // Unlike the close path, no close event is logged; a not-shown event carrying the
            // placement is logged instead, and the same 200 ms reload is posted.
            adLoaded = false;
            rewardedInterstitialAd = null;
            AdEventTracker.logAdNotShown(StringDecoder.decode("", "") + placement, StringDecoder.decode("", ""));
            new Handler().postDelayed(this::loadNext, 200);
            if (listener != null) {
                listener.onInterstitialAdShowFailed();
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            // Only the flag is cleared at display; the ad object stays so click and close handlers
            // can still read its response info.
            adLoaded = false;
            if (listener != null) {
                listener.onInterstitialAdShown();
            }
            try {
                AdEventTracker.logAdShow(rewardedInterstitialAd.getResponseInfo(), StringDecoder.decode("", ""),
                        AdConfig.rewardInterstitialSlot,
                        AdConfig.rewardInterstitialUnitId, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Loads with a null listener, so the listener of the previous ad is replaced and the new
        // load reports to none until setListener is called again.
        private void loadNext() {
            loadAd(null);
        }
    };
}
