package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/**
 * Part of the Mobile Ads stand-in (not a class of the real SDK): no ad network is reachable here,
 * so every load ends in a no-fill failure, handed to the caller's own listener on the main looper.
 */
public final class NoFill {
    private static final int ERROR_CODE_NO_FILL = 3;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NoFill() {
    }

    public static void post(Consumer<LoadAdError> onFailedToLoad) {
        MAIN.post(() -> onFailedToLoad.accept(
                new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads", null, null)));
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
