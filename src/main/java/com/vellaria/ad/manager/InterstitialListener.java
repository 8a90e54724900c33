package com.vellaria.ad.manager;

/**
 * Events of the full-screen ad managers (interstitial, app open, rewarded interstitial).
 * The managers and the screens name the same event in several ways; each name hands on to the
 * screen-side one, so a screen is told whichever name its manager calls.
 */
public interface InterstitialListener {

    default void onInterstitialAdLoaded() {
    }

    default void onInterstitialAdFailedToLoad() {
        onInterstitialAdFailed();
    }

    default void onInterstitialAdLoadFailed() {
        onInterstitialAdFailed();
    }

    default void onInterstitialAdFailed() {
        onAdFailed();
    }

    default void onAdFailed() {
    }

    default void onAdStart() {
    }

    default void onInterstitialAdShowed() {
        onInterstitialAdShown();
    }

    default void onInterstitialAdShown() {
        onAdShown();
    }

    default void onAdShown() {
    }

    default void onInterstitialAdShowFailed() {
        onAdFailedToShow();
    }

    default void onAdFailedToShow() {
    }

    default void onInterstitialAdClicked() {
        onAdClicked();
    }

    default void onAdClicked() {
    }

    default void onInterstitialAdDismissed() {
        onInterstitialAdClosed();
    }

    default void onInterstitialAdClosed() {
        onAdClosed();
    }

    default void onAdClosed() {
        onAdDismissed();
    }

    default void onAdDismissed() {
        onAdFinished();
    }

    default void onAdFinished() {
    }
}
