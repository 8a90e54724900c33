/*
 * Keeps the ids of the six today trackers, taken once from fixed tracker models in the order they
 * are added. getInstance lazily creates one shared instance with double-checked locking; the
 * volatile field makes a second thread see a fully built object. The constructor is public, so
 * separate instances with their own id lists can still be made.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.TodayTrackerID;
import com.welvavik.pressure.bp.beans.TodayTrackerItemModel;
import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;
import java.util.Iterator;

public class TodayTrackerManager {
    private static volatile TodayTrackerManager instance;
    /**
     * Filled by the constructor; getIds returns this same list, so changes made through it persist
     * in the instance.
     */
    private ArrayList<Integer> ids = new ArrayList<>();

    public TodayTrackerManager() {
        refreshIds();
    }

    private void refreshIds() {
        // Clearing first keeps a repeated refresh from doubling the ids.
        this.ids.clear();
        Iterator iterator = getTodayTrackerItems().iterator();
        while (iterator.hasNext()) {
            this.ids.add(Integer.valueOf(((TodayTrackerItemModel) iterator.next()).getId()));
        }
    }

    public static TodayTrackerManager getInstance() {
        if (instance == null) {
            synchronized (TodayTrackerManager.class) {
                if (instance == null) {
                    instance = new TodayTrackerManager();
                }
            }
        }
        return instance;
    }

    public ArrayList<Integer> getIds() {
        return this.ids;
    }

    public ArrayList<TodayTrackerItemModel> getTodayTrackerItems() {
        // Builds a new list on each call; the id list is not recomputed from it after
        // construction.
        ArrayList<TodayTrackerItemModel> trackers = new ArrayList<>();
        trackers.add(new TodayTrackerItemModel(TodayTrackerID.BLOOD_PRESSURE, 0L, R.string.blood_pressure, R.string.tracker_desc_bp, R.drawable.icon_blood_pressure, false));
        trackers.add(new TodayTrackerItemModel(TodayTrackerID.BLOOD_SUGAR, 0L, R.string.blood_suger, R.string.tracker_desc_bs, R.drawable.icon_blood_sugar, false));
        trackers.add(new TodayTrackerItemModel(TodayTrackerID.HEART_RATE, 0L, R.string.heart_rate, R.string.tracker_desc_hr, R.drawable.icon_heartrate, false));
        trackers.add(new TodayTrackerItemModel(TodayTrackerID.WEIGHT_BMI, 0L, R.string.weight_bmi, R.string.tracker_desc_wb, R.drawable.icon_weight_material, false));
        trackers.add(new TodayTrackerItemModel(TodayTrackerID.WATER, 0L, R.string.water_reminder, R.string.tracker_desc_water, R.drawable.icon_water, false));
        trackers.add(new TodayTrackerItemModel(TodayTrackerID.STEPS, 0L, R.string.step_counter, R.string.tracker_desc_step, R.drawable.icon_step, false));
        return trackers;
    }
}
