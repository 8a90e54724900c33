/*
 * Sets the status bar background colour and its light or dark icon style on an Activity's window.
 * Any exception is caught and printed rather than passed to the caller.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.view.View;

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
        // Outside night mode the light-status-bar flag is set, which gives dark icons on a light
        // bar; in night mode the flag is cleared.
        setDarkMode(context, !UiModeUtils.isNightMode(context));
        setStatusBarColorRes(context, colorId);
    }

    public static void setWhiteStatusBar(Activity context) {
        setDarkMode(context, !UiModeUtils.isNightMode(context));
        setStatusBarColorRes(context, R.color.white);
    }

    /**
     * The flag is forwarded unchanged, so passing true sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
     */
    public static void setDarkMode(Activity context, boolean darkMode) {
        setLightStatusBar(context, darkMode);
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        try {
            View decorView = activity.getWindow().getDecorView();
            if (light) {
                // OR and AND-NOT change only this one bit and keep the decor view's other system
                // UI flags.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decorView.setSystemUiVisibility(
                        decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatusBarColorRes(Activity activity, @ColorRes int color) {
        if (activity == null) {
            return;
        }
        try {
            // The resource id is resolved to a colour value first; setStatusBarColorInt takes that
            // value directly.
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setStatusBarColorInt(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        try {
            activity.getWindow().setStatusBarColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
