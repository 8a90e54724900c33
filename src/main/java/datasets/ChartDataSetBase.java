/*
 * Adds highlight line dash effect and width, plus icon and label visibility flags, to the data set
 * base.
 */
package datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface ChartDataSetBase<T extends Entry> extends DataSetBase<T> {
    DashPathEffect getLineDashPathEffect();
    float getHighlightLineWidth();
    boolean isDrawIconsVisible();
    boolean isLabelVisible();
}
