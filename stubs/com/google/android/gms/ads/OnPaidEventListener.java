package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's OnPaidEventListener; never called, as no ad is shown. */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
