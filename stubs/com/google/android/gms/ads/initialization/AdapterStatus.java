package com.google.android.gms.ads.initialization;

/** Stand-in for the Mobile Ads SDK's AdapterStatus; the stand-in has no mediation adapters, so nothing implements it. */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
