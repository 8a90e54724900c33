/*
 * Chart data provider that adds line data and lookup of the y axis for a given dependency.
 */
package dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public interface LineChartDataProvider extends ChartDataProvider {
    LineData getLineData();
    YAxis getAxis(YAxis.AxisDependency dependency);
}
