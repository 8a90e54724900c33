package com.vellaria.ad.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecoder;

public class AppPrefs {
    private static final String keyThird = StringDecoder.decode("", "");
    private static final String keySecond = StringDecoder.decode("", "");
    private static final String keyFirst = StringDecoder.decode("", "");
    private static final String keyFourth = StringDecoder.decode("", "");
    private static String cachedSecond;
    private static String cachedThird;
    private static String cachedFourth;
    private static String cachedFirst;

    public static String getFirstValue(Context context) {
        if (TextUtils.isEmpty(cachedFirst))
            cachedFirst = getPrefs(context).getString(keyFirst, null);
        return cachedFirst;
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getPrefs(context).edit();
    }

    public static String getSecondValue(Context context) {
        {
            if (TextUtils.isEmpty(cachedSecond))
                cachedSecond = getPrefs(context).getString(keySecond, null);
            return cachedSecond;
        }
    }

    public static String getThirdValue(Context context) {
        {
            if (TextUtils.isEmpty(cachedThird))
                cachedThird = getPrefs(context).getString(keyThird, null);
            return cachedThird;
        }
    }

    public static String getFourthValue() {
        return cachedFourth;
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void setFirstValue(Context context, String value) {
        getEditor(context).putString(keyFirst, value).apply();
    }

    public static void setSecondValue(Context context, String value) {
        getEditor(context).putString(keySecond, value).apply();
    }

    public static void setThirdValue(Context context, String value) {
        getEditor(context).putString(keyThird, value).apply();
    }

    public static void setFourthValue(String value) {
        cachedFourth = value;

    }

}
