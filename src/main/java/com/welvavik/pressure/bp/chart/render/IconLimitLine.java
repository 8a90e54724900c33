package com.welvavik.pressure.bp.chart.render;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.github.mikephil.charting.components.LimitLine;

public class IconLimitLine extends LimitLine{

    @DrawableRes
    private int iconResId;
    private Context context;

    public Context getContext() {
        return context;
    }

    public int getIconResId() {
        return iconResId;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    /**
     * Constructor with limit.
     *
     * @param limit - the limit value
     */
    public IconLimitLine(float limit) {
        super(limit);
    }

    /**
     * Constructor with limit and label.
     *
     * @param limit - the limit value
     * @param label - label string
     */
    public IconLimitLine(float limit, String label) {
        super(limit, label);
    }
}
