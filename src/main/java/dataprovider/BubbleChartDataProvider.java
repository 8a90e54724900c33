/*
 * Chart data provider that also exposes the chart's bubble data.
 */
package dataprovider;

import com.github.mikephil.charting.data.BubbleData;

public interface BubbleChartDataProvider extends ChartDataProvider {
    BubbleData getBubbleData();
}
