package com.welvavik.pressure.bp.ui.setting;

import com.welvavik.pressure.bp.ui.dialog.TypeDialogPicker;

class TypePickListenerA implements TypeDialogPicker.TypeSelectionListener {

    final SettingFragment fragment;

    TypePickListenerA(final SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTypeSelected(int type) {
        fragment.exportRecords(type);
    }
}
