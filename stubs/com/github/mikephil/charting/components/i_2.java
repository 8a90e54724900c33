package com.github.mikephil.charting.components;

import android.content.Context;

/** Stand-in for MPAndroidChart (not served): the minified name of {@link MarkerView}; draws nothing itself. */
public class i_2 extends MarkerView {

    public i_2(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
