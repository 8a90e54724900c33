/*
 * Keeps one shared registry of NativeAdLoader objects, keyed by a tag or, when the tag is empty,
 * by a hash of the placement, and creates each loader lazily in getOrCreateWithType. The load
 * entry points always create and drive the loader, but when AdConfig is not yet configured they
 * also set pendingReload. The constructor subscribes once to ConfigChangedEvent. The first event
 * ends that subscription and, if a reload was pending, force-loads every registered loader. The
 * registry also holds the current Activity for getContext and a per-view-type on/off map read by
 * hasActiveViewTypes.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.util.TimedKeyCache;
import com.vellaria.ad.view.NativeViewMulti;

import event.ConfigChangedEvent;
import io.reactivex.disposables.Disposable;
import bus.EventBus;
import rxutils.RxSchedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class AdLoaderRegistry {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * registry.
     */
    private static volatile AdLoaderRegistry instance;

    /**
     * Replaced with a new cache on every setCacheDuration call.
     */
    private TimedKeyCache<String> keyCache;

    /**
     * Keys are the values returned by resolveKey. Creation is locked in getOrCreateWithType, but
     * reads and removals are not.
     */
    private Map<String, NativeAdLoader> loaders;

    private Activity activity;

    private String logTag =  StringDecoder.decode("", "");

    private Disposable eventDisposable;

    /**
     * Maps a view type to 1 (active) or 0 (inactive). Entries are overwritten, never removed.
     */
    private HashMap<Integer, Integer> viewTypes = new HashMap<>();

    /**
     * Set when a load is asked for before AdConfig is configured, and consumed by the first
     * ConfigChangedEvent.
     */
    private boolean pendingReload = false;

    private AdLoaderRegistry() {
        loaders = new HashMap<>();
        subscribeConfigChanges();
    }

    /**
     * Skipped entirely before configuration or in debug mode. An exception from one loader ends
     * the loop, so the loaders after it in map order are not loaded.
     */
    private void loadAll() {
        if (!AdConfig.isConfigured()) {
            return;
        }

        if (AdConfig.debugMode) {
            return;
        }
        LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", ""));
        try {
            for (Map.Entry<String, NativeAdLoader> entry: loaders.entrySet()) {
                entry.getValue().loadAdForced(false);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static AdLoaderRegistry getInstance() {
        if (instance == null) {
            synchronized (AdLoaderRegistry.class) {
                if (instance == null) {
                    instance = new AdLoaderRegistry();
                }
            }
        }
        return instance;
    }

    private void subscribeConfigChanges() {
        // Guards against a second live subscription if this is ever called again.
        if (eventDisposable == null || eventDisposable.isDisposed()) {
            eventDisposable = EventBus.getDefault()
                    .toObservable(ConfigChangedEvent.class)
                    .compose(RxSchedulers.ioToMain())
                    .subscribe(e -> onConfigChanged(e));
        }
    }

    /**
     * Disposing on the first event means later config events are not handled here. The flag is
     * cleared before loadAll, so one event triggers at most one reload.
     */
    private void onConfigChanged(ConfigChangedEvent e) throws Exception {
        LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", ""));
        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }
        if (pendingReload) {
            pendingReload = false;
            loadAll();
        }
    }

    /**
     * Takes an already resolved key, unlike getLoader, which resolves tag and placement first.
     */
    public NativeAdLoader getLoaderByKey(String tag) {
        return loaders.get(tag);
    }

    public NativeAdLoader getLoader(String tag, String placement) {
        return loaders.get(resolveKey(tag, placement));
    }

    public boolean hasLoader(String tag, String placement) {
        return loaders.get(resolveKey(tag, placement)) != null;
    }

    /**
     * The loader is created and refreshed even when unconfigured, and the pending flag adds a
     * forced reload of all loaders once config arrives.
     */
    public void refreshLoader(String tag, String placement) {
        if (!AdConfig.isConfigured()) {
            pendingReload = true;
        }
        getOrCreateWithType(tag, placement, null, NativeViewMulti.ViewType.LARGE)
                .refresh();
    }

    public String resolveKey(String tag, String placement) {
        // Example: tag "home" gives "home". An empty or null tag with placement "p" gives the
        // string of 31 + "p".hashCode() = 31 + 112, i.e. "143". Different placements can hash to
        // the same key.
        return TextUtils.isEmpty(tag) ? String.valueOf(ObjectsCompat.hash(placement)) : tag;
    }

    public NativeAdLoader getOrCreate(String tag, String placement, TimedKeyCache<String> cache) {
        return getOrCreateWithType(tag, placement, cache, NativeViewMulti.ViewType.SMALL);
    }

    /**
     * A newly created loader is returned at once. An existing loader has its view type overwritten
     * on every call, and its cache is merged with the caller's cache or filled in if it has none.
     */
    public NativeAdLoader getOrCreateWithType(String tag, String placement, TimedKeyCache<String> cache, @NativeViewMulti.ViewType Integer viewType) {
        String key = resolveKey(tag, placement);
        if (loaders.get(key) == null) {
            synchronized (NativeAdLoader.class) {
                if (loaders.get(key) == null) {
                    // Cloning gives each new loader its own copy of the shared request limiter
                    // instead of sharing one object.
                    TimedKeyCache<String> loaderCache = cache == null ? AdConfig.requestLimiter.clone() : cache;
                    NativeAdLoader loader = new NativeAdLoader(tag, placement, loaderCache, viewType);
                    loaders.put(key, loader);
                    return loader;
                }
            }
        }

        NativeAdLoader loader = loaders.get(key);
        loader.setViewType(viewType);
        if (loader.getCache() != null && cache != null) {
            // copyFrom's return value becomes the loader's cache, so the merged result is what the
            // loader keeps.
            loader.setCache(loader.getCache().copyFrom(cache));
        }
        else if (loader.getCache() == null) {
            loader.setCache(cache != null ? cache : AdConfig.requestLimiter.clone());
        }
        return loader;
    }

    public NativeAdLoader getOrCreate(String tag, String placement, String extra) {
        return getOrCreateWithType(tag, placement, null, NativeViewMulti.ViewType.SMALL);
    }

    public Context getContext() {
        // Falls back to the application context until an Activity is set.
        return activity == null ? AdConfig.appContext : activity;
    }

    /**
     * The stored values are only 0 or 1, so a sum above zero means at least one view type is
     * marked active.
     */
    public synchronized boolean hasActiveViewTypes() {
        int total = 0;
        for (Integer i: viewTypes.values()) {
            total += i.intValue();
        }
        return total > 0;
    }

    /**
     * Same pending-flag pattern as refreshLoader, but calls loadAd on a LARGE loader.
     */
    public void loadAdByPlacement(String tag, String placement) {
        if (!AdConfig.isConfigured()) {
            pendingReload = true;
        }
        getOrCreateWithType(tag, placement, null, NativeViewMulti.ViewType.LARGE)
                .loadAd();
    }
    public void loadAdForcedByPlacement(String tag, String placement, boolean force) {
        if (!AdConfig.isConfigured()) {
            pendingReload = true;
        }
        getOrCreateWithType(tag, placement, null, NativeViewMulti.ViewType.LARGE)
                .loadAdForced(force);
    }
    /**
     * Expects the resolved key. For a placement-keyed loader, pass the result of resolveKey, not
     * the empty tag.
     */
    public void removeLoader(String tag) {
        loaders.remove(tag);
    }

    public void setCacheDuration(long delay, long period, TimeUnit unit) {
        keyCache = new TimedKeyCache<>(delay, period, unit);
    }

    public void setActivity(Activity activity) {
        if (this.activity == activity) {
            return;
        }
        this.activity = activity;
    }

    /**
     * Synchronized together with hasActiveViewTypes, so the sum never sees a half-updated map.
     */
    public synchronized void setViewTypeActive(int viewType, boolean active) {
        if (active) {
            viewTypes.put(viewType, 1);
        }
        else {
            viewTypes.put(viewType, 0);
        }
    }
}
