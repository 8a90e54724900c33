/*
 * Names the broadcast actions for the player's controls as shared string constants, so code that
 * sends a control and code that filters for it can use one value.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

import com.welvavik.pressure.bp.StringDecoder;

public class PlayerActions {
    public static final String ACTION_NEXT = StringDecoder.decode("", "");
    public static final String ACTION_PREVIOUS = StringDecoder.decode("", "");
    public static final String ACTION_PLAY_PAUSE = StringDecoder.decode("", "");
    public static final String ACTION_CLOSE = StringDecoder.decode("", "");
    public static final String ACTION_OPEN_PLAYER = StringDecoder.decode("", "");
    public static final String ACTION_FINISHED = StringDecoder.decode("", "");
    public static final String ACTION_STOP = StringDecoder.decode("", "");
}
