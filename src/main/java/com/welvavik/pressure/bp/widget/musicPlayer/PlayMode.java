/*
 * Integer play modes that MusicService reads when choosing the next or previous track, plus
 * helpers that fold unknown values into sequential and pick a label for each mode.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

import com.welvavik.pressure.bp.StringDecoder;

public class PlayMode {
    public static final int MODE_SEQUENTIAL = 0;
    public static final int MODE_REPEAT_ONE = 1;
    public static final int MODE_SHUFFLE = 2;

    /**
     * Example: 1 and 2 come back unchanged, while 5 or -1 become MODE_SEQUENTIAL.
     */
    public static int normalizeMode(int curMode) {
        int newMode = MODE_SEQUENTIAL;
        if (curMode == MODE_REPEAT_ONE) {
            newMode = MODE_REPEAT_ONE;
        }
        else if (curMode == MODE_SHUFFLE) {
            newMode = MODE_SHUFFLE;
        }
        return newMode;
    }

    /**
     * Any mode other than repeat-one or shuffle gets the sequential label.
     */
    public static String getModeLabel(int mode) {
        if (mode == PlayMode.MODE_REPEAT_ONE) {
            return StringDecoder.decode("", "");
        } else if (mode == PlayMode.MODE_SHUFFLE) {
            return StringDecoder.decode("", "");
        } else {
            return StringDecoder.decode("", "");
        }
    }
}
