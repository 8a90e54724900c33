/*
 * Wraps one native ad slot, identified by a scene and an ad unit id, around the ads SDK's
 * AdLoader. Callers ask it to load, force a load, reload or refresh. requestAd then decides from
 * the current ad, the loading flag, the shared TimedKeyCache entry and the impression and reuse
 * flags whether a new network request is made. SDK callbacks update that state, log to
 * AdEventTracker and post state, close and unit events to the EventBus through a short main-thread
 * delay. The enabled flag mutes those posts between a silent load and the next reload, refresh or
 * click.
 */
package com.vellaria.ad.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.vellaria.ad.model.AdItem;
import com.vellaria.ad.util.ContextUtils;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.util.TimedKeyCache;
import com.vellaria.ad.view.NativeViewMulti;
import event.AdClosedEvent;
import event.AdStateEvent;
import event.AdUnitEvent;
import bus.EventBus;

public final class NativeAdLoader {
    /**
     * Bound to the main looper, so every delayed event is delivered on the main thread whichever
     * thread loaded the ad.
     */
    private Handler mainHandler;
    private String logTag = StringDecoder.decode("", "");

    private String scene;
    private String placement;
    private String adUnitId;
    private boolean refreshAfterLoad;

    /**
     * Shared expiry cache; whether a cached ad counts as fresh is read from it under cacheKey
     * instead of being tracked here.
     */
    @NonNull
    private TimedKeyCache<String> cache;
    /**
     * Resolved once in the constructor by the registry from the scene and the initial unit id, and
     * also used by destroy to unregister this loader.
     */
    private String cacheKey;
    /**
     * Replaced on every request that reaches the SDK; only the newest builder is kept.
     */
    private AdLoader adLoader = null;

    /**
     * The ad currently held, or null after a click, a release, a destroy or a unit change.
     */
    private NativeAd nativeAd = null;
    /**
     * Set after loadAd is issued and cleared by either load callback; a non-forced request is
     * dropped while it is true.
     */
    private boolean loading = false;
    private boolean enabled = true;  // 为false时不派发广告事件

    /**
     * Start of the last request, subtracted in the success and failure logs to report load
     * duration in milliseconds.
     */
    private long loadStartTime = 0;
    @NativeViewMulti.ViewType
    private Integer viewType;

    public NativeAdLoader(String scene, String adUnitId, @NonNull TimedKeyCache<String> cache, @NativeViewMulti.ViewType Integer viewType) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.scene = scene;
        this.cache = cache;
        this.viewType = viewType;
        this.adUnitId = adUnitId;

        // Computed here with the constructor's unit id; updateConfig changes adUnitId without
        // recomputing this key.
        this.cacheKey = AdLoaderRegistry.getInstance().resolveKey(scene, adUnitId);

        // Listeners must exist before any request, because requestAd hands these objects to the
        // AdLoader builder.
        initListeners();
    }

    private static void postEventNow(Object event) {
        EventBus.getInstance().post(event);
    }

    /**
     * Gate used by the public load entry points: false when the user is ad-free or there is no
     * network. requestAd itself re-checks ad-free but not the network.
     */
    private boolean canLoad() {
        if (AdManager.isAdFree()) {
            return false;
        }

        return ContextUtils.isNetworkAvailable(AdManager.appContext);
    }

    /**
     * Starts true so that, before any ad is loaded, nothing treats a pending ad as unshown; each
     * successful load sets it false until an impression.
     */
    private boolean adImpressed = true;
    /**
     * When false, an unexpired ad is kept even after it has been shown, so non-forced requests do
     * not replace it.
     */
    private boolean reuseAllowed = true;

    private void initListeners() {
        loadedListener = new NativeAd.OnNativeAdLoadedListener() {

            private void reportPaidEvent(NativeAd ad, AdValue value) {
                try {
                    // Each logging step in this method shares one try, so an exception in an
                    // earlier call skips the later ones without affecting the ad.
                    AdEventTracker.logPaidEvent(ad.getResponseInfo(), StringDecoder.decode("", ""), scene, adUnitId, placement, value);

                    AdEventTracker.logAdValue(value, ad.getResponseInfo() == null ? StringDecoder.decode("", "") : ad.getResponseInfo().getMediationAdapterClassName());
                    AdEventTracker.logAdRevenue(value, 0.0);

                    // The icon URI stays null when the ad has no icon or the icon has no URI; the
                    // pair is still sent with a null value.
                    String imageUri = null;
                    if (ad.getIcon() != null) {
                        if (ad.getIcon().getUri() != null) {
                            imageUri = ad.getIcon().getUri().toString();
                        }
                    }

                    // Creative details go out in two independent reports: one when the paid value
                    // reaches 380000 micros, one when ad-info reporting is enabled, so both can
                    // fire for the same payment.
                    String headline = ad.getHeadline();
                    String body = ad.getBody();
                    //收益达到阈值时上报广告素材
                    if (value.getValueMicros() >= 380000L) {
                        AdEventTracker.logEventPairs(StringDecoder.decode("", ""),
                                new Pair<String, Object>(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                                new Pair<String, Object>(StringDecoder.decode("", ""), imageUri),
                                new Pair<String, Object>(StringDecoder.decode("", ""), headline),
                                new Pair<String, Object>(StringDecoder.decode("", ""), body));
                    }

                    if (AdManager.isAdInfoReportEnabled()) {
                        AdEventTracker.logEventPairs(StringDecoder.decode("", ""),
                                new Pair<String, Object>(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                                new Pair<String, Object>(StringDecoder.decode("", ""), imageUri),
                                new Pair<String, Object>(StringDecoder.decode("", ""), headline),
                                new Pair<String, Object>(StringDecoder.decode("", ""), body));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNativeAdLoaded(@NonNull NativeAd ad) {
                // Clearing the flag first lets later non-forced requests through even if the
                // logging below throws.
                loading = false;
                nativeAd = ad;
                try {
                    long endTime = System.currentTimeMillis();
                    AdEventTracker.logAdLoaded(nativeAd.getResponseInfo(), StringDecoder.decode("", ""), scene, adUnitId, endTime - loadStartTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The paid listener is attached to each newly loaded ad, so revenue is reported
                // against the ad that earned it.
                nativeAd.setOnPaidEventListener(value -> {
                    reportPaidEvent(ad, value);
                });
                //设置缓存ttl，至少5分钟
                cache.putWithDelay(cacheKey, Math.max(getCacheTtl(), 300000L));
                // A load started by loadAd or loadAdForced mutes events; only with
                // refreshAfterLoad does a successful load unmute them before the state event below
                // is posted.
                if (refreshAfterLoad) {
                    enabled = true;
                }
                // A fresh ad is unshown, which makes non-forced requests keep it while the cache
                // entry is unexpired.
                adImpressed = false;
                // Posted through the enabled check, so a silent load produces no loaded event
                // unless refreshAfterLoad re-enabled it.
                postEventDelayed(AdStateEvent.create(scene, adUnitId, 2));
            }
        };

        adListener = new AdListener() {
            @Override
            public void onAdClicked() {
                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), logTag+StringDecoder.decode("", "") + scene + StringDecoder.decode("", "") + placement);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                postEventDelayed(AdClosedEvent.create(scene));
                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + scene + StringDecoder.decode("", "") + placement);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Clearing the flag allows the next non-forced request to retry; no retry is
                // scheduled from here.
                loading = false;
                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), logTag+StringDecoder.decode("", "") + scene + " " + loadAdError.getMessage());
                postEventDelayed(AdStateEvent.create(scene, adUnitId, 4));
                try {
                    long endTime = System.currentTimeMillis();
                    AdEventTracker.logAdLoadFailed(StringDecoder.decode("", ""), scene, adUnitId, loadAdError.getCode(), endTime - loadStartTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdImpression() {
                // Marks the ad as shown, which lets a later non-forced request or refresh replace
                // it once reuse is allowed.
                adImpressed = true;
                // Uses put rather than the putWithDelay done at load time, re-recording the key at
                // the moment of display.
                cache.put(cacheKey);
                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), logTag+StringDecoder.decode("", "") + scene + StringDecoder.decode("", "") + placement);
                try {
                    AdEventTracker.logAdShow(nativeAd.getResponseInfo(), StringDecoder.decode("", ""), scene, adUnitId, placement);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), logTag+StringDecoder.decode("", "") + scene + StringDecoder.decode("", "") + placement);
            }

            @Override
            public void onAdOpened() {
                try {
                    // Logged before nativeAd is cleared below, because the log reads the ad's
                    // response info.
                    AdEventTracker.logAdClick(nativeAd.getResponseInfo(), StringDecoder.decode("", ""), scene, adUnitId, placement);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                nativeAd = null;

                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), logTag+StringDecoder.decode("", "") + scene + StringDecoder.decode("", "") + placement);
                // Events are unmuted before posting so the unit event is delivered even after a
                // silent load.
                enabled = true;
                postEventDelayed(AdUnitEvent.create(scene));
                //点击后立即加载新广告
                requestAd(true);
            }
        };
    }

    private AdListener adListener;
    private NativeAd.OnNativeAdLoadedListener loadedListener;

    /**
     * The enabled check happens now, not when the event fires 100 ms later, so muting after this
     * call does not cancel an already scheduled post.
     */
    public void postEventDelayed(Object event) {
        if (enabled) {
            mainHandler.postDelayed(()-> {
                postEventNow(event);
            }, 100);
        }
    }

    /**
     * Posts at once and ignores enabled, unlike postEventDelayed.
     */
    public void postEvent(Object event) {
        EventBus.getInstance().post(event);
    }

    public void loadAd() {
        if (!canLoad()) return;
        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), logTag+StringDecoder.decode("", "") + scene + StringDecoder.decode("", "") + placement + StringDecoder.decode("", ""));
        // Mutes events for this load; they stay muted until a reload, refresh, click or, with
        // refreshAfterLoad, a successful load.
        enabled = false;
        requestAd(true);
    }

    public void loadAdForced(boolean force) {
        if (!canLoad()) return;
        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), logTag+StringDecoder.decode("", "") + scene + StringDecoder.decode("", "") + placement + StringDecoder.decode("", "")+force);
        enabled = false;
        requestAd(force);
    }

    /**
     * With force true only the global enable flag, ad-free state and an empty unit id can stop the
     * request. With force false it is also dropped while loading, or when an unexpired ad is held
     * and is unshown or reuse is off.
     */
    protected void requestAd(boolean force) {
        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), logTag+StringDecoder.decode("", "") + force + StringDecoder.decode("", "") + loading + StringDecoder.decode("", "") + scene + StringDecoder.decode("", "") + adUnitId);
        try {
            if (!AdManager.isEnabled()) {
                LogUtil.logInfoWithTag(StringDecoder.decode("", ""), logTag+StringDecoder.decode("", "") + scene + " " + adUnitId);
                return;
            }

            if (AdManager.isAdFree()) {
                return;
            }

            if (TextUtils.isEmpty(adUnitId)) return;

            //loading
            if (!force && loading) {
                return;
            }

            // Trace for a held ad and force false: unexpired and unshown returns; expired reloads;
            // unexpired, shown and reuse allowed reloads. State code 1 is posted in all three
            // cases.
            if (!force && nativeAd != null) {
                postEventDelayed(new AdStateEvent(scene, adUnitId, 1));
                //已有广告时，按缓存状态、复用设置和曝光情况决定是否重新加载
                if (!cache.isExpired(cacheKey) && (!reuseAllowed || !adImpressed)) {
                    return;
                }
            }

            loadStartTime = System.currentTimeMillis();
            // Video in native ads starts muted; the context comes from the registry, not from the
            // caller.
            adLoader = new AdLoader.Builder(AdLoaderRegistry.getInstance().getContext(), adUnitId)
                    .forNativeAd(loadedListener)
                    .withAdListener(adListener)
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder()
                                    .setStartMuted(true)
                                    .build())
                            .build())
                    .build();

            adLoader.loadAd(new AdRequest.Builder().build());
            // Set only after loadAd returns without throwing; the catch below keeps it false if
            // building or loading fails.
            loading = true;
            AdEventTracker.logAdRequest(StringDecoder.decode("", ""), scene, adUnitId);
        } catch (Exception e) {
            e.printStackTrace();
            loading = false;
        }
    }

    /**
     * Unlike loadAd this unmutes events and always forces a new request when canLoad allows it.
     */
    public void reloadAd() {
        if (!canLoad()) return;

        enabled = true;
        requestAd(true);
    }

    public void setReuseAllowed(boolean reuseAllowed) {
        this.reuseAllowed = reuseAllowed;
    }

    /**
     * @return millis
     */
    public final long getCacheTtl() {
        // Reads the expiry from the cache object currently set, so setCache changes the TTL used
        // by later loads.
        return cache.getExpiryMillis();
    }

    public TimedKeyCache<String> getCache() {
        return cache;
    }

    public void setCache(TimedKeyCache<String> cache) {
        this.cache = cache;
    }

    public void setViewType(@NativeViewMulti.ViewType int type) {
        this.viewType = type;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setRefreshAfterLoad(boolean refresh) {
        this.refreshAfterLoad = refresh;
    }

    public boolean isCacheExpired() {
        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), logTag+StringDecoder.decode("", "") + cacheKey);
        // True means the slot has no fresh cached ad under this loader's key.
        return cache.isExpired(cacheKey);
    }

    public void updateConfig(AdItem configItem) {
        // A null item or config is ignored, and so is one whose value equals the current unit id.
        if (configItem == null || configItem.config == null) {
            return;
        }

        if (!ObjectsCompat.equals(adUnitId, configItem.config.value)) {
            adUnitId = configItem.config.value;

            //回收旧广告
            if (nativeAd != null) {
                // The old unit's ad is destroyed so it is not shown under the new id.
                nativeAd.destroy();
                nativeAd = null;
            }
            // Cleared so a request still pending for the old unit does not block the first
            // non-forced request for the new one.
            loading = false;
            //重建监听器
            initListeners();
        }
    }

    public void releaseAd(Object ad) {
        try {
            // Acts only when the argument is the very ad this loader holds; any other object or
            // stale ad is left untouched.
            if (ad instanceof NativeAd && ad == nativeAd) {
                cache.remove(cacheKey);
                ((NativeAd) ad).destroy();
                nativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each step has its own try, so a failure destroying the ad still lets the loader be removed
     * from the registry.
     */
    public void destroy() {
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (cacheKey != null) {
                AdLoaderRegistry.getInstance().removeLoader(cacheKey); //清除cache
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void refresh() {
        refreshAd(true, true);
    }

    /**
     * Unmutes events even when canLoad then stops the refresh. With hasNewAd false nothing else
     * happens.
     */
    public void refreshAd(boolean force, boolean hasNewAd) {
        enabled = true;
        if (!canLoad()) return;

        if (hasNewAd) {
            if (!TextUtils.isEmpty(adUnitId) && nativeAd != null) {
                postEventDelayed(new AdStateEvent(scene, adUnitId, 1));
                // Beyond requestAd's own check, force false keeps any unexpired ad. With force
                // true, a shown ad and reuse allowed, it falls through, and requestAd(false) loads
                // unless a request is already in flight.
                if (!cache.isExpired(cacheKey) && (!force || !reuseAllowed || !adImpressed)) {
                    LogUtil.logInfoWithTag(StringDecoder.decode("", ""), logTag+StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + enabled);
                    return;
                }
            }
            requestAd(false);
        }
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    /**
     * The inverse of isCacheExpired, without the log line.
     */
    public boolean isCacheReady() {
        return !cache.isExpired(cacheKey);
    }

    public boolean isAdImpressed() {
        return adImpressed;
    }

    public boolean hasNativeAd() {
        return nativeAd != null;
    }
}
