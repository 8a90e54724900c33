/*
 * Bar data set contract: stacking with stack size and labels, border color and width, highlight
 * and shadow colors.
 */
package datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface BarDataSet extends DataSetBase<BarEntry> {
    boolean isStacked();

    int getStackSize();

    int getBarBorderColor();

    String[] getStackLabels();

    float getBarBorderWidth();

    int getHighLightColor();

    int getShadowColor();
}
