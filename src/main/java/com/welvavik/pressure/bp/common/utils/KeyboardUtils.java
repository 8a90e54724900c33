/*
 * Static helpers that hide, show or toggle the soft keyboard for an Activity. Each one returns
 * early on a null Activity and does nothing when peekDecorView returns null, because that call
 * does not create the window's decor view. Only when a decor view exists does it fetch the
 * InputMethodManager, using a service name decoded through StringDecoder.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welvavik.pressure.bp.StringDecoder;

public class KeyboardUtils {

    public static void hideKeyboard(final Activity activity) {
        if (activity == null) {
            return;
        }

        final View view = activity.getWindow().peekDecorView();

        if (view != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                    StringDecoder.decode(
                            "",
                            ""
                    )
            );

            // The decor view's window token tells the input method which window's keyboard to
            // close; flag 0 asks for no special hide behaviour.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboardIfInactive(final Activity activity) {
        if (activity == null) {
            return;
        }

        final View view = activity.getWindow().peekDecorView();

        if (view != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                    StringDecoder.decode(
                            "",
                            ""
                    )
            );

            // When isActive() already reports true, showing is skipped and the current input state
            // is left as it is.
            if (!inputMethodManager.isActive()) {
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        }
    }

    public static void toggleKeyboard(final Activity activity) {
        if (activity == null) {
            return;
        }

        final View view = activity.getWindow().peekDecorView();

        if (view != null) {
            final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
                    StringDecoder.decode(
                            "",
                            ""
                    )
            );

            // toggleSoftInput needs no target view; SHOW_FORCED applies when the toggle shows the
            // keyboard, and 0 means no hide flags.
            inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        }
    }
}
