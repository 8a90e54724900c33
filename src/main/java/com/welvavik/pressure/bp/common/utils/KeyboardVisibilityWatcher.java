/*
 * Reports when the soft keyboard is shown or hidden for an activity by watching how much of the
 * window is visible. attachTo registers a global layout listener on the first child of the
 * activity's content frame. On each layout pass, onLayoutChanged compares the visible display
 * frame height with the root view height and calls the current listener.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.welvavik.pressure.bp.StringDecoder;

/**
 * Keyboard event listener
 */
public class KeyboardVisibilityWatcher {

    private final static String EMPTY_TEXT = "";

    private View contentView;
    /**
     * Starts at 0, so the first layout pass with a nonzero visible height fires a callback.
     */
    private int previousVisibleHeight;

    private KeyboardListener listener;

    /**
     * The layout listener is registered here, so layout passes are tracked as soon as attachTo
     * returns.
     */
    private KeyboardVisibilityWatcher(Activity activity) {
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayoutChanged();
            }
        });
    }

    private int computeVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        new StringBuilder()
                .append(StringDecoder.decode(EMPTY_TEXT, EMPTY_TEXT))
                .append(rect.bottom)
                .append(StringDecoder.decode(EMPTY_TEXT, EMPTY_TEXT))
                .append(rect.top);

        return (rect.bottom - rect.top);
    }

    public static KeyboardVisibilityWatcher attachTo(Activity activity) {
        return new KeyboardVisibilityWatcher(activity);
    }

    private void onLayoutChanged() {
        int visibleHeight = computeVisibleHeight();
        // Callbacks fire only when the visible height changes, so repeated passes at the same
        // height do not repeat them.
        if (visibleHeight != previousVisibleHeight) {
            View rootView = contentView.getRootView();
            int heightDiff = rootView.getHeight() - visibleHeight;
            // Counts as shown when more than a quarter of the root is hidden: a root of 2000 px
            // with 1200 px visible gives 800 > 500, so shown.
            if (heightDiff > rootView.getHeight() / 4) {
                // 显示了键盘
                if (listener != null) {
                    listener.onKeyboardShown();
                }
            } else {
                // 隐藏了键盘
                if (listener != null) {
                    listener.onKeyboardHidden();
                }
            }

            previousVisibleHeight = visibleHeight;
            new StringBuilder()
                    .append(StringDecoder.decode(EMPTY_TEXT, EMPTY_TEXT))
                    .append(visibleHeight)
                    .append(StringDecoder.decode(EMPTY_TEXT, EMPTY_TEXT))
                    .append(rootView.getHeight())
                    .append(StringDecoder.decode(EMPTY_TEXT, EMPTY_TEXT))
                    .append(heightDiff);
        }
    }

    /**
     * Replaces any earlier listener. Changes before this is set fire no callback, but the stored
     * height still updates.
     */
    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {
        /**
         * 显示键盘
         */
        void onKeyboardShown();

        /**
         * 隐藏键盘
         */
        void onKeyboardHidden();
    }
}
