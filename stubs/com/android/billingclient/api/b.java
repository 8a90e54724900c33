package com.android.billingclient.api;

/** Stand-in for Play Billing's AcknowledgePurchaseParams (R8 name b); the stand-in store owns nothing to acknowledge. */
public final class b {
    /** newBuilder */
    public static a_2 b() {
        return new a_2();
    }

    public static final class a_2 {
        /** setPurchaseToken */
        public a_2 b(String token) {
            return this;
        }

        /** build */
        public b a() {
            return new b();
        }
    }
}
