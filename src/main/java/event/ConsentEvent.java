package event;

/** Posted when the consent request has finished. */
public final class ConsentEvent {

    private ConsentEvent() {
    }

    public static ConsentEvent create() {
        return new ConsentEvent();
    }
}
