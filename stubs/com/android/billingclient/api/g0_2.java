package com.android.billingclient.api;

/** Stand-in for Play Billing's QueryPurchasesParams (R8 name g0_2); the stand-in store has no purchases. */
public final class g0_2 {
    /** newBuilder */
    public static a_2 a() {
        return new a_2();
    }

    public static final class a_2 {
        /** setProductType */
        public a_2 b(String productType) {
            return this;
        }

        /** build */
        public g0_2 a() {
            return new g0_2();
        }
    }
}
