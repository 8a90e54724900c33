package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's Purchase (R8-renamed members). The stand-in store has no purchases, so nothing implements it. */
public interface Purchase {
    /** getProducts */
    List<String> g();

    /** getPurchaseState */
    int h();

    /** getPurchaseToken */
    String j();

    /** getSkus */
    List<String> m();

    /** isAcknowledged */
    boolean n();
}
