/*
 * Save-changes dialog callbacks for EditHabitActivity: positive clicks the save button, which
 * stores and finishes, while negative finishes without saving.
 */
package com.welvavik.pressure.bp.ui.habit;

import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;

class HabitSaveDialogListener implements SaveEditingDialogFragment.SaveEditingListener {
    final EditHabitActivity activity;

    HabitSaveDialogListener(EditHabitActivity activity) {
        this.activity = activity;
    }

    @Override public void onPositive() {
        activity.binding.btnSave.callOnClick();
    }

    @Override public void onNegative() {
        activity.finish();
    }
}
