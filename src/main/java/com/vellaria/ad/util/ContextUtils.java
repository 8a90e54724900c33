/*
 * Static helpers that convert between dp, sp and pixels using the given Resources' display
 * metrics, read screen size, and query package, network and screen state through system services,
 * each falling back to a fixed answer when the service call fails.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;

import com.welvavik.pressure.bp.StringDecoder;

public class ContextUtils {
    public ContextUtils() {
    }

    public static float dp2px(Resources resources, float dp) {
        float scale = resources.getDisplayMetrics().density;
        // Adds 0.5 so that a later cast to int rounds to nearest: 10 dp at density 2.625 gives
        // 26.25 + 0.5 = 26.75, which truncates to 26.
        return dp * scale + 0.5F;
    }

    public static String getStateName(int state) {
        switch(state) {
            case 0:
                return StringDecoder.decode("", "");
            case 1:
                return StringDecoder.decode("", "");
            case 2:
                return StringDecoder.decode("", "");
            case 3:
                return StringDecoder.decode("", "");
            default:
                // Any state outside 0–3 comes back as its decimal text, so 7 gives "7".
                return state + "";
        }
    }

    public static float getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isPackageInstalled(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // MATCH_UNINSTALLED_PACKAGES also matches a package removed with its data kept;
            // reaching the return means the lookup succeeded, and only NameNotFoundException
            // becomes false.
            packageManager.getApplicationInfo(StringDecoder.decode("", ""), PackageManager.MATCH_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            // A null context is reported as connected; with a context, any failure or a missing
            // active network gives false.
            return true;
        } else {
            try {
                ConnectivityManager cm = (ConnectivityManager)context.getSystemService(StringDecoder.decode("", ""));
                NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
                    return true;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            return false;
        }
    }

    public static boolean isScreenOn(Context context) {
        try {
            PowerManager pm = (PowerManager)context.getSystemService(StringDecoder.decode("", ""));
            return pm.isInteractive();
        } catch (Exception e) {
            e.printStackTrace();
            // When the power service cannot be read, the screen is assumed on.
            return true;
        }
    }

    public static float px2dp(Resources resources, float px) {
        float scale = resources.getDisplayMetrics().density;
        return px / scale + 0.5F;
    }

    public static float sp2px(Resources resources, float sp) {
        float scale = resources.getDisplayMetrics().scaledDensity;
        // Uses scaledDensity, which includes the user's font scale, and adds no 0.5 offset, unlike
        // dp2px.
        return sp * scale;
    }
}
