package com.android.billingclient.api;

/** Stand-in for Play Billing's InAppMessageParams (R8 name v_2); the stand-in store has no in-app messages. */
public final class v_2 {
    /** newBuilder */
    public static a_2 a() {
        return new a_2();
    }

    public static final class a_2 {
        /** addInAppMessageCategoryToShow */
        public a_2 b(int category) {
            return this;
        }

        /** build */
        public v_2 c() {
            return new v_2();
        }
    }
}
