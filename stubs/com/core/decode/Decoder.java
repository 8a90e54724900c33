package com.core.decode;

/**
 * Stand-in for the outside com.core.decode library, which can't be had. It hands the data back
 * unchanged: it decodes nothing, so every hidden string of the app stays as it is given (blank).
 */
public final class Decoder {

    public static byte[] decodeBytes(byte[] data, byte[] key) {
        return data;
    }
}
