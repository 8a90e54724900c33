/*
 * Works out where an install came from using AppsFlyer conversion data, saves that source once
 * through StringPrefStore, and reports each outcome through AdEventTracker. initAttribution
 * registers a conversion listener only while nothing is stored. Its success callback feeds
 * handleConversionData, and so does trackInstall. That method returns at once if a source is
 * already saved, so the first classification sticks. Otherwise it stores defaultSource or lets
 * matchSourceTag pick a tag from the detail field. Most failures are printed and swallowed rather
 * than thrown.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.manager.AdEventTracker;
import com.vellaria.ad.manager.AdManager;

import java.util.Map;
import java.util.Objects;

public class AttributionHelper {

    private final static String logTag = StringDecoder.decode("", "");
    /**
     * Stored when the source field, lower-cased, equals this value. isDefaultSource treats it the
     * same as having nothing stored.
     */
    public static final String defaultSource = StringDecoder.decode("", "");
    /**
     * Tags that matchSourceTag looks for in the lower-cased detail field. sourceTagJ is never
     * searched for; it is the fallback stored when no other tag is found.
     */
    public static final String sourceTagC = StringDecoder.decode("", "");
    public static final String sourceTagD = StringDecoder.decode("", "");
    public static final String sourceTagE = StringDecoder.decode("", "");
    public static final String sourceTagF = StringDecoder.decode("", "");
    public static final String sourceTagG = StringDecoder.decode("", "");
    public static final String sourceTagH = StringDecoder.decode("", "");
    public static final String sourceTagI = StringDecoder.decode("", "");
    public static final String sourceTagJ = StringDecoder.decode("", "");

    /**
     * Turns the time since startTime into a coarse label. Whole seconds come from integer
     * division. Above 15 it gives one fixed label, from 11 to 15 another, otherwise the digits.
     * For example, 12,700 ms gives 12, which gets the middle label. 15,900 ms truncates to 15,
     * which also gets the middle label. 9,900 ms gives "9".
     */
    private static String formatElapsed(long startTime) {
        String duration;
        long howLong = (System.currentTimeMillis() - startTime)/1000;
        if (howLong > 15) {
            duration = StringDecoder.decode("", "");
        } else if (howLong > 10) {
            duration = StringDecoder.decode("", "");
        } else {
            duration = String.valueOf(howLong);
        }
        return duration;
    }

    /**
     * Lets a caller push conversion data directly. With attributionOn the start time is now, so
     * the reported duration is normally "0". reportEvent logs the raw attributes independently,
     * and both can run for the same map.
     */
    public static void trackInstall(Context context, Map<String, Object> attributes, boolean attributionOn, boolean reportEvent) {
        // The application context held by AdManager takes precedence over the argument, and
        // nothing runs without either. The same fallback is repeated in the other entry points.
        context = (AdManager.appContext != null) ? AdManager.appContext : context;
        if (context == null) return;
        if (attributionOn) {
            long startTime = System.currentTimeMillis();
            handleConversionData(context, attributes, startTime);
        }
        if (reportEvent) {
            reportAttributes(attributes);
        }
    }

    public static void initAttribution(Context context) {
        try {
            context = (AdManager.appContext != null) ? AdManager.appContext : context;
            if (context == null) return;

            // Registers only while no source is stored, so after a classification is saved, later
            // launches just log it.
            if (TextUtils.isEmpty(StringPrefStore.getStoredValue(context))) {
                // start listening
                long callTime = System.currentTimeMillis();
                // Copied into a new local because context is reassigned above and so cannot be
                // captured by the anonymous listener.
                Context appContext = context;
                // callTime is taken before registering, so the reported duration runs from
                // registration to the callback.
                AppsFlyerLib.getInstance().registerConversionListener(context, new AppsFlyerConversionListener() {

                    @Override
                    public void onConversionDataSuccess(Map<String, Object> map) {
                        handleConversionData(appContext, map, callTime);
                    }

                    @Override
                    public void onConversionDataFail(String s) {
                        int maxLength = 99;
                        String message = s;
                        // The event parameter gets the error text cut to its first 99 characters,
                        // and a null or empty text becomes "". The debug log still gets the full
                        // text.
                        if (!TextUtils.isEmpty(message) && message.length() > maxLength) {
                            message = message.substring(0, maxLength);
                        }
                        if (TextUtils.isEmpty(message)) message = "";
                        AdEventTracker.logEventParam(StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""), message);
                        LogUtil.logDebugWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + s);
                    }

                    @Override
                    public void onAppOpenAttribution(Map<String, String> map) {

                    }

                    @Override
                    public void onAttributionFailure(String s) {
                        int maxLength = 99;
                        String message = s;
                        // Attribution failures get the same 99-character truncation and reporting
                        // as conversion failures.
                        if (!TextUtils.isEmpty(message) && message.length() > maxLength) {
                            message = message.substring(0, maxLength);
                        }
                        if (TextUtils.isEmpty(message)) message = "";
                        AdEventTracker.logEventParam(StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""), message);
                        LogUtil.logDebugWithTag(StringDecoder.decode("", ""), StringDecoder.decode("", "") + s);
                    }
                });
            } else {
                LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", "") + StringPrefStore.getStoredValue(context));
            }
        } catch (Exception e) {
            // A failure while registering is printed and nothing is stored, so a later call will
            // try to register again.
            e.printStackTrace();
        }
    }

    /**
     * Logs seven decoded attributes as one event. String.valueOf sends each missing value as
     * "null". Nothing is logged when all seven are null, and a null map ends in a
     * NullPointerException that is caught and printed.
     */
    public static void reportAttributes(Map<String, Object> attributes) {
        try {
            Object firstAttribute = attributes.get(StringDecoder.decode("", ""));
            Object secondAttribute = attributes.get(StringDecoder.decode("", ""));
            Object thirdAttribute = attributes.get(StringDecoder.decode("", ""));
            Object fourthAttribute = attributes.get(StringDecoder.decode("", ""));
            Object fifthAttribute = attributes.get(StringDecoder.decode("", ""));
            Object sixthAttribute = attributes.get(StringDecoder.decode("", ""));
            Object seventhAttribute = attributes.get(StringDecoder.decode("", ""));
            if (firstAttribute == null && secondAttribute == null && thirdAttribute == null && fourthAttribute == null && fifthAttribute == null && sixthAttribute == null && seventhAttribute == null) {
                return;
            }
            AdEventTracker.logEventArgs(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.valueOf(firstAttribute),
                    StringDecoder.decode("", ""), String.valueOf(secondAttribute),
                    StringDecoder.decode("", ""), String.valueOf(thirdAttribute),
                    StringDecoder.decode("", ""), String.valueOf(fourthAttribute),
                    StringDecoder.decode("", ""), String.valueOf(fifthAttribute),
                    StringDecoder.decode("", ""), String.valueOf(sixthAttribute),
                    StringDecoder.decode("", ""), String.valueOf(seventhAttribute));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the value under a decoded key only when two flag attributes equal specific decoded
     * values and the value is non-null. Otherwise it returns "", never null. A missing flag makes
     * requireNonNull throw, and the catch turns that into the empty result.
     */
    @NonNull
    public static String getConversionSource(Map<String, Object> attributes) {
        try{
            Object firstFlag = Objects.requireNonNull(attributes.get(StringDecoder.decode("", "")));
            if (firstFlag.toString().equals(StringDecoder.decode("", ""))) {
                Object secondFlag = Objects.requireNonNull(attributes.get(StringDecoder.decode("", "")));
                // the value is taken only when both flags match and the key is present
                if (secondFlag.toString().equals(StringDecoder.decode("", "")) && attributes.containsKey(StringDecoder.decode("", ""))) {
                    Object sourceValue = attributes.get(StringDecoder.decode("", ""));
                    if (sourceValue != null) {
                        String channelName = sourceValue.toString();
                        LogUtil.logInfoWithTag(StringDecoder.decode("", ""),StringDecoder.decode("", "") + channelName);
                        return channelName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Classifies one conversion map and saves the result. start marks when listening began, and
     * every event reported here carries the elapsed-time label built from it.
     */
    public static void handleConversionData(Context context, Map<String, Object> map, long start) {
        try {
            context = (AdManager.appContext != null) ? AdManager.appContext : context;
            if (context == null) return;

            // A saved source is final. Later callbacks and trackInstall calls only log it and
            // return.
            if (!TextUtils.isEmpty(StringPrefStore.getStoredValue(context))) {
                LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", "") + StringPrefStore.getStoredValue(context));
                return;
            }

            String duration = formatElapsed(start);
            if (map != null) {
                // The cast expects a String. Any other type throws ClassCastException, the outer
                // catch prints it, and nothing is stored.
                String currentSource = (String) map.get(StringDecoder.decode("", ""));
                if (currentSource != null) {
                    // The map value is lower-cased first, so its case does not affect the match
                    // with defaultSource.
                    if (ObjectsCompat.equals(currentSource.toLowerCase(), defaultSource)) {
                        LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", ""));
                        StringPrefStore.setStoredValue(context, defaultSource);
                        AdEventTracker.logEventParam(StringDecoder.decode("", ""),
                                defaultSource, duration);
                    } else {
                        String sourceDetail = (String) map.get(StringDecoder.decode("", ""));
                        if (sourceDetail != null) {
                            matchSourceTag(context, sourceDetail, duration);
                        } else {
                            // Without a detail field nothing is stored, so a later callback can
                            // still classify the install. The branches below, for a missing source
                            // or a null map, behave the same way.
                            AdEventTracker.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), duration);
                            LogUtil.logDebugWithTag(logTag, StringDecoder.decode("", ""));
                        }
                    }
                } else {
                    AdEventTracker.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), duration);
                    LogUtil.logDebugWithTag(logTag, StringDecoder.decode("", ""));
                }
            } else {
                AdEventTracker.logEventParam(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), duration);
                LogUtil.logDebugWithTag(logTag, StringDecoder.decode("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true both before any source is saved and when the saved source is defaultSource.
     * Only a saved non-default tag gives false. Unlike the other methods, it uses the given
     * context as passed and does not catch exceptions.
     */
    public static boolean isDefaultSource(Context context) {
        String storedVal = StringPrefStore.getStoredValue(context);
        if (TextUtils.isEmpty(storedVal)) return true;
        if (ObjectsCompat.equals(storedVal, defaultSource)) return true;
        return false;
    }


    /**
     * Checks the tags in a fixed order (C, D, F, E, G, H, I) and stores the first one contained in
     * the lower-cased detail. For example, a detail containing both the D and E tags stores D.
     */
    private static void matchSourceTag(Context context, String sourceDetail, String duration) {
        if (sourceDetail == null) return;
        context = (AdManager.appContext != null) ? AdManager.appContext : context;
        if (context == null) return;

        String lowerDetail = sourceDetail.toLowerCase();
        if (lowerDetail.contains(sourceTagC)) {
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", ""));
            StringPrefStore.setStoredValue(context, sourceTagC);
            AdEventTracker.logEventParam(StringDecoder.decode("", ""), sourceTagC, duration);
        } else if (lowerDetail.contains(sourceTagD)) {
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", ""));
            StringPrefStore.setStoredValue(context, sourceTagD);
            AdEventTracker.logEventParam(StringDecoder.decode("", ""), sourceTagD, duration);
        } else if (lowerDetail.contains(sourceTagF)) {
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", ""));
            StringPrefStore.setStoredValue(context, sourceTagF);
            AdEventTracker.logEventParam(StringDecoder.decode("", ""), sourceTagF, duration);
        } else if (lowerDetail.contains(sourceTagE)) {
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", ""));
            StringPrefStore.setStoredValue(context, sourceTagE);
            AdEventTracker.logEventParam(StringDecoder.decode("", ""), sourceTagE, duration);
        } else if (lowerDetail.contains(sourceTagG)) {
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", ""));
            StringPrefStore.setStoredValue(context, sourceTagG);
            AdEventTracker.logEventParam(StringDecoder.decode("", ""), sourceTagG, duration);
        } else if (lowerDetail.contains(sourceTagH)) {
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", ""));
            StringPrefStore.setStoredValue(context, sourceTagH);
            AdEventTracker.logEventParam(StringDecoder.decode("", ""), sourceTagH, duration);
        } else if (lowerDetail.contains(sourceTagI)) {
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", ""));
            StringPrefStore.setStoredValue(context, sourceTagI);
            AdEventTracker.logEventParam(StringDecoder.decode("", ""), sourceTagI, duration);
        } else {
            // When no tag matched, sourceTagJ is stored. The event then carries the detail itself,
            // cut to 90 characters, then a decoded separator and the duration. For example, a
            // 120-character detail keeps only its first 90 characters.
            LogUtil.logInfoWithTag(logTag, StringDecoder.decode("", ""));
            String storedVal = sourceTagJ;
            StringPrefStore.setStoredValue(context, storedVal);
            int maxLength = 90;
            if (!TextUtils.isEmpty(lowerDetail) && lowerDetail.length() > maxLength) {
                lowerDetail = lowerDetail.substring(0, maxLength);
            }
            if (TextUtils.isEmpty(lowerDetail)) lowerDetail = "";
            AdEventTracker.logEventParam(StringDecoder.decode("", ""),
                    storedVal, lowerDetail + StringDecoder.decode("", "") + duration);
        }
    }

    /**
     * Removes the conversion listener and prints any library error. A later initAttribution
     * registers again only if no source is stored.
     */
    public static void stopAttribution() {
        try {
            AppsFlyerLib.getInstance().unregisterConversionListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
