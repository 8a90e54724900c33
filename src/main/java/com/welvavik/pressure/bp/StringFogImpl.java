/*
 * Implements the StringFog IStringFog callbacks. Strings are converted to UTF-8 bytes and passed
 * through Decoder.decodeBytes with a key. Byte arrays passed back through the same call are
 * rebuilt as strings. Only non-empty strings are selected for processing.
 */
package com.welvavik.pressure.bp;

import android.text.TextUtils;

import com.core.decode.Decoder;
import com.github.megatronking.stringfog.IStringFog;

import java.nio.charset.StandardCharsets;

@annotation.KeepClass
public class StringFogImpl implements IStringFog {

    @Override
    public byte[] encrypt(String data, byte[] key) {
        return Decoder.decodeBytes(data.getBytes(StandardCharsets.UTF_8), key);
    }

    @Override
    public boolean shouldFog(String data) {
        // True -> The string would be encrypted
        // False -> The string would not be encrypted
        return !TextUtils.isEmpty(data);
    }

    @Override
    public String decrypt(byte[] data, byte[] key) {
        return new String(Decoder.decodeBytes(data, key));
    }
}
