package event;

/** Posted when the ad configuration is ready or has changed; waiting loads run on it. */
public final class ConfigChangedEvent {
    public final String reason;

    private ConfigChangedEvent(String reason) {
        this.reason = reason;
    }

    public static ConfigChangedEvent of(String reason) {
        return new ConfigChangedEvent(reason);
    }
}
