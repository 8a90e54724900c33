/*
 * Stores user behavior counts, event counts, a numeric score and a raw events string in one
 * private SharedPreferences file, and keeps each value in a static field after its first read.
 * Lists are stored as Gson JSON and parsed lazily by the getters. Setters update the cached value
 * first and then write asynchronously with apply. AdManager.appContext must be set before any of
 * these methods runs, since every read and write goes through prefs().
 */
package com.vellaria.ad.util.customuservalue;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.vellaria.ad.manager.AdManager;

import java.lang.reflect.Type;
import java.util.List;

public class UserValueStore {

    private static final String prefsName = StringDecoder.decodeStr("", "");

    private static final String behaviorKey = StringDecoder.decodeStr("", "");
    private static final String eventKey = StringDecoder.decodeStr("", "");

    private static final String scoreKey = StringDecoder.decodeStr("", "");
    private static final String eventsJsonKey = StringDecoder.decodeStr("", "");

    /**
     * Set only when the stored JSON is non-empty but Gson yields null, for example the text null
     * written by setBehaviorCounts(null).
     */
    private static boolean behaviorParseFailed = false;
    private static boolean eventParseFailed = false;
    private static List<BehaviorCountBean> behaviorCounts;
    private static List<EventCountBean> eventCounts;

    /**
     * Null means not read yet; getScore fills it once, and after that the stored value is not read
     * again.
     */
    private static Float scoreCache = null;
    private static String eventsJsonCache = null;


    /**
     * @return 获取行为统计信息
     */
    public static List<BehaviorCountBean> getBehaviorCounts() {
        try {
            // The cache stays null when nothing is stored or parsing throws, so later calls read
            // and parse again. An exception returns null without touching the failed flag.
            if (null == behaviorCounts) {
                String countsJson = prefs().getString(behaviorKey, "");
                if (!TextUtils.isEmpty(countsJson)) {
                    Gson gson = new Gson();
                    Type listType = new TypeToken<List<BehaviorCountBean>>() {
                    }.getType();
                    behaviorCounts = gson.fromJson(countsJson, listType);
                    behaviorParseFailed = (null == behaviorCounts);
                }
            }
            return behaviorCounts;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Empty string when nothing is stored; cached after the first call.
     */
    public static String getEventsJson() {
        if (eventsJsonCache == null) {
            eventsJsonCache = prefs().getString(eventsJsonKey, "");
        }
        return eventsJsonCache;
    }

    private static SharedPreferences.Editor editor() {
        return prefs().edit();
    }

    /**
     * @return 获取eventKey相关事件统计信息
     */
    public static List<EventCountBean> getEventCounts() {
        try {
            // Same lazy parse as getBehaviorCounts, keyed by eventKey and setting
            // eventParseFailed.
            if (null == eventCounts) {
                String countsJson = prefs().getString(eventKey, "");
                if (!TextUtils.isEmpty(countsJson)) {
                    Gson gson = new Gson();
                    java.lang.reflect.Type listType = new TypeToken<List<EventCountBean>>() {
                    }.getType();
                    eventCounts = gson.fromJson(countsJson, listType);
                    eventParseFailed = (null == eventCounts);
                }
            }
            return eventCounts;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Defaults to 0 when the key is missing.
     */
    public static float getScore() {
        if (scoreCache == null) {
            scoreCache = prefs().getFloat(scoreKey, 0);
        }
        return scoreCache;
    }

    private static SharedPreferences prefs() {
        return AdManager.appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static boolean isBehaviorParseFailed() {
        return behaviorParseFailed;
    }

    public static boolean isEventParseFailed() {
        return eventParseFailed;
    }

    public static void setEventsJson(String val) {
        editor().putString(eventsJsonKey, val).apply();
        eventsJsonCache = val;
    }

    public static void addScore(float val) {
        // getScore runs first so a stored value is loaded before adding: adding 2.5 to a stored 10
        // caches and writes 12.5.
        final float newVal = getScore() + val;
        scoreCache = newVal;
        editor().putFloat(scoreKey, newVal).apply();
    }

    public static void setBehaviorCounts(List<BehaviorCountBean> list) {
        try {
            // The same list object becomes the cache, so later changes to it show in
            // getBehaviorCounts but are not saved until a setter runs again.
            behaviorCounts = list;
            Gson gson = new Gson();
            // A null list serializes to the text null; after a restart, getBehaviorCounts parses
            // that back to null and sets behaviorParseFailed.
            String countsJson = gson.toJson(list);
            editor().putString(behaviorKey, countsJson).apply();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setEventCounts(List<EventCountBean> list) {
        try {
            // Same caching and write order as setBehaviorCounts, under eventKey.
            eventCounts = list;
            Gson gson = new Gson();
            String countsJson = gson.toJson(list);
            editor().putString(eventKey, countsJson).apply();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
