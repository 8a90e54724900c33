package com.google.android.gms.ads.rewarded;

/** Stand-in for the Mobile Ads SDK's RewardItem; no rewarded ad is ever shown, so nothing implements it. */
public interface RewardItem {
    int getAmount();

    String getType();
}
