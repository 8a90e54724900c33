/*
 * Groups string constants into a base key and four nested sets: 4 parameter keys, 10 event keys, 2
 * share keys and 12 setting keys. Each value is produced by StringDecoder.decode at class
 * initialization, and interface fields are implicitly public, static and final.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.StringDecoder;

public interface StringConstants {
    String baseKey = StringDecoder.decode("", "");

    /**
     * A nested interface is initialized on its own, so the values in each group are decoded only
     * when one of its fields is first read.
     */
    interface ParamKeys {

        String keyOne = StringDecoder.decode("", "");
        String keyTwo = StringDecoder.decode("", "");
        String keyThree = StringDecoder.decode("", "");
        String keyFour = StringDecoder.decode("", "");

    }

    interface EventKeys {

        String eventA = StringDecoder.decode("", "");
        String eventB = StringDecoder.decode("", "");
        String eventC = StringDecoder.decode("", "");
        String eventD = StringDecoder.decode("", "");
        String eventE = StringDecoder.decode("", "");
        String eventF = StringDecoder.decode("", "");
        String eventG = StringDecoder.decode("", "");
        String eventH = StringDecoder.decode("", "");
        String eventI = StringDecoder.decode("", "");
        String eventJ = StringDecoder.decode("", "");

    }

    interface ShareKeys {

        String shareKeyOne = StringDecoder.decode("", "");
        String shareKeyTwo = StringDecoder.decode("", "");

    }

    interface SettingKeys {

        String settingA = StringDecoder.decode("", "");
        String settingB = StringDecoder.decode("", "");
        String settingC = StringDecoder.decode("", "");
        String settingD = StringDecoder.decode("", "");
        String settingE = StringDecoder.decode("", "");
        String settingF = StringDecoder.decode("", "");
        String settingG = StringDecoder.decode("", "");
        String settingH = StringDecoder.decode("", "");
        String settingI = StringDecoder.decode("", "");
        String settingJ = StringDecoder.decode("", "");
        String settingK = StringDecoder.decode("", "");
        String settingL = StringDecoder.decode("", "");
    }
}
