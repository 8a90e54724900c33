package com.vegoo.common.utils;

import android.app.Activity;
import android.content.res.Configuration;

/** Stand-in for com.vegoo.common's UiModeUtils. */
public final class UiModeUtils {
    private UiModeUtils() {
    }

    /** Whether the activity is shown in the dark (night) theme. */
    public static boolean isNightMode(Activity activity) {
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
