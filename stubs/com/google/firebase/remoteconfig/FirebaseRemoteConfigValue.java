package com.google.firebase.remoteconfig;

import java.util.Locale;

/**
 * Stand-in for a Firebase Remote Config value: a default the app set (source DEFAULT) or, for a
 * key without one, the static value (source STATIC: empty string, 0, false).
 */
public final class FirebaseRemoteConfigValue {
    private final String value;
    private final int source;

    FirebaseRemoteConfigValue(String value, int source) {
        this.value = value;
        this.source = source;
    }

    public int getSource() {
        return source;
    }

    public String asString() {
        return value;
    }

    public long asLong() {
        return source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? 0L : Long.parseLong(value.trim());
    }

    public double asDouble() {
        return source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC ? 0.0 : Double.parseDouble(value.trim());
    }

    /** "1", "true", "t", "yes", "y", "on" (any case) are true; "0", "false", "f", "no", "n", "off" and "" are false. */
    public boolean asBoolean() {
        switch (value.trim().toLowerCase(Locale.ROOT)) {
            case "1": case "true": case "t": case "yes": case "y": case "on":
                return true;
            case "": case "0": case "false": case "f": case "no": case "n": case "off":
                return false;
            default:
                throw new IllegalArgumentException("[" + value + "] is not a boolean");
        }
    }
}
