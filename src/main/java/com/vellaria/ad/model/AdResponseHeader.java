package com.vellaria.ad.model;

/**
 * Head of an ad config response: the app id and the ad unit it names.
 */
public class AdResponseHeader {
    public final String appId;
    public final String adUnitId;

    public AdResponseHeader(String appId, String adUnitId) {
        this.appId = appId;
        this.adUnitId = adUnitId;
    }
}
