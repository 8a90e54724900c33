package event;

/** Posted when a native ad of the unit was opened. */
public final class AdUnitEvent {
    public final String adUnitId;

    private AdUnitEvent(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static AdUnitEvent create(String adUnitId) {
        return new AdUnitEvent(adUnitId);
    }

    public static AdUnitEvent of(String adUnitId) {
        return new AdUnitEvent(adUnitId);
    }
}
