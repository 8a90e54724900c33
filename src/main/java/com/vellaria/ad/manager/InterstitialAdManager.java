/*
 * Keeps at most one interstitial ad loaded and shows it on request, reporting each stage to
 * AdEventTracker and to registered listeners. loadAd starts a request guarded by the loading and
 * loaded flags, and the load callback stores the ad, attaches the full-screen callback and a
 * paid-event handler, then notifies listeners. showAd displays the stored ad under a referral tag,
 * and the full-screen callbacks clear the flags and the ad so the next load can start. A load
 * asked for while AdManager.isEnabled() is false is remembered and retried on the first
 * ConfigChangedEvent from the event bus.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import event.ConfigChangedEvent;
import rxutils.RxSchedulers;
import bus.EventBus;
import io.reactivex.disposables.Disposable;

import com.vellaria.ad.util.LogUtil;

import java.util.concurrent.CopyOnWriteArrayList;

public final class InterstitialAdManager {

    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile InterstitialAdManager instance = null;

    private InterstitialAd interstitialAd;
    private InterstitialAdLoadCallback loadCallback;
    private FullScreenContentCallback fullScreenCallback;
    /**
     * Copy-on-write so callbacks can iterate while listeners are added or removed, without a
     * ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<InterstitialListener> listeners;

    /**
     * loading is true from the load call until either load callback runs; loaded is true from
     * onAdLoaded until the ad shows or fails to show. While either is true, new load requests are
     * ignored.
     */
    private boolean loading = false;
    private boolean loaded = false;
    // set when a load was requested before ads were enabled
    private boolean pendingLoad = false;

    /**
     * Tag passed to showAd; it is attached to the show, click, close and paid events of the ad
     * being displayed, and cleared on dismiss.
     */
    private String referral = null;
    private long shortLoadInterval = 200;

    /**
     * Subscription to ConfigChangedEvent; onEvent disposes it, so only the first config change is
     * handled.
     */
    private Disposable configDisposable;

    /**
     * Wall-clock start of the current load, used to report load or failure latency in
     * milliseconds.
     */
    private long loadTimestamp = 0;
    /**
     * eCPM derived from the last paid event, or -1.0 before any has arrived.
     */
    private double ecpm = -1.0;

    private InterstitialAdManager() {
        initialize();
    }

    /**
     * Same request logic as loadAd, except that a disabled state returns quietly instead of
     * setting pendingLoad, so a retry from onEvent cannot queue itself again.
     */
    private void requestAd() {
        if (!AdManager.isEnabled()) {
            return;
        }
        if (AdManager.debugMode) {
            return;
        }
        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loading + StringDecoder.decode("", "") + loaded + StringDecoder.decode("", "") + AdManager.interstitialUnitId);
        // Skips the request when no unit id is set or a request or loaded ad already exists, so at
        // most one load is in flight.
        if (!TextUtils.isEmpty(AdManager.interstitialUnitId) && !loading && !loaded) {
            try {
                loadTimestamp = System.currentTimeMillis();
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(AdManager.appContext, AdManager.interstitialUnitId, adRequest, loadCallback);
                // Set only after load returns without throwing; if it throws, loading stays false
                // and a later call may retry.
                loading = true;
                AdEventTracker.logAdRequest(StringDecoder.decode("", ""), AdManager.adPlatform, AdManager.interstitialUnitId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lazily creates the singleton; the constructor also subscribes to config events, so this
     * happens once per process.
     */
    public static InterstitialAdManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds both SDK callbacks once and subscribes to config events; the callbacks are reused by
     * every load and every loaded ad.
     */
    private void initialize() {
        listeners = new CopyOnWriteArrayList<InterstitialListener>();
        loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                super.onAdLoaded(ad);
                // Clearing loading and setting loaded here blocks further loads until the ad is
                // shown or fails to show.
                loading = false;
                loaded = true;
                try {
                    interstitialAd = ad;
                    LogUtil.logErrorWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + interstitialAd.getAdUnitId());
                    long elapseMs = System.currentTimeMillis() - loadTimestamp;
                    AdEventTracker.logAdLoaded(ad.getResponseInfo(), StringDecoder.decode("", ""), AdManager.adPlatform, AdManager.interstitialUnitId, elapseMs);

                    // The full-screen and paid handlers are attached per ad, because each load
                    // delivers a new InterstitialAd object.
                    interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                    interstitialAd.setOnPaidEventListener(value -> {
                        try {
                            AdEventTracker.logPaidEvent(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""),
                                    AdManager.adPlatform, AdManager.interstitialUnitId, referral, value);

                            AdEventTracker.logAdValue(value, interstitialAd.getResponseInfo().getMediationAdapterClassName());
                            AdEventTracker.logAdRevenue(value, 0.0);

                            notifyRevenue(value);

                            // Converts micros to currency units, then to a per-thousand rate; for
                            // example 1500 micros gives 0.0015, then 1.5.
                            ecpm = value.getValueMicros() / 1000000.0;
                            ecpm *= 1000;

                            // A zero or negative paid value sets AdManager's short cache to true,
                            // and any positive value sets it to false.
                            if (ecpm <= 0) {
                                AdManager.setShortCache(true);
                            } else {
                                AdManager.setShortCache(false);
                            }

                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Listeners are notified after the ad is stored, so a listener calling showAd from
                // onInterstitialAdLoaded finds it available.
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
                // Dropping the ad together with both flags lets the next loadAd start a new
                // request.
                interstitialAd = null;
                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loadAdError.getMessage());

                try {
                    long elapseMs = System.currentTimeMillis() - loadTimestamp;
                    AdEventTracker.logAdLoadFailed(StringDecoder.decode("", ""), AdManager.adPlatform, AdManager.interstitialUnitId, loadAdError.getCode(), elapseMs);

                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (listener != null) {
                                listener.onInterstitialAdFailedToLoad();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Shared by every loaded ad; its handlers read interstitialAd and referral, so they
        // describe the ad currently on screen.
        fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                try {
                    // Logged before interstitialAd is cleared below, since the response info comes
                    // from that object.
                    AdEventTracker.logAdClose(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""), AdManager.adPlatform, AdManager.interstitialUnitId, referral);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Clearing the ad here makes isAdAvailable false and lets a new load start;
                // referral is reset so it does not carry over to the next show.
                loaded = false;
                interstitialAd = null;
                referral = null;

                try {
                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (null != listener) {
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
                // Also drops the ad, but referral and listeners are left untouched and no closed
                // callback fires.
                loaded = false;
                interstitialAd = null;

                AdEventTracker.logAdNotShown(StringDecoder.decode("", "") + referral, StringDecoder.decode("", ""));

            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // Only loaded is cleared; interstitialAd stays set until dismiss, so the close and
                // click handlers can still read its response info.
                loaded = false;

                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                try {
                    AdEventTracker.logAdShow(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""), AdManager.adPlatform, AdManager.interstitialUnitId, referral);
                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (null != listener) {
                                listener.onInterstitialAdShowed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    AdEventTracker.logAdClick(interstitialAd.getResponseInfo(), StringDecoder.decode("", ""), AdManager.adPlatform, AdManager.interstitialUnitId, referral);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Guarded so a second initialize call would not add a duplicate subscription.
        if (configDisposable == null || configDisposable.isDisposed()) {
            configDisposable = EventBus.getDefault().ofType(ConfigChangedEvent.class).compose(RxSchedulers.applySchedulers())
                    .subscribe(this::onEvent);
        }
    }

    /**
     * Disposes the subscription first, then runs a deferred load once if loadAd was called while
     * ads were disabled.
     */
    private void onEvent(ConfigChangedEvent event) throws Exception {
        //加载广告
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (configDisposable != null && !configDisposable.isDisposed()) {
            configDisposable.dispose();
        }
        if (pendingLoad) {
            pendingLoad = false;
            requestAd();
        }
    }

    /**
     * Only listeners that also implement PaidEventListener get the raw value in micros; others are
     * skipped.
     */
    private void notifyRevenue(AdValue value) {
        try {
            if (listeners != null) {
                for (InterstitialListener listener : listeners) {
                    if (listener instanceof PaidEventListener) {
                        ((PaidEventListener) listener).onPaidEvent(value.getValueMicros());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when a non-null activity is given, debug mode is off and a loaded ad
     * exists; otherwise it returns false and nothing is shown.
     */
    public boolean showAd(Activity activityRef, String referral) {
        if (activityRef == null) {
            return false;
        }

        if (!isAdsEnabled()) {
            return false;
        }

        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + referral + StringDecoder.decode("", ""));
        if (interstitialAd != null) {
            // Stored before show so the show and click callbacks report this referral.
            this.referral = referral;
            interstitialAd.show(activityRef);
            // Also tells LowInterstitialManager that an interstitial was shown.
            LowInterstitialManager.getInstance().markShown();
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + referral + StringDecoder.decode("", ""));
            AdEventTracker.logPlaceholder(StringDecoder.decode("", ""), AdManager.adPlatform, AdManager.interstitialUnitId, referral);
            return true;
        }
        return false;
    }

    /**
     * Ignores null and any listener already present by identity, so registering the same object
     * twice adds one entry.
     */
    public void addListener(InterstitialListener l) {
        if (l == null) {
            return;
        }

        for (InterstitialListener listener : listeners) {
            if (listener == l) {
                return;
            }
        }
        listeners.add(l);
    }

    /**
     * Checks the stored ad object, not the loaded flag, so it stays true from showing until
     * dismissal.
     */
    public boolean isAdAvailable() {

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
     * Drops the ad and clears both flags without touching listeners or the referral, so the next
     * loadAd can request again.
     */
    public void reset() {
        interstitialAd = null;
        loading = false;
        loaded = false;
    }

    public void removeAllListeners() {
        if (listeners == null) {
            return;
        }
        listeners.clear();
    }

    /**
     * Removes one matching entry; a listener that is not registered leaves the list unchanged.
     */
    public void removeListener(InterstitialListener l) {
        if (listeners == null) {
            return;
        }
        listeners.remove(l);
    }

    /**
     * When ads are disabled, only records pendingLoad so the first ConfigChangedEvent can retry;
     * in debug mode it does nothing.
     */
    public void loadAd() {
        if (!AdManager.isEnabled()) {
            pendingLoad = true;
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return;
        }

        if (AdManager.debugMode) {
            return;
        }
        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loading + StringDecoder.decode("", "") + loaded + StringDecoder.decode("", "") + AdManager.interstitialUnitId);
        if (!TextUtils.isEmpty(AdManager.interstitialUnitId) && !loading && !loaded) {
            try {
                loadTimestamp = System.currentTimeMillis();
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(AdManager.appContext, AdManager.interstitialUnitId, adRequest, loadCallback);
                loading = true;
                AdEventTracker.logAdRequest(StringDecoder.decode("", ""), AdManager.adPlatform, AdManager.interstitialUnitId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the value in shortLoadInterval, which starts at 200.
     */
    public void setMinLoadInterval(long minLoadInterval) {
        this.shortLoadInterval = minLoadInterval;
    }

    /**
     * Depends only on debug mode, unlike loadAd, which also checks AdManager.isEnabled().
     */
    public boolean isAdsEnabled() {
        return !AdManager.debugMode;
    }

}
