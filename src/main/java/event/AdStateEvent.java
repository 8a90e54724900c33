/*
 * An immutable value of scene name, ad unit id and an int load state. create() and of() both just
 * call the public constructor, so all three routes fill the same fields.
 */
package event;

/** Load state of a native ad unit for a scene. */
public final class AdStateEvent {
    public final String scene;
    public final String adUnitId;
    public final int state;

    public AdStateEvent(String scene, String adUnitId, int state) {
        this.scene = scene;
        this.adUnitId = adUnitId;
        this.state = state;
    }

    public static AdStateEvent create(String scene, String adUnitId, int state) {
        return new AdStateEvent(scene, adUnitId, state);
    }

    public static AdStateEvent of(String scene, String adUnitId, int state) {
        return new AdStateEvent(scene, adUnitId, state);
    }
}
