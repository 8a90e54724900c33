/*
 * Saves the daily water goal entered in the goal dialog to AppSettings, always in millilitres.
 */
package com.welvavik.pressure.bp.ui.water;

import com.welvavik.pressure.bp.common.utils.UnitConverter;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DialogResultListener;

class GoalInputListener implements DialogResultListener {
    final WaterActivity owner;

    GoalInputListener(final WaterActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int amount) {
        try {
            // The dialog value is in the unit shown on screen, so imperial input is converted from
            // ounces first.
            AppSettings.getInstance().setWaterGoal(owner.useMetric ? amount : UnitConverter.ozToMl(amount));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
