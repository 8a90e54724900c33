package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in for Play Billing's ProductDetails (R8 name z_2) and its offer/pricing parts. The stand-in
 * store lists no products, so nothing implements these.
 */
public interface z_2 {
    /** getOneTimePurchaseOfferDetails */
    b c();

    /** getProductId */
    String d();

    /** getSubscriptionOfferDetails */
    List<f_2> f();

    /** OneTimePurchaseOfferDetails */
    interface b {
        /** getFormattedPrice */
        String a();
    }

    /** PricingPhase */
    interface c_2 {
        /** getFormattedPrice */
        String c();

        /** getPriceAmountMicros */
        long d();
    }

    /** PricingPhases */
    interface d_2 {
        /** getPricingPhaseList */
        List<c_2> a();
    }

    /** SubscriptionOfferDetails */
    interface f_2 {
        /** getOfferId */
        String c();

        /** getOfferToken */
        String e();

        /** getPricingPhases */
        d_2 f();
    }
}
