/*
 * Decides whether an interstitial is shown and picks which of three sources shows it.
 * InterstitialManager is tried first, then LowInterstitialManager, and InterstitialAdManager only
 * as a fallback gated by ShowCounter. The counter is reset just before any source is asked to
 * show, and incremented on calls that find neither of the first two sources loaded. This way the
 * fallback is loaded and then shown only after repeated misses. When LowInterstitialManager
 * reports not ready, canShowAd and showAdWithRetry clear its pause and return false without
 * showing anything.
 */
package com.vellaria.ad.manager;

import android.app.Activity;

import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.util.LogUtil;
import com.vellaria.ad.util.ShowCounter;

/**
 * 广告展示辅助类
 * 统一管理广告展示逻辑
 */
public final class AdDisplayHelper {

    /**
     * 检查是否可以显示广告
     * @param context 上下文
     * @return 是否可以显示广告
     */
    public static boolean canShowAd(Activity context) {
        // When LowInterstitialManager is not ready, the answer is false even if some source holds
        // a loaded ad, and its pause is cleared before returning.
        if (!LowInterstitialManager.getInstance().isReady()) {
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
            LowInterstitialManager.getInstance().clearPause();
            return false;
        }
        
        // 检查是否有可用的广告
        boolean hasAdMob = InterstitialManager.getInstance().isAdReady() ||
                          LowInterstitialManager.getInstance().isLoaded() ||
                          (ShowCounter.hasShownAtLeastFour(context) && 
                           InterstitialAdManager.getInstance().isAdAvailable());
        
        // True if any source can show; the fallback source counts only when the at-least-four
        // counter check passes, the same condition the show methods use before showing it.
        return hasAdMob;
    }

    /**
     * 检查是否可以显示广告（不检查就绪状态）
     * @param context 上下文
     * @return 是否可以显示广告
     */
    public static boolean canShowAdWithoutLoad(Activity context) {
        // 检查是否有可用的广告
        return InterstitialManager.getInstance().isAdReady() ||
               LowInterstitialManager.getInstance().isLoaded() ||
               (ShowCounter.hasShownAtLeastFour(context) && 
                InterstitialAdManager.getInstance().isAdAvailable());
    }

    /**
     * 预加载广告
     */
    public static void preloadAds() {
        // Only LowInterstitialManager is preloaded here; InterstitialAdManager is loaded by the
        // show methods once the counter passes its at-least-three check.
        LowInterstitialManager.getInstance().loadAd();
    }


    /**
     * 尝试显示广告，如果失败则记录未显示事件
     * @param activity Activity实例
     * @param placement 广告位置标识
     * @return 是否成功显示广告
     */
    public static boolean showAdOrFallback(Activity activity, String placement) {
        // Sources are tried in fixed priority. Each early return skips the counter increment
        // below, and the reset before showing makes the fallback accumulate misses from zero
        // again.
        if (InterstitialManager.getInstance().isAdReady()) {
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), placement + StringDecoder.decode("", ""));
            // 重置计数（只在实际显示广告时重置）
            ShowCounter.resetCount(activity);
            return InterstitialManager.getInstance().showAd(activity, placement);
        }

        if (LowInterstitialManager.getInstance().isLoaded()) {
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), placement + StringDecoder.decode("", ""));
            // 重置计数（只在实际显示广告时重置）
            ShowCounter.resetCount(activity);

            // The result is whatever tryShowAd reports; a false here does not fall through to the
            // fallback source or record a not-shown event.
            return LowInterstitialManager.getInstance().tryShowAd(activity, placement);
        }
        // Reached only when neither primary source is loaded, so a load is requested for a later
        // call.
        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), placement + StringDecoder.decode("", ""));

        //加载
        LowInterstitialManager.getInstance().loadAd();

        // Stays false unless the fallback actually shows, so in debug mode this method always
        // returns false.
        boolean success = false;

        // In debug mode the counter is left untouched and the fallback is never loaded or shown;
        // only the not-shown event is recorded.
        if (AdConfig.debugMode) {
            AdEventTracker.logAdNotShown(placement, StringDecoder.decode("", ""));
        } else {
            // 增加计数器（只在实际尝试显示时增加）
            ShowCounter.incrementCount(activity);

            // 如果达到3次，开始预加载广告
            boolean shouldLoadAd = ShowCounter.hasShownAtLeastThree(activity);
            // Loading starts at the at-least-three check, one step before the at-least-four show
            // check, so the ad has a chance to be available when the show condition is met.
            if (shouldLoadAd) {
                InterstitialAdManager.getInstance().loadAd();
            }

            // 检查是否达到显示广告的次数条件且有可用广告
            boolean shouldShowAd = ShowCounter.hasShownAtLeastFour(activity) && 
                          InterstitialAdManager.getInstance().isAdAvailable();

            // 显示广告；
            if (shouldShowAd) {
                // 重置计数（只在实际显示广告时重置）
                ShowCounter.resetCount(activity);
                // The counter was reset before showAd, so even a failed show starts the count
                // over.
                success = InterstitialAdManager.getInstance().showAd(activity, placement);
            }
            // Covers both cases: the show condition was not met, or showAd returned false.
            if (!success) {
                // 记录未显示广告的原因
                AdEventTracker.logAdNotShown(placement, StringDecoder.decode("", ""));
            }
        }

        return success;
    }

    /**
     * Follows the same source order as showAdOrFallback, but is first gated by
     * LowInterstitialManager readiness. It also logs an event before any show while
     * LowInterstitialManager reports capped.
     */
    public static boolean showAdWithRetry(Activity activity, String place) {
        // When not ready, nothing is shown even if an ad is loaded, yet outside debug mode a miss
        // still advances the counter.
        if (!LowInterstitialManager.getInstance().isReady()) {
            LowInterstitialManager.getInstance().clearPause();


            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), place + StringDecoder.decode("", ""));

            if (AdConfig.debugMode) {
                // 调试模式下，记录广告未显示的原因
                AdEventTracker.logAdNotShown(place, StringDecoder.decode("", ""));
            } else {
                // 如果没有已加载的广告，尝试预加载; 增加计数
                if (!InterstitialManager.getInstance().isAdReady() && 
                    !LowInterstitialManager.getInstance().isLoaded()) {

                    // Blocked calls still count toward loading the fallback, although this branch
                    // never shows it.
                    ShowCounter.incrementCount(activity);
                    if (ShowCounter.hasShownAtLeastThree(activity)) {
                        InterstitialAdManager.getInstance().loadAd();
                    }

                    AdEventTracker.logAdNotShown(place, StringDecoder.decode("", ""));
                } else {
                    // 记录广告加载状态
                    AdEventTracker.logAdNotShown(place, StringDecoder.decode("", ""));
                }
            }

            // Every not-ready path returns false.
            return false;
        }

        if (InterstitialManager.getInstance().isAdReady()) {
            // The capped state is only logged; it does not stop the show.
            if (LowInterstitialManager.getInstance().isCapped()) {
                AdEventTracker.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }

            // 重置计数并尝试显示广告；
            ShowCounter.resetCount(activity);
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), place + StringDecoder.decode("", ""));
            return InterstitialManager.getInstance().showAd(activity, place);
        }

        if (LowInterstitialManager.getInstance().isLoaded()) {
            if (LowInterstitialManager.getInstance().isCapped()) {
                AdEventTracker.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            // 重置计数并尝试显示广告；
            ShowCounter.resetCount(activity);
            LogUtil.logInfoWithTag(StringDecoder.decode("", ""), place + StringDecoder.decode("", ""));
            return LowInterstitialManager.getInstance().tryShowAd(activity, place);
        }

        // Unlike showAdOrFallback, this path increments the counter and may show the fallback
        // regardless of AdConfig.debugMode.
        LogUtil.logInfoWithTag(StringDecoder.decode("", ""), place + StringDecoder.decode("", ""));

        // 预加载广告
        LowInterstitialManager.getInstance().loadAd();

        boolean adShown = false;

        // 增加计数
        ShowCounter.incrementCount(activity);

        // 如果达到3次，开始预加载广告
        boolean shouldLoadAd = ShowCounter.hasShownAtLeastThree(activity);

        if (shouldLoadAd) {
            // 预加载广告
            InterstitialAdManager.getInstance().loadAd();
        }

        // 检查是否达到显示广告的次数条件且有可用广告
        boolean shouldShowAd = ShowCounter.hasShownAtLeastFour(activity) &&
                InterstitialAdManager.getInstance().isAdAvailable();

        // 显示广告；
        if (shouldShowAd) {
            if (LowInterstitialManager.getInstance().isCapped()) {
                AdEventTracker.logEventParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            // 重置计数
            ShowCounter.resetCount(activity);
            // The reset precedes showAd, so a failed fallback show still restarts the count.
            adShown = InterstitialAdManager.getInstance().showAd(activity, place);
        }
        if (!adShown) {
            // 记录未显示广告的原因；
            AdEventTracker.logAdNotShown(place, StringDecoder.decode("", ""));
        }

        return adShown;

    }


}
