/*
 * Turns a Base64 data string and a Base64 key into text by decoding both and handing the bytes to
 * one shared StringFogImpl.
 */
package com.welvavik.pressure.bp;

import com.github.megatronking.stringfog.Base64;

public final class StringHelper {

    private static final StringFogImpl DECODER = new StringFogImpl();

    public static String decode(String data, String key) {
        return DECODER.decrypt(
                Base64.decode(data, 0),
                Base64.decode(key, 0)
        );
    }
}
