/*
 * Turns a type picked in TypeDialogPicker into a call to the settings fragment's exportRecords
 * with that same type value.
 */
package com.welvavik.pressure.bp.ui.setting;

import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;

class ExportTypeListener implements TypeDialogPicker.TypeSelectionListener {

    final SettingFragment fragment;

    ExportTypeListener(final SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTypeSelected(int type) {
        fragment.exportRecords(type);
    }
}
