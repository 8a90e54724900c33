package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's PurchasesResponseListener (R8 name f0_2). */
public interface f0_2 {
    void a(n_2 result, List<Purchase> purchases);
}
