package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's ProductDetailsResponseListener (R8 name a0_2). */
public interface a0_2 {
    void a(n_2 result, List<z_2> productDetails);
}
