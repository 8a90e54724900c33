/*
 * Wraps Firebase Remote Config in a shared instance and copies fetched values into static ad
 * settings held by other classes. fetch calls fetchAndActivate, and on success onFetchComplete
 * applies timeouts and retry delays, replaces the native-ad cache, reloads user-value events,
 * loads user and country groups, parses the ADR config lists, and parses the revenue thresholds.
 * Each group of steps has its own try block, so a bad value in one group does not stop the others.
 * The typed getters return the caller's default when Firebase has neither a fetched nor an in-app
 * default value for a key.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;
import com.vellaria.ad.model.AdrConfigBean;
import com.vellaria.ad.model.AdrConfigGroup;
import com.vellaria.ad.model.PamUserGroup;
import com.vellaria.ad.util.ExpiringCache;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.util.PamGroupUtils;
import com.vellaria.ad.util.customuservalue.UserValueTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class RemoteConfig {

    private static final String logTag = StringDecoder.decode("", "");

    private static final String valueThresholdsKey = StringDecoder.decode("", "");

    private static final String adConfigKey = StringDecoder.decode("", "");

    /**
     * The value read under this key is a lifetime in seconds.
     */
    private static final String nativeCacheTtlKey = StringDecoder.decode("", "");

    private static final String capRetryKey = StringDecoder.decode("", "");
    private static final String interstitialRetryKey = StringDecoder.decode("", "");
    private static final String unusedKey = StringDecoder.decode("", "");
    /**
     * The value read under this key is a cache timeout in milliseconds.
     */
    private static final String intervalKey = StringDecoder.decode("", "");

    private static final String pamGroupKey = StringDecoder.decode("", "");

    private static final String countryListKey = StringDecoder.decode("", "");

    private static final String primaryEnabledKey = StringDecoder.decode("", "");

    private static final String secondaryEnabledKey = StringDecoder.decode("", "");

    private static volatile RemoteConfig instance;

    private FirebaseRemoteConfig remoteConfig;

    public static RemoteConfig getInstance() {
        if (instance == null) {
            synchronized (RemoteConfig.class) {
                if (instance == null) {
                    instance = new RemoteConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Public, so extra instances can be made, but every one wraps the same FirebaseRemoteConfig
     * singleton. With a minimum fetch interval of 3600 seconds, fetches within an hour of the last
     * one are served from the cache.
     */
    public RemoteConfig() {
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings
                .Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build());
    }

    /**
     * Runs only when the task succeeds, whether or not new values were activated. On failure
     * nothing changes.
     */
    private void onFetchComplete(Task<Boolean> task) {
        LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", ""));
        if (task.isSuccessful()) {
            try {
                long intervals = remoteConfig.getLong(intervalKey);
                // getLong returns 0 for a missing key, so anything under one second leaves the
                // current timeout as it is.
                if (intervals >= 1000) {
                    AdConfig.setCacheTimeout(intervals, TimeUnit.MILLISECONDS);
                }
                long retryDelay = remoteConfig.getLong(capRetryKey);
                // Delays of 200 ms or less, including a missing value (0), are ignored.
                if (retryDelay > 200) {
                    LowInterstitialManager.getInstance().setRetryDelay(retryDelay);
                }
                long interstitialRetryDelay = remoteConfig.getLong(interstitialRetryKey);
                if (interstitialRetryDelay > 200) {
                    InterstitialManager.getInstance().setRetryDelay(interstitialRetryDelay);
                }
                long ttl = remoteConfig.getLong(nativeCacheTtlKey);
                if (ttl > 0) {
                    // A positive TTL builds a new cache object on every successful fetch,
                    // replacing the previous AdConfig.nativeCache.
                    AdConfig.nativeCache = new ExpiringCache<>(ttl, TimeUnit.SECONDS);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            if (UserValueTracker.isEnabled()) {
                UserValueTracker.EventStore.loadAll(true);
            }

            // Both user groups and country groups load only while the group filter is on.
            if (PamGroupUtils.getFilterOn()) {
                loadPamGroups();
                loadCountryGroups();
            }
            loadAdrConfigs();

            try {
                String thresholds = remoteConfig.getString(valueThresholdsKey);
                if (!TextUtils.isEmpty(thresholds) && thresholds.contains(StringDecoder.decode("", ""))) {
                    String[] thresholdAry = thresholds.split(StringDecoder.decode("", ""));
                    // At least five parts are needed, and only the first five are parsed, so a
                    // sixth part is ignored and four parts change nothing. A parse error partway
                    // through leaves the earlier slots updated.
                    if (thresholdAry.length >= 5) {
                        for (int i = 0; i < 5; i++) {
                            AdEventTracker.valueThresholds[i] = Float.parseFloat(thresholdAry[i]);
                        }
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static int compareByThreshold(AdrConfigBean a, AdrConfigBean b) {
        // Returns the sign of the difference instead of casting it to int. For example, thresholds
        // 0.3 and 0.1 differ by 0.2, which a cast would turn into 0 ("equal").
        double diff = a.getValueThreshold() - b.getValueThreshold();
        return  diff == 0 ? 0 : (diff > 0 ? 1 : -1);
    }

    /**
     * Sorts the source list in place by ascending threshold. A null or empty source leaves the
     * target untouched.
     */
    private void sortAndCopy(ArrayList<AdrConfigBean> source, @NonNull ArrayList<AdrConfigBean> target) {
        if (source != null && !source.isEmpty()) {
            Collections.sort(source, (a, b) -> compareByThreshold(a, b));
            target.clear();
            target.addAll(source);
        }
    }

    private void loadAdrConfigs() {
        try {
            String raw = remoteConfig.getString(adConfigKey);
            if (TextUtils.isEmpty(raw)) {
                return;
            }

            AdrConfigGroup configGroup = new Gson().fromJson(raw, AdrConfigGroup.class);
            if (configGroup == null) {
                LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", ""));
                return;
            }
            ArrayList<AdrConfigBean> adr = configGroup.getAc30_AdrConfigs();
            ArrayList<AdrConfigBean> ac24h = configGroup.getAc25_24hAdrConfigs();
            ArrayList<AdrConfigBean> ac48h = configGroup.getAc25_48hAdrConfigs();

            // Fresh lists are assigned before filling, so a group missing from the JSON ends up
            // empty instead of keeping the previous fetch's entries. Readers between these lines
            // and the sort calls see empty lists.
            AdEventTracker.eventConfigs = new ArrayList<>();
            AdEventTracker.primaryTimedConfigs = new ArrayList<>();
            AdEventTracker.secondaryTimedConfigs = new ArrayList<>();

            sortAndCopy(adr, AdEventTracker.eventConfigs);
            sortAndCopy(ac24h, AdEventTracker.primaryTimedConfigs);
            sortAndCopy(ac48h, AdEventTracker.secondaryTimedConfigs);

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadCountryGroups() {
        try {
            // Uses the default-aware getter, so a key with no value gives "" and still goes on to
            // storage and parsing.
            String value = getString(countryListKey, "");
            AdPrefs.setValue(value);
            PamGroupUtils.parseCountryList(value);
            // Reached only if parseCountryList did not throw.
            PamGroupUtils.setEnabled(true);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadPamGroups() {
        try {
            String value = remoteConfig.getString(pamGroupKey);
            if (TextUtils.isEmpty(value)) {
                return;
            }
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", "") + value);
            // Null from Gson (for example for JSON "null") is logged and skips the group setters.
            PamUserGroup userGroup = new Gson().fromJson(value, PamUserGroup.class);
            if (userGroup == null) {
                LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", ""));
                return;
            }

            PamGroupUtils.setIntersGroups(userGroup.getIntersGroup());
            PamGroupUtils.setIntersMediumGroups(userGroup.getIntersMediumGroup());
            PamGroupUtils.setIntersHighGroups(userGroup.getIntersHighGroup());
            PamGroupUtils.setBannerGroups(userGroup.getBannerGroup());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetch() {
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> onFetchComplete(task));
    }

    public boolean getBoolean(String key, boolean defaultVal) {
        // VALUE_SOURCE_STATIC means no fetched and no in-app default value exists. asBoolean can
        // still throw for a string that is not a boolean.
        FirebaseRemoteConfigValue value = remoteConfig.getValue(key);
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defaultVal;
        }
        return value.asBoolean();
    }

    public long getLong(String key, long defaultVal) {
        FirebaseRemoteConfigValue value = remoteConfig.getValue(key);
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defaultVal;
        }
        return value.asLong();
    }

    public String getString(String key, String defaultVal) {
        FirebaseRemoteConfigValue value = remoteConfig.getValue(key);
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defaultVal;
        }
        return value.asString();
    }

    public boolean isPrimaryEnabled() {
        // Both feature switches default to enabled when no value is set.
        return getBoolean(primaryEnabledKey, true);
    }

    public boolean isSecondaryEnabled() {
        return getBoolean(secondaryEnabledKey, true);
    }
}
