package com.android.billingclient.api;

/** Stand-in for Play Billing's SkuDetails (R8-renamed members). The stand-in store has no SKUs, so nothing implements it. */
public interface SkuDetails {
    /** getPrice */
    String k();

    /** getSku */
    String n();
}
