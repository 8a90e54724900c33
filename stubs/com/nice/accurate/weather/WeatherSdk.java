package com.nice.accurate.weather;

import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;

/**
 * Stand-in for the outside weather SDK (no registry serves it): it fetches no weather. It keeps the
 * host app's callbacks, whose typeface the stand-in weather screen uses.
 */
public final class WeatherSdk {
    private static Callbacks callbacks;

    private WeatherSdk() {
    }

    public static void init(Application application) {
        if (application instanceof Callbacks) {
            callbacks = (Callbacks) application;
        }
    }

    /** The host app's callbacks, or null before init. */
    public static Callbacks getCallbacks() {
        return callbacks;
    }

    /** What the host app gives the weather screens. */
    public interface Callbacks {
        Typeface getPrimaryTypeface();

        Typeface getSecondaryTypeface();

        Typeface getTertiaryTypeface();

        Intent getLaunchIntent();
    }
}
