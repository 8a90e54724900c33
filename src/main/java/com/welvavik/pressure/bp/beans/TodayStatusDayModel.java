/*
 * Records which today-trackers are finished for one day, as a map from tracker id to a flag. The
 * map is seeded with false for every id TodayTrackerManager lists.
 */
package com.welvavik.pressure.bp.beans;

import com.welvavik.pressure.bp.common.utils.TodayTrackerManager;

import java.util.ArrayList;
import java.util.HashMap;

public class TodayStatusDayModel {
    private HashMap<Integer, Boolean> trackerFinishMap;

    public TodayStatusDayModel() {
        trackerFinishMap = new HashMap<>();
        initialTrackerFinishMap();
    }

    private void initialTrackerFinishMap() {
        ArrayList<Integer> ids = TodayTrackerManager.getInstance().getIds();
        for (int id : ids) {
            trackerFinishMap.put(id, false);
        }
    }

    public boolean getTrackerFinish(@TodayTrackerID int id) {
        // Ids that were never seeded or set read as false. Stored values are never null, since
        // only boolean values are put.
        if (trackerFinishMap.containsKey(id)) {
            return trackerFinishMap.get(id);
        }
        return false;
    }

    public void resetTrackerFinishMap() {
        // Puts false again for the ids the manager lists now. Other ids set through
        // setTrackerFinish keep their flags and still count in getFinishCnt. With listed ids 1, 2,
        // 3 and ids 2 and 9 set true, the count is 2, and after a reset it is 1.
        initialTrackerFinishMap();
    }

    public void setTrackerFinish(@TodayTrackerID int id, boolean finished) {
        trackerFinishMap.put(id, finished);
    }

    public int getFinishCnt() {
        int cnt = 0;
        for (boolean item : trackerFinishMap.values()) {
            if (item) {
                cnt++;
            }
        }
        return cnt;
    }
}
