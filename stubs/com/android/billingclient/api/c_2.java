package com.android.billingclient.api;

/** Stand-in for Play Billing's AcknowledgePurchaseResponseListener (R8 name c_2). */
public interface c_2 {
    void f(n_2 result);
}
