package com.android.billingclient.api;

/** Stand-in for Play Billing's InAppMessageResult (R8 name x_2): its response code. */
public final class x_2 {
    private final int code;

    x_2(int code) {
        this.code = code;
    }

    /** getResponseCode */
    public int b() {
        return code;
    }
}
