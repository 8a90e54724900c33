/*
 * Turns ad lifecycle callbacks (request, load, failure, show, impression, click, close, reward and
 * paid value) into FirebaseAnalytics events, each built as a Bundle that mostly carries the
 * network label, ad kind, slot, unit id and placement. Paid and impression data are also forwarded
 * to AppsFlyerTracker, FacebookRevenueTracker, UserValueTracker and an optional revenue listener.
 * Converted revenue amounts also feed several accumulators kept in one lazily created
 * SharedPreferences store: two batchers that send a total once it reaches 0.01, a per-date ladder
 * over valueThresholds, per-name counters for eventConfigs, and tiered ladders for the primary and
 * secondary timed groups. The timed groups only accumulate while the time since the stored start
 * is inside their hour window, so recordSessionStart must have stored that start first. All state
 * is static, and most methods catch and print their own exceptions.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.settings.LenientPreferences;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vellaria.ad.model.AdrConfigBean;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.util.customuservalue.UserValueTracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 广告事件追踪器 - 统一管理 Firebase 广告事件上报
 */
public class AdEventTracker {

    /**
     * Tag given to LogUtil.logInfoWithTag by the per-event methods; computed once through
     * StringDecoder when the class initializes.
     */
    private static final String logTag = StringDecoder.decode("", "");

    /**
     * Holds string constants computed through StringDecoder once, when this nested class is first
     * initialized.
     */
    public static class AdUnitKeys {
        public static final String key01 = StringDecoder.decode("", "");
        public static final String key02 = StringDecoder.decode("", "");
        public static final String key03 = StringDecoder.decode("", "");
        public static final String key04 = StringDecoder.decode("", "");
        public static final String key05 = StringDecoder.decode("", "");
        public static final String key06 = StringDecoder.decode("", "");
        public static final String key07 = StringDecoder.decode("", "");
    }

    /**
     * Same pattern as AdUnitKeys: constants computed once when this nested class initializes.
     */
    public static class BundleKeys {
        public static final String key01 = StringDecoder.decode("", "");
        public static final String key02 = StringDecoder.decode("", "");
        public static final String key03 = StringDecoder.decode("", "");
        public static final String key04 = StringDecoder.decode("", "");
        public static final String key05 = StringDecoder.decode("", "");
        public static final String key06 = StringDecoder.decode("", "");
        public static final String key07 = StringDecoder.decode("", "");
        public static final String key08 = StringDecoder.decode("", "");
        public static final String key09 = StringDecoder.decode("", "");
        public static final String key10 = StringDecoder.decode("", "");
        public static final String key11 = StringDecoder.decode("", "");
        public static final String key12 = StringDecoder.decode("", "");
        public static final String key13 = StringDecoder.decode("", "");
    }

    /**
     * Same pattern as AdUnitKeys, holding a larger set of constants computed once at
     * initialization.
     */
    public static class ParamKeys {
        public static final String key01 = StringDecoder.decode("", "");
        public static final String key02 = StringDecoder.decode("", "");
        public static final String key03 = StringDecoder.decode("", "");
        public static final String key04 = StringDecoder.decode("", "");
        public static final String key05 = StringDecoder.decode("", "");
        public static final String key06 = StringDecoder.decode("", "");
        public static final String key07 = StringDecoder.decode("", "");
        public static final String key08 = StringDecoder.decode("", "");
        public static final String key09 = StringDecoder.decode("", "");
        public static final String key10 = StringDecoder.decode("", "");
        public static final String key11 = StringDecoder.decode("", "");
        public static final String key12 = StringDecoder.decode("", "");
        public static final String key13 = StringDecoder.decode("", "");
        public static final String key14 = StringDecoder.decode("", "");
        public static final String key15 = StringDecoder.decode("", "");
        public static final String key16 = StringDecoder.decode("", "");
        public static final String key17 = StringDecoder.decode("", "");
        public static final String key18 = StringDecoder.decode("", "");
        public static final String key19 = StringDecoder.decode("", "");
        public static final String key20 = StringDecoder.decode("", "");
        public static final String key21 = StringDecoder.decode("", "");
        public static final String key22 = StringDecoder.decode("", "");
        public static final String key23 = StringDecoder.decode("", "");
        public static final String key24 = StringDecoder.decode("", "");
    }

    /**
     * Same pattern as AdUnitKeys: constants computed once when this nested class initializes.
     */
    public static class SettingsKeys {
        public static final String key01 = StringDecoder.decode("", "");
        public static final String key02 = StringDecoder.decode("", "");
        public static final String key03 = StringDecoder.decode("", "");
        public static final String key04 = StringDecoder.decode("", "");
        public static final String key05 = StringDecoder.decode("", "");
        public static final String key06 = StringDecoder.decode("", "");
    }

    /**
     * Implements RevenueListener with an empty body, so an installed instance receives each
     * payload from logPaidEvent and discards it; because the field and setter are typed to this
     * class, any installed listener must be this class or a subclass.
     */
    public static class NoOpRevenueListener implements RevenueListener {
        @Override
        public void onRevenueEvent(Map<String, Object> payload) {
        }
    }

    /**
     * Receives the map logPaidEvent builds after each paid event; its revenue entry is the raw
     * micros value, not the converted amount, and its placement entry may be null.
     */
    public interface RevenueListener {
        void onRevenueEvent(Map<String, Object> payload);
    }

    /**
     * Null until setRevenueListener is called; logPaidEvent checks for null before notifying it.
     */
    public static NoOpRevenueListener revenueListener;

    /**
     * Built on the first getPrefs call and then reused by every accumulator and by the stored
     * start time.
     */
    private static SharedPreferences prefs;

    /**
     * Preference key for the running total that checkThresholds compares against valueThresholds;
     * restarted on a new date.
     */
    private static final String valueAccumKey = StringDecoder.decode("", "");

    /**
     * Preference key for the batch accumulateRevenueSum builds from logAdValue amounts until it
     * reaches 0.01.
     */
    private static final String rateAccumKey = StringDecoder.decode("", "");

    /**
     * Preference key where isNewDay stores the last formatted date string it saw.
     */
    private static final String dateKey = StringDecoder.decode("", "");

    /**
     * Preference key for the highest valueThresholds index already reported for the current date;
     * -1 when none.
     */
    private static final String stepIndexKey = StringDecoder.decode("", "");

    /**
     * Preference key for the batch accumulateRevenue builds from logAdRevenue amounts until it
     * reaches 0.01.
     */
    private static final String cumulativeRevenueKey = StringDecoder.decode("", "");

    /**
     * Preference key for the epoch-millisecond start time written by recordSessionStart; 0 means
     * none stored yet.
     */
    private static final String lastEventTimeKey = StringDecoder.decode("", "");

    /**
     * When true, recordSessionStart backdates the stored start by one hour.
     */
    private static boolean testMode = false;

    /**
     * Cutoffs indexed 0 to 4 for checkThresholds, which returns early when the array is null or
     * shorter than five; left at zero, no cutoff is crossed by non-negative amounts, because the
     * previous total must be strictly below a cutoff for it to fire.
     */
    public static double[] valueThresholds = new double[5];

    /**
     * Per-name repeating counters for checkTimedConfigs; null or empty skips that pass, and
     * entries whose isSingleEvent() is true are ignored there.
     */
    public static ArrayList<AdrConfigBean> eventConfigs = null;

    /**
     * Tier list for accumulateTierRevenue; its first entry supplies both the group's shared
     * accumulator key (its event name) and the group's hour window (its time limit).
     */
    public static ArrayList<AdrConfigBean> primaryTimedConfigs = null;

    /**
     * Second tier group, handled exactly like primaryTimedConfigs with its own first-entry key and
     * window.
     */
    public static ArrayList<AdrConfigBean> secondaryTimedConfigs = null;

    /**
     * 3,600,000 ms, multiplied by hour counts to build the session windows.
     */
    private static final long oneHourMillis = 1000 * 60 * 60L;

    public static void setTestMode(boolean val) {
        testMode = val;
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public static void setRevenueListener(NoOpRevenueListener listener) {
        revenueListener = listener;
    }

    /**
     * Returns 0 when recordSessionStart has never stored a time.
     */
    public static long getLastEventTime(Context context) {
        return getPrefs(context).getLong(lastEventTimeKey, 0);
    }

    /**
     * Writes only while no start is stored, so later calls keep the first value; in test mode the
     * stored value is now minus 3,600,000 ms, so the session already looks one hour old.
     */
    public static void recordSessionStart(Context context) {
        if (getLastEventTime(context) == 0) {
            if (testMode) {
                getPrefs(context).edit().putLong(lastEventTimeKey, System.currentTimeMillis() - oneHourMillis).apply();
            } else {
                getPrefs(context).edit().putLong(lastEventTimeKey, System.currentTimeMillis()).apply();
            }
        }
    }

    /**
     * True only when a start is stored and less than the given number of hours has passed, e.g.
     * hours 2 with 90 minutes elapsed compares 5,400,000 < 7,200,000 and gives true; a zero start
     * gives false.
     */
    private boolean isWithinHours(Context context, int hours) {
        long lastEventTime = getLastEventTime(context);
        if (lastEventTime > 0) {
            long now = System.currentTimeMillis();
            long diffInMillis = now - lastEventTime;
            long hoursInMillis = oneHourMillis * hours;
            return diffInMillis < hoursInMillis;
        }
        return false;
    }

    /**
     * 记录广告点击事件
     */
    public static void logAdClick(com.google.android.gms.ads.ResponseInfo responseInfo, String adKind, String slot, String adUnitId, String placement) {
        try {
            Bundle params = new Bundle();
            // getAdNetworkName maps the mediation adapter class to a network label and falls back
            // to its default when responseInfo is null.
            params.putString(StringDecoder.decode("", ""), getAdNetworkName(responseInfo));
            params.putString(StringDecoder.decode("", ""), adKind);
            params.putString(StringDecoder.decode("", ""), slot);
            params.putString(StringDecoder.decode("", ""), adUnitId);
            // A null placement is sent as an empty string, so the parameter is always present in
            // the event.
            params.putString(StringDecoder.decode("", ""), placement == null ? "" : placement);
            // Every Firebase call in this class goes through AdManager.appContext, whatever
            // context a caller passes to the preference-based methods.
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(StringDecoder.decode("", ""), params);
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", "") + params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录广告关闭事件
     */
    public static void logAdClose(com.google.android.gms.ads.ResponseInfo responseInfo, String adKind, String slot, String adUnitId, String placement) {
        try {
            Bundle params = new Bundle();
            params.putString(StringDecoder.decode("", ""), getAdNetworkName(responseInfo));
            params.putString(StringDecoder.decode("", ""), adKind);
            params.putString(StringDecoder.decode("", ""), slot);
            params.putString(StringDecoder.decode("", ""), adUnitId);
            params.putString(StringDecoder.decode("", ""), placement == null ? "" : placement);
            // Same parameter set as logAdClick; only the event name and the log prefix differ.
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(StringDecoder.decode("", ""), params);
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", "") + params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录广告展示事件
     */
    public static void logAdShow(com.google.android.gms.ads.ResponseInfo responseInfo, String adKind, String slot, String adUnitId, String placement) {
        try {
            Bundle params = new Bundle();
            params.putString(StringDecoder.decode("", ""), getAdNetworkName(responseInfo));
            params.putString(StringDecoder.decode("", ""), adKind);
            params.putString(StringDecoder.decode("", ""), slot);
            params.putString(StringDecoder.decode("", ""), adUnitId);
            params.putString(StringDecoder.decode("", ""), placement == null ? "" : placement);

            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(StringDecoder.decode("", ""), params);
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", "") + params);

            // Ad kinds equal to either of the two excluded constants skip the extra shown event,
            // but every show still reaches logAdImpression below.
            if (!StringDecoder.decode("", "").equals(adKind) && !StringDecoder.decode("", "").equals(adKind)) {
                logAdShown(responseInfo, adKind, slot, adUnitId, placement);
            }
            // logAdImpression is gated by AdPrefs, so calling it on every show does not mean an
            // impression event on every show.
            logAdImpression(responseInfo, adKind, slot, adUnitId, placement);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same fields as logAdShow plus a true boolean; logAdNotShown sends a false boolean together
     * with a reason.
     */
    private static void logAdShown(com.google.android.gms.ads.ResponseInfo responseInfo, String adKind, String slot, String adUnitId, String placement) {
        try {
            Bundle params = new Bundle();
            params.putBoolean(StringDecoder.decode("", ""), true);
            params.putString(StringDecoder.decode("", ""), getAdNetworkName(responseInfo));
            params.putString(StringDecoder.decode("", ""), adKind);
            params.putString(StringDecoder.decode("", ""), slot);
            params.putString(StringDecoder.decode("", ""), adUnitId);
            params.putString(StringDecoder.decode("", ""), placement == null ? "" : placement);
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(StringDecoder.decode("", ""), params);
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", "") + params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logAdImpression(com.google.android.gms.ads.ResponseInfo responseInfo, String adKind, String slot, String adUnitId, String placement) {
        try {
            // Returns without logging unless AdPrefs.isEnabled() is true; disable() is called
            // before anything is sent, so an exception later in this method still leaves the gate
            // closed.
            if (!AdPrefs.isEnabled()) {
                return;
            }
            AdPrefs.disable();
            Bundle params = new Bundle();
            params.putString(StringDecoder.decode("", ""), getAdNetworkName(responseInfo));
            params.putString(StringDecoder.decode("", ""), adKind);
            params.putString(StringDecoder.decode("", ""), slot);
            params.putString(StringDecoder.decode("", ""), adUnitId);
            params.putString(StringDecoder.decode("", ""), placement == null ? "" : placement);
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(StringDecoder.decode("", ""), params);
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", "") + params);

            // The same five values then go to AppsFlyerTracker.logPrimary as a plain map, after
            // the Firebase event.
            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode("", ""), getAdNetworkName(responseInfo));
            map.put(StringDecoder.decode("", ""), adKind);
            map.put(StringDecoder.decode("", ""), slot);
            map.put(StringDecoder.decode("", ""), adUnitId);
            map.put(StringDecoder.decode("", ""), placement == null ? "" : placement);

            AppsFlyerTracker.getInstance().logPrimary(map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录广告加载成功事件
     */
    public static void logAdLoaded(com.google.android.gms.ads.ResponseInfo responseInfo, String adKind, String slot, String adUnitId, long elapsedMs) {
        try {
            Bundle params = new Bundle();
            params.putString(StringDecoder.decode("", ""), getAdNetworkName(responseInfo));
            params.putString(StringDecoder.decode("", ""), adKind);
            params.putString(StringDecoder.decode("", ""), slot);
            params.putString(StringDecoder.decode("", ""), adUnitId);
            // Load success sends a constant -10000 int alongside elapsedMs, where logAdLoadFailed
            // sends the caller's errorCode.
            params.putInt(StringDecoder.decode("", ""), -10000);
            params.putLong(StringDecoder.decode("", ""), elapsedMs);

            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(StringDecoder.decode("", ""), params);
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", "") + params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录带错误码的广告错误事件
     */
    public static void logAdLoadFailed(String adKind, String slot, String adUnitId, int errorCode, long elapsedMs) {
        try {
            Bundle params = new Bundle();
            // No ResponseInfo exists for a failed load, so the network parameter is an empty
            // string rather than getAdNetworkName's default.
            params.putString(StringDecoder.decode("", ""), "");
            params.putString(StringDecoder.decode("", ""), adKind);
            params.putString(StringDecoder.decode("", ""), slot);
            params.putString(StringDecoder.decode("", ""), adUnitId);
            params.putInt(StringDecoder.decode("", ""), errorCode);
            params.putLong(StringDecoder.decode("", ""), elapsedMs);

            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(StringDecoder.decode("", ""), params);
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", "") + params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录用户奖励事件
     */
    public static void logRewardEarned(com.google.android.gms.ads.ResponseInfo responseInfo, String adKind, String slot, String adUnitId, String placement, RewardItem rewardItem) {
        try {
            Bundle params = new Bundle();
            params.putString(StringDecoder.decode("", ""), getAdNetworkName(responseInfo));
            params.putString(StringDecoder.decode("", ""), adKind);
            params.putString(StringDecoder.decode("", ""), slot);
            params.putString(StringDecoder.decode("", ""), adUnitId);
            params.putString(StringDecoder.decode("", ""), placement == null ? "" : placement);
            // rewardItem is read before logEvent, so a null reward throws, is caught below, and no
            // reward event is sent.
            params.putDouble(StringDecoder.decode("", ""), rewardItem.getAmount());
            params.putString(StringDecoder.decode("", ""), rewardItem.getType());
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(StringDecoder.decode("", ""), params);
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", "") + params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录广告收益事件
     */
    public static void logPaidEvent(com.google.android.gms.ads.ResponseInfo info, String adKind, String slot, String adUnitId, String placement, AdValue adValue) {
        try {
            Bundle params = new Bundle();
            // Computed once and shared by the Firebase bundle, the AppsFlyer map and the listener
            // payload.
            String adNetworkName = getAdNetworkName(info);
            params.putString(StringDecoder.decode("", ""), adNetworkName);
            params.putString(StringDecoder.decode("", ""), adKind);
            params.putString(StringDecoder.decode("", ""), slot);
            params.putString(StringDecoder.decode("", ""), adUnitId);
            params.putString(StringDecoder.decode("", ""), placement == null ? "" : placement);
            // Converts micros to currency units, e.g. 1,250 micros become 0.00125.
            double amount = adValue.getValueMicros() / 1000000.0;
            params.putDouble(StringDecoder.decode("", ""), amount);
            params.putString(StringDecoder.decode("", ""), adValue.getCurrencyCode());
            params.putString(StringDecoder.decode("", ""), String.valueOf(adValue.getPrecisionType()));

            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(StringDecoder.decode("", ""), params);
            // FacebookRevenueTracker receives the AdValue itself rather than the converted amount.
            FacebookRevenueTracker.getInstance().logAdRevenue(adValue, adKind);

            Map<String, Object> map = new HashMap<>();
            map.put(StringDecoder.decode("", ""), adNetworkName);
            map.put(StringDecoder.decode("", ""), adUnitId);
            map.put(StringDecoder.decode("", ""), adKind);
            map.put(StringDecoder.decode("", ""), slot);
            map.put(StringDecoder.decode("", ""), adValue.getCurrencyCode());
            // AppsFlyer gets the converted amount, not micros.
            map.put(StringDecoder.decode("", ""), adValue.getValueMicros() / 1000000.0);
            AppsFlyerTracker.getInstance().logSecondary(map);

            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", "") + params);

            // These steps run only while UserValueTracker reports itself enabled; each dispatch
            // reuses the converted amount and currency code.
            if (UserValueTracker.isEnabled()) {
                UserValueTracker.recordRevenue(amount, adValue.getCurrencyCode());
                UserValueTracker.dispatchEvent(StringDecoder.decode("", ""), amount, adValue.getCurrencyCode(), StringDecoder.decode("", ""));

                // A second dispatch happens only for the two unit ids held by AdManager;
                // ObjectsCompat.equals lets a null adUnitId be compared without throwing and
                // matches only when both sides are null or equal.
                if (ObjectsCompat.equals(adUnitId, AdManager.highInterstitialUnitId) || ObjectsCompat.equals(adUnitId, AdManager.fullId)) {
                    UserValueTracker.dispatchEvent(StringDecoder.decode("", ""), amount, adValue.getCurrencyCode(), StringDecoder.decode("", ""));
                }

                // A third dispatch happens when mapEventName yields a non-empty name for this ad
                // kind; null or empty skips it.
                String mappedEventName = UserValueTracker.mapEventName(adKind);
                if (!TextUtils.isEmpty(mappedEventName)) {
                    UserValueTracker.dispatchEvent(StringDecoder.decode("", ""), amount, adValue.getCurrencyCode(), mappedEventName);
                }
            }

            // The listener gets the raw micros long and the placement exactly as passed, possibly
            // null, unlike the empty-string default used in the bundle.
            if (revenueListener != null) {
                Map<String, Object> payload = new HashMap<>();
                payload.put(StringDecoder.decode("", ""), adNetworkName);
                payload.put(StringDecoder.decode("", ""), adUnitId);
                payload.put(StringDecoder.decode("", ""), adKind);
                payload.put(StringDecoder.decode("", ""), adValue.getValueMicros());
                payload.put(StringDecoder.decode("", ""), String.valueOf(adValue.getPrecisionType()));
                payload.put(StringDecoder.decode("", ""), placement);
                revenueListener.onRevenueEvent(payload);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logAdRevenue(AdValue adValue, double manualAmount) {
        // Nothing happens when there is no AdValue and the manual amount is zero or negative; with
        // an AdValue the manual amount is replaced, e.g. 5,000 micros give 0.005 whatever was
        // passed.
        if(adValue == null && manualAmount <= 0){
            return;
        }
        try {
            if (adValue != null) {
                manualAmount = adValue.getValueMicros() / 1000000.0;
            }
            LogUtil.logInfo(StringDecoder.decode("", "") + manualAmount + StringDecoder.decode("", "") + (adValue != null));
            // Only the batch in accumulateRevenue is fed here; the threshold ladders and timed
            // groups are fed by logAdValue.
            accumulateRevenue(AdManager.appContext, manualAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logAdValue(AdValue adValue, String adapterClassName) {
        if(adValue == null){
            return;
        }
        try {
            Bundle params = new Bundle();
            double amount = adValue.getValueMicros() / 1000000.0;
            params.putDouble(StringDecoder.decode("", ""), amount);
            params.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // The same value is also sent unconverted, as micros stored in a double.
            params.putDouble(StringDecoder.decode("", ""), adValue.getValueMicros());
            params.putString(StringDecoder.decode("", ""), String.valueOf(adValue.getPrecisionType()));
            params.putString(StringDecoder.decode("", ""), adapterClassName);
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(StringDecoder.decode("", ""), params);
            LogUtil.logInfo(StringDecoder.decode("", "") + amount + StringDecoder.decode("", "") + "true");

            // Feeds the date-based threshold ladder, then the 0.01 batch, then the config-driven
            // counters, each with the converted amount.
            checkThresholds(AdManager.appContext, amount);
            accumulateRevenueSum(AdManager.appContext, amount);
            checkTimedConfigs(AdManager.appContext, amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logCustomEvent(String adKind, String slot, String adUnitId, String placement, int errorCode) {
        try {
            Bundle params = new Bundle();
            // Empty network like logAdLoadFailed, plus placement and the caller's errorCode.
            params.putString(StringDecoder.decode("", ""), "");
            params.putString(StringDecoder.decode("", ""), adKind);
            params.putString(StringDecoder.decode("", ""), slot);
            params.putString(StringDecoder.decode("", ""), adUnitId);
            params.putString(StringDecoder.decode("", ""), placement == null ? "" : placement);
            params.putInt(StringDecoder.decode("", ""), errorCode);
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(StringDecoder.decode("", ""), params);
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", "") + params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends eventName with an empty Bundle.
     */
    public static void logEventName(String eventName) {
        try {
            Bundle bundle = new Bundle();
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventBundle(String eventName, Bundle params) {
        // A null bundle sends nothing at all rather than an empty event.
        if (params == null) return;
        try {
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventParam(String eventName, String paramKey, String paramValue) {
        try {
            Bundle bundle = new Bundle();
            // The value is stored as given, so a null value is put into the bundle as a null
            // String.
            bundle.putString(paramKey, paramValue);
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventParams(String eventName, String paramKey1, String paramValue1, String paramKey2, String paramValue2) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(paramKey1, paramValue1);
            bundle.putString(paramKey2, paramValue2);
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SafeVarargs
    public static void logEventPairs(String eventName, Pair<String, ?>... params) {
        try {
            Bundle bundle = new Bundle();
            for (Pair<String, ?> param : params) {
                // Each pair's second element is cast to String; a non-String value throws
                // ClassCastException, which the empty catch below swallows, so the whole call
                // sends no event.
                putChunkedString(bundle, param.first, (String) param.second);
            }
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
        }
    }

    public static void logPlaceholder(String adKind, String slot, String adUnitId, String placement) {

    }

    /**
     * Values over 100 characters are split: chunk 0 keeps key and chunk i goes under key + i, e.g.
     * 250 characters give key (0-99), key1 (100-199) and key2 (200-249); exactly 100 characters,
     * or null, is stored unsplit.
     */
    private static void putChunkedString(Bundle bundle, String key, String value) {
        if (value != null && value.length() > 100) {
            ArrayList<String> chunks = splitIntoChunks(value);
            for (int i = 0; i < chunks.size(); i++) {
                if (i == 0) {
                    bundle.putString(key, chunks.get(i));
                } else {
                    bundle.putString(key + i, chunks.get(i));
                }
            }
        } else {
            bundle.putString(key, value);
        }
    }

    /**
     * Starts from a default label, which is returned for a null responseInfo or an empty adapter
     * class name; otherwise the first substring test that matches picks the label, so earlier
     * branches win when several match, and an unmatched class name is returned whole.
     */
    public static String getAdNetworkName(com.google.android.gms.ads.ResponseInfo responseInfo) {
        String adnetwork = StringDecoder.decode("", "");
        if (responseInfo != null) {
            String adapterClass = responseInfo.getMediationAdapterClassName();
            if (!TextUtils.isEmpty(adapterClass)) {
                if (adapterClass.contains(StringDecoder.decode("", ""))) {
                    adnetwork = StringDecoder.decode("", "");
                } else if (adapterClass.contains(StringDecoder.decode("", ""))) {
                    adnetwork = StringDecoder.decode("", "");
                } else if (adapterClass.contains(StringDecoder.decode("", ""))) {
                    adnetwork = StringDecoder.decode("", "");
                } else if (adapterClass.contains(StringDecoder.decode("", ""))) {
                    adnetwork = StringDecoder.decode("", "");
                } else if (adapterClass.contains(StringDecoder.decode("", ""))) {
                    adnetwork = StringDecoder.decode("", "");
                } else if (adapterClass.contains(StringDecoder.decode("", ""))) {
                    adnetwork = StringDecoder.decode("", "");
                } else if (adapterClass.contains(StringDecoder.decode("", ""))) {
                    adnetwork = StringDecoder.decode("", "");
                } else if (adapterClass.contains(StringDecoder.decode("", ""))) {
                    adnetwork = StringDecoder.decode("", "");
                } else if (adapterClass.contains(StringDecoder.decode("", ""))) {
                    adnetwork = StringDecoder.decode("", "");
                } else {
                    adnetwork = adapterClass;
                }
            }
        }
        return adnetwork;
    }

    /**
     * Cuts 100-character pieces while more than 100 characters remain and fewer than 100 pieces
     * exist, then appends any non-empty rest; once the cap is reached the rest is not split
     * further, so 10,250 characters give 100 pieces of 100 and a last piece of 250.
     */
    private static ArrayList<String> splitIntoChunks(String value) {
        ArrayList<String> chunks = new ArrayList<>();
        final int MAX_LENGTH = 100;
        final int MAX_CHUNKS = 100;
        int count = 0;

        try {
            String remaining = value;
            while (remaining.length() > MAX_LENGTH && count < MAX_CHUNKS) {
                chunks.add(remaining.substring(0, MAX_LENGTH));
                remaining = remaining.substring(MAX_LENGTH);
                count++;
            }
            if (!TextUtils.isEmpty(remaining)) {
                chunks.add(remaining);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return chunks;
    }

    /**
     * A null context falls back to AdManager.appContext; only the context on the first call is
     * used, since the wrapper is then cached statically.
     */
    private static SharedPreferences getPrefs(Context ctx) {
        if (ctx == null) ctx = AdManager.appContext;

        if (prefs == null) {
            prefs = new LenientPreferences(ctx.getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE));
        }
        return prefs;
    }

    public static void checkThresholds(Context context, double adValue) {
        if (context == null) return;
        try {
            // All five cutoffs are needed; a null or shorter array leaves the ladder inactive.
            if (valueThresholds == null || valueThresholds.length < 5) return;

            SharedPreferences sp = getPrefs(context);
            SharedPreferences.Editor editor = sp.edit();

            float accumulated = sp.getFloat(valueAccumKey, 0f);
            // step is the highest index already reported for the current date; -1 means none.
            int step = sp.getInt(stepIndexKey, -1);

            // On a date change both step and total restart, so this amount becomes the new total;
            // isNewDay also stores today's string as a side effect.
            if (isNewDay(context)) {
                editor.putInt(stepIndexKey, -1);
                step = -1;
                accumulated = 0f;
            }
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + step + StringDecoder.decode("", "") + adValue);

            double previous = accumulated;
            // The total is kept as a float, so long runs of small amounts collect float rounding.
            accumulated = (float) (adValue + previous);

            editor.putFloat(valueAccumKey, accumulated);
            editor.apply();

            // Once index 4 has fired, the total keeps growing but nothing more fires until the
            // date changes.
            if (step >= 4) return;

            int newStep = -1;
            // An index fires only if it is above step and this call moved the total from below its
            // cutoff to at or above it, e.g. cutoffs 0.01, 0.02, 0.05, 0.1, 0.2 with step 0, total
            // 0.015 and amount 0.04 reach 0.055, so indexes 1 and 2 fire.
            for (int i = 0; i < valueThresholds.length; i++) {
                if (step < i && previous < valueThresholds[i] && accumulated >= valueThresholds[i]) {
                    Bundle bundle = new Bundle();
                    bundle.putDouble(StringDecoder.decode("", ""), valueThresholds[i]);
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

                    String eventName;
                    // Index 4, and any higher index in a longer array, uses the default event
                    // name.
                    switch (i) {
                        case 0:
                            eventName = StringDecoder.decode("", "");
                            break;
                        case 1:
                            eventName = StringDecoder.decode("", "");
                            break;
                        case 2:
                            eventName = StringDecoder.decode("", "");
                            break;
                        case 3:
                            eventName = StringDecoder.decode("", "");
                            break;
                        default:
                            eventName = StringDecoder.decode("", "");
                            break;
                    }

                    // The loop runs upward, so newStep ends as the highest index crossed in this
                    // call (2 in the example above).
                    newStep = i;

                    LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + eventName + StringDecoder.decode("", "") + accumulated);
                    FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(eventName, bundle);
                }
            }

            // step is rewritten only when something fired; otherwise the earlier value stays.
            if (newStep > -1) {
                editor.putInt(stepIndexKey, newStep).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void checkTimedConfigs(Context context, double adValue) {
        if (context == null) return;
        try {
            SharedPreferences sp = getPrefs(context);
            SharedPreferences.Editor editor = sp.edit();

            // This inner try keeps a failure in the per-name pass from stopping the timed groups
            // below.
            try {
                // Each repeating config keeps its own total under its event name; reaching its
                // threshold sends the total and resets it to 0, e.g. threshold 0.05 with 0.03
                // stored and 0.03 added sends 0.06 and stores 0.
                if (eventConfigs != null && !eventConfigs.isEmpty()) {
                    for (int i = 0; i < eventConfigs.size(); i++) {
                        AdrConfigBean config = eventConfigs.get(i);
                        float accumulated = (float) (sp.getFloat(config.getEventName(), 0f) + adValue);

                        if (!config.isSingleEvent()) {
                            if (accumulated >= config.getValueThreshold()) {
                                logThresholdEvent(accumulated, config.getEventName(), config.isSingleEvent(), config.getTimeLimit());
                                LogUtil.logInfo(StringDecoder.decode("", "") + accumulated + StringDecoder.decode("", "") + adValue + StringDecoder.decode("", "") + config.getEventName());
                                editor.putFloat(config.getEventName(), 0f);
                            } else {
                                editor.putFloat(config.getEventName(), accumulated);
                            }
                            editor.apply();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Both groups measure from the same stored start; with no start stored, timeDiff
            // equals the full current epoch time, which only a very large window would contain.
            long lastEventTime = getLastEventTime(context);
            long currentTime = System.currentTimeMillis();

            if (primaryTimedConfigs != null && !primaryTimedConfigs.isEmpty()) {
                int timeLimit = primaryTimedConfigs.get(0).getTimeLimit();
                long timeDiff = currentTime - lastEventTime;
                // The group accumulates only while 0 < elapsed < timeLimit hours, e.g. limit 24
                // with a start 3 hours ago compares 10,800,000 < 86,400,000, so the amount is
                // added.
                if (timeDiff > 0 && timeDiff < oneHourMillis * timeLimit) {
                    LogUtil.logInfo(StringDecoder.decode("", ""));
                    accumulateTierRevenue(context, adValue, primaryTimedConfigs);
                }
            }

            if (secondaryTimedConfigs != null && !secondaryTimedConfigs.isEmpty()) {
                int timeLimit = secondaryTimedConfigs.get(0).getTimeLimit();
                long timeDiff = currentTime - lastEventTime;
                if (timeDiff > 0 && timeDiff < oneHourMillis * timeLimit) {
                    LogUtil.logInfo(StringDecoder.decode("", ""));
                    accumulateTierRevenue(context, adValue, secondaryTimedConfigs);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void accumulateTierRevenue(Context context, double adValue, ArrayList<AdrConfigBean> allConfigs) {
        try {
            if (context == null || allConfigs == null || allConfigs.isEmpty()) return;

            SharedPreferences sp = getPrefs(context);
            SharedPreferences.Editor editor = sp.edit();

            // The group total is stored under the first entry's event name, and the highest
            // reported index under that name with a fixed prefix; neither is ever reset here.
            String groupEventName = allConfigs.get(0).getEventName();
            String groupReportedKey = StringDecoder.decode("", "") + groupEventName;
            int reportedIndex = sp.getInt(groupReportedKey, -1);
            float accumulatedValue = sp.getFloat(groupEventName, 0);

            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + reportedIndex + StringDecoder.decode("", "") + adValue + StringDecoder.decode("", "") + accumulatedValue);

            double previousValue = accumulatedValue;
            // accumulatedValue stays a float, since the compound += narrows the double sum.
            accumulatedValue += adValue;
            editor.putFloat(groupEventName, accumulatedValue);
            editor.apply();

            // After the last tier is reported the total keeps growing but nothing more fires.
            if (reportedIndex >= allConfigs.size() - 1) return;

            int triggeredIndex = -1;
            // Tiers above reportedIndex fire when this call crosses their threshold, and several
            // can fire at once, e.g. thresholds 0.05, 0.1, 0.2 with 0.04 stored and 0.08 added
            // reach 0.12, fire tiers 0 and 1, and store 1.
            for (int i = 0; i < allConfigs.size(); i++) {
                if (reportedIndex < i) {
                    AdrConfigBean c = allConfigs.get(i);
                    if (previousValue < c.getValueThreshold() && accumulatedValue >= c.getValueThreshold()) {
                        String eName = c.getEventName();
                        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + eName + StringDecoder.decode("", "") + accumulatedValue);
                        logThresholdEvent(accumulatedValue, eName, c.isSingleEvent(), c.getTimeLimit());
                        triggeredIndex = i;
                    }
                }
            }

            if (triggeredIndex > -1) {
                editor.putInt(groupReportedKey, triggeredIndex).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the config's own event name as the Firebase event name, and empty names send nothing;
     * alongside the value it sends a fixed string, the single-event flag, a constant 1.0f and the
     * hour limit.
     */
    private static void logThresholdEvent(double value, String eventName, boolean singleEvent, int timeLimit) {
        try {
            if (TextUtils.isEmpty(eventName)) return;
            Bundle bundle = new Bundle();
            bundle.putDouble(StringDecoder.decode("", ""), value);
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            bundle.putBoolean(StringDecoder.decode("", ""), singleEvent);
            bundle.putFloat(StringDecoder.decode("", ""), 1.0f);
            bundle.putInt(StringDecoder.decode("", ""), timeLimit);
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one batched total from accumulateRevenueSum with a fixed string parameter.
     */
    private static void logRevenueSum(float value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putDouble(StringDecoder.decode("", ""), value);
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(StringDecoder.decode("", ""), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Batches amounts until they reach 0.01, e.g. 0.004 twice stores 0.008, then a third 0.004
     * makes 0.012, which is sent whole and the store reset to 0.
     */
    private static void accumulateRevenueSum(Context context, double adValue) {
        if (context == null) return;
        try {
            SharedPreferences sp = getPrefs(context);
            SharedPreferences.Editor editor = sp.edit();

            float accumulated = (float) (sp.getFloat(rateAccumKey, 0f) + adValue);
            if (accumulated >= 0.01) {
                logRevenueSum(accumulated);
                editor.putFloat(rateAccumKey, 0f);
            } else {
                editor.putFloat(rateAccumKey, accumulated);
            }
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same 0.01 batching as accumulateRevenueSum, but on its own key and reporting
     * through logRevenueTotal.
     */
    private static void accumulateRevenue(Context context, double adValue) {
        if (context == null) return;
        try {
            SharedPreferences sp = getPrefs(context);
            SharedPreferences.Editor editor = sp.edit();

            float accumulated = (float) (sp.getFloat(cumulativeRevenueKey, 0f) + adValue);
            if (accumulated >= 0.01) {
                LogUtil.logInfo(StringDecoder.decode("", "") + accumulated);
                logRevenueTotal(accumulated);
                editor.putFloat(cumulativeRevenueKey, 0f);
            } else {
                editor.putFloat(cumulativeRevenueKey, accumulated);
            }
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void logRevenueTotal(float value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putDouble(StringDecoder.decode("", ""), value);
            bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(StringDecoder.decode("", ""), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the current time formatted with the stored pattern and the default locale against
     * the last stored string, ignoring case, and treats an empty stored value as new; a new value
     * is stored, so only the first call after a change returns true, and any exception returns
     * true, which restarts the checkThresholds ladder.
     */
    private static boolean isNewDay(Context context) {
        try {
            SharedPreferences sp = getPrefs(context);

            String lastDate = sp.getString(dateKey, "");
            SimpleDateFormat fmt = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
            String today = fmt.format(new Date());
            boolean newDay = TextUtils.isEmpty(lastDate) || (lastDate != null && !lastDate.equalsIgnoreCase(today));

            if (newDay) {
                sp.edit().putString(dateKey, today).apply();
            }
            return newDay;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * The false counterpart of logAdShown: no network or unit data, only the reason and placement,
     * with null placement sent as empty.
     */
    public static void logAdNotShown(String placement, String reason) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode("", ""), false);
            bundle.putString(StringDecoder.decode("", ""), reason);
            bundle.putString(StringDecoder.decode("", ""), placement == null ? "" : placement);
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(StringDecoder.decode("", ""), bundle);
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only kind, slot and unit id, without network or placement.
     */
    public static void logAdRequest(String adKind, String slot, String adUnitId) {
        try {
            Bundle params = new Bundle();
            params.putString(StringDecoder.decode("", ""), adKind);
            params.putString(StringDecoder.decode("", ""), slot);
            params.putString(StringDecoder.decode("", ""), adUnitId);
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(StringDecoder.decode("", ""), params);
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", "") + params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads params as key, value, key, value; a trailing key without a value is dropped because
     * the loop runs length / 2 times, e.g. 5 arguments give 2 pairs, a null value becomes the text
     * "null" through String.valueOf, and long values are chunked as in logEventPairs.
     */
    public static void logEventArgs(String eventName, String... params) {
        try {
            Bundle bundle = new Bundle();
            for (int i = 0; i < params.length / 2; i++) {
                String key = params[i * 2];
                if (params.length > i * 2 + 1) {
                    String value = String.valueOf(params[i * 2 + 1]);
                    putChunkedString(bundle, key, value);
                }
            }
            FirebaseAnalytics.getInstance(AdManager.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
