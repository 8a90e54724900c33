package com.vegoo.common.utils;

import android.content.Context;

/** Stand-in for com.vegoo.common's ad-revenue reporting: it reports nothing anywhere. */
public final class PaidEventListener {
    private PaidEventListener() {
    }

    public static void init(Context context) {
    }
}
