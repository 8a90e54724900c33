package com.welvavik.pressure.bp;

/** The name most callers use for {@link StringHelper}: one decoder, two names. */
public final class StringDecoder {

    public static String decode(String data, String key) {
        return StringHelper.decode(data, key);
    }

    public static String decodeStr(String data, String key) {
        return StringHelper.decode(data, key);
    }
}
