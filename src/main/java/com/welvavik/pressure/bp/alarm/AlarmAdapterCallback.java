package com.welvavik.pressure.bp.alarm;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;

/**
 * Result of editing an existing alarm from the list. The dialog saves or deletes the alarm itself;
 * after a save the list row shows the changed alarm.
 */
class AlarmAdapterCallback implements SetAlarmDialogFragment.AlarmCallback {

    final AlarmAdapter adapter;

    AlarmAdapterCallback(final AlarmAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSave(AlarmModel alarmModel) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDelete() {
    }

    @Override
    public void onDismiss() {
    }
}
