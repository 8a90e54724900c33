package com.android.billingclient.api;

import java.util.List;

/** Stand-in for Play Billing's BillingFlowParams (R8 name m_2) and its ProductDetailsParams; the stand-in flow buys nothing. */
public final class m_2 {
    /** newBuilder */
    public static a_2 a() {
        return new a_2();
    }

    public static final class a_2 {
        /** setProductDetailsParamsList */
        public a_2 e(List<b> productDetailsParams) {
            return this;
        }

        /** setSkuDetails */
        public a_2 f(SkuDetails skuDetails) {
            return this;
        }

        /** build */
        public m_2 a() {
            return new m_2();
        }
    }

    /** BillingFlowParams.ProductDetailsParams */
    public static final class b {
        /** newBuilder */
        public static a_2 a() {
            return new a_2();
        }

        public static final class a_2 {
            /** setProductDetails */
            public a_2 c(z_2 productDetails) {
                return this;
            }

            /** setOfferToken */
            public a_2 b(String offerToken) {
                return this;
            }

            /** build */
            public b a() {
                return new b();
            }
        }
    }
}
