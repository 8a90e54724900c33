package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's PurchasesUpdatedListener (R8 name d0_2). */
public interface d0_2 {
    void e(n_2 result, List<Purchase> purchases);
}
