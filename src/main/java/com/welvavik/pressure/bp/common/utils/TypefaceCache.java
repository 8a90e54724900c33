/*
 * Loads typefaces from app assets once per asset name and keeps them in a static map for reuse for
 * the life of the process. The three public getters differ only in the decoded asset name they
 * pass.
 */
package com.welvavik.pressure.bp.common.utils;

import android.graphics.Typeface;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class TypefaceCache {

    private static final Map<String, Typeface> typefaceCache = new HashMap<>();

    /**
     * Lookup and insert share one lock, so concurrent first calls for the same name create the
     * typeface once. If createFromAsset throws, nothing is stored and null is returned, so the
     * next call tries again.
     */
    private static Typeface loadCachedTypeface(String name) {
        Typeface typeface = null;
        try {
            synchronized (typefaceCache) {
                if (!typefaceCache.containsKey(name)) {
                    Typeface typefaceRaw =
                            Typeface.createFromAsset(App.context().getAssets(), name);
                    typefaceCache.put(name, typefaceRaw);
                }
                typeface = typefaceCache.get(name);
            }
        } catch (Exception ignore) {
        }
        return typeface;
    }

    public static Typeface getSecondaryTypeface() {
        return loadCachedTypeface(StringDecoder.decode("", ""));
    }

    public static Typeface getTertiaryTypeface() {
        return loadCachedTypeface(StringDecoder.decode("", ""));
    }

    public static Typeface getPrimaryTypeface() {
        return loadCachedTypeface(StringDecoder.decode("", ""));
    }
}
