/*
 * A mutable pair of a behaviour name and its count. The count can be rewritten in place through
 * its setter, and nothing bounds behaviorTimes, so it may hold zero or a negative number.
 */
package com.vellaria.ad.util.customuservalue;

/**
 * How many times a behaviour happened (kept in UserValueStore).
 */
public class BehaviorCountBean {
    private String behaviorName;
    private int behaviorTimes;

    public String getBehaviorName() {
        return behaviorName;
    }

    public void setBehaviorName(String behaviorName) {
        this.behaviorName = behaviorName;
    }

    public int getBehaviorTimes() {
        return behaviorTimes;
    }

    public void setBehaviorTimes(int behaviorTimes) {
        this.behaviorTimes = behaviorTimes;
    }
}
