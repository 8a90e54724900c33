package event;

/** Posted when a native ad of the unit was closed. */
public final class AdClosedEvent {
    public final String adUnitId;

    private AdClosedEvent(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static AdClosedEvent create(String adUnitId) {
        return new AdClosedEvent(adUnitId);
    }

    public static AdClosedEvent of(String adUnitId) {
        return new AdClosedEvent(adUnitId);
    }
}
