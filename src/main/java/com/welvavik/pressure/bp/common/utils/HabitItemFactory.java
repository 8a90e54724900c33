/*
 * Builds the fixed catalogue of habit items for editing, five default trackers and one optional
 * heart-rate tracker, plus lists of their ids. Each call creates new lists and new model objects,
 * so callers can change what they get without affecting later calls. The id methods iterate the
 * matching item method, so ids come out in the same order as the items.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.welvavik.pressure.bp.beans.TodayTrackerID;
import com.welvavik.pressure.healthapp.R;

import java.util.ArrayList;
import java.util.Iterator;

public class HabitItemFactory {
    public static ArrayList<Integer> getHabitIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        Iterator iterator = getHabitItems().iterator();
        while (iterator.hasNext()) {
            ids.add(Integer.valueOf(((EditHabitItemModel) iterator.next()).getId()));
        }
        return ids;
    }

    public static ArrayList<EditHabitItemModel> getHabitItems() {
        ArrayList<EditHabitItemModel> habitItems = new ArrayList<>();
        // Each item starts with sort index 0; the loop below replaces it with its list position.
        habitItems.add(new EditHabitItemModel(TodayTrackerID.BLOOD_PRESSURE, 0L, R.string.blood_pressure, R.string.tracker_desc_bp, R.drawable.icon_blood_pressure, 0, false, true));
        habitItems.add(new EditHabitItemModel(TodayTrackerID.BLOOD_SUGAR, 0L, R.string.blood_suger, R.string.tracker_desc_bs, R.drawable.icon_blood_sugar, 0, false, true));
        habitItems.add(new EditHabitItemModel(TodayTrackerID.WEIGHT_BMI, 0L, R.string.weight_bmi, R.string.tracker_desc_wb, R.drawable.icon_weight_material, 0, false, true));
        habitItems.add(new EditHabitItemModel(TodayTrackerID.WATER, 0L, R.string.water_reminder, R.string.tracker_desc_water, R.drawable.icon_water, 0, false, true));
        habitItems.add(new EditHabitItemModel(TodayTrackerID.STEPS, 0L, R.string.step_counter, R.string.tracker_desc_step, R.drawable.icon_step, 0, false, true));
        // Gives sort indexes 0 through 4 in insertion order, so reordering these add calls changes
        // the default order.
        for (int i = 0; i < habitItems.size(); i++) {
            (habitItems.get(i)).setSortIndex(i);
        }
        return habitItems;
    }

    public static ArrayList<Integer> getOptionalHabitIds() {
        ArrayList<Integer> ids = new ArrayList<>();
        Iterator iterator = getOptionalHabitItems().iterator();
        while (iterator.hasNext()) {
            ids.add(Integer.valueOf(((EditHabitItemModel) iterator.next()).getId()));
        }
        return ids;
    }

    public static ArrayList<EditHabitItemModel> getOptionalHabitItems() {
        ArrayList<EditHabitItemModel> habitItems = new ArrayList<>();
        // Heart rate appears only here, not in the default list, and its two flags are the reverse
        // of the default items'.
        habitItems.add(new EditHabitItemModel(TodayTrackerID.HEART_RATE, 0L, R.string.heart_rate, R.string.tracker_desc_hr, R.drawable.icon_heartrate, 0, true, false));
        return habitItems;
    }
}
