package dataprovider;

import com.github.mikephil.charting.data.ChartData;

/** Stand-in for MPAndroidChart (not served): what every chart offers its renderers, under the top-level package the first-commit ChartDataProvider names. */
public interface ChartInterface {

    ChartData<?> getData();
}
