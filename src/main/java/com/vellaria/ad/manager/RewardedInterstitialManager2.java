/*
 * Manages one Google Mobile Ads rewarded interstitial at a time for the unit id in
 * AdConfig.fullId. loadAd starts a request unless one is loading or loaded, and the load callback
 * stores the ad, attaches this object as the paid-event listener, and notifies the current
 * InterstitialListener. showAd attaches the full-screen callback and shows the ad with this object
 * as the reward listener. The callbacks share the ad, loaded, loading and placement fields and
 * report each stage to AdEventTracker. Dismissal clears the ad, marks a show in
 * LowInterstitialManager, and schedules a fresh load 200 ms later.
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

import rxutils.RxSchedulers;

import java.util.concurrent.TimeUnit;

public class RewardedInterstitialManager2 implements OnUserEarnedRewardListener, OnPaidEventListener {

    private static final String logTag = StringDecoder.decode("", "");

    private static volatile RewardedInterstitialManager2 instance = null;

    /**
     * Set on load, cleared on dismissal, failure to show, load failure or release, and checked by
     * isReady.
     */
    private RewardedInterstitialAd ad;

    /**
     * Cleared as soon as the ad is shown or a reward is earned, while ad stays set until
     * dismissal. loadAd only looks at this flag.
     */
    private boolean loaded = false;

    /**
     * Set by showAd and attached to the click, close, show, paid and reward logs.
     */
    private String placement = null;

    private InterstitialListener listener;

    private RewardCallback rewardCallback;

    private long loadStartTime = 0;

    /**
     * Set before a request and cleared only in the load callbacks, so overlapping loadAd calls
     * start one request.
     */
    private boolean loading = false;

    public static RewardedInterstitialManager2 getInstance() {
        if (instance == null) {
            synchronized (RewardedInterstitialManager2.class) {
                if (instance == null) {
                    instance = new RewardedInterstitialManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Public, so separate instances with their own state can exist besides the shared one.
     */
    public RewardedInterstitialManager2() {
        init();
    }

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            try {
                AdEventTracker.logAdClick(ad.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fullSecret, AdConfig.fullId, placement);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            // Logged before ad is cleared, because ad.getResponseInfo() needs the ad.
            AdEventTracker.logAdClose(ad.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fullSecret, AdConfig.fullId, placement);
            loaded = false;
            ad = null;
            LowInterstitialManager.getInstance().markShown();
            // new Handler() binds to the calling thread's looper. The 200 ms reload calls
            // loadAd(null), which replaces the listener, but the listener below is still told the
            // ad closed because the reload has not run yet.
            new Handler().postDelayed(() -> {
                reload();
            }, 200);
            if (listener != null) {
                listener.onInterstitialAdClosed();
            }
        }

        private void reload() {
            loadAd(null);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            StringDecoder.decode("", "");
            // the message is built but not used
            new StringBuilder().append(StringDecoder.decode("", "")).append(adError.getMessage());
            // Unlike dismissal, this path schedules no reload and does not notify the listener.
            loaded = false;
            ad = null;
            AdEventTracker.logEventArgs(StringDecoder.decode("", "") + placement, StringDecoder.decode("", ""));
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            // Only the loaded flag is cleared. The ad stays so the show log and later callbacks
            // can read its response info.
            loaded = false;
            if (listener != null) {
                listener.onInterstitialAdShown();
            }
            try {
                AdEventTracker.logAdShow(ad.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fullSecret, AdConfig.fullId, placement);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    private RewardedInterstitialAdLoadCallback loadCallback = new RewardedInterstitialAdLoadCallback() {

        @Override
        public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedInterstitialAd) {
            loading = false;
            loaded = true;
            ad = rewardedInterstitialAd;
            // Paid events are routed to this object's onPaidEvent, which reads the stored ad.
            rewardedInterstitialAd.setOnPaidEventListener(RewardedInterstitialManager2.this);
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
            try {
                // Time from the request in loadAd to this callback, in milliseconds.
                long loadTime = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logAdLoaded(ad.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fullSecret, AdConfig.fullId, loadTime);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            loading = false;
            loaded = false;
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(loadAdError.getMessage());
            ad = null;
            if (listener != null) {
                listener.onInterstitialAdFailed();
            }
            try {
                long loadTime = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logAdLoadFailed(StringDecoder.decode("", ""), AdConfig.fullSecret, AdConfig.fullId, loadAdError.getCode(), loadTime);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void notifyDelayed(String adId) throws Exception {
        // Copied to a local so a listener swapped during the call is not half-used.
        InterstitialListener listener = this.listener;
        if (listener != null) {
            listener.onInterstitialAdFailed();
        }
    }
    /**
     * Depends on ad, not on loaded, so it stays true after a show until the ad is dismissed or
     * fails to show.
     */
    public boolean isReady() {
        if (AdConfig.debugMode) {
            return false;
        }
        return ad != null;
    }

    public void loadAd() {
        loadAd(null);
    }
    private void init() {
    }
    public void release() {
        // Only the ad is dropped. The loaded flag is left as it was.
        ad = null;
    }

    public void loadAd(InterstitialListener listener) {
        new StringBuilder().append(StringDecoder.decode("", "")).append(AdConfig.fullId);
        // The listener is replaced even when the method returns early below.
        this.listener = listener;

        if (TextUtils.isEmpty(AdConfig.fullId)) {
            // With no unit id, the listener's failure callback fires about 300 ms later on the
            // main thread instead of at once.
            io.reactivex.Observable.just("").delay(300, TimeUnit.MILLISECONDS).compose(RxSchedulers.ioToMain()).subscribe(adId -> {
                notifyDelayed(adId);
            });
            return;
        }
        if (loaded) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            // Uses the application context, so loading needs no Activity.
            RewardedInterstitialAd.load(AdConfig.appContext, AdConfig.fullId, adRequest, loadCallback);
            AdEventTracker.logAdRequest(StringDecoder.decode("", ""), AdConfig.fullSecret, AdConfig.fullId);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            StringDecoder.decode("", "");
            // Logs the same paid value three ways: the full event, the value with the mediation
            // adapter name, and revenue with a second argument of 0.0.
            AdEventTracker.logPaidEvent(ad.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fullSecret, AdConfig.fullId, placement, adValue);
            AdEventTracker.logAdValue(adValue, ad.getResponseInfo().getMediationAdapterClassName());
            AdEventTracker.logAdRevenue(adValue, 0.0);

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringDecoder.decode("", "");

        // The reward callback runs before the reward is logged, so an exception in the callback
        // skips the log.
        loaded = false;
        RewardCallback rewardCallback = this.rewardCallback;
        if (rewardCallback != null) {
            rewardCallback.onUserEarnedReward();
        }
        try {
            AdEventTracker.logRewardEarned(ad.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.fullSecret, AdConfig.fullId, placement, rewardItem);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(InterstitialListener listener) {
        this.listener = listener;
    }

    public void setRewardCallback(RewardCallback callback) {
        this.rewardCallback = callback;
    }

    public void showAd(Activity context, String placementName) {
        try {
            if (!isReady()) {
                return;
            }
            // Placement is recorded before show, so every callback from this show logs it.
            this.placement = placementName;
            ad.setFullScreenContentCallback(fullScreenCallback);
            ad.show(context, this);
            // Called here at show time and again on dismissal.
            LowInterstitialManager.getInstance().markShown();
            AdEventTracker.logPlaceholder(StringDecoder.decode("", ""), AdConfig.fullSecret, AdConfig.fullId, placementName);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
