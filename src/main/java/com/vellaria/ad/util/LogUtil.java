package com.vellaria.ad.util;

/**
 * The ad log under the name most callers use: the six log methods are AdLog's.
 */
public class LogUtil extends AdLog {

    // Some callers give the tag to logInfo.
    public static void logInfo(String tag, String msg) {
        logInfoWithTag(tag, msg);
    }
}
