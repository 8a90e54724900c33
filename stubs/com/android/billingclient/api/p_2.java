package com.android.billingclient.api;

/** Stand-in for Play Billing's ConsumeResponseListener (R8 name p_2). */
public interface p_2 {
    void a(n_2 result, String purchaseToken);
}
