/*
 * Answers the save-editing prompt from AddMoodActivity: saving clicks the activity's save button
 * so the same save path runs, and discarding finishes the activity without saving.
 */
package com.welvavik.pressure.bp.ui.mood;

import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;

class AddMoodSaveEditingListener implements SaveEditingDialogFragment.SaveEditingListener {
    final AddMoodActivity activity;

    AddMoodSaveEditingListener(
            final AddMoodActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        activity.binding.btnSave.callOnClick();
    }

    @Override
    public void onNegative() {
        activity.finish();
    }
}
