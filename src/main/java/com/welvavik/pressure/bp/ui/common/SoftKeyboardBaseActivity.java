package com.welvavik.pressure.bp.ui.common;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.KeyboardVisibilityWatcher;

/**
 * A screen that is told when the soft keyboard shows or hides.
 */
public abstract class SoftKeyboardBaseActivity extends BaseActivity {

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // the watcher measures the content view, so it is attached once onCreate has set it
        KeyboardVisibilityWatcher.attachTo(this).setListener(new KeyboardVisibilityWatcher.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                onKeyboardStateChanged(true);
            }

            @Override
            public void onKeyboardHidden() {
                onKeyboardStateChanged(false);
            }
        });
    }

    public abstract void onKeyboardStateChanged(boolean isVisible);
}
