package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingClientStateListener (R8 name j_2). */
public interface j_2 {
    void b(n_2 result);

    void c();
}
