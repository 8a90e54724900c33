package com.vegoo.common.utils;

import android.content.Context;

/** Stand-in for com.vegoo.common's ConfigUtils: config values kept in the library's preferences ("" when unset). */
public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static String getString(Context context, String key) {
        return PreferencesUtils.getSharedPreferences(context).getString(key, "");
    }
}
