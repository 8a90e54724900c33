package com.vellaria.ad.manager;

public interface RewardCallback {

    /**
     * Called when user could earn reward
     */
    void onUserEarnedReward();

}
