package com.vellaria.ad.model;

/**
 * One ad-revenue threshold from remote config: the event logged once the summed ad value
 * reaches valueThreshold (within timeLimit hours of install for the timed groups).
 */
public class AdrConfigBean {
    private String eventName;
    private double valueThreshold;
    private boolean singleEvent;
    private int timeLimit;

    public String getEventName() {
        return eventName;
    }

    public double getValueThreshold() {
        return valueThreshold;
    }

    public boolean isSingleEvent() {
        return singleEvent;
    }

    public int getTimeLimit() {
        return timeLimit;
    }
}
