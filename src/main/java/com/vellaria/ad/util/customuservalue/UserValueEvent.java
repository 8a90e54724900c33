package com.vellaria.ad.util.customuservalue;

import java.util.List;

/**
 * A user-value event from remote config: logged under eventName when one of its conditions
 * holds, between minHours and maxHours after install (-1: no bound).
 */
public class UserValueEvent {
    private String eventName;
    private int minHours = -1;
    private int maxHours = -1;
    private int logToMMP;
    private List<CustomEventCondition> conditions;

    public String getEventName() {
        return eventName;
    }

    public int getMinHours() {
        return minHours;
    }

    public int getMaxHours() {
        return maxHours;
    }

    public int getLogToMMP() {
        return logToMMP;
    }

    public List<CustomEventCondition> getConditions() {
        return conditions;
    }
}
