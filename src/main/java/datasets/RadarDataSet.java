/*
 * Radar data set settings: outer and inner web colors and line widths, web alpha, and a toggleable
 * highlight circle with its fill color.
 */
package datasets;

import com.github.mikephil.charting.data.RadarEntry;

public interface RadarDataSet extends LineRadarDataSet<RadarEntry> {
    void setDrawHighlightCircleEnabled(boolean enabled);

    boolean isDrawHighlightCircleEnabled();

    int getWebColor();

    int getWebColorInner();

    float getWebAlpha();

    float getWebLineWidth();

    float getWebLineWidthInner();

    int getHighlightCircleFillColor();
}
