package com.vegoo.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for com.vegoo.common's PreferencesUtils: the library's own SharedPreferences file. */
public final class PreferencesUtils {
    private static final String NAME = "vegoo_common";

    private PreferencesUtils() {
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getSharedPreferences(context).edit();
    }
}
