package com.vellaria.ad.util.customuservalue;

import java.util.Map;

/**
 * One behaviour a condition needs: how many times it must have happened (-1: no bound),
 * the coefficient applied to the amount, and per-country values for value behaviours.
 */
public class CustomEventConditionDetail {
    private String behavior;
    private int minTimes = -1;
    private int maxTimes = -1;
    private double coefficient;
    private Map<String, Double> data;

    public String getBehavior() {
        return behavior;
    }

    public int getMinTimes() {
        return minTimes;
    }

    public int getMaxTimes() {
        return maxTimes;
    }

    public double getCoefficient() {
        return coefficient;
    }

    public Map<String, Double> getDataAsMapStrDouble() {
        return data;
    }
}
