/*
 * Persists one string in its own named preferences file and caches it in a static field after the
 * first read.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvavik.pressure.bp.StringDecoder;

public class StringPrefStore {

    private static final String prefsName = StringDecoder.decode("", "");
    private static final String valueKey = StringDecoder.decode("", "");
    private static String cachedValue = null;

    private static SharedPreferences.Editor getEditor(Context context) {
        return getPrefs(context).edit();
    }

    public static String getStoredValue(Context context) {
        if (cachedValue == null)
            cachedValue = getPrefs(context).getString(valueKey, "");
        return cachedValue;
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static void setStoredValue(Context context, String value) {
        getEditor(context).putString(valueKey, value).apply();
        cachedValue = value;
    }
}
