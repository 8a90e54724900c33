/*
 * Sends two kinds of in-app events to the AppsFlyer SDK through one lazily created instance.
 * getInstance builds it with double-checked locking, and logPrimary and logSecondary each pass the
 * caller's payload under a fixed event name, using the context kept by AdManager, so
 * AdManager.init must run first.
 */
package com.vellaria.ad.manager;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.welvavik.pressure.bp.StringDecoder;

import java.util.Map;

/**
 * AppsFlyer event tracking facade with methods for a primary and a secondary event.
 */
public final class AppsFlyerTracker {

    private static final String extraEventName = StringDecoder.decode("", "");
    private static final String secondaryEventName = StringDecoder.decode("", "");
    private static final String primaryEventName = StringDecoder.decode("", "");

    /**
     * volatile so that a thread taking the unlocked path in getInstance sees a fully built
     * instance.
     */
    private static volatile AppsFlyerTracker instance = null;

    private AppsFlyerTracker() {
    }

    public static AppsFlyerTracker getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // keeps two racing threads from each building one.
        if (instance == null) {
            synchronized (AppsFlyerTracker.class) {
                if (instance == null) {
                    instance = new AppsFlyerTracker();
                }
            }
        }
        return instance;
    }

    public void logPrimary(Map<String, Object> payload) {
        // Exceptions thrown while sending are printed and swallowed, so a failed call does not
        // reach the caller.
        try {
            AppsFlyerLib.getInstance().logEvent(
                    AdManager.appContext,
                    primaryEventName,
                    payload,
                    new AppsFlyerRequestListener() {
                        // The result comes back through this listener; nothing is returned to the
                        // caller.
                        @Override
                        public void onSuccess() {
                            StringDecoder.decode("", "");
                            StringDecoder.decode("", "");
                        }

                        @Override
                        public void onError(int code, @NonNull String message) {
                            StringDecoder.decode("", "");
                            new StringBuilder()
                                    .append(StringDecoder.decode("", ""))
                                    .append(code)
                                    .append(StringDecoder.decode("", ""))
                                    .append(message);
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as logPrimary, but sent under the secondary event name.
     */
    public void logSecondary(Map<String, Object> payload) {
        try {
            AppsFlyerLib.getInstance().logEvent(
                    AdManager.appContext,
                    secondaryEventName,
                    payload,
                    new AppsFlyerRequestListener() {
                        @Override
                        public void onSuccess() {
                            StringDecoder.decode("", "");
                            StringDecoder.decode("", "");
                        }

                        @Override
                        public void onError(int code, @NonNull String message) {
                            StringDecoder.decode("", "");
                            new StringBuilder()
                                    .append(StringDecoder.decode("", ""))
                                    .append(code)
                                    .append(StringDecoder.decode("", ""))
                                    .append(message);
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
