/*
 * Forwards Google Mobile Ads paid-event values to Facebook App Events through a lazily created
 * singleton holding an AppEventsLogger. The logger is built only once the Facebook SDK reports it
 * is initialized, and creation is retried on each logAdRevenue call until it succeeds. Each report
 * optionally logs a purchase and then logs a custom event with the currency and ad kind. Any
 * exception is printed and swallowed.
 */
package com.vellaria.ad.manager;

import android.os.Bundle;

import com.welvavik.pressure.bp.StringDecoder;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdValue;
import com.vellaria.ad.util.LogUtil;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Facebook广告收入追踪器
 * 负责管理Facebook Analytics收入事件
 */
public final class FacebookRevenueTracker {
    
    private static final String TAG = StringDecoder.decode("", "");
    
    // 单例实例
    private static volatile FacebookRevenueTracker instance = null;
    
    private AppEventsLogger eventsLogger;
    
    /**
     * 私有构造函数
     */
    private FacebookRevenueTracker() {
        initLogger();
    }
    
    /**
     * 获取单例实例
     */
    public static FacebookRevenueTracker getInstance() {
        // Double-checked locking on the volatile field creates a single instance even when first
        // called from several threads.
        if (instance == null) {
            synchronized (FacebookRevenueTracker.class) {
                if (instance == null) {
                    instance = new FacebookRevenueTracker();
                }
            }
        }
        return instance;
    }
    
    /**
     * 初始化Facebook事件记录器
     */
    private void initLogger() {
        // The constructor may run before the SDK is initialized, leaving eventsLogger null;
        // ensureLogger retries creation later.
        if (!FacebookSdk.isInitialized()) {
            return;
        }

        eventsLogger = AppEventsLogger.newLogger(AdConfig.appContext);
    }

    /**
     * 确保Facebook事件记录器可用
     */
    private boolean ensureLogger() {

        // Returns false without creating anything while the SDK is uninitialized, so logAdRevenue
        // simply drops the report.
        if (!FacebookSdk.isInitialized()) {
            return false;
        }

        if (eventsLogger == null) {
            initLogger();
            if (eventsLogger == null) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * 记录Facebook广告收入
     * @param adValue 广告价值
     * @param adKind 广告类型
     */
    public void logAdRevenue(AdValue adValue, String adKind) {
        try {

            if (!ensureLogger()) {
                return;
            }

            // The purchase is logged only when AdConfig enables it; the custom event below is
            // logged either way.
            if (AdConfig.isPurchaseLogEnabled()) {

                // 建立购买
                BigDecimal amount = BigDecimal.valueOf(adValue.getValueMicros() / 1000000d);
                // An unknown currency code throws here, and the catch below then also skips the
                // custom event.
                Currency currency = Currency.getInstance(adValue.getCurrencyCode());
                eventsLogger.logPurchase(amount, currency);
            }

            // 上传事件
            Bundle params = new Bundle();
            params.putString(StringDecoder.decode("", ""), adValue.getCurrencyCode());
            params.putString(StringDecoder.decode("", ""), adKind);
            // Converts micros to currency units, for example 25000 micros becomes 0.025.
            double value = adValue.getValueMicros() / 1000000d;
            eventsLogger.logEvent(StringDecoder.decode("", ""), value, params);

            LogUtil.logInfoWithTag(TAG, StringDecoder.decode("", "") + 
                      adKind + StringDecoder.decode("", "") + adValue);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
