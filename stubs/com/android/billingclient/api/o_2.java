package com.android.billingclient.api;

/** Stand-in for Play Billing's ConsumeParams (R8 name o_2): the purchase token to consume. */
public final class o_2 {
    final String token;

    private o_2(String token) {
        this.token = token;
    }

    /** newBuilder */
    public static a_2 b() {
        return new a_2();
    }

    public static final class a_2 {
        private String token;

        /** setPurchaseToken */
        public a_2 b(String token) {
            this.token = token;
            return this;
        }

        /** build */
        public o_2 a() {
            return new o_2(token);
        }
    }
}
