package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's AdValue (a paid event's revenue); no ad is ever shown, so nothing implements it. */
public interface AdValue {
    String getCurrencyCode();

    int getPrecisionType();

    long getValueMicros();
}
