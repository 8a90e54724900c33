/*
 * Pie data set settings: where x and y values are placed, slice spacing, selection shift,
 * value-line lengths and offset, entry label color, and line and hole flags. The library's
 * PieDataSet is fully qualified because the names clash.
 */
package datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface PieDataSet extends DataSet<PieEntry> {
    com.github.mikephil.charting.data.PieDataSet.ValuePosition getYValuePosition();

    com.github.mikephil.charting.data.PieDataSet.ValuePosition getXValuePosition();

    float getSliceSpace();

    float getSelectionShift();

    float getValueTextOffset();


    float getValueLinePart1Length();

    float getValueLinePart2Length();

    int getEntryLabelColor();

    float getValueLinePart1OffsetPercentage();

    boolean isDrawSlicesUnderHole();

    boolean isUsingSliceColorAsValueLineColor();

    boolean isValueLineVariableLength();
}
