/*
 * Holds the app's ad setup in static fields and starts the Google Mobile Ads SDK. init stores the
 * application context and returns an AdConfigBuilder whose methods write straight into those
 * fields, so values take effect before build is called. build runs initAds, which either starts
 * the SDK at once or waits for a ConsentEvent, then fetches remote config and schedules a session
 * log. The SDK is started on a new thread, and its callback marks the manager initialized,
 * publishes a ConfigChangedEvent and logs adapter latencies. requestInit and pendingDelayMillis
 * let a caller hold back the ready event until a minimum time after the SDK start.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.vellaria.ad.model.AdConfig;
import com.vellaria.ad.model.AdItem;
import com.vellaria.ad.util.ExpiringCache;
import com.vellaria.ad.util.TimedKeyCache;

import event.ConfigChangedEvent;
import event.ConsentEvent;

import rxutils.RxSchedulers;

import bus.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Central ad configuration manager. Handles SDK initialization, ad unit
 * storage, and remote config integration.
 */
public class AdManager {

    // ========== Core ==========
    public static Context appContext;
    /**
     * Last builder returned by init. Its setters write AdManager's static fields, so a second init
     * starts a new builder but keeps every value set earlier.
     */
    public static AdConfigBuilder builder;
    /**
     * One shared 60-second cache that shortCache, cache, nativeCache and bannerCache all point to
     * until a setter or builder method gives one of them its own instance.
     */
    private static final ExpiringCache<String> defaultCache =
            new ExpiringCache<>(60, TimeUnit.SECONDS);

    // ========== Identifiers & Credentials ==========
    static String appOpenUnitId = null;
    static String appOpenSlot = null;
    static String appKey = null;
    static String appGroup = null;
    static String lowInterstitialUnitId = null;
    static String lowInterstitialSlot = null;
    static String highInterstitialUnitId = null;
    static String highInterstitialSlot = null;
    static String lowInterstitialBackupUnitId = null;
    static String lowInterstitialBackupSlot = null;
    static String highInterstitialFallbackUnitId = null;
    static String highInterstitialFallbackSlot = null;
    static String openAdId = null;
    static String openAdSecret = null;
    static String highRewardUnitId = null;
    static String highRewardSlot = null;
    static String rewardInterstitialUnitId = null;
    static String rewardInterstitialSlot = null;
    static String fullId = null;
    static String fullSecret = null;
    static String bannerUnitId = null;
    static String bannerSlot = null;
    static String rectBannerUnitId = null;
    static String rectBannerSlot = null;
    static String collapsibleBannerUnitId = null;
    static String collapsibleBannerSlot = null;
    static String interstitialUnitId = null;
    static String adPlatform = null;

    // ========== Ad Unit Pool ==========
    static Map<String, String> adUnitMap = null;
    static String primaryAdUnit = null;
    static String primaryAdUnitAlt = null;
    static String networkName = null;
    static String networkAltName = null;

    // ========== Caches ==========
    static ExpiringCache<String> shortCache = defaultCache;
    /**
     * Cache whose timeout setShortCache switches between the normal value and the short one.
     */
    static ExpiringCache<String> cache = defaultCache;
    static ExpiringCache<String> nativeCache = defaultCache;
    static ExpiringCache<String> bannerCache = defaultCache;
    /**
     * Replaced as a whole by requestLimit or setRetryPolicy; callers reach it directly because it
     * is public.
     */
    public static TimedKeyCache<String> requestLimiter =
            new TimedKeyCache<>(10, 60, TimeUnit.SECONDS);

    // ========== State Flags ==========
    static boolean debugMode = false;
    /**
     * Set by onAdsInitialized, by markInitialized and by requestInit. Once it is true, initSdk no
     * longer starts the SDK and requestInit does nothing.
     */
    static boolean initialized = false;
    /**
     * True from the SDK start in initSdk until onAdsInitialized runs; requestInit uses it to tell
     * "started but not done" from "not started".
     */
    static boolean initializing = false;
    /**
     * When false, initAds starts the SDK without looking at consent.
     */
    static boolean enabled = false;
    /**
     * When false, needsConsent answers true without asking ConsentManager about the region.
     */
    static boolean remoteConfigCheck = false;
    static boolean defaultEnabled = true;
    static boolean appOpenReloadEnabled = false;
    static boolean remoteEnabled = false;
    static boolean removeAds = false;
    static boolean purchaseLogEnabled = false;
    static boolean adInfoReportEnabled = false;
    /**
     * Normal cache timeout saved by the first setShortCache call; -1 means nothing has been saved
     * yet.
     */
    static long cacheTimeoutMillis = -1;

    /**
     * Wall-clock time of the SDK start, used by requestInit to work out how much of its delay has
     * already passed.
     */
    static long initStartTime = 0;
    /**
     * Delay passed to requestInit before the SDK was started; -1 means none, and initSdk only uses
     * values above zero.
     */
    static long pendingDelayMillis = -1;
    /**
     * Held so onConsentEvent can dispose the subscription after the first consent event.
     */
    private static Disposable consentSubscription;

    /**
     * Created on the first addTestDevice call; duplicates are skipped.
     */
    static List<String> testDevices = null;
    static List<String> excludedIds = null;

    // ========== Internal Methods ==========

    private static void markInitialized() {
        // This and onAdsInitialized both publish a ConfigChangedEvent, so listeners can receive it
        // more than once.
        initialized = true;
        EventBus.getInstance().publish(ConfigChangedEvent.of(StringDecoder.decode("", "")));
    }

    /**
     * Posted by requestInit when part of its delay is still left.
     */
    private static void publishReady() {
        EventBus.getInstance().publish(ConfigChangedEvent.of(StringDecoder.decode("", "")));
    }

    /**
     * Publishes the ready event once delayMillis have passed since the SDK start,
     * or remembers the delay when the SDK has not been started yet.
     */
    public static void requestInit(long delayMillis) {
        // Case 1, the SDK has started but not finished: initialized is set now so a second call
        // does nothing, and the event waits for the rest of the delay. Example: delayMillis 5000
        // and 1200 ms since the start gives remaining 3800, so publishReady runs 3800 ms later;
        // with 6000 ms elapsed, remaining is negative and the event is published at once.
        if (initializing && !initialized) {
            initialized = true;
            long elapsed = System.currentTimeMillis() - initStartTime;
            long remaining = delayMillis - elapsed;
            if (remaining > 0) {
                // A Handler built with no arguments uses the calling thread's Looper, so
                // requestInit must be called on a thread that has one.
                new Handler().postDelayed(() -> publishReady(), remaining);
            } else {
                EventBus.getInstance().publish(ConfigChangedEvent.of(StringDecoder.decode("", "")));
            }
        } else if (!initializing && !initialized) {
            // Case 2, the SDK has not started: the delay is kept, and initSdk schedules
            // markInitialized with it. When already initialized, neither branch runs.
            pendingDelayMillis = delayMillis;
        }
    }

    public static void setDebugMode(boolean flag) {
        debugMode = flag;
    }

    /**
     * Applies to whichever instance cache points to, which can still be the shared defaultCache.
     */
    public static void setCacheMonitorEnabled(boolean enabled) {
        if (cache != null) cache.setMonitorEnabled(enabled);
    }

    public static void setCacheTimeout(long duration, TimeUnit unit) {
        // A fresh instance is made while cache is still the shared default, so changing its
        // timeout leaves the other caches that share defaultCache untouched.
        if (cache == null || cache == defaultCache) cache = new ExpiringCache<>(duration, unit);
        cache.setTimeoutMillis(unit.toMillis(duration));
    }

    /**
     * Read only by isFullScreenEnabled, together with the remote secondary flag.
     */
    public static void setRemoteEnabled(boolean enabled) {
        remoteEnabled = enabled;
    }

    // Set from the purchase state: a paid user sees no ads.
    public static void setRemoveAds(boolean flag) {
        // Only stored here; isAdFree returns it.
        removeAds = flag;
    }

    public static boolean isAdFree() {
        return removeAds;
    }

    // After a full-screen ad that paid nothing the next may follow after the short interval.
    public static void setShortCache(boolean flag) {
        // Does nothing while either cache is null.
        if (cache == null || shortCache == null) return;
        // The normal timeout is saved only on the first call; later calls restore that saved
        // value. Example: cache 60 s and shortCache 10 s give setShortCache(true) a 10000 ms
        // timeout and setShortCache(false) 60000 ms again.
        if (cacheTimeoutMillis < 0) cacheTimeoutMillis = cache.getTimeoutMillis();
        // Only the timeout of cache changes; shortCache just supplies its value.
        cache.setTimeoutMillis(flag ? shortCache.getTimeoutMillis() : cacheTimeoutMillis);
    }

    public static void setShortCacheTimeout(long duration, TimeUnit unit) {
        // Same separation from defaultCache as in setCacheTimeout, so the short timeout does not
        // change the other caches.
        if (shortCache == null || shortCache == defaultCache) shortCache = new ExpiringCache<>(duration, unit);
        shortCache.setTimeoutMillis(unit.toMillis(duration));
    }

    /**
     * Same effect as the builder's highInterstitialIds, usable after setup.
     */
    public static void setHighInterstitial(String unitId, String unitSecret) {
        highInterstitialUnitId = unitId;
        highInterstitialSlot = unitSecret;
    }

    public static void setLowInterstitial(String id, String secret) {
        lowInterstitialUnitId = id;
        lowInterstitialSlot = secret;
    }

    /**
     * Duration is always read as seconds and a new cache replaces the old one, dropping its
     * entries.
     */
    public static void setNativeCacheTimeout(long duration) {
        nativeCache = new ExpiringCache<>(duration, TimeUnit.SECONDS);
    }

    public static void setBannerCacheTimeout(long duration) {
        bannerCache = new ExpiringCache<>(duration, TimeUnit.SECONDS);
    }

    // ========== Entry Point ==========

    public static AdConfigBuilder init(Context context) {
        // The application context is kept instead of the given one, so a static field does not
        // hold an Activity.
        appContext = context.getApplicationContext();
        // Each call makes a new builder; the SDK does not start until build is called on it.
        builder = new AdConfigBuilder();
        return builder;
    }

    /**
     * Maps an adapter class name to the key used in the latency report.
     */
    private static String toAdapterKey(String adapterName) {
        // This value is returned for a null or empty name and when no pattern matches.
        String adapter = StringDecoder.decode("", "");
        if (TextUtils.isEmpty(adapterName)) return adapter;
        // Patterns are checked in order and the first one the class name contains wins, so
        // reordering them changes which key an adapter gets.
        if (adapterName.contains(StringDecoder.decode("", ""))) {
            adapter = StringDecoder.decode("", "");
        } else if (adapterName.contains(StringDecoder.decode("", ""))) {
            adapter = StringDecoder.decode("", "");
        } else if (adapterName.contains(StringDecoder.decode("", ""))) {
            adapter = StringDecoder.decode("", "");
        } else if (adapterName.contains(StringDecoder.decode("", ""))) {
            adapter = StringDecoder.decode("", "");
        } else if (adapterName.contains(StringDecoder.decode("", ""))) {
            adapter = StringDecoder.decode("", "");
        } else if (adapterName.contains(StringDecoder.decode("", ""))) {
            adapter = StringDecoder.decode("", "");
        }
        return adapter;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Converts a latency in milliseconds to a seconds value or bucket label.
     */
    private static String formatLatency(int latency) {
        // Integer division drops the remainder: 12345 ms gives 12 seconds.
        int seconds = latency / 1000;
        String val = String.valueOf(seconds);
        // 10 to 14 seconds map to one bucket label and 15 or more to another; below 10 the bare
        // seconds string is kept, for example "9" for 9999 ms.
        if (seconds >= 10 && seconds < 15) {
            val = StringDecoder.decode("", "");
        } else if (seconds >= 15) {
            val = StringDecoder.decode("", "");
        }
        return val;
    }

    /**
     * Lookup is by slot name, the key given to putAdUnit or addNative, and gives null while no ad
     * unit has been added.
     */
    public static String getAdUnit(String name) {
        if (adUnitMap == null) return null;
        return adUnitMap.get(name);
    }

    public static String getNetworkName() {
        return networkName;
    }

    public static String getPrimaryAdUnit() {
        return primaryAdUnit;
    }

    // ========== Init Logic ==========

    private static void initAds() {
        // Any exception here is printed and swallowed, so a failed setup leaves initialized false
        // without telling the caller.
        try {
            // Consent is checked only when ads are enabled and needsConsent says consent is
            // required.
            if (enabled && needsConsent()) {
                if (ConsentManager.getInstance().hasConsent(appContext)) {
                    initSdk();
                } else {
                    // Without consent the SDK start waits for the first ConsentEvent, which calls
                    // initSdk through onConsentEvent.
                    consentSubscription = EventBus.getInstance()
                            .observe(ConsentEvent.class)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribe(e -> onConsentEvent(e));
                }
            } else {
                initSdk();
            }
            // Remote config is fetched on every path, also while the SDK waits for consent.
            RemoteConfig.getInstance().fetch();
            // The session start is logged two seconds after setup; like every Handler here this
            // needs a Looper on the thread that calls build.
            new Handler().postDelayed(() -> logSessionStart(), 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void initSdk() {
        // initializing is cleared first and set again further down only when the SDK is really
        // started.
        initializing = false;
        // After initialization this returns at once, so a late ConsentEvent does not start the SDK
        // twice.
        if (initialized) return;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        initializing = true;
        // Start time for requestInit, taken before the thread is started.
        initStartTime = System.currentTimeMillis();
        // MobileAds.initialize runs on a new thread; its result comes back through
        // onAdsInitialized.
        new Thread(() -> startMobileAds()).start();
        // A delay stored by requestInit before the start turns into a delayed markInitialized
        // here.
        if (pendingDelayMillis > 0) {
            new Handler().postDelayed(() -> markInitialized(), pendingDelayMillis);
        }
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean needsConsent() {
        // When the region check is turned off, consent is treated as always required.
        if (!remoteConfigCheck) return true;
        return ConsentManager.getInstance().isEuRegion(appContext);
    }

    /**
     * True only with a non-empty appKey and appGroup and the primary flag enabled in remote
     * config.
     */
    public static boolean isConfigured() {
        return !TextUtils.isEmpty(appKey)
                && !TextUtils.isEmpty(appGroup)
                && RemoteConfig.getInstance().isPrimaryEnabled();
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Needs both the local remoteEnabled switch and the remote secondary flag.
     */
    public static boolean isFullScreenEnabled() {
        return remoteEnabled && RemoteConfig.getInstance().isSecondaryEnabled();
    }

    public static boolean isAppOpenReloadEnabled() {
        return appOpenReloadEnabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the flag set by the builder's defaultEnabled, which starts as true.
     */
    public static boolean isCountEnabled() {
        return defaultEnabled;
    }

    public static boolean isPurchaseLogEnabled() {
        return purchaseLogEnabled;
    }

    public static boolean isAdInfoReportEnabled() {
        return adInfoReportEnabled;
    }

    // ========== Event Handlers ==========

    private static void onConsentEvent(ConsentEvent event) throws Exception {
        // initSdk returns early if the SDK is already initialized, so repeated events do no harm.
        initSdk();
        // The subscription is disposed after the first event, so later consent events are not
        // observed.
        if (consentSubscription != null && !consentSubscription.isDisposed()) {
            consentSubscription.dispose();
        }
    }

    private static void logSessionStart() {
        // Guards against a session log with no context.
        if (appContext != null) {
            AdEventTracker.recordSessionStart(appContext);
        }
    }

    // ========== SDK Initialization Callback ==========

    private static void onAdsInitialized(InitializationStatus initStatus) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        // Sets the state before the event is published, so listeners that check isInitialized see
        // true.
        initialized = true;
        initializing = false;
        EventBus.getInstance().publish(ConfigChangedEvent.of(StringDecoder.decode("", "")));

        try {
            Map<String, AdapterStatus> statusMap = initStatus.getAdapterStatusMap();
            Bundle latencyBundle = new Bundle();
            // Starts at 0, so an adapter is only named slowest when its latency is above zero;
            // with all latencies 0, slowestAdapter keeps its starting value.
            int maxLatency = 0;
            String slowestAdapter = StringDecoder.decode("", "");

            for (String adapterClass : statusMap.keySet()) {
                AdapterStatus as = statusMap.get(adapterClass);
                StringDecoder.decode("", "");
                String fmt = StringDecoder.decode("", "");
                String.format(
                        fmt,
                        adapterClass,
                        as != null ? as.getDescription() : StringDecoder.decode("", ""),
                        as != null ? as.getLatency() : -1
                );

                // Adapters without a status are left out of the latency report.
                if (as != null) {
                    int latency = as.getLatency();
                    // Several adapter classes can map to the same key, and then the later one
                    // overwrites the earlier entry in the bundle.
                    String key = toAdapterKey(adapterClass);
                    latencyBundle.putString(key, formatLatency(latency));
                    // A strict comparison keeps the first adapter when two have the same highest
                    // latency.
                    if (latency > maxLatency) {
                        maxLatency = latency;
                        slowestAdapter = key;
                    }
                }
            }

            // Sends one event holding the formatted latency of every reported adapter.
            AdEventTracker.logEventBundle(StringDecoder.decode("", ""), latencyBundle);
            // Sends a second event with only the slowest adapter and its latency.
            AdEventTracker.logEventParam(StringDecoder.decode("", ""), slowestAdapter, formatLatency(maxLatency));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the thread started by initSdk.
     */
    private static void startMobileAds() {
        MobileAds.initialize(appContext, status -> onAdsInitialized(status));
    }

    // ========== Builder ==========

    public static class AdConfigBuilder {

        /**
         * Package-private, so outside code gets a builder only through AdManager.init.
         */
        AdConfigBuilder() {
        }

        /**
         * Replaces shortCache outright; setShortCache then switches cache to this timeout.
         */
        public AdConfigBuilder shortCache(long duration, TimeUnit unit) {
            shortCache = new ExpiringCache<>(duration, unit);
            return this;
        }

        public AdConfigBuilder debugMode(boolean mode) {
            debugMode = mode;
            return this;
        }

        public AdConfigBuilder requestLimit(long timerDuration, long expiry, TimeUnit unit) {
            requestLimiter = new TimedKeyCache<>(timerDuration, expiry, unit);
            return this;
        }

        /**
         * Decides whether initAds asks for consent before starting the SDK.
         */
        public AdConfigBuilder enabled(boolean flag) {
            enabled = flag;
            return this;
        }

        public AdConfigBuilder appOpenReloadEnabled(boolean flag) {
            appOpenReloadEnabled = flag;
            return this;
        }

        public AdConfigBuilder defaultEnabled(boolean flag) {
            defaultEnabled = flag;
            return this;
        }

        public AdConfigBuilder appOpenIds(String id, String slot) {
            AdManager.appOpenUnitId = id;
            AdManager.appOpenSlot = slot;
            return this;
        }

        public AdConfigBuilder lowInterstitialIds(String id, String slot) {
            lowInterstitialUnitId = id;
            lowInterstitialSlot = slot;
            return this;
        }

        public AdConfigBuilder collapsibleBannerIds(String id, String slot) {
            collapsibleBannerUnitId = id;
            collapsibleBannerSlot = slot;
            return this;
        }

        public AdConfigBuilder appKeyAndGroup(String id, String secret) {
            appKey = id;
            appGroup = secret;
            return this;
        }

        public AdConfigBuilder nativeCacheTimeout(long duration, TimeUnit unit) {
            nativeCache = new ExpiringCache<>(duration, unit);
            return this;
        }

        public AdConfigBuilder lowInterstitialBackupIds(String id, String slot) {
            lowInterstitialBackupUnitId = id;
            lowInterstitialBackupSlot = slot;
            return this;
        }

        public AdConfigBuilder highInterstitialFallbackIds(String id, String slot) {
            highInterstitialFallbackUnitId = id;
            highInterstitialFallbackSlot = slot;
            return this;
        }

        public AdConfigBuilder rectBannerIds(String id, String slot) {
            rectBannerUnitId = id;
            rectBannerSlot = slot;
            return this;
        }

        public AdConfigBuilder rewardInterstitialIds(String id, String slot) {
            rewardInterstitialUnitId = id;
            rewardInterstitialSlot = slot;
            return this;
        }

        public AdConfigBuilder fullIds(String id, String secret) {
            fullId = id;
            fullSecret = secret;
            return this;
        }

        public AdConfigBuilder highRewardIds(String id, String slot) {
            highRewardUnitId = id;
            highRewardSlot = slot;
            return this;
        }

        public AdConfigBuilder openIds(String id, String secret) {
            openAdId = id;
            openAdSecret = secret;
            return this;
        }

        public AdConfigBuilder bannerIds(String key, String slot) {
            bannerUnitId = key;
            bannerSlot = slot;
            return this;
        }

        public AdConfigBuilder bannerCache(long duration, TimeUnit unit) {
            bannerCache = new ExpiringCache<>(duration, unit);
            return this;
        }

        public AdConfigBuilder highInterstitialIds(String id, String slot) {
            highInterstitialUnitId = id;
            highInterstitialSlot = slot;
            return this;
        }

        public AdConfigBuilder primaryAdUnits(String id, String alt) {
            primaryAdUnit = id;
            primaryAdUnitAlt = alt;
            return this;
        }

        /**
         * The map is keyed by the second argument and stores the first, so addNative(id, name)
         * makes getAdUnit(name) return id; a repeated key overwrites the earlier id.
         */
        public AdConfigBuilder putAdUnit(String adUnitId, String key) {
            if (adUnitMap == null) adUnitMap = new HashMap<>();
            adUnitMap.put(key, adUnitId);
            return this;
        }

        public AdConfigBuilder addTestDevice(String deviceId) {
            if (testDevices == null) testDevices = new ArrayList<>();
            // A device id is added only once.
            if (!testDevices.contains(deviceId)) testDevices.add(deviceId);
            return this;
        }

        public AdConfigBuilder addExcludedId(String id) {
            if (excludedIds == null) excludedIds = new ArrayList<>();
            if (!excludedIds.contains(id)) excludedIds.add(id);
            return this;
        }

        public AdConfigBuilder remoteConfigCheck(boolean flag) {
            remoteConfigCheck = flag;
            return this;
        }

        public AdConfigBuilder networks(String primary, String fallback) {
            networkName = primary;
            networkAltName = fallback;
            return this;
        }

        @Deprecated
        public AdConfigBuilder setLegacyAdUnit(String id, String secret) {
            // Fills the banner pair first and the rectangle banner pair on the next call; once
            // both are set, further calls change nothing.
            if (bannerUnitId == null || bannerSlot == null) {
                bannerUnitId = id;
                bannerSlot = secret;
            } else if (rectBannerUnitId == null || rectBannerSlot == null) {
                rectBannerUnitId = id;
                rectBannerSlot = secret;
            }
            return this;
        }

        /**
         * Each of the three setCache methods replaces cache outright; the last one called wins.
         */
        public AdConfigBuilder setCache(long duration, TimeUnit unit) {
            cache = new ExpiringCache<>(duration, unit);
            return this;
        }

        public AdConfigBuilder setCacheWithMonitor(long duration, TimeUnit unit, boolean enabled) {
            cache = new ExpiringCache<>(duration, unit, enabled);
            return this;
        }

        public AdConfigBuilder setCacheAdvanced(
                long duration, TimeUnit unit, boolean enabled,
                int highWater, int lowWater, int trimCount
        ) {
            cache = new ExpiringCache<>(duration, unit, enabled, highWater, lowWater, trimCount);
            return this;
        }

        /**
         * A null config leaves everything unchanged.
         */
        @Deprecated
        public AdConfigBuilder applyConfig(AdConfig config) {
            if (config == null) return this;
            if (config.interstitial != null) {
                // Only non-empty values overwrite; appId goes to the low interstitial id and
                // adUnitId to the high one.
                if (!TextUtils.isEmpty(config.interstitial.appId)) lowInterstitialUnitId = config.interstitial.appId;
                if (!TextUtils.isEmpty(config.interstitial.adUnitId)) highInterstitialUnitId = config.interstitial.adUnitId;
            }
            if (config.items != null) {
                // When items are present, the map is cleared first, so ad units added earlier
                // through putAdUnit are dropped.
                if (adUnitMap == null) adUnitMap = new HashMap<>();
                else adUnitMap.clear();
                for (AdItem item : config.items) {
                    // Items with an empty name or value are skipped.
                    if (TextUtils.isEmpty(item.name) || TextUtils.isEmpty(item.config.value))
                        continue;
                    adUnitMap.put(item.name, item.config.value);
                    // Each kept item is also registered with NativeAdManager under its name and
                    // id.
                    NativeAdManager.getInstance(item.name, item.config.value)
                            .setAdUnitId(item.config.value);
                }
            }
            return this;
        }

        /**
         * Starts the setup with whatever has been written into AdManager so far; calling it again
         * runs initAds again.
         */
        public void build() {
            initAds();
        }

        // ========== The app's form of the setup: (ad unit id, slot name) pairs and settings ==========

        public AdConfigBuilder addAppOpen(String id, String name) {
            return appOpenIds(id, name);
        }

        public AdConfigBuilder addLowInterstitial(String id, String name) {
            return lowInterstitialIds(id, name);
        }

        public AdConfigBuilder addHighInterstitial(String id, String name) {
            return highInterstitialIds(id, name);
        }

        public AdConfigBuilder addHighReward(String id, String name) {
            return highRewardIds(id, name);
        }

        public AdConfigBuilder addRewardInterstitial(String id, String name) {
            return rewardInterstitialIds(id, name);
        }

        public AdConfigBuilder addBanner(String id, String name) {
            return bannerIds(id, name);
        }

        public AdConfigBuilder addNative(String id, String name) {
            return putAdUnit(id, name);
        }

        /**
         * Sets the short cache used by setShortCache.
         */
        public AdConfigBuilder setRequestTimeout(long duration, TimeUnit unit) {
            return shortCache(duration, unit);
        }

        /**
         * Sets the main cache, with the three int limits passed straight to ExpiringCache.
         */
        public AdConfigBuilder setDisplayLimits(long duration, TimeUnit unit, boolean enabled,
                                                int highWater, int lowWater, int trimCount) {
            return setCacheAdvanced(duration, unit, enabled, highWater, lowWater, trimCount);
        }

        public AdConfigBuilder setRetryPolicy(long timerDuration, long expiry, TimeUnit unit) {
            return requestLimit(timerDuration, expiry, unit);
        }

        /**
         * Same field as AdManager.setRemoveAds.
         */
        public AdConfigBuilder setPaidUser(boolean paid) {
            removeAds = paid;
            return this;
        }

        public AdConfigBuilder setAppKey(String key) {
            appKey = key;
            return this;
        }

        public AdConfigBuilder setAppGroup(String group) {
            appGroup = group;
            return this;
        }

        public AdConfigBuilder setAutoLoad(boolean flag) {
            return appOpenReloadEnabled(flag);
        }

        /**
         * Turns on the enabled flag, which also makes initAds check consent first.
         */
        public AdConfigBuilder setPreload(boolean flag) {
            return enabled(flag);
        }
    }
}
