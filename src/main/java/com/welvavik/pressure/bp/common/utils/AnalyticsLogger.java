/*
 * Sends analytics events to Firebase Analytics and AppsFlyer through static methods that share one
 * context held by a weak reference. setContext must run before logging; until then, or after the
 * context is collected, the reference yields null. Every sending method except logInstallReferrer
 * catches and prints its own exceptions, so a failed send never reaches the caller. An install
 * referrer longer than 100 characters is split into chunks and sent as several parameters of one
 * event.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnalyticsLogger {
    private static final String analyticsTag = StringDecoder.decode("", "");
    /**
     * Weak, so keeping it here does not stop the passed context from being collected.
     */
    private static WeakReference<Context> contextRef = new WeakReference<>(null);

    private static Bundle buildDefaultBundle() {
        Bundle eventParams = new Bundle();
        eventParams.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        return eventParams;
    }

    /**
     * A 250-character string yields 100, 100 and 50. After 100 pieces the rest is added whole, so
     * 20,000 characters give 100 pieces plus one piece of 10,000. A null string throws inside the
     * try and an empty list is returned.
     */
    private static ArrayList<String> splitIntoChunks(String str) {
        ArrayList<String> chunks = new ArrayList<>();
        try {
            int splitNum = 0;
            // pieces of 100 characters, at most 100 of them, then the remainder
            while (str.length() > 100 && splitNum < 100) {
                chunks.add(str.substring(0, 100));
                str = str.substring(100);
                splitNum++;
            }
            if (!TextUtils.isEmpty(str)) {
                chunks.add(str);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chunks;
    }

    public static void setContext(@NonNull Context ctx) {
        contextRef = new WeakReference<>(ctx);
    }

    /**
     * The result of the send arrives later through the listener. An exception thrown while
     * starting the send is printed and ignored.
     */
    public static void logAppsFlyerEvent(String eventName, Map<String, Object> eventValues) {
        try {
            AppsFlyerLib.getInstance().logEvent(contextRef.get(), eventName, eventValues, new AppsFlyerRequestListener() {
                @Override
                public void onSuccess() {
                    StringDecoder.decode("", "");

                    StringBuilder tmp;
                    tmp = new StringBuilder();
                    tmp.append(eventName).append(StringDecoder.decode("", ""));
                }

                @Override
                public void onError(int errorCode, @NonNull String errorDesc) {
                    StringDecoder.decode("", "");
                    StringBuilder tmp;
                    tmp = new StringBuilder();
                    tmp.append(StringDecoder.decode("", "")).append(errorCode).append(StringDecoder.decode("", "")).append(errorDesc);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logFirebaseEvent(String key) {
        try {
            // Every event sent this way carries the same single parameter built by
            // buildDefaultBundle.
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(key, buildDefaultBundle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value is stored as its String.valueOf text, so a null value is sent as the text "null".
     */
    public static void logEventWithValue(String key, String paramsKey, Object value) {
        try {
            Bundle eventParams = new Bundle();
            eventParams.putString(paramsKey, String.valueOf(value));
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(key, eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keys and values are paired by index over the values list, so paramsKeys must be at least as
     * long. If it is shorter, the index exception is caught and no event is sent.
     */
    public static void logEventWithLists(String key, List<String> paramsKeys, List<String> values) {
        try {
            Bundle eventParams = new Bundle();
            for (int i = 0; i < values.size(); i++) {
                eventParams.putString(paramsKeys.get(i), String.valueOf(values.get(i)));
            }
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(key, eventParams);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies each entry as a string parameter. A null map throws inside the try, and nothing is
     * sent.
     */
    public static void logEventWithMap(String key, Map<String, String> map) {
        try {
            Bundle eventParams = new Bundle();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                eventParams.putString(entry.getKey(), entry.getValue());
            }
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(key, eventParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * referrer must not be null, because its length is read outside any try. A 230-character
     * referrer becomes chunks of 100, 100 and 30 in one event: chunk 0 under the first key, and
     * chunks 1 and 2 under the second key with 1 and 2 appended.
     */
    public static void logInstallReferrer(String referrer) {
        if (referrer.length() > 100) {
            ArrayList<String> splitData = splitIntoChunks(referrer);
            ArrayList<String> keyArrayList = new ArrayList<>();
            for (int i = 0; i < splitData.size(); i++) {
                if (i == 0) {
                    keyArrayList.add(StringDecoder.decode("", ""));
                } else {
                    keyArrayList.add(StringDecoder.decode("", "") + i);
                }
            }
            logEventWithLists(StringDecoder.decode("", ""), keyArrayList, splitData);

        } else {
            logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), referrer);
        }
    }
}
