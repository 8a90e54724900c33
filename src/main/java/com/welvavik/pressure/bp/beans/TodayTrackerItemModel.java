/*
 * Holds one entry of the today-tracker list: the tracker id, a timestamp, string resource ids for
 * name and description, an icon drawable id and a done flag. It is a plain mutable holder with no
 * parceling and no equals override, so two items with the same id are still distinct objects.
 */
package com.welvavik.pressure.bp.beans;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class TodayTrackerItemModel {
    /**
     * Takes the same TodayTrackerID constants that key the maps in TodayStatusDayModel and
     * TodayStatusWeekModel.
     */
    @TodayTrackerID
    private int id;
    private long timestamp;
    @StringRes
    private int trackerNameId;
    @StringRes
    private int trackerDescId;
    @DrawableRes
    private int iconId;
    private boolean isDone;

    /**
     * Leaves every field at 0 or false, so isDone starts false and the resource ids hold 0, which
     * names no resource, until set.
     */
    public TodayTrackerItemModel() {
    }

    public TodayTrackerItemModel(@TodayTrackerID int id, long timestamp, @StringRes int trackerNameId, @StringRes int trackerDescId, @DrawableRes int iconId, boolean isDone) {
        this.id = id;
        this.timestamp = timestamp;
        this.trackerNameId = trackerNameId;
        this.trackerDescId = trackerDescId;
        this.iconId = iconId;
        this.isDone = isDone;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(@DrawableRes int iconId) {
        this.iconId = iconId;
    }

    public int getId() {
        return id;
    }

    public void setId(@TodayTrackerID int id) {
        this.id = id;
    }

    /**
     * Named getIsDone rather than isDone; callers use this name to read the flag.
     */
    public boolean getIsDone() {
        return isDone;
    }

    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getTrackerDescId() {
        return trackerDescId;
    }

    public void setTrackerDescId(@StringRes int trackerDescId) {
        this.trackerDescId = trackerDescId;
    }

    public int getTrackerNameId() {
        return trackerNameId;
    }

    public void setTrackerNameId(@StringRes int trackerNameId) {
        this.trackerNameId = trackerNameId;
    }

}
