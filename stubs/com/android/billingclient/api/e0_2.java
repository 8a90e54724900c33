package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's QueryProductDetailsParams (R8 name e0_2) and its Product; the stand-in store has no products. */
public final class e0_2 {
    /** newBuilder */
    public static a_2 a() {
        return new a_2();
    }

    public static final class a_2 {
        /** setProductList */
        public a_2 b(List<b> products) {
            return this;
        }

        /** build */
        public e0_2 a() {
            return new e0_2();
        }
    }

    /** QueryProductDetailsParams.Product */
    public static final class b {
        /** newBuilder */
        public static a_2 a() {
            return new a_2();
        }

        public static final class a_2 {
            /** setProductId */
            public a_2 b(String productId) {
                return this;
            }

            /** setProductType */
            public a_2 c(String productType) {
                return this;
            }

            /** build */
            public b a() {
                return new b();
            }
        }
    }
}
