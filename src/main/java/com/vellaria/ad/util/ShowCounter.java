/*
 * Keeps a persistent count in private SharedPreferences with a static in-memory copy, where -1
 * means not yet loaded; getCount loads it once, and each mutator writes the new value back with
 * apply. When AdManager.isCountEnabled() is false, the mutators do nothing and both threshold
 * checks return false.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvavik.pressure.bp.StringDecoder;
import com.vellaria.ad.manager.AdManager;

public class ShowCounter {
    private static final String prefsName = StringDecoder.decode("", "");
    private static final String countKey = StringDecoder.decode("", "");
    private static final int LIMIT = 4;
    private static int count = -1;

    public ShowCounter() {
    }

    public static void incrementCount(Context context) {
        if (!AdManager.isCountEnabled()) {
            return;
        } else {
            // Loads the stored value first so the increment does not start from the -1 sentinel.
            getCount(context);
            ++count;
            getEditor(context).putInt(countKey, count).apply();
        }
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getPrefs(context).edit();
    }

    public static int getCount(Context context) {
        if (count < 0) {
            // A non-int value under the key throws ClassCastException and is treated as 0; after
            // this, prefs are not read again while count stays non-negative.
            try { count = getPrefs(context).getInt(countKey, 0); } catch (ClassCastException blankKeyShared) { count = 0; }
        }

        return count;
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static boolean hasShownAtLeastThree(Context context) {
        return !AdManager.isCountEnabled() ? false : getCount(context) >= 3;
    }

    public static boolean hasShownAtLeastFour(Context context) {
        return !AdManager.isCountEnabled() ? false : getCount(context) >= 4;
    }

    public static void decrementCount(Context context) {
        if (!AdManager.isCountEnabled()) {
            return;
        } else {
            getCount(context);
            count--;
            // Clamps at zero: a count of 0 goes to -1 and back to 0, so the sentinel is never
            // stored.
            count = Math.max(count, 0);
            getEditor(context).putInt(countKey, count).apply();
        }
    }

    public static void resetCount(Context context) {
        if (!AdManager.isCountEnabled()) {
            return;
        } else {
            count = 0;
            getEditor(context).putInt(countKey, 0).apply();
        }
    }
}
