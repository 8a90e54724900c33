package com.google.android.gms.ads;

/** Stand-in for the Mobile Ads SDK's ResponseInfo; no ad ever loads, so nothing implements it. */
public interface ResponseInfo {
    String getMediationAdapterClassName();
}
