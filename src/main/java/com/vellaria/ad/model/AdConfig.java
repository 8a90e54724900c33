/*
 * Holds parsed ad settings: an interstitial header, read by Gson from the interstitial key, plus
 * the list of ad items.
 */
package com.vellaria.ad.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdConfig {
    @SerializedName("interstitial")
    public final AdResponseHeader interstitial;
    public final List<AdItem> items;

    public AdConfig(AdResponseHeader interstitial, List<AdItem> items) {
        this.interstitial = interstitial;
        this.items = items;
    }
}
