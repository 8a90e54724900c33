/*
 * Loads AdMob interstitials into one shared slot and shows them on request, retrying once on a
 * backup ad unit when the primary unit fails to load. loadAd starts a load, and the load callback
 * stores the ad and attaches the full-screen callback. That callback schedules the next load after
 * each dismissal, so a single loadAd call keeps ads coming. Shows are gated by one key in
 * AdConfig.cache, and each stage is logged through AdEventTracker under the primary or backup
 * slot. A load asked for before AdConfig is configured waits for the first ConfigChangedEvent.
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

import event.ConfigChangedEvent;
import rxutils.RxSchedulers;
import bus.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LowInterstitialManager {
    /**
     * volatile makes the double-checked locking in getInstance work, so another thread never sees
     * a partly built instance.
     */
    private static volatile LowInterstitialManager instance = null;
    /**
     * Cache key for every show and pause. pauseFor, clearPause, markShown, showAd, isReady and
     * canShowNow all use this one key, so they gate all placements together.
     */
    private static final String placementKey = StringDecoder.decode("", "");

    private FullScreenContentCallback fullScreenCallback;
    private InterstitialAdLoadCallback loadCallback;
    /**
     * True from a successful InterstitialAd.load call until either load callback runs. While it is
     * true, loadAd and requestLoad return at once, so only one load is in flight.
     */
    private boolean loading = false;
    /**
     * True from onAdLoaded until the ad is shown, fails to show, is dismissed or reset. Only new
     * loads check it; isLoaded and the show methods test interstitialAd instead.
     */
    private boolean loaded = false;
    /**
     * Stays set while the ad is on screen, so the click and dismissal callbacks can still read its
     * response info. It is cleared on dismissal, show failure, load failure or reset.
     */
    private InterstitialAd interstitialAd;
    /**
     * A copy-on-write list iterates over a snapshot, so a listener can add or remove listeners
     * inside a callback without breaking the notify loops.
     */
    private CopyOnWriteArrayList<InterstitialListener> listeners;
    private Disposable eventDisposable;
    /**
     * Set by loadAd while AdConfig is not configured, and run once by onReloadEvent.
     */
    private boolean pendingLoad = false;
    /**
     * Placement passed to the last show call. It is used in the show, click, close and
     * show-failure logs and cleared on dismissal.
     */
    private String currentPlacement = null;
    private long loadStartTime = 0;
    /**
     * Milliseconds to wait before reloading after a dismissal; 200 by default, changed by
     * setRetryDelay. The backup retry after a failed load uses a fixed 500 ms instead.
     */
    private long retryDelay = 200;
    /**
     * Stays -1 until the first paid event, then holds the last paid value times 1000. Each load
     * request passes it to buildGroupBundle.
     */
    private double revenue = -1.0;
    /**
     * Chooses the unit id and slot used to load, and the slot every log is filed under. It is set
     * after a primary load failure and cleared after a backup failure, after dismissal, or when
     * the backup id is empty.
     */
    private boolean usingBackupUnit = false;

    /**
     * Group index passed with revenue to buildGroupBundle on each request; set by setExtrasType.
     */
    @PamGroupUtils.GroupIndex
    private int extrasType = PamGroupUtils.GroupIndex.indexIntersMedium;

    /**
     * The callbacks are built once here, so every load and every ad reuse the same callback
     * objects.
     */
    private LowInterstitialManager() {
        initCallbacks();
    }

    public static LowInterstitialManager getInstance() {
        // The unlocked check lets later calls skip the lock. The second check, under the lock,
        // keeps two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (LowInterstitialManager.class) {
                if (instance == null) {
                    instance = new LowInterstitialManager();
                }
            }
        }
        return instance;
    }

    private void initCallbacks() {
        listeners = new CopyOnWriteArrayList<InterstitialListener>();
        loadCallback =
                new InterstitialAdLoadCallback() {

                    // usingBackupUnit is already true when this runs, so loadAd requests the
                    // backup unit.
                    private void retryLoad() {
                        loadAd();
                    }

                    private void handlePaidEvent(final AdValue adValue) {
                        try {
                            // The slot is picked from usingBackupUnit at the moment the paid event
                            // arrives.
                            if (!usingBackupUnit) {
                                AdEventTracker.logPaidEvent(interstitialAd.getResponseInfo(),
                                        StringDecoder.decode("", ""), AdConfig.lowInterstitialSlot, AdConfig.lowInterstitialUnitId,
                                        currentPlacement, adValue);
                            } else {
                                AdEventTracker.logPaidEvent(interstitialAd.getResponseInfo(),
                                        StringDecoder.decode("", ""), AdConfig.lowInterstitialBackupSlot, AdConfig.lowInterstitialBackupUnitId,
                                        currentPlacement, adValue);
                            }
                            AdEventTracker.logAdValue(adValue, interstitialAd.getResponseInfo().getMediationAdapterClassName());
                            AdEventTracker.logAdRevenue(adValue, 0.0);
                            double valueMicros = adValue.getValueMicros();
                            // The code divides by 1000000 and then multiplies by 1000. For
                            // example, valueMicros 2500 gives 0.0025 and then 2.5.
                            revenue = valueMicros/1000000;
                            revenue = revenue * 1000;
                            // Passes true only when the paid value is zero or negative.
                            AdConfig.setShortCache(revenue <= 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        super.onAdLoaded(ad);
                        // The flags are reset before the try, so a logging failure cannot leave
                        // loading stuck at true and block later loads.
                        loading = false;
                        loaded = true;

                        try {
                            interstitialAd = ad;
                            LogUtil.logErrorWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + interstitialAd.getAdUnitId());

                            // For example, a load started at 1000 ms and delivered at 1800 ms logs
                            // 800.
                            long loadDuration = System.currentTimeMillis() - loadStartTime;

                            if (!usingBackupUnit) {
                                AdEventTracker.logAdLoaded(interstitialAd.getResponseInfo(),
                                        StringDecoder.decode("", ""), AdConfig.lowInterstitialSlot, AdConfig.lowInterstitialUnitId, loadDuration);
                            } else {
                                AdEventTracker.logAdLoaded(interstitialAd.getResponseInfo(),
                                        StringDecoder.decode("", ""), AdConfig.lowInterstitialBackupSlot, AdConfig.lowInterstitialBackupUnitId, loadDuration);
                            }

                            // Attached here so that any show of this ad reports its show, click,
                            // failure and dismissal events back to this manager.
                            interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                            interstitialAd.setOnPaidEventListener(adValue -> handlePaidEvent(adValue));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // A separate try block, so listeners still hear about the load even if the
                        // logging or callback setup above threw.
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
                        // The ad is dropped on failure, so isLoaded and canShowNow report false
                        // until a later load succeeds.
                        interstitialAd = null;

                        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loadAdError.getCode() + StringDecoder.decode("", "") + loadAdError.getMessage() + StringDecoder.decode("", "") + loadAdError.getCause());

                        try {
                            long duration = System.currentTimeMillis() - loadStartTime;

                            if (!usingBackupUnit) {
                                AdEventTracker.logAdLoadFailed(StringDecoder.decode("", ""), AdConfig.lowInterstitialSlot, AdConfig.lowInterstitialUnitId, loadAdError.getCode(), duration);
                            } else {
                                AdEventTracker.logAdLoadFailed(StringDecoder.decode("", ""), AdConfig.lowInterstitialBackupSlot, AdConfig.lowInterstitialBackupUnitId, loadAdError.getCode(), duration);
                            }

                            // Listeners are told of a primary failure even when a backup retry
                            // follows, so one load cycle can report failure twice.
                            if (listeners != null) {
                                for (InterstitialListener listener : listeners) {
                                    if (listener != null) {
                                        listener.onInterstitialAdFailed();
                                    }
                                }
                            }

                            // switch ads units: retry once with the backup unit
                            if (!usingBackupUnit) {
                                // The flag is set before the post, so the delayed retryLoad,
                                // through loadAd, asks for the backup unit 500 ms later.
                                usingBackupUnit = true;

                                new Handler().postDelayed(() -> retryLoad(), 500);
                            } else {
                                // After a backup failure no retry is scheduled. The next loadAd
                                // call starts again from the primary unit.
                                usingBackupUnit = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };

        // callback for ad dismissed / failed / success
        fullScreenCallback = new FullScreenContentCallback() {
            // This runs loadAd after the retryDelay post in the dismissal callback, with
            // usingBackupUnit already reset, so the reload asks for the primary unit.
            private void loadAfterDismiss() {
                loadAd();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    // The click is logged under whichever unit served the ad on screen.
                    if (!usingBackupUnit) {
                        AdEventTracker.logAdClick(interstitialAd.getResponseInfo(),
                                StringDecoder.decode("", ""), AdConfig.lowInterstitialSlot, AdConfig.lowInterstitialUnitId, currentPlacement);
                    } else {
                        AdEventTracker.logAdClick(interstitialAd.getResponseInfo(),
                                StringDecoder.decode("", ""), AdConfig.lowInterstitialBackupSlot, AdConfig.lowInterstitialBackupUnitId, currentPlacement);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();

                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                // The close is logged before the ad and placement are cleared below, because the
                // log reads both of them.
                if (!usingBackupUnit) {
                    AdEventTracker.logAdClose(interstitialAd.getResponseInfo(),
                            StringDecoder.decode("", ""), AdConfig.lowInterstitialSlot, AdConfig.lowInterstitialUnitId, currentPlacement);
                } else {
                    AdEventTracker.logAdClose(interstitialAd.getResponseInfo(),
                            StringDecoder.decode("", ""), AdConfig.lowInterstitialBackupSlot, AdConfig.lowInterstitialBackupUnitId, currentPlacement);
                }

                usingBackupUnit = false; // reset to primary ad unit

                // Clearing interstitialAd and loaded lets the scheduled loadAd start a fresh
                // request instead of returning early.
                interstitialAd = null;
                loaded = false;
                currentPlacement = null;

                // trigger next load
                new Handler().postDelayed(() -> loadAfterDismiss(), retryDelay);

                // Listeners hear onInterstitialAdDismissed after the reload is already scheduled.
                // The default methods pass it on through onInterstitialAdClosed, onAdClosed and
                // onAdDismissed to onAdFinished.
                try {
                    if (listeners != null) {
                        for (InterstitialListener listener : listeners) {
                            if (listener != null) {
                                listener.onInterstitialAdDismissed();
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

                // Nothing schedules a reload here and listeners are not told, so the next ad needs
                // another loadAd call.
                loaded = false;
                interstitialAd = null;

                // 10 * 1000 ms pauses showing under placementKey for ten seconds.
                pauseFor(10 * 1000);

                AdEventTracker.logEventArgs(StringDecoder.decode("", "") + currentPlacement, StringDecoder.decode("", ""));
            }


            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // loaded drops as soon as the ad shows, while interstitialAd stays set until the
                // dismissal callback clears it.
                loaded = false;

                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                try {
                    if (!usingBackupUnit) {
                        AdEventTracker.logAdShow(interstitialAd.getResponseInfo(),
                                StringDecoder.decode("", ""), AdConfig.lowInterstitialSlot, AdConfig.lowInterstitialUnitId, currentPlacement);
                    } else {
                        AdEventTracker.logAdShow(interstitialAd.getResponseInfo(),
                                StringDecoder.decode("", ""), AdConfig.lowInterstitialBackupSlot, AdConfig.lowInterstitialBackupUnitId, currentPlacement);
                    }

                    // onInterstitialAdShown passes on, through the listener's default methods, to
                    // onAdShown.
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

        // run a load that was requested before the config was ready
        if (eventDisposable == null || eventDisposable.isDisposed()) {
            // The subscription is made only when none is live. initCallbacks runs only from the
            // constructor, so this happens once per instance.
            eventDisposable = EventBus.getDefault().ofType(ConfigChangedEvent.class)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(event -> onReloadEvent(event));
        }
    }



    private void onReloadEvent(ConfigChangedEvent event) throws Exception {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // Only the first ConfigChangedEvent is handled. After it, a load deferred by loadAd runs
        // only when loadAd is called again with AdConfig configured.
        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }

        // The flag is cleared before requestLoad, so one deferred request leads to at most one
        // load.
        if (pendingLoad) {
            pendingLoad = false;
            requestLoad();
        }
    }

    // blocks showing for the given time
    public void pauseFor(long millis) {
        // With no cache this does nothing, and isReady then reports ready anyway.
        if (AdConfig.cache == null) return;
        AdConfig.cache.putWithDelay(placementKey, millis);
    }

    public void clearPause() {
        if (AdConfig.cache == null) return;
        // Acts on the same key that pauseFor and markShown write.
        AdConfig.cache.touch(placementKey);
    }

    public void clearListeners() {
        if (listeners == null) return;
        listeners.clear();
    }

    public void removeListener(InterstitialListener listener) {
        if (listeners == null) return;
        // List.remove matches by equals, while addListener rejects duplicates only by identity.
        listeners.remove(listener);
    }

    /**
     * Same guards as loadAd, but this always loads the primary unit and logs the primary slot,
     * whatever usingBackupUnit holds.
     */
    private void requestLoad() {
        if (!AdConfig.isConfigured()) {
            return;
        }
        if (AdConfig.debugMode) return;

        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loading + StringDecoder.decode("", "") + loaded + StringDecoder.decode("", "") + AdConfig.lowInterstitialUnitId);
        // With an empty primary unit id, no load starts.
        if (TextUtils.isEmpty(AdConfig.lowInterstitialUnitId)) {
            return;
        }

        if (loading) {
            return;
        }

        if (!loaded) {
            try {
                loadStartTime = System.currentTimeMillis();
                AdRequest adRequest = new AdRequest.Builder().build();

                // When buildGroupBundle returns null, the plain request built above is sent.
                // Before any paid event, revenue is -1.
                Bundle extrasBundle = PamGroupUtils.buildGroupBundle(revenue, extrasType);

                if (extrasBundle != null) {
                    adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extrasBundle).build();
                }

                InterstitialAd.load(AdConfig.appContext, AdConfig.lowInterstitialUnitId, adRequest, loadCallback);
                // loading is set only after load returns. If load throws, the flag stays false and
                // a later call can try again.
                loading = true;
                AdEventTracker.logAdRequest(StringDecoder.decode("", ""), AdConfig.lowInterstitialSlot, AdConfig.lowInterstitialUnitId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Guard order: configured, then debug mode, then backup id, then primary id, then load in
     * flight, then ad already held.
     */
    public void loadAd() {
        if (!AdConfig.isConfigured()) {
            pendingLoad = true;
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            return;
        }

        if (AdConfig.debugMode) return;

        // When the backup unit is chosen but has no id, the flag goes back to primary and nothing
        // loads this time, so a primary failure without a backup ends that cycle.
        if (usingBackupUnit && TextUtils.isEmpty(AdConfig.lowInterstitialBackupUnitId)) {
            usingBackupUnit = false;
            return;
        }

        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loading + StringDecoder.decode("", "") + loaded + StringDecoder.decode("", "") + (!usingBackupUnit ? AdConfig.lowInterstitialUnitId : AdConfig.lowInterstitialBackupUnitId));

        // An empty primary id stops backup loads too.
        if (TextUtils.isEmpty(AdConfig.lowInterstitialUnitId)) {
            return;
        }

        if (loading) {
            return;
        }

        // When an ad is already held and not yet shown, the call does nothing, so that ad is kept
        // rather than replaced.
        if (!loaded) {
            try {
                loadStartTime = System.currentTimeMillis();
                AdRequest adRequest = new AdRequest.Builder().build();

                Bundle extrasBundle = PamGroupUtils.buildGroupBundle(revenue, extrasType);

                if (extrasBundle != null) {
                    adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extrasBundle).build();
                }

                if (!usingBackupUnit) {
                    InterstitialAd.load(AdConfig.appContext, AdConfig.lowInterstitialUnitId, adRequest, loadCallback);
                    AdEventTracker.logAdRequest(StringDecoder.decode("", ""), AdConfig.lowInterstitialSlot, AdConfig.lowInterstitialUnitId);
                } else {
                    InterstitialAd.load(AdConfig.appContext, AdConfig.lowInterstitialBackupUnitId, adRequest, loadCallback);
                    AdEventTracker.logAdRequest(StringDecoder.decode("", ""), AdConfig.lowInterstitialBackupSlot, AdConfig.lowInterstitialBackupUnitId);
                }

                loading = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies only to the reload after a dismissal. There is no range check; zero or a negative
     * delay makes the Handler run the reload as soon as possible.
     */
    public void setRetryDelay(long delayInMillis) {
        retryDelay = delayInMillis;
    }

    public void setExtrasType(@PamGroupUtils.GroupIndex int extrasType) {
        this.extrasType = extrasType;
    }

    public void onActivity(Activity activity) {
    }

    /**
     * Checks only the cache gate, not whether an ad is loaded. It is also true when AdConfig.cache
     * is null.
     */
    public boolean isReady() {
        if (AdConfig.debugMode) return false;
        return AdConfig.cache == null || AdConfig.cache.isExpired(placementKey);
    }

    public boolean isAdEnabled() {
        return !AdConfig.debugMode;
    }

    /**
     * Skips the cache gate. A true result only means show was called; a display failure arrives
     * later through onAdFailedToShowFullScreenContent.
     */
    public boolean tryShowAd(Activity activity, String placement) {
        if (activity == null) return false;
        if (!isAdEnabled()) return false;

        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + placement + StringDecoder.decode("", ""));

        if (interstitialAd != null) {
            // The placement is set before show, so the show, click and close logs carry it.
            currentPlacement = placement;
            interstitialAd.show(activity);

            // Recording the show closes the cache gate for later showAd, isReady and canShowNow
            // calls.
            markShown();
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + placement + StringDecoder.decode("", ""));

            if (!usingBackupUnit) {
                AdEventTracker.logPlaceholder(StringDecoder.decode("", ""), AdConfig.lowInterstitialSlot, AdConfig.lowInterstitialUnitId, currentPlacement);
            } else {
                AdEventTracker.logPlaceholder(StringDecoder.decode("", ""), AdConfig.lowInterstitialBackupSlot, AdConfig.lowInterstitialBackupUnitId, currentPlacement);
            }

            return true;
        }
        return false;
    }

    // shows the ad only when the show cache allows it
    public void showAd(Activity activity, String placement) {
        if (activity == null) return;

        // When the cache gate is closed, the call returns silently. When no ad is held, the check
        // below returns silently too.
        if (!isReady()) return;

        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + placement + StringDecoder.decode("", ""));

        if (interstitialAd != null) {
            currentPlacement = placement;
            interstitialAd.show(activity);

            if (AdConfig.cache != null) {
                // The same record that markShown writes.
                AdConfig.cache.put(placementKey);
            }

            if (!usingBackupUnit) {
                AdEventTracker.logPlaceholder(StringDecoder.decode("", ""), AdConfig.lowInterstitialSlot, AdConfig.lowInterstitialUnitId, currentPlacement);
            } else {
                AdEventTracker.logPlaceholder(StringDecoder.decode("", ""), AdConfig.lowInterstitialBackupSlot, AdConfig.lowInterstitialBackupUnitId, currentPlacement);
            }

            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + placement + StringDecoder.decode("", ""));
        }
    }

    public void addListener(InterstitialListener listener) {
        if (listener == null) return;
        // listeners is never null here because the constructor always creates it.
        for (InterstitialListener existingListener : listeners) {
            if (existingListener == listener) {
                return;
            }
        }
        listeners.add(listener);
    }

    public boolean canShowNow() {
        if (AdConfig.debugMode) return false;
        // Same gate as isReady, plus a held ad. For example, a paused key with an ad loaded still
        // gives false.
        if (AdConfig.cache != null && !AdConfig.cache.isExpired(placementKey)) return false;
        try {
            return interstitialAd != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Ignores the cache gate, unlike canShowNow.
     */
    public boolean isLoaded() {
        if (AdConfig.debugMode) return false;
        try {
            return interstitialAd != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * usingBackupUnit, currentPlacement and pendingLoad are left as they are. A load already in
     * flight still calls back and can set loaded again.
     */
    public void reset() {
        interstitialAd = null;
        loading = false;
        loaded = false;
    }

    public int getCapCount() {
        // Returns 0 when there is no cache.
        return AdConfig.cache == null ? 0 : AdConfig.cache.getMonitorCount();
    }

    public boolean isCapped() {
        // Returns false when there is no cache.
        return AdConfig.cache == null ? false : AdConfig.cache.isMonitoring();
    }

    public void markShown() {
        // With no cache, showing is never recorded, so isReady and canShowNow stay open.
        if (AdConfig.cache != null) {
            AdConfig.cache.put(placementKey);
        }
    }
}
