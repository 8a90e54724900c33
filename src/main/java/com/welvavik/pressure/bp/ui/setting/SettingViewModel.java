package com.welvavik.pressure.bp.ui.setting;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel of the settings tab.
 */
public class SettingViewModel extends ViewModel {
}
