package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's SkuDetailsParams (R8 name h0_2); the stand-in store has no SKUs. */
public final class h0_2 {
    /** newBuilder */
    public static a_2 c() {
        return new a_2();
    }

    public static final class a_2 {
        /** setSkusList */
        public a_2 b(List<String> skus) {
            return this;
        }

        /** setType */
        public a_2 c(String type) {
            return this;
        }

        /** build */
        public h0_2 a() {
            return new h0_2();
        }
    }
}
