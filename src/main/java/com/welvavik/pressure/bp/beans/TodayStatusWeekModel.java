/*
 * Holds per-day done flags for each tracker over a twelve-week window that ends with the current
 * week. Eight boolean arrays of TOTAL_DAY_CNT entries are allocated once. initialMap links the
 * tracker ids from TodayTrackerManager to those arrays in statusMap. The getters and the map hand
 * out the same array objects, so a flag written through one shows through the other, and
 * clearTrackerData resets the arrays in place.
 */
package com.welvavik.pressure.bp.beans;

import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.TodayTrackerManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class TodayStatusWeekModel {
    /**
     * 12 * 7 = 84 day slots per array. The window start is pushed back 84 - 7 = 77 days from the
     * current week's start.
     */
    public static final int TOTAL_DAY_CNT = 12 * 7;
    public static final int WEEK_DAY_CNT = 7;
    /**
     * 24 * 60 * 60 * 1000 is 86,400,000 ms; it is evaluated in int and fits. The later multiply by
     * 77 is done in long because DAY_TIME is long, giving 6,652,800,000 ms.
     */
    private final long DAY_TIME = 24 * 60 * 60 * 1000;

    /**
     * final keeps each array the same object for the model's whole life, which the references held
     * in statusMap rely on.
     */
    private final boolean[] bpStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] bsStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] hrStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] bmiStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] waterStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] aiDoctorStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] foodScanStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] stepStatus = new boolean[TOTAL_DAY_CNT];

    private long startTime;
    private long endTime;
    private HashMap<Integer, boolean[]> statusMap;

    public boolean[] getAiDoctorStatus() {
        return aiDoctorStatus;
    }

    public boolean[] getBmiStatus() {
        return bmiStatus;
    }

    public boolean[] getBpStatus() {
        return bpStatus;
    }

    public boolean[] getBsStatus() {
        return bsStatus;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean[] getFoodScanStatus() {
        return foodScanStatus;
    }

    public boolean[] getHrStatus() {
        return hrStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean[] getWaterStatus() {
        return waterStatus;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean[] getStepStatus() {
        return stepStatus;
    }

    /**
     * Returns the live map, not a copy. It is filled once, in the constructor.
     */
    public HashMap<Integer, boolean[]> getStatusMap() {
        return statusMap;
    }

    public TodayStatusWeekModel() {
        statusMap = new HashMap<>();
        // startTime is the current week's start from DateUtils minus 77 days, so the current week
        // fills the last 7 of the 84 slots. DateUtils is asked for the week range twice, once for
        // each end.
        startTime = DateUtils.getCurrentWeekRange().first - DAY_TIME * (TOTAL_DAY_CNT - WEEK_DAY_CNT);
        endTime = DateUtils.getCurrentWeekRange().second;
        initialMap();
    }

    // Maps each tracker id to its status array; ids without an array are skipped
    private void initialMap() {
        ArrayList<Integer> ids = TodayTrackerManager.getInstance().getIds();
        for (int id : ids) {
            switch (id) {
                case TodayTrackerID.BLOOD_PRESSURE:
                    statusMap.put(id, bpStatus);
                    break;
                case TodayTrackerID.BLOOD_SUGAR:
                    statusMap.put(id, bsStatus);
                    break;
                case TodayTrackerID.AI_DOCTOR:
                    statusMap.put(id, aiDoctorStatus);
                    break;
                case TodayTrackerID.WEIGHT_BMI:
                    statusMap.put(id, bmiStatus);
                    break;
                case TodayTrackerID.FOOD_SCAN:
                    statusMap.put(id, foodScanStatus);
                    break;
                case TodayTrackerID.STEPS:
                    statusMap.put(id, stepStatus);
                    break;
                case TodayTrackerID.WATER:
                    statusMap.put(id, waterStatus);
                    break;
            }
        }
    }

    public void clearTrackerData() {
        for (int id : statusMap.keySet()) {
            // Clears, in place, only the arrays reached through statusMap; an array with no mapped
            // id keeps its values.
            Arrays.fill(statusMap.get(id), false);
        }
    }
}
