/*
 * Extends the chart data provider with bar data plus flags for bar shadows, value placement and
 * full-bar highlighting.
 */
package dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarChartDataProvider extends ChartDataProvider {
    boolean isDrawBarShadowEnabled();
    boolean isDrawValueAboveBar();

    boolean isHighlightFullBarEnabled();

    BarData getBarData();
}
