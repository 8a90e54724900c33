package com.google.ads.mediation.admob;

/** Stand-in for the Mobile Ads SDK's AdMobAdapter: only named (as a class) when network extras are added to a request. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
