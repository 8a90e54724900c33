package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;

import androidx.annotation.ColorRes;

import com.welvavik.pressure.healthapp.R;
import com.vegoo.common.utils.UiModeUtils;

public class StatusBarUtils {

    /**
     * Set status bar color.
     *
     * @param context Context
     * @param colorId color id
     */
    public static void setStatusBarColor(Activity context, @ColorRes int colorId) {
        setDarkMode(context, !UiModeUtils.isNightMode(context));
        StatusBarUtils2.setStatusBarColorRes(context, colorId);
    }

    public static void setWhiteStatusBar(Activity context) {
        setDarkMode(context, !UiModeUtils.isNightMode(context));
        StatusBarUtils2.setStatusBarColorRes(context, R.color.white);
    }

    public static void setDarkMode(Activity context, boolean darkMode) {
        StatusBarUtils2.setLightStatusBar(context, darkMode);
    }
}
