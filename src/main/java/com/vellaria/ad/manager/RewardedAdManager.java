/*
 * Loads and shows one Google Mobile Ads rewarded ad at a time for the configured high-reward unit,
 * reporting each stage to AdEventTracker and forwarding outcomes to a LoadListener and a
 * ShowCallback. loadAd starts a request unless one is pending or an ad is ready; loadCallback
 * stores the loaded ad and sets ready, and show attaches fullScreenCallback and registers this
 * object for reward and paid events. The ready and loading flags and the rewardedAd reference are
 * the state these callbacks share. After dismissal the ad is dropped and a reload is posted, so
 * load, show, dismiss and reload repeat.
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
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import rxutils.RxSchedulers;

import java.util.concurrent.TimeUnit;

public class RewardedAdManager implements OnUserEarnedRewardListener, OnPaidEventListener {


    private static final String logTag = StringDecoder.decode("", "");

    private static volatile RewardedAdManager instance = null;
    
    private RewardedAd rewardedAd;

    private ShowCallback showCallback;
    private LoadListener loadListener;

    /**
     * True from a successful load until the ad shows, earns a reward, is dismissed or fails to
     * show; loadAd returns early while it is set.
     */
    private boolean ready = false;
    /**
     * Set by show and used as the placement label in the click, close, show, reward and paid-event
     * logs for that ad.
     */
    private String placement = null;
    /**
     * Taken just before RewardedAd.load; both load callbacks subtract it from the current time,
     * e.g. start at 1000 ms and a callback at 1850 ms logs 850.
     */
    private long loadStartTime = 0;

    /**
     * Set just before a request and cleared by onAdLoaded or onAdFailedToLoad, so loadAd ignores
     * calls while a request is pending.
     */
    private boolean loading = false;

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            try {
                // Any exception from reading the response info or logging is caught and printed,
                // so it does not propagate out of the SDK callback.
                AdEventTracker.logAdClick(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.highRewardSlot, AdConfig.highRewardUnitId, placement);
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
                AdEventTracker.logAdClose(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.highRewardSlot, AdConfig.highRewardUnitId, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set the ad reference to null so you don't show the ad a second time.
            ready = false;
            rewardedAd = null;
            LowInterstitialManager.getInstance().markShown();
            // new Handler() binds to the current thread's Looper; the reload runs 200 ms later
            // through retry.
            new Handler().postDelayed(() -> retry(), 200);
            if (showCallback != null) {
                showCallback.onAdDismissed();
            }
        }

        // Passes null to loadAd, which also replaces the stored loadListener with null, so no
        // listener hears about this automatic reload.
        private void retry() {
            loadAd(null);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            StringDecoder.decode("", "");
            String msg = StringDecoder.decode("", "") + adError.getMessage();
            // The callback runs before ready and rewardedAd are cleared, so a loadAd call made
            // from inside it still sees ready set and returns without requesting.
            if (showCallback != null) {
                showCallback.onAdShowFailed(adError);
            }
            // Set the ad reference to null so you don't show the ad a second time.
            ready = false;
            rewardedAd = null;
            AdEventTracker.logAdNotShown(StringDecoder.decode("", "") + placement
                    , StringDecoder.decode("", ""));
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            // Clearing ready lets loadAd start a new request while this ad is on screen;
            // rewardedAd stays set until dismissal, so isAdLoaded still reports true during
            // display.
            ready = false;
            if (showCallback != null) {
                showCallback.onAdShown();
            }
            try {
                AdEventTracker.logAdShow(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.highRewardSlot, AdConfig.highRewardUnitId, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {

        @Override
        public void onAdLoaded(@NonNull RewardedAd ad) {
            loading = false;
            ready = true;
            rewardedAd = ad;
            // Paid events for this ad go to onPaidEvent on this manager, which reads the
            // rewardedAd field for response info.
            ad.setOnPaidEventListener(RewardedAdManager.this);
            StringDecoder.decode("", "");
            StringDecoder.decode("", "");
            if (loadListener != null) {
                loadListener.onRewardedAdLoaded();
            }
            try {
                long loadTime = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logAdLoaded(ad.getResponseInfo(),
                        StringDecoder.decode("", ""), AdConfig.highRewardSlot, AdConfig.highRewardUnitId, loadTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            loading = false;
            ready = false;
            StringDecoder.decode("", "");
            String msg = StringDecoder.decode("", "") + loadAdError.getMessage();
            // Dropping the reference makes isAdLoaded false; no reload is scheduled here, unlike
            // after dismissal.
            rewardedAd = null;
            if (loadListener != null) {
                loadListener.onAdLoadFailed(loadAdError);
            }
            try {
                long loadTime = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logAdLoadFailed(StringDecoder.decode("", ""),
                        AdConfig.highRewardSlot, AdConfig.highRewardUnitId, loadAdError.getCode(), loadTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Set by show or setShowCallback and kept after an ad finishes, so later ads report to the
     * same callback unless it is replaced.
     */
    public interface ShowCallback {

        void onAdShown();

        void onAdDismissed();

        void onAdShowFailed(AdError error);

        void onUserEarnedReward(@NonNull RewardItem rewardItem);
    }

    /**
     * Stored by loadAd, which replaces any previous listener, with null as well.
     */
    public interface LoadListener {
        void onRewardedAdLoaded();

        void onAdLoadFailed(LoadAdError error);
    }


    ///////////////////////////////////////Constructor Block///////////////////////////////
    public static RewardedAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardedAdManager.class) {
                if (instance == null) {
                    //not thread safe
                    instance = new RewardedAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Public, so an instance built directly is separate from the one getInstance returns and
     * shares none of its state.
     */
    public RewardedAdManager() {
        init();
    }

    private void init() {

    }

    //////////////////////////////////////////Async Loading///////////////////////////////////////
    public boolean isAdLoaded() {
        // Checks only the ad reference, not ready, so it stays true while an ad is displayed until
        // dismissal, a show failure or clearAd clears it.
        return rewardedAd != null;
    }

    /**
     * Builds a LoadAdError with code -1 wrapping an AdError and passes it to the listener; when
     * the listener is null nothing happens.
     */
    static private void notifyLoadFailed(LoadListener listener, String v) throws Exception {
        if (listener != null) {
            LoadAdError error = new LoadAdError(-1,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    new AdError(-1,
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                    ), null);
            listener.onAdLoadFailed(error);
        }
    }

    public void loadAd(LoadListener listener) {
        StringDecoder.decode("", "");
        if (TextUtils.isEmpty(AdConfig.highRewardUnitId)) {
            // No ad unit id configured: report a load failure after a short delay
            io.reactivex.Observable.just("")
                    .delay(500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(v -> notifyLoadFailed(listener, v));
            // Returns before the listener is stored, so the stored loadListener and the ready and
            // loading flags stay unchanged.
            return;
        }
        // Stored before the ready and loading checks, so a call made while a request is pending
        // hands that request's result to the new listener, and a call made while ready replaces
        // the listener without calling it.
        this.loadListener = listener;
        if (ready) {
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            // The SDK reports back through loadCallback; the request is logged after the load call
            // is issued, and exceptions from either are caught here.
            RewardedAd.load(AdConfig.appContext, AdConfig.highRewardUnitId, adRequest, loadCallback);
            AdEventTracker.logAdRequest(StringDecoder.decode("", ""), AdConfig.highRewardSlot, AdConfig.highRewardUnitId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reloadAd() {
        // Same as loadAd(null), so it also clears any stored loadListener.
        loadAd(null);
    }

    ///////////////////////////////////////Tracking & User Earnings////////////////////////////////
    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        // The three log calls run in order against the current rewardedAd field; if it is null the
        // first call throws, the exception is caught and none of them are logged. Revenue is
        // logged with 0.0 as its second argument.
        try {
            StringDecoder.decode("", "");
            AdEventTracker.logPaidEvent(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""),
                    AdConfig.highRewardSlot, AdConfig.highRewardUnitId, placement, adValue);
            AdEventTracker.logAdValue(adValue, rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdEventTracker.logAdRevenue(adValue, 0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

        StringDecoder.decode("", "");
        // Clears ready again (show already cleared it) before forwarding the reward; the reward
        // log reads rewardedAd, which stays set until dismissal.
        ready = false;
        if (showCallback != null) {
            showCallback.onUserEarnedReward(rewardItem);
        }
        try {
            AdEventTracker.logRewardEarned(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""),
                    AdConfig.highRewardSlot, AdConfig.highRewardUnitId, placement, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    ////////////////////////////////////////Show Ad//////////////////////////////////////////////
    public void clearAd() {
        // Drops the ad without touching ready or loading, so if ready was still set, loadAd keeps
        // returning early until a callback clears it.
        rewardedAd = null;
    }

    public void setShowCallback(ShowCallback showCallback) {
        this.showCallback = showCallback;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * When no ad is loaded nothing happens: no callback is invoked and placement and showCallback
     * keep their earlier values.
     */
    public void show(Activity activity, String placement, ShowCallback showCallback) {
        try {
            if (isAdLoaded()) {
                this.placement = placement;
                this.showCallback = showCallback;
                // The content callback is attached before show so the shown, dismissed and failed
                // events reach fullScreenCallback; passing this to show routes the reward to
                // onUserEarnedReward.
                rewardedAd.setFullScreenContentCallback(fullScreenCallback);
                rewardedAd.show(activity, this);
                // Called right after show is requested, before onAdShowedFullScreenContent reports
                // the ad on screen, and again on dismissal.
                LowInterstitialManager.getInstance().markShown();
                AdEventTracker.logPlaceholder(StringDecoder.decode("", ""), AdConfig.highRewardSlot, AdConfig.highRewardUnitId, placement);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
