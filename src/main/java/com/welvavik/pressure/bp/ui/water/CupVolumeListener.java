/*
 * Takes the cup size picked in the water dialog, stores it on the owning activity and in
 * AppSettings, then redraws the activity's figures.
 */
package com.welvavik.pressure.bp.ui.water;

import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.dialog.WaterDialogPicker;

class CupVolumeListener implements WaterDialogPicker.OnWaterSelectedListener {
    final WaterActivity owner;

    CupVolumeListener(final WaterActivity owner) {
        this.owner = owner;
    }


    @Override
    public void onWaterAmountChosen(float waterAmount) {
        owner.cupVolume = waterAmount;
        AppSettings.setCupVolume(owner, owner.cupVolume);
        owner.refreshUi();
    }
}
