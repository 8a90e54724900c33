/*
 * Builds PopupWindows sized to wrap their content, either from a given view or by inflating a
 * layout id, and returns null instead when the input is unusable.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class PopupWindowUtils {

    public static PopupWindow createPopupWindow(View popRootView) {
        PopupWindow popupWindow = null;

        if (popRootView != null) {
            popupWindow = new PopupWindow(popRootView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            // A background drawable together with outside touchability lets a tap outside the
            // popup dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOutsideTouchable(true);
        }
        return popupWindow;
    }

    public static PopupWindow createPopupWindowFromLayout(Context context, int layoutId) {
        PopupWindow popupWindow = null;
        // A null context or a non-positive layout id yields null; inflating with a null parent
        // means the root's layout params are not applied.
        if (context != null && layoutId > 0) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View rootView = inflater.inflate(layoutId, null);
            popupWindow = createPopupWindow(rootView);
        }
        return popupWindow;
    }
}
