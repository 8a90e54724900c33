/*
 * Holds one shared analytics object, created lazily through getInstance, that keeps an IdProvider
 * set by callers. Its tracking methods take a map of string parameters, and the revenue method
 * also takes a numeric value and a currency code.
 */
package com.vellaria.ad.manager;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.Map;

public class AdAnalytics {

    private static final String eventKey = StringDecoder.decode("", "");

    private static final String paramKey = StringDecoder.decode("", "");

    private static volatile AdAnalytics instance = null;

    private IdProvider idProvider;

    private static final String currencyKey = StringDecoder.decode("", "");

    private AdAnalytics() {

    }

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists, and the
     * second test inside the lock stops two threads that both saw null from each creating one.
     */
    public static AdAnalytics getInstance() {
        if (instance == null) {
            synchronized (AdAnalytics.class) {
                if (instance == null) {
                    //not thread safe
                    instance = new AdAnalytics();
                }
            }
        }
        return instance;
    }

    public void trackEvent(Map<String, String> params) {

    }

    public void trackRevenue(double value, String currency, Map<String, String> params) {

    }

    public void setIdProvider(IdProvider idProvider) {
        this.idProvider = idProvider;
    }

    /**
     * Supplies user and app identifiers on request; setIdProvider replaces any earlier provider
     * and also accepts null.
     */
    public interface IdProvider {
        String getUserId();

        String getAppId();
    }
}
