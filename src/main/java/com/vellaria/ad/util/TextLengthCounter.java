/*
 * Sums the character lengths of a lazily created list of strings and keeps the total in
 * totalLength, where -1 means not yet computed. The two compute methods share the same summing
 * loop and differ only in how they pass the result to logLength and logLabeledLength, which format
 * the number into a string builder.
 */
package com.vellaria.ad.util;

import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class TextLengthCounter {

    private long totalLength = -1L;
    private List<String> items;

    private List<String> getItems() {
        if (items == null)
            items = new ArrayList<>();

        return items;
    }

    private long lengthOf(String item) {
        long itemLength = 0L;

        // Null and empty strings both count as 0.
        if (TextUtils.isEmpty(item))
            return itemLength;

        itemLength = item.length();
        return itemLength;
    }

    private void computeTotalLength() {
        if (totalLength < 0) {
            long length = 0;

            List<String> items = getItems();

            for (String item : items) {
                length += lengthOf(item);
            }

            // A zero sum leaves the -1 marker in place, so an empty list, or one holding only
            // empty strings, is summed again on every call. For the items "ab" and "", the sum 2
            // is stored.
            if (length > 0)
                totalLength = length;
        }

        if (totalLength < 0) {
            StringDecoder.decode("", "");
            float value = totalLength;
            StringDecoder.decode("", "");
            logLength(value);
        }
    }

    private void computeAndLogLength() {
        if (totalLength < 0) {
            long length = 0;

            List<String> items = getItems();

            for (String item : items) {
                length += lengthOf(item);
            }

            if (length > 0)
                totalLength = length;

            // Logs this pass's sum even when it is 0.
            float value = length;
            logLength(value);
            logLabeledLength(StringDecoder.decode("", ""), value);
        }

        if (totalLength < 0) {
            StringDecoder.decode("", "");
            float value = totalLength;
            StringDecoder.decode("", "");
            logLength(value);
        }
    }

    private void logFallbackLength(String value) {
        if (TextUtils.isEmpty(value)) {
            // A null or empty value logs 8 and then 16, and any other value logs only 16.
            logLength(8.0F);
        }
        logLength(16.0F);
    }

    public void logLength(float length) {
        StringDecoder.decode("", "");
        new StringBuilder()
                .append(StringDecoder.decode("", ""))
                .append(length)
        ;
    }

    public void logLabeledLength(String tag, float length) {
        StringDecoder.decode("", "");
        new StringBuilder()
                .append(tag)
                .append(StringDecoder.decode("", ""))
                .append(length)
        ;
    }
}
