/*
 * Exposes one string, decoded once when the class loads, through getKey.
 */
package com.welvavik.pressure.bp;

public class KeyHolder {
    private static final String KEY = StringHelper.decode("", "");
    private static final String FALLBACK_KEY = StringHelper.decode("", "");

    public static String getKey() {
        return KEY;
    }

}
