/*
 * Keeps one native ad loader per placement key and loads ads through the Google Mobile Ads
 * AdLoader. It holds the last loaded ad and reports requests, loads, failures, impressions, clicks
 * and paid values to AdEventTracker, and posts state events on the event bus. Instances live in a
 * static map that getOrCreate fills and destroy empties; a load that completes after its key has
 * left the map destroys the ad. An ExpiringCache entry under cacheKey is written on load and on
 * impression, and hasAd, loadAd and refreshAd read it to judge freshness. If AdConfig is not
 * initialized at construction, a ConfigChangedEvent subscription retries a load requested in the
 * meantime.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.StringHelper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.vellaria.ad.util.ExpiringCache;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.util.ContextUtils;

import event.AdClosedEvent;
import event.AdStateEvent;
import event.AdUnitEvent;
import event.ConfigChangedEvent;
import rxutils.RxSchedulers;
import bus.EventBus;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class NativeAdManager {
    /**
     * Shared by every instance; set through setActivity and read by getContext, which falls back
     * to the application context once this activity is destroyed.
     */
    private static Activity currentActivity;

    /**
     * Registry keyed by cacheKeyOf(cacheKey, ad unit id), so two managers with the same non-empty
     * cacheKey are the same instance even if their ad unit ids differ.
     */
    private static Map<String, NativeAdManager> instances = new HashMap<>();
    private String adUnitId;
    private String cacheKey;
    private AdLoader adLoader = null;
    private NativeAd nativeAd = null;
    /**
     * True from a successful loadAd call until the loaded or failed callback runs; while true,
     * non-forced loads return early.
     */
    private boolean loading = false;
    /**
     * Gates postDelayedEvent. pause and pauseAndLoad clear it; resume, refreshAd and onAdOpened
     * set it again.
     */
    private boolean active = true;
    private long loadStartTime = 0;
    private NativeAd.OnNativeAdLoadedListener loadedListener;
    private AdListener adListener;
    private String tag;
    @NonNull
    private ExpiringCache<String> cache;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Disposable eventSubscription;
    /**
     * Set at the start of every loadAd and cleared by either load callback, so it stays true only
     * for a request that never reached the network, such as one made before config was ready.
     */
    private boolean pendingReload = false;
    /**
     * shown starts true so the first refresh is not held back; a fresh ad sets it false and an
     * impression sets it true, which lets a preload replace an ad only after it has been seen.
     */
    private boolean shown = true, preloadEnabled = true;

    /**
     * Listeners are built before any load can start, because loadAd passes them straight to the
     * AdLoader.
     */
    private NativeAdManager(String cacheKey, String adUnitId, @NonNull ExpiringCache<String> cache) {
        this.cacheKey = cacheKey;
        this.adUnitId = adUnitId;
        this.cache = cache;
        initListeners();
        if (!AdConfig.isInitialized()) {
            if (eventSubscription == null || eventSubscription.isDisposed()) {
                // The subscription is only needed while config is missing; onPendingEvent disposes
                // it on the first event.
                eventSubscription = EventBus.getDefault().toObservable(ConfigChangedEvent.class)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(event -> onPendingEvent(event));
            }
        }
    }

    private void initListeners() {
        loadedListener = new NativeAd.OnNativeAdLoadedListener() {

            // Reports a paid event with the ad's icon URI, headline and body. The extra content
            // report fires when the value reaches 380000 micros, and fires again when ad info
            // reporting is enabled, so one event can send it twice. Any exception is swallowed so
            // revenue tracking cannot break ad handling.
            private void trackPaidEvent(NativeAd nativeAd, AdValue adValue) {
                try {

                    AdEventTracker.logPaidEvent(nativeAd.getResponseInfo(), StringHelper.decode("", ""), cacheKey, adUnitId, tag, adValue);
                    AdEventTracker.logAdValue(adValue, nativeAd.getResponseInfo() == null ? StringHelper.decode("", "") : nativeAd.getResponseInfo().getMediationAdapterClassName());
                    AdEventTracker.logAdRevenue(adValue, 0.0);
                    String iconUrl = nativeAd.getIcon() != null && nativeAd.getIcon().getUri() != null ? nativeAd.getIcon().getUri().toString() : null;
                    String headline = nativeAd.getHeadline();
                    String body = nativeAd.getBody();
                    if (adValue.getValueMicros() >= 380000L) {
                        AdEventTracker.logEventPairs(StringHelper.decode("", ""),
                                new Pair<>(StringHelper.decode("", ""), StringHelper.decode("", "")),
                                new Pair<>(StringHelper.decode("", ""), iconUrl),
                                new Pair<>(StringHelper.decode("", ""), headline),
                                new Pair<>(StringHelper.decode("", ""), body));
                    }
                    if (AdConfig.isAdInfoReportEnabled()) {
                        AdEventTracker.logEventPairs(StringHelper.decode("", ""),
                                new Pair<>(StringHelper.decode("", ""), StringHelper.decode("", "")),
                                new Pair<>(StringHelper.decode("", ""), iconUrl),
                                new Pair<>(StringHelper.decode("", ""), headline),
                                new Pair<>(StringHelper.decode("", ""), body));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNativeAdLoaded(@NonNull final NativeAd ad) {
                // The manager was released while loading; discard the ad.
                try {
                    String key = cacheKeyOf(NativeAdManager.this.cacheKey, NativeAdManager.this.adUnitId);
                    if (!TextUtils.isEmpty(key) && instances.get(key) == null) {
                        ad.destroy();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clearing loading and pendingReload here lets later non-forced loads proceed and
                // stops a later config event from starting a duplicate load.
                loading = false;
                pendingReload = false;
                shown = false;
                // The new ad replaces the held reference; hasAd, getNativeAd and releaseAd all
                // work on this field.
                nativeAd = ad;
                try {
                    long timeUsed = System.currentTimeMillis() - NativeAdManager.this.loadStartTime;
                    AdEventTracker.logAdLoaded(NativeAdManager.this.nativeAd.getResponseInfo(),
                            StringHelper.decode("", ""), NativeAdManager.this.cacheKey,
                            adUnitId, timeUsed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The paid listener captures this specific ad, so revenue reports keep its
                // response info even after the field points elsewhere.
                nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                    @Override
                    public void onPaidEvent(@NonNull AdValue adValue) {
                        trackPaidEvent(ad,adValue);
                    }
                });
                // The duration is the cache timeout but never below five minutes: a 60000 ms
                // timeout gives 300000, while a 600000 ms timeout stays 600000.
                cache.putWithDelay(cacheKey, Math.max(getCacheDuration(), 5 * 60 * 1000));
                // State 2 follows a load, 4 a failure and 1 a load request that finds an ad
                // already held.
                postDelayedEvent(AdStateEvent.of(cacheKey, adUnitId, 2));
            }

        };
        adListener = new AdListener() {
            @Override
            public void onAdClicked() {
                LogUtil.logInfo(StringHelper.decode("", ""), StringHelper.decode("", "")
                        + NativeAdManager.this.cacheKey + StringHelper.decode("", "") + tag);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Close is forwarded as an AdClosedEvent for the ad unit, subject to the active
                // flag.
                postDelayedEvent(AdClosedEvent.of(adUnitId));
                LogUtil.logInfo(StringHelper.decode("", ""), StringHelper.decode("", "")
                        + NativeAdManager.this.cacheKey + StringHelper.decode("", "") + tag);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failure does not retry; the next loadAd, refreshAd or resume call has to start
                // a new request.
                loading = false;
                pendingReload = false;
                LogUtil.logInfo(StringHelper.decode("", ""), StringHelper.decode("", "")
                        + cacheKey + StringHelper.decode("", "") +
                        tag + StringHelper.decode("", "") + loadAdError.getMessage());
                postDelayedEvent(AdStateEvent.of(cacheKey, adUnitId, 4));
                try {
                    long timeUsed = System.currentTimeMillis() - NativeAdManager.this.loadStartTime;
                    AdEventTracker.logAdLoadFailed(StringHelper.decode("", ""), cacheKey, adUnitId, loadAdError.getCode(), timeUsed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdImpression() {
                // Marks the cache entry at impression time and sets shown, so a later non-forced
                // load with preloading on fetches a replacement even while the ad is still
                // unexpired.
                cache.put(cacheKey);
                shown = true;
                LogUtil.logInfo(StringHelper.decode("", ""), StringHelper.decode("", "")
                        + cacheKey + StringHelper.decode("", "") + tag);
                try {
                    AdEventTracker.logAdShow(NativeAdManager.this.nativeAd.getResponseInfo(),
                            StringHelper.decode("", ""), cacheKey, adUnitId, tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                LogUtil.logInfo(StringHelper.decode("", ""), StringHelper.decode("", "")
                        + NativeAdManager.this.cacheKey + StringHelper.decode("", "") + tag);
            }

            @Override
            public void onAdOpened() {
                LogUtil.logInfo(StringHelper.decode("", ""), StringHelper.decode("", "")
                        + NativeAdManager.this.cacheKey + StringHelper.decode("", "") + tag);
                try {
                    AdEventTracker.logAdClick(NativeAdManager.this.nativeAd.getResponseInfo(),
                            StringHelper.decode("", ""), NativeAdManager.this.cacheKey, adUnitId, tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An open is logged as a click; the reference is then dropped, events are
                // re-enabled and a forced load fetches a new ad for the placement.
                NativeAdManager.this.nativeAd = null;
                active = true;
                postDelayedEvent(AdUnitEvent.of(adUnitId));
                loadAd(true);
            }
        };
    }

    /**
     * Runs at most once, because it disposes its own subscription, and loads only if a request was
     * blocked while config was missing.
     */
    private void onPendingEvent(ConfigChangedEvent e) throws Exception {
        StringHelper.decode("", "");
        StringHelper.decode("", "");
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }
        if (pendingReload) {
            pendingReload = false;
            tryLoad();
        }
    }

    private static void publishEvent(Object o) {
        EventBus.getDefault().post(o);
    }

    public static void setActivity(Activity activity) {
        if (currentActivity == activity) return;
        currentActivity = activity;
    }


    /**
     * Loads are skipped entirely for ad-free users and when AdConfig.appContext reports no
     * network.
     */
    private boolean canLoad() {
        if (AdConfig.isAdFree()) return false;
        if (!ContextUtils.isNetworkAvailable(AdConfig.appContext)) return false;
        return true;
    }

    /**
     * A non-forced load, so it keeps an unexpired, unseen ad instead of replacing it.
     */
    private void tryLoad() {
        if (!AdConfig.isInitialized()) return;
        //如果是debug模式，则不加载
        if (AdConfig.debugMode) return;
        LogUtil.logInfo(StringHelper.decode("", ""), StringHelper.decode("", "")
                + cacheKey + StringHelper.decode("", "") + adUnitId);
        loadAd(false);
    }


    /**
     * A non-empty cacheKey is used as is, e.g. "home" stays "home"; a null or empty one becomes
     * the decimal hash of the ad unit id, giving one instance per ad unit.
     */
    private static String cacheKeyOf(String cacheKey, String id) {
        return TextUtils.isEmpty(cacheKey) ? String.valueOf(ObjectsCompat.hash(id)) : cacheKey;
    }

    /**
     * Prefers the current activity as the AdLoader context and uses the application context when
     * none is set or it is destroyed.
     */
    public static Context getContext() {
        return (currentActivity == null || currentActivity.isDestroyed()) ? AdConfig.appContext
                : currentActivity == null ? AdConfig.appContext : currentActivity;
    }


    /**
     * Passing no cache means a new instance gets a clone of AdConfig.shortCache, while an existing
     * one keeps its own.
     */
    public static NativeAdManager getInstance(String cacheKey, String id) {
        return getOrCreate(cacheKey, id, null);//缓存从主处设置或默认
    }


    /**
     * Creation is double-checked under the class lock. An existing instance is updated in place: a
     * changed ad unit id is assigned directly without setAdUnitId, so the held ad and listeners
     * stay; a supplied cache only contributes its timeout via copyTimeoutFrom; a null cache field
     * takes the supplied one.
     */
    public static NativeAdManager getOrCreate(String cacheKey, String id, ExpiringCache<String> cache) {
        String key = cacheKeyOf(cacheKey, id);
        if (instances.get(key) == null) {
            synchronized (NativeAdManager.class) {
                if (instances.get(key) == null) {
                    ExpiringCache<String> c = cache == null ? AdConfig.shortCache.clone() : cache;
                    NativeAdManager m = new NativeAdManager(cacheKey, id, c);
                    instances.put(key, m);
                    return m;
                }
            }
        }
        NativeAdManager m = instances.get(key);
        if (!Objects.equals(id, m.adUnitId)) {
            //广告位id变化了，则只能更新位置id，这里暂时不销毁原有die
            m.adUnitId = id;
        }
        if (m.cache != null && cache != null) {
            //这里主要更新缓存超时时间，如缓存实例变化，则暂不替换
            m.cache = m.cache.copyTimeoutFrom(cache);
        } else if (m.cache == null) {
            m.cache = cache;
        }
        return m;
    }


    /**
     * True only when an ad is held and its cache entry has not expired.
     */
    public boolean hasAd() {
        return nativeAd != null && !cache.isExpired(cacheKey);
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Events are posted to the main looper 100 ms later and dropped when the manager is inactive
     * at posting time.
     */
    public void postDelayedEvent(Object o) {
        if (active) {
            mainHandler.postDelayed(() -> {
                publishEvent(o);
            }, 100);
        }
    }

    /**
     * Going inactive first means the forced background load runs with its state events suppressed
     * until resume or refresh.
     */
    public void pause() {
        active = false;
        if (!canLoad()) return;
        StringHelper.decode("", "");
        new StringBuilder().append(StringHelper.decode("", "")).append(cacheKey)
                .append(StringHelper.decode("", "")).append(tag);
        loadAd(true);
    }


    /**
     * Same as pause, but the caller decides whether an existing ad or a load in flight should
     * block the new request.
     */
    public void pauseAndLoad(boolean force) {
        active = false;
        if (!canLoad()) return;
        StringHelper.decode("", "");
        new StringBuilder().append(StringHelper.decode("", "")).append(cacheKey)
                .append(StringHelper.decode("", "")).append(tag)
                .append(StringHelper.decode("", "")).append(force);
        loadAd(force);
    }

    /**
     * pendingReload is set before the checks so a request rejected for missing config is replayed
     * by onPendingEvent. Without force, a running load or a held unexpired ad blocks the request
     * unless preloading is on and the ad was shown; e.g. ad held, unexpired, shown false gives
     * only a state 1 event, while shown true with preloading gives a new request. An expired held
     * ad always leads to a new request.
     */
    protected void loadAd(boolean force) {
        pendingReload = true;
        LogUtil.logInfo(StringHelper.decode("", ""), StringHelper.decode("", "")
                + cacheKey + StringHelper.decode("", "") + adUnitId +
                StringHelper.decode("", "") + loading +
                StringHelper.decode("", "") + force);
        try {
            if (!AdConfig.isInitialized()) return;
            if (AdConfig.isAdFree()) return;
            if (TextUtils.isEmpty(adUnitId)) return;
            if (!force && loading) return;
            if (!force && nativeAd != null) {
                postDelayedEvent(new AdStateEvent(cacheKey, adUnitId, 1));
                if (!cache.isExpired(cacheKey)) {
                    if (!preloadEnabled || !shown) {
                        return;
                    }
                }
            }
            loadStartTime = System.currentTimeMillis();
            // A new AdLoader is built per request with the current listeners and context; video
            // ads start muted.
            adLoader = new AdLoader.Builder(getContext(), adUnitId)
                    .forNativeAd(loadedListener)
                    .withAdListener(adListener)
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder()
                                    .setStartMuted(true)
                                    .build())
                            .build())
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
            // loading is set only after the request is issued; if building or issuing throws, the
            // catch leaves it false so the next call can retry.
            loading = true;
            AdEventTracker.logAdRequest(StringHelper.decode("", ""), cacheKey, adUnitId);
        } catch (Exception e) {
            e.printStackTrace();
            loading = false;
        }
    }


    /**
     * When loading is not possible the manager stays inactive; otherwise a resume always forces a
     * fresh ad.
     */
    public void resume() {
        if (!canLoad()) return;
        active = true;
        loadAd(true);//挂起重开，始终刷新。
    }


    public void setPreloadEnabled(boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
    }

    public void setCache(ExpiringCache<String> cache) {
        this.cache = cache;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isCacheExpired(String key) {
        return cache.isExpired(key);
    }


    /**
     * A null or unchanged id is ignored. A new id destroys the held ad, clears loading and
     * rebuilds the listeners, but starts no load; the caller must request one.
     */
    public void setAdUnitId(String adUnitId) {
        if (adUnitId != null && !ObjectsCompat.equals(this.adUnitId, adUnitId)) {
            this.adUnitId = adUnitId;
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            loading = false;
            initListeners();
        }
    }

    /**
     * Only the ad this manager currently holds is destroyed and its cache entry removed; any other
     * object is ignored.
     */
    public void releaseAd(Object o) {
        try {
            if (o instanceof NativeAd) {
                if (o == nativeAd) {
                    cache.remove(cacheKey);
                    ((NativeAd) o).destroy();
                    nativeAd = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * After removal from the registry, a load still in flight is discarded by onNativeAdLoaded
     * because its key is no longer found. The key is computed from the current cacheKey and ad
     * unit id.
     */
    public void destroy() {
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            if (eventSubscription != null) {
                if (!eventSubscription.isDisposed()) {
                    eventSubscription.dispose();
                }
                eventSubscription = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String key = cacheKeyOf(cacheKey, adUnitId);
            if (instances != null && key != null) {
                instances.remove(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refresh() {
        refreshAd(true, true);
    }

    /**
     * Reactivates events before anything else. With justRefresh false nothing loads. An unexpired
     * held ad is replaced only when force, preloading and shown are all true, and the final
     * loadAd(false) still defers to a load already in flight.
     */
    public void refreshAd(boolean force, boolean justRefresh) {
        active = true;
        if (!canLoad()) return;
        if (!justRefresh) return;
        if (!TextUtils.isEmpty(adUnitId) && nativeAd != null) {
            postDelayedEvent(new AdStateEvent(cacheKey, adUnitId, 1));
            if (!cache.isExpired(cacheKey)) {
                if (!force || !preloadEnabled || !shown) {
                    return;
                }
            }
        }
        loadAd(false);
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }


    /**
     * Also sets the cache duration for a newly loaded ad, subject to the five-minute floor in
     * onNativeAdLoaded.
     */
    public long getCacheDuration() {
        return cache.getTimeoutMillis();
    }

}
