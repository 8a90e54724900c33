/*
 * An immutable event naming the placement and ad unit that showed an ad, and whether this was the
 * first show. It can only be built through create(), since the constructor is private.
 */
package event;

/** Posted when a native ad view has shown an ad. */
public final class AdShownEvent {
    public final String placementId;
    public final String adUnitId;
    public final boolean firstShow;

    private AdShownEvent(String placementId, String adUnitId, boolean firstShow) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
        this.firstShow = firstShow;
    }

    public static AdShownEvent create(String placementId, String adUnitId, boolean firstShow) {
        return new AdShownEvent(placementId, adUnitId, firstShow);
    }
}
