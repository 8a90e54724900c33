/*
 * Chart data provider that also exposes the chart's scatter data.
 */
package dataprovider;

import com.github.mikephil.charting.data.ScatterData;

public interface ScatterChartDataProvider extends ChartDataProvider {
    ScatterData getScatterData();
}
