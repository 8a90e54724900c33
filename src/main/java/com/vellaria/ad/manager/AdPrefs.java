/*
 * Persists an enabled flag and a string value in a private SharedPreferences file, caching each in
 * a static field after its first read so later reads skip the preference lookup. Every read or
 * write goes through AdConfig.appContext, so it must be set before any call.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvavik.pressure.bp.StringDecoder;

public class AdPrefs {

    private static final String PREFS_NAME = StringDecoder.decode("", "");
    private static final String enabledKey = StringDecoder.decode("", "");
    private static final String valueKey = StringDecoder.decode("", "");

    private static Boolean enabledCache = null;
    private static String valueCache = null;

    private static SharedPreferences.Editor edit() {
        return prefs().edit();
    }

    public static String getValue() {
        if (valueCache == null) {
            valueCache = prefs().getString(valueKey, "");
        }
        return valueCache;
    }

    private static SharedPreferences prefs() {
        return AdConfig.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Defaults to true when the key was never written; the Boolean cache stays null until the
     * first read, which keeps "not read yet" apart from a stored false.
     */
    public static boolean isEnabled() {
        if (enabledCache == null) {
            enabledCache = prefs().getBoolean(enabledKey, true);
        }
        return enabledCache;
    }

    /**
     * Writes false only when the flag is currently true, so repeated calls skip the editor; the
     * cache is set to false either way.
     */
    public static void disable() {
        if (isEnabled()) {
            edit().putBoolean(enabledKey, false).apply();
        }
        enabledCache = false;
    }

    public static void setValue(String value) {
        // apply() writes asynchronously, but the cache is updated at once, so getValue returns the
        // new value immediately.
        edit().putString(valueKey, value).apply();
        valueCache = value;
    }
}
