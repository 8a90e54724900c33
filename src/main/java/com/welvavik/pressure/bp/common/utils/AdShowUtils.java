/*
 * Prepares, preloads and shows interstitial ads by checking two managers, the primary
 * InterstitialManager and the secondary LowInterstitialManager, before handing display to
 * AdDisplayHelper. Whenever the primary has no ad ready but the secondary has already loaded one,
 * both show methods call loadSecondAd on the primary first.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.util.Log;

import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.manager.AdDisplayHelper;
import com.vellaria.ad.manager.AdManager;
import com.vellaria.ad.manager.LowInterstitialManager;
import com.vellaria.ad.manager.InterstitialManager;

import java.util.concurrent.TimeUnit;

public final  class  AdShowUtils {
    public static void prepareAdForEntrance(String entrance) {
        // Cached ads expire after 120 seconds and remote configuration is switched off before the
        // entrance name is logged as the event value.
        AdManager.setCacheTimeout(120L, TimeUnit.SECONDS);
        AdManager.setRemoteEnabled(false);
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), entrance);
    }

    public static void preloadAd() {
        LowInterstitialManager.getInstance().loadAd();
    }

    /**
     * 显示广告，如果主账号不存在广告
     */
    public static boolean showAd(Activity activity, String tag) {
        if (!InterstitialManager.getInstance().isAdReady() && LowInterstitialManager.getInstance().isLoaded()) {// 主账号不存在广告，并且二级账号有广告
            Log.d(StringDecoder.decode("", ""), tag + StringDecoder.decode("", ""));
            InterstitialManager.getInstance().loadSecondAd();
        }
        return AdDisplayHelper.showAdOrFallback(activity, tag);
    }

    public static boolean showAdWithFallback(Activity activity, String tag) {
        if (LowInterstitialManager.getInstance().isReady()) {
            if (!InterstitialManager.getInstance().isAdReady() && LowInterstitialManager.getInstance().isLoaded()) {
                Log.d(StringDecoder.decode("", ""), tag + StringDecoder.decode("", ""));
                InterstitialManager.getInstance().loadSecondAd();
            }
        } else if (!InterstitialManager.getInstance().isAdReady() && !LowInterstitialManager.getInstance().isLoaded()){
            // Reached only when the secondary is not ready and neither manager holds an ad, so a
            // fresh load starts before the retrying show.
            preloadAd();
        }
        return AdDisplayHelper.showAdWithRetry(activity, tag);
    }
}
