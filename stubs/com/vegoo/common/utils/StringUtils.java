package com.vegoo.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Stand-in for com.vegoo.common's StringUtils. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Puts the text on the clipboard as plain text. */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
        }
    }
}
