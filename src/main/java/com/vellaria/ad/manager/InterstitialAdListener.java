package com.vellaria.ad.manager;

/**
 * No-op InterstitialListener to subclass: override only the events a screen needs.
 */
public class InterstitialAdListener implements InterstitialListener {
}
