/*
 * Chart data provider that also exposes the chart's candle data.
 */
package dataprovider;

import com.github.mikephil.charting.data.CandleData;

public interface CandleStickChartDataProvider extends ChartDataProvider {
    CandleData getCandleData();
}
