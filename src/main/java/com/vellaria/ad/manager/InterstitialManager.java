/*
 * Keeps one interstitial ad at a time in a process-wide singleton. A load call requests an ad from
 * the primary unit or, after a failed primary load, from the fallback unit, and the SDK callbacks
 * built in the constructor record the outcome, log tracking events and notify registered
 * listeners. The flags loading and loaded, the held ad and useFallbackUnit are shared between the
 * public entry points and those callbacks, and most callbacks pick the primary or fallback slot
 * for logging from useFallbackUnit. A failed primary load switches to the fallback unit and
 * retries after 500 ms, and closing a shown ad clears state and schedules a new load after
 * retryDelay. Load calls made before the ad configuration is ready are deferred until a
 * ConfigChangedEvent arrives.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.util.PamGroupUtils;

import bus.EventBus;
import event.ConfigChangedEvent;
import io.reactivex.disposables.Disposable;
import rxutils.RxSchedulers;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 插屏广告管理类
 */
public final class InterstitialManager {

    /**
     * The ad currently held. It is set in onAdLoaded and cleared on load failure, dismissal, show
     * failure and reset. showAd and isAdReady only test it for null.
     */
    private InterstitialAd interstitialAd;

    /**
     * Created once in initCallbacks, so every load shares this instance and it reads the manager's
     * fields directly.
     */
    private InterstitialAdLoadCallback loadCallback;

    /**
     * Attached to each newly loaded ad in onAdLoaded, since each load returns a fresh ad object.
     */
    private FullScreenContentCallback fullScreenCallback;

    /**
     * Blocks overlapping loads: it is set after a load call is issued and cleared by both load
     * callbacks and by reset.
     */
    private boolean loading = false;
    /**
     * Start timestamp in ms used for the load duration in success and failure events, e.g. a start
     * at 1000 and a callback at 1750 log 750.
     */
    private long loadStartTime = 0;
    /**
     * True from a successful load until the ad is shown, dismissed or fails to show, and blocks
     * new loads meanwhile.
     */
    private boolean loaded = false;
    /**
     * Set when a load is asked for before configuration. onConfigChanged consumes it once.
     */
    private boolean pendingLoad = false; // 等待加载

    /**
     * Placement passed to showAd, attached to show, click, close and paid events, and cleared on
     * dismissal.
     */
    private String placement = null;

    /**
     * Delay in ms before reloading after an ad is dismissed, changeable through setRetryDelay.
     */
    private long retryDelay = 200; // 关闭广告后的重试时间

    /**
     * Copy-on-write, so callbacks iterate a snapshot while other code adds or removes listeners.
     */
    private CopyOnWriteArrayList<InterstitialListener> listeners;

    private Disposable configSubscription;

    /**
     * Per-thousand value derived from the last paid event, -1 until one arrives, and fed into the
     * typeB request bundle.
     */
    private double ecpm = -1;

    /**
     * Selects the unit the next load requests and the slot and unit id that events are logged
     * under.
     */
    private boolean useFallbackUnit = false;

    /**
     * Volatile, so the double-checked read in getInstance sees a fully constructed object.
     */
    private static volatile InterstitialManager instance;

    public static InterstitialManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialManager.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from each constructing an instance.
                if (instance == null) {
                    instance = new InterstitialManager();
                }
            }
        }
        return instance;
    }

    private InterstitialManager() {
        initCallbacks();
    }

    /**
     * Only typeB requests get an extras bundle, built from the current ecpm and the
     * high-interstitial group index. typeA returns null, so the request carries no extras.
     */
    private Bundle buildRequestBundle(@PamGroupUtils.GroupSource int source) {
        return source == PamGroupUtils.GroupSource.typeB ? PamGroupUtils.buildGroupBundle(ecpm, PamGroupUtils.GroupIndex.indexIntersHigh) : null;
    }


    private void initCallbacks() {

        listeners = new CopyOnWriteArrayList<>();

        loadCallback = new InterstitialAdLoadCallback() {

            // Goes through loadSecondAd, so the retry uses the typeB bundle, and because
            // useFallbackUnit is already true it targets the fallback unit.
            private void retryLoad() {
                loadSecondAd();
            }

            // Logs the paid event under the unit in use, forwards the value to paid listeners and
            // updates ecpm. Any exception is printed and swallowed.
            private void onPaidEvent(AdValue adValue) {
                try {
                    if (!useFallbackUnit) {
                        AdEventTracker.logPaidEvent(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""),
                                AdManager.highInterstitialSlot, AdManager.highInterstitialUnitId, placement, adValue);
                    } else {
                        AdEventTracker.logPaidEvent(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""),
                                AdManager.highInterstitialFallbackSlot, AdManager.highInterstitialFallbackUnitId, placement, adValue);
                    }
                    AdEventTracker.logAdValue(adValue, interstitialAd.getResponseInfo().getMediationAdapterClassName());
                    AdEventTracker.logAdRevenue(adValue, 0.0);
                    notifyPaidListeners(adValue);
                    // Micros divided by one million and times 1000 gives a per-thousand value,
                    // e.g. 2500 micros becomes 0.0025 and then 2.5. Short cache is turned on when
                    // the result is zero or less.
                    ecpm = adValue.getValueMicros() / 1000000.0;
                    ecpm = ecpm * 1000;
                    AdManager.setShortCache(ecpm <= 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                super.onAdLoaded(ad);
                // The flags are updated before the try, so an exception in logging cannot leave
                // the manager stuck in the loading state.
                loading = false;
                loaded = true;
                try {
                    interstitialAd = ad;
                    LogUtil.logErrorWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                            + interstitialAd.getAdUnitId());

                    long duration = System.currentTimeMillis() - loadStartTime;
                    if (!useFallbackUnit) {
                        AdEventTracker.logAdLoaded(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""),
                                AdManager.highInterstitialSlot, AdManager.highInterstitialUnitId, duration);
                    } else {
                        AdEventTracker.logAdLoaded(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""),
                                AdManager.highInterstitialFallbackSlot, AdManager.highInterstitialFallbackUnitId, duration);
                    }
                    // The content callback and paid listener must be attached to each new ad
                    // object, or show, close and revenue events for it would be lost.
                    interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                    interstitialAd.setOnPaidEventListener(value -> onPaidEvent(value));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A separate try, so a failure in the logging above does not stop listeners from
                // hearing about the load.
                try {
                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (listener != null) {
                                listener.onInterstitialAdLoaded();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                loading = false;
                loaded = false;
                // Dropping the ad here makes isAdReady and showAd report nothing available.
                interstitialAd = null;
                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                        + loadAdError.getMessage());
                try {
                    long duration = System.currentTimeMillis() - loadStartTime;
                    if (!useFallbackUnit) {
                        AdEventTracker.logAdLoadFailed(StringDecoder.decode("", ""), AdManager
                                .highInterstitialSlot, AdManager.highInterstitialUnitId, loadAdError.getCode(), duration);
                    } else {
                        AdEventTracker.logAdLoadFailed(StringDecoder.decode("", ""), AdManager
                                .highInterstitialFallbackSlot, AdManager.highInterstitialFallbackUnitId, loadAdError.getCode(), duration);
                    }

                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (listener != null) {
                                listener.onInterstitialAdFailedToLoad();
                            }
                        }
                    }

                    // The first failure on the primary unit switches to the fallback and retries
                    // after 500 ms. A failure on the fallback switches back and stops, e.g.
                    // primary fails, fallback fails, and nothing more loads until the next load
                    // call.
                    if (!useFallbackUnit) {
                        useFallbackUnit = true;
                        // 尝试使用第二方ID预加载
                        new Handler().postDelayed(() -> retryLoad(), 500);
                    } else {
                        useFallbackUnit = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        fullScreenCallback = new FullScreenContentCallback() {

            // Reloads through loadSecondAd, so the new request carries the typeB ecpm bundle.
            private void reloadAd() {
                loadSecondAd();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    if (!useFallbackUnit) {
                        AdEventTracker.logAdClick(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""),
                                AdManager.highInterstitialSlot, AdManager.highInterstitialUnitId, placement);
                    } else {
                        AdEventTracker.logAdClick(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""),
                                AdManager.highInterstitialFallbackSlot, AdManager.highInterstitialFallbackUnitId, placement);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("",
                        ""));
                // The close event is logged before useFallbackUnit is reset, so it carries the
                // unit that was actually shown.
                if (!useFallbackUnit) {
                    AdEventTracker.logAdClose(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""),
                            AdManager.highInterstitialSlot, AdManager.highInterstitialUnitId, placement);
                } else {
                    AdEventTracker.logAdClose(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""),
                            AdManager.highInterstitialFallbackSlot, AdManager.highInterstitialFallbackUnitId, placement);
                }
                // Clearing the flags and ad lets the scheduled reload pass the loading and loaded
                // guard.
                useFallbackUnit = false;
                loaded = false;
                interstitialAd = null;
                placement = null;

                // 延迟后重新加载广告
                new Handler().postDelayed(() -> {
                    reloadAd();
                }, retryDelay);

                try {
                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (listener != null) {
                                listener.onInterstitialAdClosed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // Drops the ad and calls pauseFor on LowInterstitialManager with 10000. No reload
                // is scheduled here, so a new ad comes only from a later load call.
                loaded = false;
                interstitialAd = null;
                LowInterstitialManager.getInstance().pauseFor(10000);
                AdEventTracker.logAdNotShown(StringDecoder.decode("", "") + placement, StringDecoder
                        .decode("", ""));
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // Clears loaded while the ad is on screen. interstitialAd stays set until
                // dismissal, so click and close logging can still read its response info.
                loaded = false;
                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                try {
                    if (!useFallbackUnit) {
                        AdEventTracker.logAdShow(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""),
                                AdManager.highInterstitialSlot, AdManager.highInterstitialUnitId, placement);
                    } else {
                        AdEventTracker.logAdShow(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""),
                                AdManager.highInterstitialFallbackSlot, AdManager.highInterstitialFallbackUnitId, placement);
                    }

                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (listener != null) {
                                listener.onInterstitialAdShown();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Subscribes only when no live subscription exists.
        if (configSubscription == null || configSubscription.isDisposed()) {
            configSubscription = EventBus.getInstance().toObservable(ConfigChangedEvent.class).compose(RxSchedulers.ioMain()).subscribe(e -> onConfigChanged(e));
        }
    }

    private void onConfigChanged(ConfigChangedEvent e) throws Exception {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // Disposing after the first event means only one configuration change is ever handled by
        // this instance.
        if (configSubscription != null && !configSubscription.isDisposed()) {
            configSubscription.dispose();
        }
        // Replays a deferred load through requestAd, which always uses the primary unit and typeA.
        if (pendingLoad) {
            pendingLoad = false;
            // 加载广告
            requestAd();
        }
    }

    /**
     * Only listeners that also implement PaidEventListener receive the value, passed in micros.
     */
    private void notifyPaidListeners(AdValue adValue) {
        try {
            if (listeners != null) {
                for (InterstitialListener listener : listeners) {
                    if (listener instanceof PaidEventListener) {
                        ((PaidEventListener) listener).onAdPaid(adValue.getValueMicros());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same gating as loadAdWithType but ignores useFallbackUnit: it always requests the primary
     * unit with the typeA bundle choice.
     */
    private void requestAd() {
        if (!AdManager.isConfigured()) {
            return;
        }

        if (AdManager.debugMode) {
            return;
        }
        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                + loading + StringDecoder.decode("", "") + loaded + StringDecoder.decode("", "") + AdManager.highInterstitialUnitId);

        // Loads only when a primary unit id is set and no load is running or ad held.
        if (!TextUtils.isEmpty(AdManager.highInterstitialUnitId) && !loading && !loaded) {
            try {
                loadStartTime = System.currentTimeMillis();
                AdRequest request = new AdRequest.Builder().build();
                Bundle requestBundle = buildRequestBundle(PamGroupUtils.GroupSource.typeA);
                if (requestBundle != null) {
                    request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, requestBundle).build();
                }

                InterstitialAd.load(AdManager.appContext, AdManager.highInterstitialUnitId, request,
                        loadCallback);
                // Set after the load call returns, so if load throws the flag stays false and a
                // later call can retry.
                loading = true;
                AdEventTracker.logAdRequest(StringDecoder.decode("", ""), AdManager.highInterstitialSlot, AdManager
                        .highInterstitialUnitId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ignores null and an instance already registered, compared by identity, so one listener is
     * never notified twice per event.
     */
    public void addListener(InterstitialListener listener) {
        if (listener == null) {
            return;
        }
        for (InterstitialListener item : listeners) {
            if (item == listener) {
                return;
            }
        }
        listeners.add(listener);
    }

    public void removeListener(InterstitialListener listener) {
        if (listeners == null) {
            return;
        }
        // Removing an unknown listener leaves the list unchanged.
        listeners.remove(listener);
    }

    public void clearListeners() {
        if (listeners == null) {
            return;
        }
        listeners.clear();
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // Entry point for a first load, using typeA, so the request carries no extras bundle.
        loadAdWithType(PamGroupUtils.GroupSource.typeA);
    }


    public void loadSecondAd() {
        // Used by the automatic retry and the reload after close. typeB makes the request carry
        // the ecpm-based bundle.
        loadAdWithType(PamGroupUtils.GroupSource.typeB);
    }

    public void loadAdWithType(@PamGroupUtils.GroupSource int source) {
        // Before configuration the call is only remembered through pendingLoad and replayed later.
        if (!AdManager.isConfigured()) {
            pendingLoad = true;
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("",
                    ""));
            return;
        }
        if (AdManager.debugMode) {
            return;
        }

        // With the fallback selected but no fallback id configured, it resets to the primary and
        // returns without loading, so the fallback retry does nothing.
        if (useFallbackUnit && TextUtils.isEmpty(AdManager.highInterstitialFallbackUnitId)) {
            useFallbackUnit = false;
            return;
        }

        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                + loading + StringDecoder.decode("", "") + loaded + StringDecoder.decode("", "")
                + (useFallbackUnit ? AdManager.highInterstitialFallbackUnitId : AdManager.highInterstitialUnitId));

        // The guard tests the primary unit id along with the loading and loaded flags.
        if (!TextUtils.isEmpty(AdManager.highInterstitialUnitId) && !loading && !loaded) {
            try {
                loadStartTime = System.currentTimeMillis();
                AdRequest request = new AdRequest.Builder().build();
                Bundle requestBundle = buildRequestBundle(source);
                if (requestBundle != null) {
                    request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, requestBundle).build();
                }

                if (!useFallbackUnit) {
                    InterstitialAd.load(AdManager.appContext, AdManager.highInterstitialUnitId, request,
                            loadCallback);
                    AdEventTracker.logAdRequest(StringDecoder.decode("", ""), AdManager.highInterstitialSlot, AdManager
                            .highInterstitialUnitId);
                } else {
                    InterstitialAd.load(AdManager.appContext, AdManager.highInterstitialFallbackUnitId, request,
                            loadCallback);
                    AdEventTracker.logAdRequest(StringDecoder.decode("", ""), AdManager.highInterstitialFallbackSlot, AdManager
                            .highInterstitialFallbackUnitId);
                }
                // Set only after the load call and its request event both completed without
                // throwing.
                loading = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setRetryDelay(long retryDelay) {
        this.retryDelay = retryDelay;
    }

    public boolean isAdEnabled() {
        // Ads are disabled only in debug mode.
        return !AdManager.debugMode;
    }

    /**
     * Returns true only when an ad was held and show was called on it. The placement is stored
     * before show, so callbacks fired during the show log it. markShown on LowInterstitialManager
     * is called for every successful show.
     */
    public boolean showAd(Activity activity, String placement) {
        if (activity == null) {
            return false;
        }

        if (!isAdEnabled()) {
            return false;
        }
        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                + placement + StringDecoder.decode("", ""));

        if (interstitialAd != null) {
            this.placement = placement;
            interstitialAd.show(activity);
            LowInterstitialManager.getInstance().markShown();
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                    + placement + StringDecoder.decode("", ""));
            if (!useFallbackUnit) {
                AdEventTracker.logPlaceholder(StringDecoder.decode("", ""), AdManager.highInterstitialSlot, AdManager
                        .highInterstitialUnitId, this.placement);
            } else {
                AdEventTracker.logPlaceholder(StringDecoder.decode("", ""), AdManager.highInterstitialFallbackSlot, AdManager
                        .highInterstitialFallbackUnitId, this.placement);
            }
            return true;
        }

        return false;
    }

    public boolean isAdReady() {
        // Ready means not in debug mode and an ad object held. The loaded flag is not consulted.
        if (AdManager.debugMode) {
            return false;
        }
        try {
            if (interstitialAd != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Clears the held ad and both flags so the next load call can proceed. useFallbackUnit,
     * placement and listeners are left unchanged.
     */
    public void reset() {
        interstitialAd = null;
        loading = false;
        loaded = false;
    }
}
