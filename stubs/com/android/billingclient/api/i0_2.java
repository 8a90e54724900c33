package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's SkuDetailsResponseListener (R8 name i0_2). */
public interface i0_2 {
    void d(n_2 result, List<SkuDetails> skuDetails);
}
