/*
 * Keeps three string identifiers in the app's SharedPreferences, in a file named after the
 * package, and mirrors each in a static field so that reads after the first skip the preferences
 * lookup. Each setter writes to preferences and to the field together, while the region lives only
 * in memory.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecoder;

public class AppPrefs {
    private static final String advertisingIdKey = StringDecoder.decode("", "");
    private static final String fallbackIdKey = StringDecoder.decode("", "");
    private static final String uniqueIdKey = StringDecoder.decode("", "");
    private static final String regionKey = StringDecoder.decode("", "");
    private static String cachedFallbackId;
    private static String cachedAdvertisingId;
    private static String cachedRegion;
    private static String cachedUniqueId;

    public static String getUniqueId(Context context) {
        // A null or empty cache triggers a re-read, so a stored empty string is fetched from
        // preferences on every call, and a missing entry returns null.
        if (TextUtils.isEmpty(cachedUniqueId))
            cachedUniqueId = getPrefs(context).getString(uniqueIdKey, null);
        return cachedUniqueId;
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getPrefs(context).edit();
    }

    public static String getFallbackId(Context context) {
        {
            if (TextUtils.isEmpty(cachedFallbackId))
                cachedFallbackId = getPrefs(context).getString(fallbackIdKey, null);
            return cachedFallbackId;
        }
    }

    public static String getAdvertisingId(Context context) {
        {
            if (TextUtils.isEmpty(cachedAdvertisingId))
                cachedAdvertisingId = getPrefs(context).getString(advertisingIdKey, null);
            return cachedAdvertisingId;
        }
    }

    public static String getRegion() {
        return cachedRegion;
    }

    private static SharedPreferences getPrefs(Context context) {
        // One preferences file per package name holds all three persisted keys.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void setUniqueId(Context context, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure, and the static field then serves the next getter without a
        // lookup.
        getEditor(context).putString(uniqueIdKey, value).apply();
        cachedUniqueId = value;
    }

    public static void setFallbackId(Context context, String value) {
        getEditor(context).putString(fallbackIdKey, value).apply();
        cachedFallbackId = value;
    }

    public static void setAdvertisingId(Context context, String value) {
        getEditor(context).putString(advertisingIdKey, value).apply();
        cachedAdvertisingId = value;
    }

    public static void setRegion(String value) {
        // Not persisted: getRegion returns null after a process restart until this is called
        // again.
        cachedRegion = value;

    }

}
