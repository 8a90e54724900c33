/*
 * A Robolectric test that configures AdManager with a single low interstitial unit through its
 * builder and registers a listener counting callbacks. It then requests a load and advances the
 * main looper by one second. It expects exactly one failure callback, no loaded callback, and
 * isLoaded() reporting false.
 */
package com.vellaria.ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterstitialNoFillTest {

    @Test
    public void interstitialSetUpTheAppsWayEndsInNoFillAndTellsTheScreen() {
        Context context = RuntimeEnvironment.getApplication();
        AdManager.init(context)
                .addLowInterstitial("low-unit", "low_inters")
                .setAppKey("key")
                .setAppGroup("group")
                .build();

        // One-element arrays let the anonymous listener increment counters, because locals
        // captured by it must be effectively final.
        int[] failed = {0};
        int[] loaded = {0};
        LowInterstitialManager.getInstance().addListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialAdLoaded() {
                loaded[0]++;
            }

            @Override
            public void onAdFailed() {
                failed[0]++;
            }
        });
        LowInterstitialManager.getInstance().loadAd();
        // Runs the main-looper tasks due within the next second, which is where the failure
        // callback must arrive for the asserts to see it.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        assertEquals(1, failed[0]);
        assertEquals(0, loaded[0]);
        assertFalse(LowInterstitialManager.getInstance().isLoaded());
    }
}
