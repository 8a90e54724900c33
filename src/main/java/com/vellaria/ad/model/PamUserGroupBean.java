package com.vellaria.ad.model;

/**
 * A user-value group: the name of the group whose value lies in [range[0], range[1]).
 */
public class PamUserGroupBean {
    private float[] range;
    private String groupName;

    public float[] getRange() {
        return range;
    }

    public String getGroupName() {
        return groupName;
    }
}
