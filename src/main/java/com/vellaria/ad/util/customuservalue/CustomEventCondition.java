package com.vellaria.ad.util.customuservalue;

import java.util.List;

/**
 * A condition of a user-value event: the trigger events it listens to, its inner event id,
 * how often it may be logged (-1: no limit) and the behaviour details that must all hold.
 */
public class CustomEventCondition {
    private String eventId;
    private int maxCount = -1;
    private List<String> triggers;
    private List<CustomEventConditionDetail> detailList;

    public String getEventId() {
        return eventId;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public List<String> getTriggers() {
        return triggers;
    }

    public List<CustomEventConditionDetail> getDetailList() {
        return detailList;
    }
}
