package com.android.billingclient.api;

/** Stand-in for Play Billing's PendingPurchasesParams (R8 name y_2); the stand-in client has no pending purchases. */
public final class y_2 {
    /** newBuilder */
    public static a_2 c() {
        return new a_2();
    }

    public static final class a_2 {
        /** enableOneTimeProducts */
        public a_2 b() {
            return this;
        }

        /** build */
        public y_2 a() {
            return new y_2();
        }
    }
}
