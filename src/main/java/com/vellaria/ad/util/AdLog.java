/*
 * Static logging entry points for info, debug and error levels, each in a plain form and a form
 * that takes a tag; every method body is empty, so calls produce no output.
 */
package com.vellaria.ad.util;

import com.welvavik.pressure.bp.StringDecoder;

public class AdLog {

    private static final String TAG = StringDecoder.decode("", "");
    public static void logInfo(String msg){
    }
    public static void logInfoWithTag(String tag, String msg){
    }

    public static void logDebug(String msg){
    }
    public static void logDebugWithTag(String tag, String msg){
    }
    public static void logError(String msg){
    }
    public static void logErrorWithTag(String tag, String msg){
    }
}
