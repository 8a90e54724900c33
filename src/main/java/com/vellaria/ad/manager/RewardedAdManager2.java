/*
 * Loads and shows one Google Mobile Ads rewarded ad at a time using AdConfig.openAdId, mostly
 * through getInstance. loadAd starts a request unless one is in flight or an ad is ready. On
 * success, loadCallback stores the ad, registers this object for paid events and notifies the load
 * listener. show attaches fullScreenCallback and passes this object as the reward listener. The
 * callbacks then clear the ad state, forward to the show listener and log tracking events;
 * dismissal also schedules a reload 200 ms later.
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

import io.reactivex.Observable;
import rxutils.RxSchedulers;

import java.util.concurrent.TimeUnit;

public class RewardedAdManager2 implements OnUserEarnedRewardListener, OnPaidEventListener {


    private static final String TAG = StringDecoder.decode("", "");

    /**
     * Volatile with double-checked locking, so getInstance creates one shared instance across
     * threads.
     */
    private static volatile RewardedAdManager2 instance = null;


    private RewardedAd rewardedAd;

    private AdLoadListener loadListener;

    private AdShowListener showListener;


    /**
     * True from a successful load until the reward, the show, dismissal or a failure clears it;
     * while true, loadAd returns without requesting.
     */
    private boolean adReady = false;

    /**
     * Set by show and read by paid, click, close, reward and not-shown logging.
     */
    private String placementId = null;

    /**
     * Start time of the current request, used to compute load duration in both load callbacks.
     */
    private long loadStartTime = 0;

    /**
     * Blocks overlapping requests; it is cleared only in the two load callbacks.
     */
    private boolean loading = false;


    public RewardedAdManager2() {
        init();
    }


    public static RewardedAdManager2 getInstance() {
        if (null == instance) {
            synchronized (RewardedAdManager2.class) {
                if (null == instance) {
                    instance = new RewardedAdManager2();
                }
            }
        }
        return instance;
    }


    private void init() {

    }

    /**
     * Builds a synthetic LoadAdError with code -1, so callers get the same failure callback as for
     * a real load error. It is declared to throw so it fits the RxJava consumer in loadAd.
     */
    private static void notifyLoadFailed(AdLoadListener listener, String msg) throws Exception {
        if (listener != null) {
            listener.onAdLoadFailed(new LoadAdError(-1, StringDecoder.decode("", ""), StringDecoder.decode("", ""), new AdError(-1, StringDecoder.decode("", ""), StringDecoder.decode("", "")), null));
        }
    }

    /**
     * Checks only the ad reference, not adReady; after the reward or the show, the ad stays loaded
     * until dismissal or a show failure clears it.
     */
    public boolean isAdLoaded() {
        return (rewardedAd != null);
    }


    public void loadAd(AdLoadListener loadListener) {

        StringDecoder.decode("", "");


        // With no unit id, the failure is reported after a 500 ms delay on the schedulers from
        // RxSchedulers, and the listener is not stored.
        if (TextUtils.isEmpty(AdConfig.openAdId)) {
            Observable.just("").delay(500, TimeUnit.MILLISECONDS).compose(RxSchedulers.applySchedulers()).subscribe(dataStr -> {
                notifyLoadFailed(loadListener, dataStr);
            });
            return;
        }

        //lisenter一直保存
        this.loadListener = loadListener;

        // The listener was replaced before these checks. A caller arriving while an ad is ready
        // gets no callback, and one arriving during a load is the one notified when it finishes.
        if (adReady) {
            return;
        }

        if (loading) {
            return;
        }

        // Set before the request so repeated calls during the load are ignored.
        loading = true;

        try {

            loadStartTime = System.currentTimeMillis();

            AdRequest request = new AdRequest.Builder().build();

            // The outcome arrives in loadCallback.
            RewardedAd.load(AdConfig.appContext, AdConfig.openAdId, request, loadCallback);

            AdEventTracker.logAdRequest(StringDecoder.decode("", ""), AdConfig.openAdSecret, AdConfig.openAdId);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void reloadAd() {
        // When a unit id is configured, passing null also clears the stored load listener, so the
        // previous caller is not told about the reload.
        loadAd(null);
    }


    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            //打点上报路径
            StringDecoder.decode("", "");
            // Reads rewardedAd at callback time; this listener is registered in onAdLoaded.
            AdEventTracker.logPaidEvent(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.openAdSecret, AdConfig.openAdId, placementId, adValue);

            //打点上报平台
            AdEventTracker.logAdValue(adValue, rewardedAd.getResponseInfo().getMediationAdapterClassName());

            AdEventTracker.logAdRevenue(adValue,0);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

        StringDecoder.decode("", "");

        // Earning the reward clears adReady but keeps rewardedAd until a full-screen callback
        // clears it.
        adReady = false;

        if (null != showListener) {
            showListener.onUserEarnedReward(rewardItem);
        }

        try {
            AdEventTracker.logRewardEarned(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.openAdSecret, AdConfig.openAdId, placementId, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Drops the ad reference without touching adReady or loading.
     */
    public void release() {
        rewardedAd = null;
    }


    public void setShowListener(AdShowListener showListener) {
        this.showListener = showListener;
    }

    public void setLoadListener(AdLoadListener listener) {
        this.loadListener = listener;
    }


    /**
     * Does nothing when no ad is loaded; only an actual show attempt stores the placement and
     * replaces the show listener.
     */
    public void show(Activity activity, final String placement, final AdShowListener showListener) {

        try {
            if (isAdLoaded()) {

                this.placementId = placement;

                this.showListener = showListener;

                rewardedAd.setFullScreenContentCallback(fullScreenCallback);

                rewardedAd.show(activity, this);

                // markShown is called here when the show is requested and again on dismissal.
                LowInterstitialManager.getInstance().markShown();

                AdEventTracker.logPlaceholder(StringDecoder.decode("", ""), AdConfig.openAdSecret, AdConfig.openAdId, placement);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        @Override
        public void onAdClicked() {
            // Called when a click is recorded for an ad.
            super.onAdClicked();

            StringDecoder.decode("", "");
            StringDecoder.decode("", "");

            try {
                AdEventTracker.logAdClick(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.openAdSecret, AdConfig.openAdId, placementId);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Called when ad is dismissed.
            // Set the ad reference to null so you don't show the ad a second time.
            super.onAdDismissedFullScreenContent();

            StringDecoder.decode("", "");
            StringDecoder.decode("", "");

            // Logged before the reference is cleared, because it reads the ad's response info.
            AdEventTracker.logAdClose(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.openAdSecret, AdConfig.openAdId, placementId);


            adReady = false;
            rewardedAd = null;

            // After this, a reload is posted 200 ms later on the calling thread's looper; it goes
            // through reloadAd and so clears the load listener.
            LowInterstitialManager.getInstance().markShown();

            // 延迟重新加载
            new Handler().postDelayed(RewardedAdManager2.this::reloadAd, 200);


            // State is already cleared, so isAdLoaded returns false inside onAdDismissed.
            if (null != showListener) {
                showListener.onAdDismissed();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            // Called when ad fails to show.
            // Don't forget to set the ad reference to null so you
            // don't show the ad a second time.
            super.onAdFailedToShowFullScreenContent(adError);

            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(adError.getMessage());

            //回调展示不成功
            if (null != showListener) {
                // The listener runs before the state is cleared, so isAdLoaded still returns true
                // inside onAdShowFailed; no reload is scheduled on this path.
                showListener.onAdShowFailed(adError);
            }

            adReady = false;
            rewardedAd = null;

            AdEventTracker.logAdNotShown(StringDecoder.decode("", "") + placementId, StringDecoder.decode("", ""));
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // Called when ad is shown.
            super.onAdShowedFullScreenContent();

            StringDecoder.decode("", "");
            StringDecoder.decode("", "");

            // Showing consumes readiness, but rewardedAd stays set so click, reward and close
            // logging can still read its response info.
            adReady = false;

            if (null != showListener) {
                showListener.onAdShown();
            }


            try {
                AdEventTracker.logAdShow(rewardedAd.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.openAdSecret, AdConfig.openAdId, placementId);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    private RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedAd ad) {

            // Both flags are updated and the ad is stored before the listener is notified, so the
            // listener can call show right away.
            loading = false;

            adReady = true;


            RewardedAdManager2.this.rewardedAd = ad;

            // Paid events for this ad arrive in onPaidEvent.
            ad.setOnPaidEventListener(RewardedAdManager2.this);


            StringDecoder.decode("", "");
            StringDecoder.decode("", "");

            //回调加载成功
            if (null != loadListener) {
                loadListener.onRewardedAdLoaded();
            }

            try {
                // Elapsed milliseconds since loadAd recorded loadStartTime.
                long loadTime = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logAdLoaded(ad.getResponseInfo(), StringDecoder.decode("", ""), AdConfig.openAdSecret, AdConfig.openAdId, loadTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // Both flags are cleared so the next loadAd starts a fresh request.
            loading = false;

            adReady = false;
            StringDecoder.decode("", "");
            new StringBuilder().append(StringDecoder.decode("", "")).append(loadAdError.getMessage());

            rewardedAd = null;

            //回调加载不成功
            if (null != loadListener) {
                loadListener.onAdLoadFailed(loadAdError);
            }

            try {
                long loadTime = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logAdLoadFailed(StringDecoder.decode("", ""), AdConfig.openAdSecret, AdConfig.openAdId, loadAdError.getCode(), loadTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };






    //----------------------------// load listener

    public interface AdLoadListener {
        void onRewardedAdLoaded();

        /**
         * Receives real load errors as well as the synthetic -1 error sent when no unit id is
         * configured.
         */
        void onAdLoadFailed(LoadAdError loadAdError);
    }

    //------------------------//show listener

    public interface AdShowListener {
        void onAdShown();

        void onAdDismissed();

        void onAdShowFailed(AdError error);

        /**
         * Forwarded after adReady is cleared and before the reward event is logged.
         */
        void onUserEarnedReward(@NonNull RewardItem rewardItem);
    }


}
