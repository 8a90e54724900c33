package com.vellaria.ad.util.customuservalue;

/**
 * How many times a user-value event was logged for one inner event id (kept in UserValueStore).
 */
public class EventCountBean {
    private String eventName;
    private String eventId;
    private int logCount;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public int getLogCount() {
        return logCount;
    }

    public void setLogCount(int logCount) {
        this.logCount = logCount;
    }
}
