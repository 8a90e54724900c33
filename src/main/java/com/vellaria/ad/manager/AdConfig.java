package com.vellaria.ad.manager;

/**
 * The ad configuration under the name the ad classes read it by: every static field and
 * check (lowInterstitialUnitId, cache, debugMode, isConfigured(), ...) is AdManager's own.
 */
public final class AdConfig extends AdManager {

    private AdConfig() {
    }
}
