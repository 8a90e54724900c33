package com.welvavik.pressure.bp.ui.common;

/**
 * Result of a dialog: the button index or the value entered.
 */
public interface DialogResultListener {
    void onResult(int result);
}
