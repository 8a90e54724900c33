package com.vellaria.ad.manager;

/**
 * Told the value (micros) of each paid event of a full-screen ad; a listener registered
 * with an interstitial manager may also implement this.
 */
public interface PaidEventListener {

    void onPaidEvent(long valueMicros);

    default void onAdPaid(long valueMicros) {
        onPaidEvent(valueMicros);
    }
}
