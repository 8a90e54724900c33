package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingResult (R8 name n_2): a response code and a debug message. */
public final class n_2 {
    private final int code;
    private final String message;

    n_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** getResponseCode */
    public int b() {
        return code;
    }

    /** getDebugMessage */
    public String a() {
        return message;
    }
}
