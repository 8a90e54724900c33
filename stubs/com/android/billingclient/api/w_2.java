package com.android.billingclient.api;

/** Stand-in for Play Billing's InAppMessageResponseListener (R8 name w_2). */
public interface w_2 {
    void a(x_2 result);
}
