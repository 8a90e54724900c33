/*
 * Builds flat text summaries of an ad event from unit, type, format, network and placement values,
 * and holds decoded key names for event parameters. Each builder appends a decoded prefix before
 * each value in a fixed order and adds the placement only when it is non-empty, so anything
 * reading the result depends on that order.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdEventParams {
    /**
     * Each key is resolved once through StringDecoder when the class is initialised; the two
     * builders below do not read these constants.
     */
    public static final String KEY_AD_UNIT          = StringDecoder.decode("", "");
    public static final String KEY_AD_TYPE          = StringDecoder.decode("", "");
    public static final String KEY_AD_FORMAT        = StringDecoder.decode("", "");
    public static final String KEY_PLACEMENT        = StringDecoder.decode("", "");
    public static final String KEY_NETWORK          = StringDecoder.decode("", "");
    public static final String KEY_REVENUE          = StringDecoder.decode("", "");
    public static final String KEY_CURRENCY         = StringDecoder.decode("", "");
    public static final String KEY_ERROR_CODE       = StringDecoder.decode("", "");
    public static final String KEY_ERROR_MESSAGE    = StringDecoder.decode("", "");
    public static final String KEY_RESPONSE_ID      = StringDecoder.decode("", "");
    public static final String KEY_LOAD_TIME        = StringDecoder.decode("", "");
    public static final String KEY_PRECISION        = StringDecoder.decode("", "");
    public static final String KEY_ADAPTER          = StringDecoder.decode("", "");
    public static final String KEY_SCREEN           = StringDecoder.decode("", "");
    public static final String KEY_SOURCE           = StringDecoder.decode("", "");
    public static final String KEY_SESSION          = StringDecoder.decode("", "");
    public static final String KEY_EXTRA            = StringDecoder.decode("", "");

    /**
     * Output order is type, unit, format, then placement. A null adUnit, adType or format is
     * appended as the text "null" by string concatenation, while a null or empty placement leaves
     * that segment out.
     */
    public static String buildParams(String adUnit, String adType, String format, String placement) {
        StringBuilder result = new StringBuilder();
        result.append(StringDecoder.decode("", "") + adType);
        result.append(StringDecoder.decode("", "") + adUnit);
        result.append(StringDecoder.decode("", "") + format);
        if (!TextUtils.isEmpty(placement)) {
            result.append(StringDecoder.decode("", "") + placement);
        }
        return result.toString();
    }

    /**
     * Order differs from buildParams: network, type, unit id, then placement. A null ad still
     * produces the network and unit prefixes, each followed by an empty value, so the output keeps
     * its shape.
     */
    public static String buildAdParams(String adType, RewardedAd ad, String placement) {
        StringBuilder result = new StringBuilder();
        // String.valueOf turns a null network name into the text "null", unlike the empty value
        // used when the ad itself is null.
        result.append(StringDecoder.decode("", "")
                + (ad == null ? "" : String.valueOf(AdEventTracker.getAdNetworkName(ad.getResponseInfo()))));
        result.append(StringDecoder.decode("", "") + adType);
        result.append(StringDecoder.decode("", "")
                + (ad != null ? String.valueOf(ad.getAdUnitId()) : ""));
        if (!TextUtils.isEmpty(placement)) {
            result.append(StringDecoder.decode("", "") + placement);
        }
        return result.toString();
    }
}
