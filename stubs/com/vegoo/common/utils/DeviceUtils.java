package com.vegoo.common.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Stand-in for com.vegoo.common's DeviceUtils. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The device's Android ID. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** Maker, model and Android version, e.g. "Google Pixel 8 Android 15". */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
