/*
 * Line data set settings: drawing mode, highlight dash effect, fill formatter, line width, cubic
 * intensity, and circle colors, hole and radius. The library's LineDataSet.Mode is fully qualified
 * because this interface's own name hides that class.
 */
package datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

public interface LineDataSet extends LineRadarDataSet<Entry> {
    com.github.mikephil.charting.data.LineDataSet.Mode getMode();
    DashPathEffect getHighlightDashPathEffect();
    com.github.mikephil.charting.formatter.IFillFormatter getFillFormatter();

    float getCircleHoleRadius();
    float getCubicIntensity();
    float getLineWidth();

    boolean isDrawVerticalHighlight();
    boolean isDrawCirclesEnabled();
    boolean isDrawCircleHoleEnabled();

    @Deprecated
    boolean isDrawCubicEnabled();
    @Deprecated
    boolean isDrawFilledEnable();

    int getCircleColor(int index);
    int getCircleHoleColor();
    int getCircleColorCount();
}
