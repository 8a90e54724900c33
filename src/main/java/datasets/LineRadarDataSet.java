/*
 * Shared settings for line and radar data sets: a fill toggle, a fill drawable and alpha, and a
 * line color with its count.
 */
package datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface LineRadarDataSet<T extends Entry> extends ChartDataSetBase<T> {
    void setDrawFilledEnabled(boolean enabled);
    Drawable getFillDrawable();

    float getFillAlpha();
    int getLineColorCount();
    int getLineColor();

    boolean isDrawFilledEnabled();
}
