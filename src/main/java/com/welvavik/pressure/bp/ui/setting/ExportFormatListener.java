/*
 * Passes the type chosen in a TypeDialogPicker straight to the fragment's exportRecords, so the
 * picked record type decides what the settings screen exports.
 */
package com.welvavik.pressure.bp.ui.setting;

import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;

class ExportFormatListener implements TypeDialogPicker.TypeSelectionListener {

    final SettingFragment fragment;

    ExportFormatListener(final SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTypeSelected(int type) {
        fragment.exportRecords(type);
    }
}
